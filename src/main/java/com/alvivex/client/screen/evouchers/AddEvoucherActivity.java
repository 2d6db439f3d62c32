/*
 * Lets the user build a list of e-voucher estimates for one sold-to party and then submit it. Each
 * time the screen resumes, and each time an estimate number is added, AddEVoucherEstimateSyncTask
 * sends the "AddEVoucherEstimate" call. That call carries the typed number and the comma-joined
 * codes of the vouchers already shown, and a successful reply replaces the shown list. Pressing
 * Next stores the joined codes in preferences and sends them through NextSyncTask. Both tasks show
 * the loading overlay first, send Base64-encoded JSON, parse the reply with Gson and treat an
 * empty Message as success. They share CollectionVouchers, EstimateCodes1, EstimateNo and the two
 * response fields.
 */
package com.alvivex.client.screen.evouchers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.evouchers.AddEVoucherEstimateResponse;
import com.alvivex.client.Response.evouchers.NextEVoucherEstimateResponse;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.adapter.evouchers.EvoucherAddAdapter;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.evouchers.EVoucherEstimateDetails;
import com.alvivex.client.request.evouchers.AddEVoucherEstimateRequest;
import com.alvivex.client.screen.MenuScreenNew;

import java.util.ArrayList;
import java.util.List;

public class AddEvoucherActivity extends MenuScreenNew implements View.OnClickListener{
Activity objActivity;
/**
 * Backs the recycler adapter; it is replaced only when an add reply has an empty Message and a
 * non-empty List, and its size decides whether Next and the total are visible.
 */
public List<EVoucherEstimateDetails> CollectionVouchers = new ArrayList<EVoucherEstimateDetails>();
    public String SoldToPartyCode;
    public String SoldToPartyName;
    TextView btnAddEstimateNo, btnNext;
    EditText txtEstimateNo;
    TextView txtTotalAmount,txtBranchHeader;
    RecyclerView recyclerAddEvoucher;
    EvoucherAddAdapter adapterVouchers;
    NextEVoucherEstimateResponse NextResponse;
    AddEVoucherEstimateResponse AddResponse;
    /**
     * Rebuilt from CollectionVouchers by GenerateEstimateList; EstimateCodes1 holds the joined
     * form sent in both requests, so vouchers with codes A and B give "A,B".
     */
    ArrayList<String> EstimateCodes = new ArrayList<>();
    String EstimateCodes1;
    LinearLayout lyrFrameDetails;
    RelativeLayout lyrLoadingMain;
    /**
     * Holds the number typed at the moment of adding; every add task resets it to "" when it
     * finishes, so a sync started by onResume sends an empty number.
     */
    public String EstimateNo="";
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout goes into the inherited FrameContainer rather than through setContentView.
        getLayoutInflater().inflate(R.layout.activity_evoucher_add, FrameContainer);
        objActivity = this;

        showUpButton();
        if(this.getIntent().getStringExtra("SoldToPartyCode")!=null){
            SoldToPartyCode = this.getIntent().getStringExtra("SoldToPartyCode");
        }
        if(this.getIntent().getStringExtra("SoldToPartyName")!=null){
            SoldToPartyName = this.getIntent().getStringExtra("SoldToPartyName");
        }

        // Clears any codes stored by an earlier Next press; the preference is only filled again
        // when Next is pressed.
        MyPreference.SetString("",objActivity,"EstimateCodes");

        // Must run before the header text and setAdapterVouchers, because it is what assigns the
        // view fields they use.
        addListenerOnButton();

        txtBranchHeader.setText(SoldToPartyName);

