/*
 * Lists a sold-to party's e-vouchers and sends the user's chosen vouchers for redemption against
 * estimate codes read from preferences. onCreate reads the party from the intent, clears the
 * stored voucher selection and starts InitListingSyncTask, which posts a Base64-encoded JSON
 * request and parses the reply into InitResponse. onViewDashboardReceived then fills Collection
 * and the total labels. SelectedLiftList rebuilds VoucherList, VoucherAmount and VoucherCodes from
 * each item's IsSelected flag, and the redeem button runs SaveRedeemSyncTask to send those codes.
 * Both tasks share the StartSync/EndSync loading overlay.
 */
package com.alvivex.client.screen.evouchers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.evouchers.InitEVoucherRedeemResponse;
import com.alvivex.client.Response.evouchers.SaveEVoucherRedeemResponse;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.adapter.evouchers.EvoucherListingAdapter;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.evouchers.ListDetails;
import com.alvivex.client.request.evouchers.AddEVoucherEstimateRequest;
import com.alvivex.client.request.evouchers.SaveEVoucherRedeemRequest;
import com.alvivex.client.screen.MenuScreenNew;

import java.util.ArrayList;
import java.util.List;

public class EVoucherListingActivity extends MenuScreenNew implements View.OnClickListener {
    /**
     * onPreExecute replaces this with an empty object, and the background thread replaces that
     * with the parsed reply. onViewDashboardReceived and SelectedLiftList read its Currency and
     * TotalAmountLeftText.
     */
    InitEVoucherRedeemResponse InitResponse;
    SaveEVoucherRedeemResponse SaveResponse;
    EvoucherListingAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than reassigned.
     */
    public List<ListDetails> Collection = new ArrayList<ListDetails>();
    Activity objActivity;
    TextView btnRequestRedeem, txt, txtTotal, txtBranchHeader;
    LinearLayout lyrFrameDetails;
    RelativeLayout lyrLoadingMain;
    RecyclerView recyclerEvoucherListing;
    /**
     * VoucherCodes is the comma-joined selection built by SelectedLiftList and stays null until
     * that method first runs; the save request sends it unchanged.
     */
    public String SoldToPartyCode, SoldToPartyName, VoucherCodes;
    public String EstimateCodes1;
    /**
     * Every SelectedLiftList call recomputes this from zero. Because it is printed through string
     * concatenation, 150 shows as "150.0", not "150.00".
     */
    public double VoucherAmount = 0.00;

