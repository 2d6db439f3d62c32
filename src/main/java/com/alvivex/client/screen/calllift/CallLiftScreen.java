/*
 * Lets the user pick a current floor and destination floors for a lift, sends the call to the
 * mobile service and then follows the server's replies. onCreate reads the initial lift response
 * and location extras from the intent and fills both floor grids from the same floor list.
 * Pressing call checks the selection and starts CallSyncTask. Its onPostExecute reads the response
 * type and either returns to the floor view, closes the screen, sends a follow-up SENT request, or
 * on QUEUED starts CounterClassRetry, which sends RETRY when it runs out. RequestType, TableNo,
 * GroupCode, MessageCode, QueueTime and SaveResponse are shared state carried from one request to
 * the next.
 */
package com.alvivex.client.screen.calllift;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.calllift.InitCallLiftResponse;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.adapter.CallLift_1Adapter;
import com.alvivex.client.adapter.calllift.CallLiftPlatinumDestiAdapter;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.LocationAddress;
import com.alvivex.client.json.lms.ComboDetailsJSON;
import com.alvivex.client.request.lms.CallLiftRequest;
import com.alvivex.client.screen.MenuScreenNew;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the click listener for btnCall, btnCancel and btnCancelRetry.
 */
public class CallLiftScreen extends MenuScreenNew implements View.OnClickListener {
     public InitCallLiftResponse CResponse;
     public String GroupCode;
     String LiftCode;
     String LiftMode;
     String AcqTime;
     String MinLocationTime;
     LocationAddress LocInfo;
     Double Latitude;
     Double Longitude;
     RecyclerView recycleview1;
     RecyclerView recycleview2;
     LinearLayout lyrDetails;
     RelativeLayout lyrLoading;
     TextView lblSiteName;
     TextView lblLiftName;
     TextView lblFloorHeader;
     TextView btnCall;
     TextView btnCancel;
     CallLift_1Adapter adapter1;
     CallLiftPlatinumDestiAdapter adapter2;
     private List<ComboDetailsJSON> Collection1 = new ArrayList<>();
     private List<ComboDetailsJSON> Collection2 = new ArrayList<>();
     TextView txtProgressMessage;
     TextView txtTimer;
     TextView btnCancelRetry;
     /**
      * Set only when a QUEUED reply arrives, and cancelled before each new request and in
      * onDestroy.
      */
     CounterClassRetry timerRetry;
     Activity objActivity;
     /**
      * Both start as "-1". onClick counts an empty or "-1" Source or Destination as no selection.
      */
     public String Source = "-1";
     public String Destination = "-1";
     /**
      * RequestType is one of CALL, SENT, CANCEL or RETRY. TableNo, MessageCode and QueueTime start
      * empty and are copied from SENT or QUEUED replies into later requests.
      */
     public String RequestType = "CALL",TableNo="",MessageCode="",QueueTime="";
     /**
      * Reply to the latest CallSyncTask; onPreExecute reads its messages before replacing it with
      * an empty response.
      */
     InitCallLiftResponse SaveResponse;
     /**
      * Comma-joined codes of the selected floors, set by onClick only when MaxFloors is not 1.
      */
     public String MultiFloors;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_call_screen, FrameContainer);
        objActivity = this;
        initControl();
        showUpButton();
        setAdapter1();
        setAdapter2();


        // The initial lift response is required; without it the screen backs out.
        if (getIntent().getStringExtra("InitLiftResponse") != null) {
            String strResponse = getIntent().getStringExtra("InitLiftResponse");
            Gson gson = new Gson();
            CResponse = gson.fromJson(strResponse, InitCallLiftResponse.class);
            // Collection2 is filled here, before onInitLiftResponseReceived runs, because
            // onList2Received only rebinds the adapter and never copies floors itself.
            Collection2.clear();
            if (CResponse.FloorList != null)
                Collection2.addAll(CResponse.FloorList);
            CResponse = gson.fromJson(strResponse, InitCallLiftResponse.class);
        }
        else
            onBackPressed();

        if (getIntent().getStringExtra("LocInfo") != null){
            String LocationInfo = getIntent().getStringExtra("LocInfo");
            Gson gson = new Gson();
            LocInfo = gson.fromJson(LocationInfo,LocationAddress.class);
        }
        if (getIntent().getStringExtra("LiftMode") != null)
            this.LiftMode = getIntent().getStringExtra("LiftMode");

        if (getIntent().getStringExtra("AcqTime") != null)
            this.AcqTime = getIntent().getStringExtra("AcqTime");

        if (getIntent().getStringExtra("MinLocationTime") != null)
            this.MinLocationTime = getIntent().getStringExtra("MinLocationTime");

        // Missing coordinates default to 0.
        this.Latitude = getIntent().getDoubleExtra("Latitude", 0);
        this.Longitude = getIntent().getDoubleExtra("Longitude", 0);

        // Runs after all extras are read, so the lists and buttons are built from CResponse.
        onInitLiftResponseReceived();


    }

    @Override
    protected void onResume() {
        super.onResume();
        SelectMenuItem(4);
    }

    public void initControl(){
        txtProgressMessage = (TextView)findViewById(R.id.txtProgressMessage);
        recycleview1 = findViewById(R.id.recycleview1);
        // These linear managers are replaced by three-column grids when setAdapter1 and
        // setAdapter2 run.
        recycleview1.setLayoutManager(new LinearLayoutManager(this));
        txtTimer = (TextView)findViewById(R.id.txtTimer);
        recycleview2 = findViewById(R.id.recycleview2);
        recycleview2.setLayoutManager(new LinearLayoutManager(this));
        lyrDetails = (LinearLayout)findViewById(R.id.lyrDetails);
        lyrLoading = (RelativeLayout)findViewById(R.id.lyrLoading);
        lblFloorHeader = (TextView)findViewById(R.id.lblFloorHeader);
        lblSiteName = (TextView)findViewById(R.id.lblSiteName);
        btnCall = (TextView)findViewById(R.id.btnCall);
        btnCancel = (TextView)findViewById(R.id.btnCancel);

        btnCancelRetry = (TextView)findViewById(R.id.btnCancelRetry);
        btnCancelRetry.setOnClickListener(this);
        btnCancelRetry.setVisibility(View.GONE);

        // Call and cancel stay hidden until onInitLiftResponseReceived shows them.
        btnCall.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);
        btnCall.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        lblLiftName = (TextView)findViewById(R.id.lblLiftName);




    }

    /**
     * Builds a new adapter over Collection1 on each call; onList1Received calls it again after
     * refilling the list.
     */
    private void setAdapter1(){
        recycleview1.setHasFixedSize(true);
        adapter1 = new CallLift_1Adapter(this, Collection1);
        recycleview1.setLayoutManager(new GridLayoutManager(this,3));
        recycleview1.setAdapter(adapter1);

    }
    private void setAdapter2(){
        recycleview2.setHasFixedSize(true);
        adapter2 = new CallLiftPlatinumDestiAdapter(this, Collection2);
        recycleview2.setLayoutManager(new GridLayoutManager(this,3));
        recycleview2.setAdapter(adapter2);
    }
    /**
     * Shows the loading layer and hides the floor details while a request runs.
     */
    void StartSync(){
        lyrLoading.setVisibility(View.VISIBLE);
        lyrDetails.setVisibility(View.GONE);

    }
    /**
     * Returns to the floor details and clears the progress text, countdown and cancel-retry button
     * left by a queued call.
     */
    void EndSync(){
        lyrLoading.setVisibility(View.GONE);
        lyrDetails.setVisibility(View.VISIBLE);
        txtProgressMessage.setText("");
        txtTimer.setText("");
        btnCancelRetry.setVisibility(View.GONE);

    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCall) {
            // The current floor is checked first, for single and multi destination lifts alike.
            if (Source.isEmpty() || Source.equalsIgnoreCase("-1")) {
                ScreenUtility.ShowToast(objActivity, "Select your current floor", Toast.LENGTH_SHORT);
                return;
            } else {
                // A MaxFloors of 1 uses the single Destination field; any other value reads the
                // IsSelected flags from adapter2's list instead.
                if (CResponse.MaxFloors == 1) {
                    if (Destination.isEmpty() || Destination.equalsIgnoreCase("-1")) {
                        ScreenUtility.ShowToast(objActivity, "Select your destination floor", Toast.LENGTH_SHORT);
                        return;
                    }
                } else {
                    List<String> SelectedFloors = new ArrayList<>();
                    int SelCount = 0;
                    for (int i = 0; i< adapter2.Collection.size(); i++){
                        if(adapter2.Collection.get(i).IsSelected){
                            SelectedFloors.add(adapter2.Collection.get(i).Code);
                            SelCount++;
                        }
                    }

                    if (SelCount == 0) {
                        ScreenUtility.ShowToast(objActivity, "Select your destination floor", Toast.LENGTH_SHORT);
                        return;
                    }
                    // For example, with MaxFloors 2 and three floors ticked, the toast reads "Max.
                    // 2 floors can be selected" and nothing is sent.
                    if(SelCount > CResponse.MaxFloors){
                        ScreenUtility.ShowToast(objActivity, "Max. " + CResponse.MaxFloors + " floors can be selected", Toast.LENGTH_SHORT);
                        return;
                    }

                    // Selected codes 3 and 5 give "3,5".
                    MultiFloors = TextUtils.join(",", SelectedFloors);

                }

            }
                // Each press starts a fresh CALL exchange, overriding whatever RequestType a
                // previous exchange left.
                RequestType = "CALL";
                new CallSyncTask().execute();

        }else if (id == R.id.btnCancel) {
            onBackPressed();
        }else if (id == R.id.btnCancelRetry) {
            // Cancels a queued call; onPreExecute also stops the running retry countdown, so no
            // RETRY follows.
            RequestType= "CANCEL";
                new CallSyncTask().execute();

        }
    }


    public void onList1Received() {
        try {
            // The adapter is detached first, so the grid stays empty if the checks below fail.
            recycleview1.setAdapter(null);
            if (CResponse != null && CResponse.FloorList != null) {
                // A non-empty server Message skips filling the grid; a null Message throws and is
                // caught below.
                if (CResponse != null && CResponse.Message.isEmpty()) {
                    if (CResponse.FloorList.size() > 0) {
                        Collection1.clear();
                        // Both grids show the same floor list: this one for the current floor,
                        // Collection2 for destinations.
                        Collection1.addAll(CResponse.FloorList);
                        setAdapter1();
                        // LiftCode is sent back in every CallLift request.
                        LiftCode = CResponse.LiftCode;
                        lblLiftName.setText(LiftCode);
                        lblSiteName.setText(CResponse.ProjectName);


                    }
                }
            } else {
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response", this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void onList2Received(){
        try {
            recycleview2.setAdapter(null);
            if (CResponse != null && CResponse.FloorList != null) {
                if (CResponse != null && CResponse.Message.isEmpty()) {
                    if (CResponse.FloorList.size() > 0) {
                        setAdapter2();
                    }
                }
            } else {
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response", this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Shows the buttons, fills both grids, sets the header singular or plural by MaxFloors and
     * then leaves the loading view.
     */
    public void onInitLiftResponseReceived() {
        try {
            btnCall.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.VISIBLE);

            onList1Received();
            onList2Received();
            if (CResponse.MaxFloors > 1){
                lblFloorHeader.setText("My destination floors");
            }else
                lblFloorHeader.setText("My destination floor");

            EndSync();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending countdown so its onFinish cannot start a RETRY after the screen is gone.
        if (timerRetry != null)
            timerRetry.cancel();
    }

    /**
     * One round trip to the CallLift service; chained runs continue the same call by carrying
     * RequestType and the reply fields.
     */
    class CallSyncTask extends MyAsyncTask<Void, Void, String> {
        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPreExecute() {
            // Stopping the timer here keeps a countdown from firing a second request while this
            // one runs.
            if(timerRetry != null)
                timerRetry.cancel();
            if (RequestType.equalsIgnoreCase("CALL")) {
                txtProgressMessage.setText(CResponse.CallMsg);
            }else if (RequestType.equalsIgnoreCase("SENT")){
                // Reads the previous reply's messages, so this must come before SaveResponse is
                // replaced below.
                txtProgressMessage.setText(SaveResponse.SentMsg);
                txtTimer.setText("");
                btnCancelRetry.setVisibility(View.GONE);
            }else if (RequestType.equalsIgnoreCase("CANCEL")) {
                txtProgressMessage.setText("");
                txtTimer.setText("");
                btnCancelRetry.setVisibility(View.GONE);
            }else if (RequestType.equalsIgnoreCase("RETRY")) {
                txtProgressMessage.setText(SaveResponse.CallMsg);
                txtTimer.setText("");
                btnCancelRetry.setVisibility(View.GONE);
            }
            StartSync();
            // Replaced by the parsed reply in onResponseReceived.
            SaveResponse = new InitCallLiftResponse();
        }


        @Override
        protected String doInBackground(Void params) {
            String strResponse = WebServiceHandler.MakeServiceCall("CallLift", GetParametersForCallLift(),
                    Configs.MOBILE_SERVICE);
            ScreenUtility.Log("Init Res", strResponse);
            // A null reply is treated as no connection and is shown to the user by onPostExecute.
            if (strResponse == null) {
                return "Connection to Acme Server could not be established\nTry again";
            }
            // An empty returned message lets onPostExecute branch on ResponseType instead of
            // showing a dialog.
            String strMsg = onResponseReceived(strResponse);
            ScreenUtility.Log("Type Res", SaveResponse.ResponseType);
            return strMsg;
        }

        @Override
        protected void onPostExecute(String strMsg) {
            // onResponseReceived returns null when a parsed reply has a null Message, and that
            // case also gets the connection text.
            if (strMsg == null) {
                strMsg = "Connection to Acme Server could not be established\nTry again";
            }
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onBackPressed();
                }
            };
            // Any message ends the exchange: progress is cleared and the dialog's OK closes the
            // screen.
            if (!strMsg.isEmpty()) {
                txtProgressMessage.setText("");
                txtTimer.setText("");
                btnCancelRetry.setVisibility(View.GONE);
                ScreenUtility.ShowMessageWithOk(strMsg, objActivity, listener);

            } else {

                // With no message, ResponseType decides the next step; an unrecognised type leaves
                // the loading layer showing.
                if (SaveResponse.ResponseType.equalsIgnoreCase("SUCCESS")) {
                    EndSync();
                }else if (SaveResponse.ResponseType.equalsIgnoreCase("FAILURE")) {
                    onBackPressed();
                } else if (SaveResponse.ResponseType.equalsIgnoreCase("SENT")) {
                    // SENT triggers a follow-up request at once, carrying the reply's table,
                    // group, message code and queue time.
                    RequestType = "SENT";
                    TableNo = SaveResponse.TableNo;
                    GroupCode = SaveResponse.GroupCode;
                    MessageCode = SaveResponse.MessageCode;
                    QueueTime = SaveResponse.QueueTime;

                    new CallSyncTask().execute();

                } else if (SaveResponse.ResponseType.equalsIgnoreCase("QUEUED")) {
                    // QUEUED waits instead: the next request is a RETRY sent when the countdown
                    // ends, unless the user cancels first.
                    RequestType = "RETRY";
                    GroupCode = SaveResponse.GroupCode;
                    TableNo = SaveResponse.TableNo;
                    MessageCode = SaveResponse.MessageCode;
                    QueueTime = SaveResponse.QueueTime;

                    btnCancelRetry.setVisibility(View.VISIBLE);
                    txtProgressMessage.setText(SaveResponse.QueueMsg);
                    txtTimer.setText("Retrying in " + SaveResponse.RetryTimeout + " seconds");
                    // RetryTimeout is in seconds, so 30 gives 30000 ms with a tick every 500 ms.
                    timerRetry = new CounterClassRetry(SaveResponse.RetryTimeout * 1000, 500);
                    timerRetry.start();

                }
            }
        }

        /**
         * Serialises the screen state into a CallLiftRequest as JSON, Base64-encodes it and sends
         * it as the single Request parameter.
         */
        public List<BasicNameValuePair> GetParametersForCallLift() {
            List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
            Gson gson = new Gson();
            CallLiftRequest objRequest = new CallLiftRequest();
            String strJson = "";
            try {
                // Source and Destination are the raw selections; for multi-floor lifts the chosen
                // floors travel in MultiFloors.
                objRequest.Source = Source;
                objRequest.Destination = Destination;
                objRequest.MultiFloors = MultiFloors;
                objRequest.LiftCode = LiftCode;
                objRequest.LiftMode = LiftMode;
                objRequest.SelectionMode = "";
                objRequest.IsGold = CResponse.IsGold;
                objRequest.iOS = false;
                objRequest.GroupCode = GroupCode;
                objRequest.GroupInd = 1;
                objRequest.MobileNo = MyPreference.GetString(objActivity, "MobilNo", "");
                objRequest.UserCode = MyPreference.GetString(objActivity, "UserCode", "");
                objRequest.MinLocationTime = MinLocationTime;
                objRequest.Latitude = Latitude;
                objRequest.Longitude = Longitude;
                objRequest.AcqTime = AcqTime;
                objRequest.CallMode = CResponse.CallMode;
                objRequest.LocationInfo = LocInfo;
                objRequest.VersionNo = ScreenUtility.GetVersionNo(objActivity);
                objRequest.RequestType = RequestType;
                objRequest.TableNo = TableNo;
                objRequest.MessageCode = MessageCode;
                objRequest.QueueTime = QueueTime;
                // If any step above throws, strJson stays empty and an empty request is still
                // encoded and sent.
                strJson = gson.toJson(objRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ScreenUtility.Log("Init Request", strJson.toString());
            ScreenUtility.Log("Type Request", RequestType);
            // getBytes uses the platform default charset.
            String strRequest = Base64.encodeBytes(strJson.toString().getBytes());
            nameValuePairs.add(new BasicNameValuePair("Request", strRequest));
            return nameValuePairs;
        }

        String onResponseReceived(String strResponse) {
            // This stays the result when parsing yields null, as for an empty body.
            String strMsg = "An error occurred in server response";
            try {
                Gson gson = new Gson();
                SaveResponse = gson.fromJson(strResponse, InitCallLiftResponse.class);
                // Message replaces the default even when it is null; onPostExecute turns that null
                // into the connection text.
                if(SaveResponse != null)
                    strMsg = SaveResponse.Message;
                if(SaveResponse != null && SaveResponse.Message != null && !SaveResponse.Message.isEmpty())
                    strMsg = SaveResponse.Message;
            } catch (Exception ex) {
                ex.printStackTrace();
                // Keeps SaveResponse non-null for the log in doInBackground; the default message
                // is returned, so onPostExecute shows it.
                SaveResponse = new InitCallLiftResponse();
            }
            return strMsg;
        }

    }
    // Counts down to the next retry of a queued call
    class CounterClassRetry extends CountDownTimer {
        public CounterClassRetry(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the queued call is retried with the saved table, group and
            // message codes.
            RequestType = "RETRY";
            new CallSyncTask().execute();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // toSeconds truncates, so 9500 ms left shows "09".
            String hms = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
            txtTimer.setText("Retrying in "+hms+" seconds");
        }
    }

}