        txtTotalAmount.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);

        setAdapterVouchers();
    }

    @Override
    protected void onResume() {
        super.onResume();
SelectMenuItem(6);
        // Because onResume follows onCreate, the first add request goes out with an empty
        // EstimateNo; it also repeats on every return to this screen.
        SyncData();

    }

    void StartSync() {
        try {
            lyrLoadingMain.setVisibility(View.VISIBLE);
            // Exceptions from showing the overlay are only printed, so a failure here does not
            // stop the request from being sent.
            lyrLoadingMain.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_trans40));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void EndSync() {
        try {
            lyrLoadingMain.setVisibility(View.GONE);
            // Besides hiding the overlay, this reveals the details frame.
            lyrFrameDetails.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddEstimateNo:
                hideKeyBoard();
                // EstimateNo is captured here so GetParametersForAddEstimate can read it later
                // without touching the EditText.
                EstimateNo=txtEstimateNo.getText().toString();
                SyncData();
                break;
            case R.id.btnNext:
                // Order matters: the codes are rebuilt from the shown list, then saved, then
                // NextClick sends that same EstimateCodes1.
                GenerateEstimateList();
                MyPreference.SetString(EstimateCodes1,objActivity,"EstimateCodes");
                NextClick();
                break;
        }
    }

    public void addListenerOnButton() {
        lyrLoadingMain = (RelativeLayout) findViewById(R.id.lyrLoadingMain);
        lyrFrameDetails = (LinearLayout) findViewById(R.id.lyrFrameDetails);
        txtEstimateNo=(EditText)findViewById(R.id.txtEstimateNo);
        btnAddEstimateNo=(TextView)findViewById(R.id.btnAddEstimateNo);
        btnNext=(TextView)findViewById(R.id.btnNext);
        txtTotalAmount=(TextView)findViewById(R.id.txtTotalAmount);
        recyclerAddEvoucher=(RecyclerView)findViewById(R.id.recyclerAddEvoucher);
        txtBranchHeader=(TextView)findViewById(R.id.txtBranchHeader);

        btnAddEstimateNo.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }
    private void setAdapterVouchers() {
        // A new adapter is built each time, wrapping the same CollectionVouchers list.
        adapterVouchers = new EvoucherAddAdapter(AddEvoucherActivity.this, CollectionVouchers);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        recyclerAddEvoucher.setLayoutManager(mLayoutManager);
        recyclerAddEvoucher.setAdapter(adapterVouchers);
    }
    public void SyncData(){
        AddEVoucherEstimateSyncTask addEVoucherEstimateSyncTask = new AddEVoucherEstimateSyncTask();
        addEVoucherEstimateSyncTask.execute();
    }
    /**
     * Walks every shown voucher in order and keeps duplicates; an empty list joins to an empty
     * string.
     */
    public void GenerateEstimateList() {
        EstimateCodes.clear();
        int countV = CollectionVouchers.size();
        for (int i = 0; i < countV; i++) {

                EstimateCodes.add(CollectionVouchers.get(i).EstimateCode);

        }

        EstimateCodes1 = TextUtils.join(",", EstimateCodes);
    }
    @SuppressLint("SetTextI18n")
    public void onDetailsReceived() {

        try {
            // The adapter is detached first and reattached only when a non-empty list arrives, so
            // any other outcome leaves the recycler without items.
            recyclerAddEvoucher.setAdapter(null);
                if (AddResponse == null || AddResponse.List == null) {
                    ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response", AddEvoucherActivity.this);
                } else {
                    // An empty Message marks success; an empty List keeps the earlier vouchers in
                    // CollectionVouchers.
                    if(AddResponse.Message.isEmpty()){
                        if (AddResponse.List.size() > 0) {
                            CollectionVouchers.clear();
                            CollectionVouchers.addAll(AddResponse.List);
                            setAdapterVouchers();
                        }
                    }
                }
                // The total is set whichever branch ran; if AddResponse is null this throws and
                // the catch below absorbs it.
                txtTotalAmount.setText("Estimate Total : "+AddResponse.TotalAmountLeft);

            } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void hideKeyBoard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    public void NextClick( ) {
        NextSyncTask nextSyncTask = new NextSyncTask();
        nextSyncTask.execute();
    }
    /**
     * Sends one add request; its result string is the server Message, the connection error text,
     * or a parse error text.
     */
    class AddEVoucherEstimateSyncTask extends MyAsyncTask<Void, Void, String> {

        @Override
        protected void onBackgroundError(Exception ex) {
            ex.printStackTrace();
        }

        @Override
        protected void onPreExecute() {
            StartSync();
            // EstimateCodes is set when it is declared, so the check always passes, and
            // EstimateCodes1 is refreshed from the shown list before the request is built.
            AddResponse = new AddEVoucherEstimateResponse();
            if(EstimateCodes != null){
                GenerateEstimateList();
            }
        }

        @Override
        protected String doInBackground(Void params) {
            String ServiceCode = "AddEVoucherEstimate";
            List<BasicNameValuePair> Parameters = GetParametersForAddEstimate();
            String SoapAddress = Configs.MOBILE_SERVICE;
            String Response = WebServiceHandler.MakeServiceCall(ServiceCode, Parameters, SoapAddress);
            ScreenUtility.Log("Offer Response", Response);
            // A null reply from the service call becomes a user-facing retry message instead of
            // reaching the parser.
            if (Response == null) {
                return "Connection to Server could not be established\nTry again";
            } else {
                return onResponseReceived(Response);

            }
        }

        @Override
        protected void onPostExecute(String result) {
            EndSync();
            // A non-empty result is shown as a dialog; an empty one clears the input and renders
            // the new list.
            if (!result.isEmpty()) {
                ScreenUtility.ShowMessageWithOk(result, objActivity, null);
            }
            else
            {
                txtEstimateNo.setText("");
                onDetailsReceived();
            }
            // This runs after errors too, so a failed add keeps the earlier list and its Next
            // button.
            if(CollectionVouchers.size()>0){
                btnNext.setVisibility(View.VISIBLE);
                txtTotalAmount.setVisibility(View.VISIBLE);
            }else{
                btnNext.setVisibility(View.GONE);
                txtTotalAmount.setVisibility(View.GONE);
            }
            // Resetting here keeps the next resume-triggered sync from resending the same number.
            EstimateNo="";
        }

        /**
         * The request fields are filled and serialized to JSON, then sent as a single "Request"
         * parameter; if serialization throws, Json stays empty and that empty payload is encoded.
         */
        List<BasicNameValuePair> GetParametersForAddEstimate() {
            List<BasicNameValuePair> Parameters = new ArrayList<BasicNameValuePair>();
            AddEVoucherEstimateRequest objNoti = new AddEVoucherEstimateRequest();
            final Gson gson = new Gson();
            String Json = "";
            try {

                objNoti.UserCode = MyPreference.GetString(objActivity, "UserCode", "");
                objNoti.SoldToPartyCode = SoldToPartyCode;
                objNoti.SoldToPartyName = SoldToPartyName;
                objNoti.EstimateNo = EstimateNo;
                objNoti.EstimateCodes = EstimateCodes1;

                Json = gson.toJson(objNoti);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The request JSON is sent Base64-encoded
            String value = Base64.encodeBytes(Json.toString().getBytes());
            ScreenUtility.Log("value", value);
            ScreenUtility.Log("Json", Json.toString());
            Parameters.add(new BasicNameValuePair("Request", value));
            return Parameters;
        }

        /**
         * Starts with a generic error message, used when Gson returns null (for example on an
         * empty body) or throws; after a throw, AddResponse becomes a placeholder carrying that
         * message.
         */
        String onResponseReceived(String rawJsonResponse) {
            String Message = "An error occurred in server response";
            try {
                final Gson gson = new Gson();
                try {
                    AddResponse = gson.fromJson(rawJsonResponse, AddEVoucherEstimateResponse.class);
                    if(AddResponse != null)
                    {
                        Message = AddResponse.Message;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    AddResponse = new AddEVoucherEstimateResponse();
                    AddResponse.Message = "An error occurred in server response";
                    Message = "An error occurred in server response";
                }
            } catch (Throwable e) {
            }
            return Message;
        }

    }
    /**
     * Submits the collected codes; on success it opens the listing screen instead of changing this
     * one.
     */
    class NextSyncTask extends MyAsyncTask<Void, Void, String> {

        @Override
        protected void onBackgroundError(Exception ex) {
            ex.printStackTrace();
        }

        @Override
        protected void onPreExecute() {
            StartSync();
            // Replaced again by the parsed reply in onResponseReceived.
            NextResponse = new NextEVoucherEstimateResponse();

        }

        @Override
        protected String doInBackground(Void params) {
            String ServiceCode = "NextEVoucherEstimate";
            List<BasicNameValuePair> Parameters = GetParametersForNextEstimate();
            String SoapAddress = Configs.MOBILE_SERVICE;
            String Response = WebServiceHandler.MakeServiceCall(ServiceCode, Parameters, SoapAddress);
            ScreenUtility.Log("Offer Response", Response);
            if (Response == null) {
                return "Connection to Server could not be established\nTry again";
            } else {
                return onResponseReceived(Response);

            }
        }

        @Override
        protected void onPostExecute(String result) {
            EndSync();
            // Only an empty Message counts as success here; any other text is shown and the user
            // stays on this screen.
            if (!result.isEmpty()) {
                ScreenUtility.ShowMessageWithOk(result, objActivity, null);
            }
            else
            {
                Intent ic = null;
                // Passes the same party to the listing screen; FLAG_ACTIVITY_CLEAR_TOP clears
                // activities above it when an instance already exists in the task.
                ic = new Intent(AddEvoucherActivity.this.objActivity, EVoucherListingActivity.class);
                ic.putExtra("SoldToPartyCode", SoldToPartyCode);
                ic.putExtra("SoldToPartyName", SoldToPartyName);
                ic.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(ic);
            }
        }

        /**
         * Uses the add request class with EstimateNo left unset; it sends the EstimateCodes1 value
         * built by the Next click.
         */
        List<BasicNameValuePair> GetParametersForNextEstimate() {
            List<BasicNameValuePair> Parameters = new ArrayList<BasicNameValuePair>();
            AddEVoucherEstimateRequest objNoti = new AddEVoucherEstimateRequest();
            final Gson gson = new Gson();
            String Json = "";
            try {

                objNoti.UserCode = MyPreference.GetString(objActivity, "UserCode", "");
                objNoti.SoldToPartyCode = SoldToPartyCode;
                objNoti.SoldToPartyName = SoldToPartyName;
                objNoti.EstimateCodes = EstimateCodes1;

                Json = gson.toJson(objNoti);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            String value = Base64.encodeBytes(Json.toString().getBytes());
            ScreenUtility.Log("value", value);
            ScreenUtility.Log("Json", Json.toString());
            ScreenUtility.Log("Team Req", Json.toString());
            Parameters.add(new BasicNameValuePair("Request", value));
            return Parameters;
        }

        /**
         * Mirrors the add parser: the default error text covers null or failed parses, and a
         * failure leaves a placeholder NextResponse.
         */
        String onResponseReceived(String rawJsonResponse) {
            String Message = "An error occurred in server response";
            try {
                final Gson gson = new Gson();
                try {
                    NextResponse = gson.fromJson(rawJsonResponse, NextEVoucherEstimateResponse.class);
                    if(NextResponse != null)
                    {
                        Message = NextResponse.Message;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    NextResponse = new NextEVoucherEstimateResponse();
                    NextResponse.Message = "An error occurred in server response";
                    Message = "An error occurred in server response";
                }
            } catch (Throwable e) {
            }
            return Message;
        }

    }
}