    public List<String> VoucherList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's layout is inflated into FrameContainer, which the parent menu screen
        // supplies.
        getLayoutInflater().inflate(R.layout.activity_evoucher_listing, FrameContainer);
        objActivity = this;
        showUpButton();
        // This must run before any view is touched; txtBranchHeader and btnRequestRedeem are used
        // on the next lines.
        addListenerOnButton();
        // If an extra is missing, its field stays null, and setText(null) leaves the header blank.
        if (getIntent().getStringExtra("SoldToPartyCode") != null)
            SoldToPartyCode = getIntent().getStringExtra("SoldToPartyCode");
        if (getIntent().getStringExtra("SoldToPartyName") != null)
            SoldToPartyName = getIntent().getStringExtra("SoldToPartyName");
        txtBranchHeader.setText(SoldToPartyName);
        btnRequestRedeem.setVisibility(View.GONE);
        // Clears the stored selection so a list left over from an earlier visit is not kept.
        MyPreference.SetString("", objActivity, "VoucherList");
        // The estimate codes are read once here and reused by both the init request and the save
        // request.
        EstimateCodes1 = MyPreference.GetString(objActivity, "EstimateCodes", "");
        // The adapter is bound to the still-empty Collection so the list exists while the first
        // sync runs.
        setAdapter();
        SyncData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SelectMenuItem(6.0);
        mTitle.setText("My E-Vouchers");
    }

    void StartSync() {
        try {
            // Shows the translucent gray overlay while a task's web call is in flight.
            lyrLoadingMain.setVisibility(View.VISIBLE);
            lyrLoadingMain.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_trans40));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void EndSync() {
        try {
            lyrLoadingMain.setVisibility(View.GONE);
            // Both tasks call this from onPostExecute, so the details frame is shown whether the
            // call succeeded or failed.
            lyrFrameDetails.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnRequestRedeem) {

            // VoucherList reflects only the most recent SelectedLiftList call, so nothing is sent
            // until at least one voucher has been selected.
            if (VoucherList.size() == 0) {
                ScreenUtility.ShowToast(objActivity, "Select atleast 1 voucher!", Toast.LENGTH_SHORT);
                return;
            }

            new SaveRedeemSyncTask().execute();

        }


    }

    public void addListenerOnButton() {
        lyrLoadingMain = findViewById(R.id.lyrLoadingMain);
        lyrFrameDetails = findViewById(R.id.lyrFrameDetails);
        txtBranchHeader = findViewById(R.id.txtBranchHeader);
        btnRequestRedeem = findViewById(R.id.btnRequestRedeem);
        txtTotal = findViewById(R.id.txtTotal);
        recyclerEvoucherListing = findViewById(R.id.recyclerEvoucherListing);
        txt = findViewById(R.id.txt);
        btnRequestRedeem.setOnClickListener(EVoucherListingActivity.this);
    }


    private void setAdapter() {
        // Builds a new adapter on each call, over Collection and this activity.
        adapter = new EvoucherListingAdapter(this, Collection);
        // A staggered grid with a single span lays the vouchers out as a plain vertical list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerEvoucherListing.setLayoutManager(manager);
        recyclerEvoucherListing.setAdapter(adapter);
    }

    public void SyncData() {

        InitListingSyncTask obj = new InitListingSyncTask();
        obj.execute();
    }

    public void onViewDashboardReceived() {
        try {
            // The adapter is detached first and reattached only on the success branch below, so on
            // an error or an empty list the recycler has no adapter.
            recyclerEvoucherListing.setAdapter(null);
            if (InitResponse == null) {
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response", this);
            } else if (InitResponse.List != null) {
                // This method is reached only when onPostExecute saw an empty result, which is
                // InitResponse.Message, so Message is "" here and the list decides whether to
                // load.
                if (InitResponse.Message.isEmpty() && InitResponse.List.size() > 0) {
                    Collection.clear();
                    Collection.addAll(InitResponse.List);
                    setAdapter();
                }
            } else {
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response", this);
            }
            // The redeem button appears only when the server returned at least one voucher.
            if (InitResponse.List.size() > 0)
                btnRequestRedeem.setVisibility(View.VISIBLE);
            else
                btnRequestRedeem.setVisibility(View.GONE);

            txt.setText("Select voucher(s) for total estimate of " + InitResponse.TotalAmountLeftText);
            // On first load VoucherAmount is 0, so with Currency C and left text T the label reads
            // "Voucher / Estimate Total : C 0.0 / T".
            txtTotal.setText("Voucher / Estimate Total : "+ InitResponse.Currency + " " + VoucherAmount + " / " + InitResponse.TotalAmountLeftText);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Recomputes the selection from scratch instead of updating it, so repeated calls give the
     * same result. For example, selected vouchers A (100) and B (50) give VoucherList [A, B],
     * VoucherAmount 150.0 and VoucherCodes "A,B".
     */
    public void SelectedLiftList() {
        VoucherAmount = 0;
        VoucherList.clear();
        int iSize = Collection.size();
        for (int i = 0; i < iSize; i++) {
            if (Collection.get(i).IsSelected) {
                VoucherList.add(Collection.get(i).VoucherCode);

                VoucherAmount = VoucherAmount + Collection.get(i).VoucherAmount;

            }
        }
        txtTotal.setText("Voucher / Estimate Total : "+ InitResponse.Currency + " " + VoucherAmount + " / " + InitResponse.TotalAmountLeftText);
        // The stored value is first blanked and then overwritten with the joined codes, so the
        // joined string is what remains.
        MyPreference.SetString("", objActivity, "VoucherList");
        VoucherCodes = TextUtils.join(",", VoucherList);
        MyPreference.SetString(TextUtils.join(",", VoucherList), objActivity, "VoucherList");

    }

    /**
     * Loads the voucher list: it shows the overlay, calls InitEVoucherRedeem off the main thread,
     * then either shows an error dialog or fills the screen.
     */
    class InitListingSyncTask extends MyAsyncTask<Void, Void, String> {

        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPreExecute() {
            StartSync();
            // If the web call returns null, InitResponse stays this empty object.
            InitResponse = new InitEVoucherRedeemResponse();
        }

        @Override
        protected String doInBackground(Void params) {
            String res = WebServiceHandler.MakeServiceCall("InitEVoucherRedeem", GetParametersForInitRedeem(), Configs.MOBILE_SERVICE);
            ScreenUtility.Log("Response Dashboard", res);
            // The connection message is non-empty, so onPostExecute shows it, and pressing OK
            // leaves the screen through onBackPressed.
            if (res == null) {
                return "Connection to Server could not be established\nTry again";
            } else {
                return onResponseReceived(res);
            }
        }

        @Override
        protected void onPostExecute(String result) {
            EndSync();
            // An empty result means the server Message was empty, which this screen treats as
            // success.
            if (!result.isEmpty()) {
                DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                };
                ScreenUtility.ShowMessageWithOk(result, objActivity, okListener);
            } else {
                onViewDashboardReceived();
            }
        }

        /**
         * Puts UserCode, the party and the estimate codes into a request, serializes it with Gson,
         * Base64-encodes the bytes and sends them as the single form field "Request".
         */
        List<BasicNameValuePair> GetParametersForInitRedeem() {
            List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
            AddEVoucherEstimateRequest objRequest = new AddEVoucherEstimateRequest();
            Gson json = new Gson();
            String jsonValue = "";
            try {
                objRequest.UserCode = MyPreference.GetString(objActivity, "UserCode", "");
                objRequest.SoldToPartyCode = SoldToPartyCode;
                objRequest.SoldToPartyName = SoldToPartyName;
                objRequest.EstimateCodes = EstimateCodes1;
                jsonValue = json.toJson(objRequest);
                ScreenUtility.Log("Request Dashboard", jsonValue);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // If serialization throws, jsonValue is still "", so an empty payload gets encoded.
            String value = Base64.encodeBytes(jsonValue.toString().getBytes());
            nameValuePairs.add(new BasicNameValuePair("Request", value));
            return nameValuePairs;
        }

        /**
         * Returns the server's Message. It returns the default error text if parsing yields null
         * or throws; in the second case InitResponse is also replaced with an empty object.
         */
        String onResponseReceived(String response) {
            String message = "An error occurred in server response";
            try {
                Gson json = new Gson();
                InitResponse = json.fromJson(response, InitEVoucherRedeemResponse.class);
                if (InitResponse != null) {
                    message = InitResponse.Message;
                }
            } catch (Exception e) {
                e.printStackTrace();
                InitResponse = new InitEVoucherRedeemResponse();
            }
            return message;
        }
    }

    /**
     * Sends the selected VoucherCodes with the same party and estimate codes to SaveEVoucherRedeem
     * and shows the server's message.
     */
    class SaveRedeemSyncTask extends MyAsyncTask<Void, Void, String> {

        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPreExecute() {
            StartSync();
            // A fresh object means IsSuccess is read from this run, not from an earlier save.
            SaveResponse = new SaveEVoucherRedeemResponse();
        }

        @Override
        protected String doInBackground(Void params) {
            // The web call runs on the background thread; a null reply becomes the connection
            // message.
            String res = WebServiceHandler.MakeServiceCall("SaveEVoucherRedeem", GetParametersForSaveRedeem(), Configs.MOBILE_SERVICE);
            ScreenUtility.Log("Save Response", res);
            if (res == null) {
                return "Connection to Server could not be established\nTry again";
            } else {
                return onResponseReceived(res);
            }
        }

        @Override
        protected void onPostExecute(String result) {
            EndSync();
            // Only a non-empty result shows a dialog, and the dialog shows that result.
            if (!result.isEmpty()) {
                DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // On a failed save, OK only dismisses the dialog and the selection stays
                        // on screen. On success, CLEAR_TOP with SINGLE_TOP returns to an existing
                        // dashboard instance in the task instead of stacking a new one.
                        if (SaveResponse.IsSuccess) {
                            Intent i = new Intent(objActivity, EvoucherDashboardActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(i);
                        }
                    }
                };
                ScreenUtility.ShowMessageWithOk(result, objActivity, okListener);
            }
        }

        List<BasicNameValuePair> GetParametersForSaveRedeem() {
            List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
            SaveEVoucherRedeemRequest objRequest = new SaveEVoucherRedeemRequest();
            Gson json = new Gson();
            String jsonValue = "";
            try {
                objRequest.UserCode = MyPreference.GetString(objActivity, "UserCode", "");
                objRequest.SoldToPartyCode = SoldToPartyCode;
                objRequest.SoldToPartyName = SoldToPartyName;
                objRequest.EstimateCodes = EstimateCodes1;
                // This is the value from the last SelectedLiftList call, not a recomputation from
                // Collection.
                objRequest.VoucherCodes = VoucherCodes;
                jsonValue = json.toJson(objRequest);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            String value = Base64.encodeBytes(jsonValue.toString().getBytes());
            ScreenUtility.Log("value", value);
            ScreenUtility.Log("Json", jsonValue.toString());
            ScreenUtility.Log("Save Request", jsonValue.toString());
            nameValuePairs.add(new BasicNameValuePair("Request", value));
            return nameValuePairs;
        }

        /**
         * Unlike the init parser, a null parse is also replaced with an empty response, so the
         * dialog listener always has a SaveResponse to read. On an exception, the message set on
         * the object is not what gets returned; the local default is.
         */
        String onResponseReceived(String response) {
            String message = "An error occurred in server response";
            try {
                Gson json = new Gson();
                SaveResponse = json.fromJson(response, SaveEVoucherRedeemResponse.class);
                if (SaveResponse != null) {
                    message = SaveResponse.Message;
                } else {
                    SaveResponse = new SaveEVoucherRedeemResponse();
                }
            } catch (Exception e) {
                e.printStackTrace();
                SaveResponse = new SaveEVoucherRedeemResponse();
                SaveResponse.Message = "An error occurred in server response";
            }
            return message;
        }
    }

}
