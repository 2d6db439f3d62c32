/*
 * Shows the lifts for the project site held in CustomerLiftManager, lets the user search and tick
 * them, and hands the ticked lift codes to the feedback form screen. onCreate builds the list and
 * starts LiftseListSyncTask, which sends a Base64-encoded JSON request with the stored user code
 * and project site to the "ViewFBLiftListing" service. The task parses the reply into FBResponse,
 * and onBookingListReceived copies its list into OriginalList. Every search edit rebuilds
 * FilterList from OriginalList and copies it into the adapter's list, so OriginalList always keeps
 * the full server result. The feedback button gathers the ticked codes into
 * CustomerLiftManager.LiftCodes and opens CustomerFormListingActivity only when at least one is
 * ticked.
 */
package com.alvivex.client.screen.CustomerSatisfacton;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.customersatisfaction.FBLiftsListingResponse;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.adapter.customersatisfaction.CustomerLiftsListingAdapter;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.customersatisfaction.FBLiftDetails;
import com.alvivex.client.request.customersatisfaction.FBLiftListingRequest;
import com.alvivex.client.screen.MenuScreenNew;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both the click listener and the TextWatcher itself, so the search box and the buttons
 * all report back to this activity.
 */
public class CustomerLiftListingActivity extends MenuScreenNew implements View.OnClickListener, TextWatcher {

    private CustomerLiftsListingAdapter adapter;
    Activity objActivity;
    RelativeLayout lyrLoadingMain;
    LinearLayout lyrFrameDetails;
    TextView txtProjectSiteHeader;
    /**
     * Handed to the adapter's constructor; later updates go through adapter.Collection instead of
     * this field.
     */
    public List<FBLiftDetails> Collection = new ArrayList<FBLiftDetails>();
    /**
     * Scratch list that GenerateFilteredList rebuilds from scratch on every pass.
     */
    List<FBLiftDetails> FilterList = new ArrayList<FBLiftDetails>();
    /**
     * Full result of the last sync; only onBookingListReceived replaces its contents, so filtering
     * never loses items.
     */
    public List<FBLiftDetails> OriginalList = new ArrayList<FBLiftDetails>();
    /**
     * Written by the sync task: onPreExecute puts in an empty placeholder and onResponseReceived
     * replaces it with the parsed reply.
     */
    FBLiftsListingResponse FBResponse;
    RecyclerView recycleView_LiftListing;
    EditText txtQuickSearchLocal;
    ImageView btnClearQuick;
    TextView btnFeedback;
    public CheckBox chkAll;

    String TickLiftCodes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated into the base screen's FrameContainer, so the menu frame stays
        // around this screen.
        getLayoutInflater().inflate(R.layout.activity_customer_liftlisting, FrameContainer);
        objActivity = this;
        showUpButton();
        // Must run before setAdapter and the header line, because both use views that
        // initUIControls looks up.
        initUIControls();
        setAdapter();

