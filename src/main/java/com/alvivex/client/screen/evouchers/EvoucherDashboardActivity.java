/*
 * Shows the signed-in user's e-voucher dashboard: a background sync task posts a Base64-encoded
 * JSON request to the mobile service, parses the reply into ListResponse and then refreshes the
 * summary counts, the sold-to-party spinner and the voucher list. Every resume and every Go tap
 * starts a new sync. Cancelling a voucher reuses the same request with DeleteVoucherCode set. The
 * list runs through three shared lists: OriginalList holds the server rows, CountFilterList holds
 * the rows matching the status text in txtQuickSearch, and Collection holds what the adapter
 * shows, with duplicate voucher codes removed. The status text is set by tapping a summary card.
 */
package com.alvivex.client.screen.evouchers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.evouchers.ViewEvoucherListingResponse;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.adapter.evouchers.EvoucherDashboardAdapter;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.evouchers.ListDetails;
import com.alvivex.client.json.lms.ComboDetailsJSON;
import com.alvivex.client.request.evouchers.ViewEvoucherListingRequest;
import com.alvivex.client.screen.MenuScreenNew;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Owns every view and list the sync task reads and writes, so the task is an inner class rather
 * than a separate type.
 */
public class EvoucherDashboardActivity extends MenuScreenNew implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    Activity objActivity;

    RecyclerView recycleView_DashboardList;
    EvoucherDashboardAdapter adapter;

    RelativeLayout lyrLoadingMain, lyrMainDetails;
    LinearLayout lyrFrameDetails, lyrTotalIssuedAmount, lyrTotalInProcessAmount, lyrTotalRedeemAmount, lyrRemeningvoucherAmount;
    CardView cvTotalIssuedAmount, cvTotalInProcessAmount, cvTotalRedeemAmount, cvRemeningvoucherAmount;

    TextView txtQuickSearch;
    TextView txtGo;
    TextView txtTotalIssuedAmountCount, txtTotalInProcessAmountCount, txtTotalRedeemAmountCount, txtAvailableAmountCount;
    TextView btnPrintStatement, btnRedeemNow;

    Spinner spnSoldToParty;

    /**
     * Maps party code to display text; insertion order fixes the key order that
     * onViewDashboardReceived searches to find the spinner position of the server's party.
     */
    public LinkedHashMap<String, String> SoldToPartyComboList = new LinkedHashMap<String, String>();

    public String SoldToPartyCode = "";
    public String SoldToPartyName = "";

    /**
     * True until the first response has been handled; it goes out in the request and guards the
     * one-time spinner setup.
     */
    public boolean Init = true;

    public ViewEvoucherListingResponse ListResponse;

    /**
     * Collection is the list handed to the adapter, CountFilterList is the status-filtered subset
     * and OriginalList is the full server list; each sync clears the last two before refilling
     * them.
     */
    public List<ListDetails> Collection = new ArrayList<ListDetails>();
    public List<ListDetails> CountFilterList = new ArrayList<ListDetails>();
    public List<ListDetails> OriginalList = new ArrayList<ListDetails>();

    /**
     * Non-empty only between Delete and the end of the sync it starts; the request sends it as
     * CancelVoucherCode and onPostExecute resets it.
     */
    public String DeleteVoucherCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen layout goes inside FrameContainer from MenuScreenNew, and the views must
        // exist before addListenerOnButton looks them up.
        getLayoutInflater().inflate(R.layout.activity_evoucher_dashboard, FrameContainer);
        objActivity = this;
        addListenerOnButton();
        setAdapter();

        // Both buttons stay hidden until a response sets them from CanDownload and CanRedeem.
        btnRedeemNow.setVisibility(View.GONE);
        btnPrintStatement.setVisibility(View.GONE);
    }

    /**
     * Syncs on every resume, so the data reloads after returning from AddEvoucherActivity or from
     * the statement viewer.
     */
    protected void onResume() {
        super.onResume();
        SelectMenuItem(6.0);
        mTitle.setText("My E-Vouchers");
        SyncData();
    }

    //region Events
    void StartSync() {
        try{
            // Shows the loading overlay over a translucent gray background while the request runs.
            lyrLoadingMain.setVisibility(View.VISIBLE);
            lyrLoadingMain.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_trans40));
        }catch(Exception ex){ex.printStackTrace();}
    }
    void EndSync(){
        // Shows the details frame as well, so it appears after the first sync even when that sync
        // fails.
        try{
            lyrLoadingMain.setVisibility(View.GONE);
            lyrFrameDetails.setVisibility(View.VISIBLE);
        }catch(Exception ex){ex.printStackTrace();}
    }

    /**
     * Go reloads from the server for the party currently chosen in the spinner. Each summary card
     * sets a status word in txtQuickSearch and filters the loaded list locally, with no new
     * request, leaving the chosen card opaque and dimming the others to 0.4.
     */
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.btnAdd:
                break;

            case R.id.txtGo:
                // Clears the status filter and restores all cards before reloading, so the new
                // list is shown unfiltered.
                txtQuickSearch.setText("");
                cvRemeningvoucherAmount.setAlpha(1);
                cvTotalInProcessAmount.setAlpha(1);
                cvTotalIssuedAmount.setAlpha(1);
                cvTotalRedeemAmount.setAlpha(1);
                SyncData();
                break;

            case R.id.btnPrintStatement:
                String LoginUserCode = MyPreference.GetString(objActivity, "UserCode", "");

                // The party code is appended right after the configured base URL, so that constant
                // must end where the party code belongs; the page opens in whatever app handles
                // ACTION_VIEW.
                String url = Configs.IMAGE_DOWNLOAD_URL_EVOUCHERS + SoldToPartyCode + "&LoginUserCode=" + LoginUserCode;
                ScreenUtility.Log("Url", url);

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
                break;

            case R.id.btnRedeemNow:
                Intent intent = new Intent(objActivity, AddEvoucherActivity.class);
                // Passes an empty string with the EstimateCodes preference key before opening the
                // redeem screen, which receives the current party code and name as extras.
                MyPreference.SetString("", objActivity, "EstimateCodes");
                intent.putExtra("SoldToPartyCode", SoldToPartyCode);
                intent.putExtra("SoldToPartyName", SoldToPartyName);
                startActivity(intent);
                break;

            case R.id.lyrTotalIssuedAmount:
                // An empty filter matches every row, so this card shows the whole list.
                txtQuickSearch.setText("");
                GenerateFilteredList();
                cvRemeningvoucherAmount.setAlpha(1);
                cvTotalInProcessAmount.setAlpha(1);
                cvTotalIssuedAmount.setAlpha(1);
                cvTotalRedeemAmount.setAlpha(1);
                break;

            case R.id.lyrTotalInProcessAmount:
                // The text must equal a row's VoucherStatus, ignoring case, for
                // GenerateFilteredList to keep that row.
                txtQuickSearch.setText("IN PROCESS");
                GenerateFilteredList();
                cvRemeningvoucherAmount.setAlpha(0.4f);
                cvTotalInProcessAmount.setAlpha(1);
                cvTotalIssuedAmount.setAlpha(0.4f);
                cvTotalRedeemAmount.setAlpha(0.4f);
                break;

            case R.id.lyrTotalRedeemAmount:
                txtQuickSearch.setText("REDEEM");
               GenerateFilteredList();
                cvRemeningvoucherAmount.setAlpha(0.4f);
                cvTotalInProcessAmount.setAlpha(0.4f);
                cvTotalIssuedAmount.setAlpha(0.4f);
                cvTotalRedeemAmount.setAlpha(1);
                break;

            case R.id.lyrRemeningvoucherAmount:
                txtQuickSearch.setText("ISSUED");
                GenerateFilteredList();
                cvRemeningvoucherAmount.setAlpha(1);
                cvTotalInProcessAmount.setAlpha(0.4f);
                cvTotalIssuedAmount.setAlpha(0.4f);
                cvTotalRedeemAmount.setAlpha(0.4f);
                break;

        }
    }

    /**
     * Looks up every view and attaches click listeners; it must run after the layout is inflated
     * and before setAdapter, which needs recycleView_DashboardList.
     */
    public void addListenerOnButton() {

        lyrLoadingMain = (RelativeLayout) findViewById(R.id.lyrLoadingMain);
        lyrFrameDetails = (LinearLayout) findViewById(R.id.lyrFrameDetails);
        lyrMainDetails = (RelativeLayout) findViewById(R.id.lyrMainDetails);
        txtQuickSearch = (TextView) findViewById(R.id.txtQuickSearch);
        spnSoldToParty = (Spinner) findViewById(R.id.spnSoldToParty);

        txtGo = (TextView) findViewById(R.id.txtGo); txtGo.setOnClickListener(this);

        txtTotalIssuedAmountCount = (TextView) findViewById(R.id.txtTotalIssuedAmountCount);
        txtTotalInProcessAmountCount = (TextView) findViewById(R.id.txtTotalInProcessAmountCount);
        txtTotalRedeemAmountCount = (TextView) findViewById(R.id.txtTotalRedeemAmountCount);
        txtAvailableAmountCount = (TextView) findViewById(R.id.txtAvailableAmountCount);
        btnPrintStatement = (TextView) findViewById(R.id.btnPrintStatement);
        btnRedeemNow = (TextView) findViewById(R.id.btnRedeemNow);

        recycleView_DashboardList = (RecyclerView) findViewById(R.id.recycleView_DashboardList);

        btnPrintStatement.setOnClickListener(this);
        btnRedeemNow.setOnClickListener(this);

        cvTotalIssuedAmount = (CardView) findViewById(R.id.cvTotalIssuedAmount);
        cvTotalInProcessAmount = (CardView) findViewById(R.id.cvTotalInProcessAmount);
        cvTotalRedeemAmount = (CardView) findViewById(R.id.cvTotalRedeemAmount);
        cvRemeningvoucherAmount = (CardView) findViewById(R.id.cvRemeningvoucherAmount);

        cvTotalIssuedAmount.setOnClickListener(this);
        cvTotalInProcessAmount.setOnClickListener(this);
        cvTotalRedeemAmount.setOnClickListener(this);
        cvRemeningvoucherAmount.setOnClickListener(this);

        lyrTotalIssuedAmount = (LinearLayout) findViewById(R.id.lyrTotalIssuedAmount);
        lyrTotalInProcessAmount = (LinearLayout) findViewById(R.id.lyrTotalInProcessAmount);
        lyrTotalRedeemAmount = (LinearLayout) findViewById(R.id.lyrTotalRedeemAmount);
        lyrRemeningvoucherAmount = (LinearLayout) findViewById(R.id.lyrRemeningvoucherAmount);

        lyrTotalIssuedAmount.setOnClickListener(this);
        lyrTotalInProcessAmount.setOnClickListener(this);
        lyrTotalRedeemAmount.setOnClickListener(this);
        lyrRemeningvoucherAmount.setOnClickListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spnSoldToParty) {
            // Spinner items are map entries, code as key and text as value, so the choice updates
            // both fields; nothing reloads until Go is tapped.
            Map.Entry<String, String> entry = (Map.Entry<String, String>) spnSoldToParty.getSelectedItem();
            SoldToPartyCode = entry.getKey();
            SoldToPartyName = entry.getValue();
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        return;
    }

    /**
     * Rebuilds the code-to-text map from the response; with a null or empty party list the map
     * stays empty.
     */
    void GenerateSoldToPartySpinner() {
        SoldToPartyComboList.clear();
        List<ComboDetailsJSON> SoldToPartyList = ListResponse.SoldToPartyList;
        if (SoldToPartyList == null)
            return;
        if (SoldToPartyList.size() == 0)
            return;

        for (int i = 0; i < SoldToPartyList.size(); i++) {
            SoldToPartyComboList.put(SoldToPartyList.get(i).Code, SoldToPartyList.get(i).Text);
        }
    }
    //endregion

    //region Sync
    public void onViewDashboardReceived() {
        try {
            // Detaches the adapter first; when the response has a message or no rows it is not
            // reattached, and the list then shows nothing.
            recycleView_DashboardList.setAdapter(null);

            // A null ListResponse is left by onResponseReceived when Gson parses the body to null.
            if (ListResponse == null || ListResponse.List == null) {
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response", this);
            } else {
                // Rows are taken only when the server sent an empty message and at least one row.
                if (ListResponse.Message.isEmpty() && ListResponse.List.size() > 0) {
                    Collection.clear();
                    Collection.addAll(ListResponse.List);
                    // addAll without clearing relies on onPostExecute clearing OriginalList just
                    // before this method runs; otherwise rows from earlier syncs would pile up.
                    OriginalList.addAll(ListResponse.List);
                    setAdapter();
                }
            }

            // region Generate Ui
            if (Init) {
                // Runs on the first response only, so later syncs keep the user's spinner choice
                // instead of resetting it to the server's party.
                GenerateSoldToPartySpinner();
                ScreenUtility.BindComboCustomTablet(spnSoldToParty, SoldToPartyComboList, objActivity);

                ArrayList<String> SoldToPartyPostCodes = new ArrayList<String>(SoldToPartyComboList.keySet());
                // indexOf gives -1 when the server's party code is not among the keys.
                int index = SoldToPartyPostCodes.indexOf(ListResponse.SoldToPartyCode);
                spnSoldToParty.setSelection(index, false);
                SoldToPartyCode = ListResponse.SoldToPartyCode;
                SoldToPartyName = SoldToPartyComboList.get(SoldToPartyCode);
                // The listener is attached only after the initial selection and the code and name
                // fields are set.
                spnSoldToParty.setOnItemSelectedListener(this);
            }
            Init = false;

            if(ListResponse.CanDownload)
                btnPrintStatement.setVisibility(View.VISIBLE);
            else
                btnPrintStatement.setVisibility(View.GONE);

            if(ListResponse.CanRedeem)
                btnRedeemNow.setVisibility(View.VISIBLE);
            else
                btnRedeemNow.setVisibility(View.GONE);

            // Each summary card shows a count and an amount on two lines, taken directly from the
            // response.
            txtTotalIssuedAmountCount.setText(ListResponse.TotalVouchers + "\n" + ListResponse.TotalVoucherAmount);
            txtTotalInProcessAmountCount.setText(ListResponse.InProcessVouchers +"\n"+ ListResponse.InProcessVoucherAmount);
            txtTotalRedeemAmountCount.setText(ListResponse.RedeemVouchers +"\n"+ ListResponse.RedeemVoucherAmount);
            txtAvailableAmountCount.setText(ListResponse.AvailableVouchers +"\n"+ ListResponse.AvailableVoucherAmount);

            // Reapplies the current txtQuickSearch filter, so a card selected before the sync
            // stays in effect.
            GenerateFilteredList();

            // endregion

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a new adapter over Collection with a one-column vertical staggered grid;
     * UpdateAdapter later notifies this adapter after Collection changes.
     */
    private void setAdapter() {
        adapter = new EvoucherDashboardAdapter(this, Collection);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

        recycleView_DashboardList.setLayoutManager(manager);
        recycleView_DashboardList.setAdapter(adapter);
    }

    /**
     * Each call starts a new task, and the task reads the current Init, party and delete fields
     * when it builds its request.
     */
    public void SyncData() {
        new ViewEvoucherListingSyncTask().execute();
    }

    /**
     * Cancelling a voucher is a normal listing sync that also carries the voucher code; the
     * server's CancelMessage is shown when it completes.
     */
    public void Delete(String Param) {
        DeleteVoucherCode = Param;
        SyncData();
    }

    /**
     * Filters OriginalList into CountFilterList by exact, case-insensitive status match, or copies
     * every row when the filter text is empty, then rebinds the list.
     */
    public void GenerateFilteredList(){
        String QSearch = txtQuickSearch.getText().toString();

        CountFilterList.clear();

        for(int i=0 ;i<OriginalList.size(); i++){
            // For example, the text "REDEEM" keeps rows whose VoucherStatus is "Redeem" but not
            // "Redeemed".
            if(QSearch.isEmpty() || OriginalList.get(i).VoucherStatus.equalsIgnoreCase(QSearch)){
                CountFilterList.add(OriginalList.get(i));
            }
        }

        BindList();
    }

    /**
     * Empties Collection first so that UpdateAdapter refills it from the filtered rows alone.
     */
    public void BindList() {
        Collection.clear();
        List<ListDetails> NewList = CountFilterList;
        UpdateAdapter(NewList);
    }

    /**
     * Appends each row whose VoucherCode, ignoring case, is not already in Collection, so later
     * duplicates are dropped. For example, codes A1, a1 and B2 give A1 and B2. The check is
     * quadratic in the list size.
     */
    private void UpdateAdapter(List<ListDetails> NewList){
        for(int i=0; i < NewList.size(); i++){
            String code = NewList.get(i).VoucherCode;
            boolean IsFound = false;
            for(int j=0; j < Collection.size(); j++){
                if(Collection.get(j).VoucherCode.equalsIgnoreCase(code)){
                    IsFound = true;
                    break;
                }
            }

            if(!IsFound){
                Collection.add(NewList.get(i));
            }
        }

        // Collection is the list given to the adapter in setAdapter, so this refresh shows the
        // rebuilt rows.
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs one listing request: it shows the overlay, calls the service off the main thread,
     * stores the parsed reply in ListResponse, then updates the screen and shows any message as a
     * toast.
     */
    class ViewEvoucherListingSyncTask extends MyAsyncTask<Void, Void, String> {
        /**
         * Set while the request is built, when a cancel code is present, and read in onPostExecute
         * to decide whether to show CancelMessage.
         */
        boolean IsDelete;

        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
            return;
        }

        @Override
        protected void onPreExecute() {
            StartSync();
            // Starts from an empty response object so that fields read later are never left from
            // the previous sync.
            ListResponse = new ViewEvoucherListingResponse();
        }

        @Override
        protected String doInBackground(Void params) {
            String url = Configs.MOBILE_SERVICE;
            // The whole request travels as a single Request parameter built by
            // GetParametersForVoucherListing.
            String response_Result = WebServiceHandler.MakeServiceCall("ViewEVoucherListing", GetParametersForVoucherListing(), url);

            ScreenUtility.Log("Response Dashboard", response_Result);

            // A null reply means no connection; this exact string is matched again in
            // onPostExecute to skip the screen update.
            if (response_Result == null) {
                return "Connection to Server could not be established\nTry again";
            } else
                return onResponseReceived(response_Result);
        }

        @Override
        protected void onPostExecute(String result) {
            EndSync();
            // Any result other than the connection error, including null or a server message,
            // still goes through the screen update, so counts and button visibility follow even an
            // error reply.
            if (result == null || !result.equals("Connection to Server could not be established\nTry again")) {
                // These clears must come before onViewDashboardReceived, which adds new rows to
                // OriginalList without clearing it.
                CountFilterList.clear();
                OriginalList.clear();
                onViewDashboardReceived();
                Init = false;
            }

            // The connection error and any non-empty server message both appear as a short toast.
            if (result != null && !result.isEmpty())
                ScreenUtility.ShowToast(objActivity, result, Toast.LENGTH_SHORT);

            if(IsDelete)
                ScreenUtility.ShowMessageWithOk(ListResponse.CancelMessage, objActivity, null);

            // Cleared after every sync so later reloads do not repeat the cancel.
            DeleteVoucherCode = "";
        }

        List<BasicNameValuePair> GetParametersForVoucherListing() {
            List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            ViewEvoucherListingRequest request = new ViewEvoucherListingRequest();
            Gson gson = new Gson();
            String requestStg = "";

            try {
                request.UserCode = MyPreference.GetString(objActivity, "UserCode", "");
                // Tells the server whether this is the screen's first load.
                request.Init = Init;
                request.SoldToPartyCode = SoldToPartyCode;
                request.SoldToPartyName = SoldToPartyName;
                request.CancelVoucherCode = DeleteVoucherCode;

                requestStg = gson.toJson(request);
                ScreenUtility.Log("Request Dashboard", requestStg);

                // Flags the task as a cancel when a voucher code is pending, before the request
                // goes out.
                if(!DeleteVoucherCode.isEmpty())
                    IsDelete = true;

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The JSON text is turned into bytes with the platform default charset and
            // Base64-encoded; if building the JSON failed, requestStg is still empty when encoded.
            String encodedString = Base64.encodeBytes(requestStg.toString().getBytes());
            params.add(new BasicNameValuePair("Request", encodedString));

            return params;
        }

        /**
         * Parses the JSON reply into ListResponse and returns its Message; an empty message means
         * success and is not shown as a toast.
         */
        String onResponseReceived(String response) {
            String Message = "An error occurred in server response";
            try {
                Gson gson = new Gson();
                // If Gson returns null, ListResponse stays null and the default error text is
                // returned.
                ListResponse = gson.fromJson(response, ViewEvoucherListingResponse.class);

                if (ListResponse != null) {
                    Message = ListResponse.Message;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On a parse failure an empty response replaces the partial one, so the screen
                // update reads default field values.
                ListResponse = new ViewEvoucherListingResponse();
            }
            return Message;
        }
    }
    //endregion
}