        txtProjectSiteHeader.setText(CustomerLiftManager.ProjectSite);
        SyncData("Create");
    }

    private void initUIControls() {
        lyrLoadingMain = (RelativeLayout) findViewById(R.id.lyrLoadingMain);
        lyrFrameDetails = (LinearLayout) findViewById(R.id.lyrFrameDetails);

        recycleView_LiftListing = (RecyclerView) findViewById(R.id.recycleView_LiftListing);

        //search
        txtQuickSearchLocal = (EditText) findViewById(R.id.txtQuickSearchLocal);
        txtQuickSearchLocal.addTextChangedListener(this);

        btnClearQuick = (ImageView) findViewById(R.id.btnClearQuick);
        btnClearQuick.setOnClickListener(this);

        //feedback
        btnFeedback = (TextView) findViewById(R.id.btnFeedback);
        chkAll = (CheckBox) findViewById(R.id.chkAll);
        btnFeedback.setOnClickListener(this);
        chkAll.setOnClickListener(this);
        txtProjectSiteHeader = (TextView) findViewById(R.id.txtProjectSiteHeader);
    }

    private void setAdapter() {
        recycleView_LiftListing.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CustomerLiftListingActivity.this);


        recycleView_LiftListing.setLayoutManager(linearLayoutManager);

        adapter = new CustomerLiftsListingAdapter(CustomerLiftListingActivity.this, Collection);

        recycleView_LiftListing.setAdapter(adapter);
    }
    @Override
    protected void onResume() {
        super.onResume();

        SelectMenuItem(11);

        ScreenUtility.Log("Screen Resume","Lift Listing");
    }
    @Override
    protected void onStop() {
        super.onStop();
        ScreenUtility.Log("Screen Stop","Lift Listing");
    }
    @Override
    protected void onPause() {
        super.onPause();
        ScreenUtility.Log("Screen Pause","Lift Listing");
    }
    @Override
    protected void onStart() {
        super.onStart();
        ScreenUtility.Log("Screen Start","Lift Listing");
    }

    /**
     * CallMode is only logged; each call builds and runs a fresh task, since one task object is
     * used once.
     */
    public void SyncData(String CallMode) {
        ScreenUtility.Log("Sync",CallMode);
        LiftseListSyncTask ObjSync = new LiftseListSyncTask();
        ObjSync.execute();
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnClearQuick) {
            onClearSearch();
            hideSoftKeyboard(objActivity);
            GenerateFilteredList();
        } else if(id == R.id.chkAll){
            onChkLiftClick();
        } else if(id == R.id.btnFeedback){

            // Cleared first so codes ticked on an earlier visit are not sent again.
            CustomerLiftManager.LiftCodes.clear();
            // Only the rows currently in the adapter are scanned, so a ticked lift hidden by the
            // search is left out; for example, with L1 and L2 ticked and "L1" typed, only L1 is
            // sent.
            for(int i=0;i<adapter.Collection.size();i++){

                if(adapter.Collection.get(i).IsSelected){
                    CustomerLiftManager.LiftCodes.add(adapter.Collection.get(i).LiftCode);
                }

            }
            if (CustomerLiftManager.LiftCodes.size() == 0) {
                ScreenUtility.ShowToast(objActivity, "Select atleast one Lift", Toast.LENGTH_LONG);
            } else {
                Intent objIntent = new Intent(objActivity, CustomerFormListingActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP makes Android reuse an existing form screen in the back
                // stack and drop the activities above it.
                objIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(objIntent);
            }
        }
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        GenerateFilteredList();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    // FILTER REGION
    public void GenerateFilteredList() {

        // Matching is a case-insensitive substring test over lift code, project name, capacity and
        // product; for example, "abc" matches the code "XABC1". Empty text copies every item.
        String filtertext = txtQuickSearchLocal.getText().toString();
        FilterList.clear();
        if (filtertext.isEmpty()) {
            FilterList.addAll(OriginalList);
        } else {
            for (int i = 0; i < OriginalList.size(); i++) {
                if (OriginalList.get(i).LiftCode.toLowerCase().contains(filtertext.toLowerCase())
                        || OriginalList.get(i).ProjectName.toLowerCase().contains(filtertext.toLowerCase())
                        || (OriginalList.get(i).LiftCode.toLowerCase().contains(filtertext.toLowerCase()))
                        || (OriginalList.get(i).Capacity.toLowerCase().contains(filtertext.toLowerCase()))
                        || (OriginalList.get(i).Product.toLowerCase().contains(filtertext.toLowerCase()))
                ) {
                    FilterList.add(OriginalList.get(i));
                }
            }
        }
        BindBookingList();
    }
    /**
     * Replaces the adapter's contents wholesale and then asks for a full redraw.
     */
    public void BindBookingList() {

        adapter.Collection.clear();
        adapter.Collection.addAll(FilterList);
        adapter.notifyDataSetChanged();
    }
    void onClearSearch() {

        // The listener is removed so that setText("") does not trigger onTextChanged; the list is
        // refreshed by the explicit call instead, and then the listener is put back.
        txtQuickSearchLocal.removeTextChangedListener(this);
        txtQuickSearchLocal.setText("");
        GenerateFilteredList();
        txtQuickSearchLocal.addTextChangedListener(this);
    }

    public void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
    //endregion

    //FEEDBACK
    public void onChkLiftClick() {
        // Sets every visible row to the select-all box's state; rows hidden by the search keep
        // their flag. An empty list leaves everything unchanged.
        if (adapter.Collection != null && adapter.Collection.size() > 0) {
            for (int i = 0; i < adapter.Collection.size(); i++) {
                adapter.Collection.get(i).IsSelected =
                        chkAll.isChecked();
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Swaps the content for the loading panel while a sync runs; EndSync swaps them back.
     */
    void StartSync() {
        try {
            lyrFrameDetails.setVisibility(View.GONE);
            lyrLoadingMain.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    void EndSync() {
        try {
            lyrLoadingMain.setVisibility(View.GONE);
            lyrFrameDetails.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * OriginalList is filled only when the reply has an empty Message and a non-empty list;
     * otherwise the screen ends up with no rows.
     */
    public void onBookingListReceived() {
        try {
            OriginalList.clear();
            FilterList.clear();
            if (FBResponse != null && FBResponse.List != null) {
                if (FBResponse.Message.isEmpty() && FBResponse.List.size() > 0) {
                    OriginalList.addAll(FBResponse.List);
                    // Once List is nulled, a second call without a new reply takes the
                    // error-dialog branch.
                    FBResponse.List = null;
                }
            } else {
                // Reached when nothing was parsed or the reply has no list.
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response",CustomerLiftListingActivity.this);
            }
            // Runs in every branch, so the adapter always shows the new (possibly empty) data with
            // the current search text applied.
            GenerateFilteredList();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs one lift-listing request: the loading panel is shown first, the service is called, and
     * the reply drives the list and any toast.
     */
    class LiftseListSyncTask extends MyAsyncTask<Void, Void, String> {
        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }
        @Override
        protected void onPreExecute() {
            StartSync();
            // Resets FBResponse so a stale reply from an earlier sync is not reused.
            FBResponse = new FBLiftsListingResponse();
        }
        @Override
        protected String doInBackground(Void voids) {


            String url = Configs.MOBILE_SERVICE;
            String responseString = WebServiceHandler.MakeServiceCall("ViewFBLiftListing", GetParametersForLiftListing(),url);

            // A null reply means no connection; the fixed text returned here is the exact string
            // that onPostExecute checks for.
            if (responseString == null){
                return "Connection to Server could not be established\nTry again";
            }

            return onResponseReceived(responseString);
        }
        @Override
        protected void onPostExecute(String result) {
            // Called first, so the loading panel is hidden whatever the outcome.
            EndSync();

            if (result == null)
                result = "Connection to Server could not be established\nTry again";

            // A connection failure only shows a toast and leaves the list as it was. In every
            // other case the list is rebuilt, and any non-empty Message is shown; for example, a
            // Message of "" gives rows and no toast.
            if (result.equalsIgnoreCase("Connection to Server could not be established\nTry again")) {
                ScreenUtility.ShowToast(objActivity, result, Toast.LENGTH_LONG);
            } else {
                onBookingListReceived();
                if (!result.isEmpty()) {
                    ScreenUtility.ShowToast(objActivity, result, Toast.LENGTH_LONG);
                }
            }

        }

        /**
         * Serialises UserCode (default "") and ProjectSite to JSON, Base64-encodes it and sends it
         * as the single "Request" parameter. If serialisation throws, ReqData stays empty.
         */
        public List<BasicNameValuePair> GetParametersForLiftListing() {
            List<BasicNameValuePair> lstNameValuePair = new ArrayList<BasicNameValuePair>();
            Gson gson = new Gson();

            String ReqData = "";
            FBLiftListingRequest objRequest = new FBLiftListingRequest();
            try {
                objRequest.UserCode = MyPreference.GetString(objActivity, "UserCode", "");
                objRequest.ProjectSite = CustomerLiftManager.ProjectSite;
                ReqData = gson.toJson(objRequest);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            ScreenUtility.Log("Init Request", ReqData.toString());
            String base64 = Base64.encodeBytes(ReqData.toString().getBytes());
            lstNameValuePair.add(new BasicNameValuePair("Request", base64));
            return lstNameValuePair;
        }
        /**
         * Returns the server's Message when parsing yields a response object and an error text
         * otherwise. That string becomes onPostExecute's result and is shown as a toast when not
         * empty.
         */
        String onResponseReceived(String responseString) {
            String outputResult = "An error occurred in server response";
            ScreenUtility.Log("Cmpl PeopleList", responseString);
            try {
                Gson gson = new Gson();
                FBResponse = gson.fromJson(responseString, FBLiftsListingResponse.class);
                if (FBResponse != null) {
                    outputResult = FBResponse.Message;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // The placeholder carries the error text, so later code still finds an FBResponse
                // with a Message.
                FBResponse = new FBLiftsListingResponse();
                FBResponse.Message = "An error occurred in server response";
                outputResult = "An error occurred in server response";
            } catch (Throwable ex) {
                // For non-Exception errors, FBResponse is left as it was and only the returned
                // text changes.
                outputResult = "An error occurred in server response";
            }
            return outputResult;
        }
    }
}
