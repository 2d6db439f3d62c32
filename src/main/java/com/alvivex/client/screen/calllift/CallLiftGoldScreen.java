/*
 * Drives one lift call from a session that another screen has already started. It restores the
 * first server response and the location data from the launching intent, then shows either a
 * wait-for-the-lift message or a grid of floors, and posts the chosen floors to the "CallLift"
 * service. CallSyncTask builds each request from shared fields (RequestType, SelectionMode,
 * Source, Destination, TableNo, GroupCode, MessageCode, QueueTime) and acts on the server's
 * ResponseType. It can send again at once, start a countdown that sends again, or move the screen
 * from picking the source floor to picking the destination. Leaving while a call holds a table
 * number is first reported through DestiNotGivenTask, which then closes the screen; StartSync and
 * EndSync swap the loading panel and the details panel around each round trip.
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
import com.alvivex.client.adapter.calllift.CallLiftDestinationAdapter;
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

import org.json.JSONException;
import org.json.JSONObject;

public class CallLiftGoldScreen extends MenuScreenNew implements View.OnClickListener {

    TextView lblSiteName,lblLiftName,btnCall,btnCancel,txtTimer,btnCancelRetry,txtProgressMessage,
            lblFloorHeader, lblSourceFloor, txtMessage, btnNext;
    LinearLayout lyrDetails,lyrListing;
    RelativeLayout lyrLoading, lyrMessage;
    RecyclerView lstDestination;

    CallLiftDestinationAdapter adapterDestination;
    /**
     * Backing list handed to the destination adapter; onInitLiftResponseReceived refills it from
     * the server's FloorList.
     */
    private List<ComboDetailsJSON> Collection2 = new ArrayList<ComboDetailsJSON>();

    /**
     * First session response, parsed from the intent; its IsGold, CallMode and MaxFloors decide
     * the layout, the validation on CALL and the back behaviour.
     */
    public InitCallLiftResponse CResponse;
    /**
     * SaveResponse holds the latest reply from either task; CallSyncTask.onPreExecute reads its
     * messages before replacing it with a fresh object.
     */
    InitCallLiftResponse SaveResponse, DestiResponse;
    LocationAddress LocInfo;

    /**
     * Exists only after a QUEUED reply; it is cancelled before every send and in onDestroy.
     */
    CounterClassRetry timerRetry;

    Activity objActivity;

    String QueueTime = "";

    String LiftCode;
    /**
     * "-1" means no floor chosen; these fields are public, so code outside this class can write
     * them.
     */
    public String Source = "-1", Destination = "-1";
    /**
     * "Source" while the current floor is picked in gold Combo mode, "Destination" otherwise; it
     * is sent with every request.
     */
    public String SelectionMode = "Destination";
    /**
     * RequestType is one of CALL, SENT, RETRY or CANCEL; it picks the progress text and tells the
     * server which step is being sent.
     */
    String LiftMode, GroupCode = "", AcqTime, MinLocationTime, RequestType = "CALL";
    String TableNo = "", MessageCode = "", MultiFloors;
    int GroupInd = 1;
    Double Latitude, Longitude;
    /**
     * When true, onBackPressed leaves at once without reporting an open call.
     */
    boolean IsExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_call_screen_gold, FrameContainer);
        objActivity = this;
        initControl();
        showUpButton();

        setAdapter();

        if (getIntent().getStringExtra("InitLiftResponse") != null){
            String InitResp = getIntent().getStringExtra("InitLiftResponse");
            CResponse = new Gson().fromJson(InitResp, InitCallLiftResponse.class);
        }else{
            IsExit = true;
            onBackPressed();
        }

        if (getIntent().getStringExtra("LocInfo") != null) {
            String LocationAddress = getIntent().getStringExtra("LocInfo");
            LocInfo = new Gson().fromJson(LocationAddress, LocationAddress.class);
        }

        if (getIntent().getStringExtra("LiftMode") != null)
            LiftMode = getIntent().getStringExtra("LiftMode");

        if (getIntent().getStringExtra("AcqTime") != null)
            AcqTime = getIntent().getStringExtra("AcqTime");

        if (getIntent().getStringExtra("MinLocationTime") != null)
            MinLocationTime = getIntent().getStringExtra("MinLocationTime");

        // Missing coordinates are sent as 0.
        Latitude = getIntent().getDoubleExtra("Latitude", 0);
        Longitude = getIntent().getDoubleExtra("Longitude", 0);

        onInitLiftResponseReceived();

    }

    @Override
    protected void onResume() {
        super.onResume();
        SelectMenuItem(4);
    }

    @Override
    protected void onDestroy() {
        if (timerRetry != null)
            timerRetry.cancel();
        super.onDestroy();
    }

    /**
     * Sets the starting state: loading and message panels shown, details and floor list hidden,
     * NEXT shown, CALL and cancel-retry hidden, until onInitLiftResponseReceived picks a mode.
     */
    public void initControl(){

        txtProgressMessage = (TextView) findViewById(R.id.txtProgressMessage);
        lblFloorHeader = (TextView) findViewById(R.id.lblFloorHeader);
        lblSourceFloor = (TextView) findViewById(R.id.lblSourceFloor);
        txtMessage = (TextView) findViewById(R.id.txtMessage);
        btnNext = (TextView) findViewById(R.id.btnNext);

        lyrMessage = (RelativeLayout) findViewById(R.id.lyrMessage);
        lyrListing = (LinearLayout) findViewById(R.id.lyrListing);

        lstDestination = (RecyclerView) findViewById(R.id.lstDestination);
        // setAdapter replaces this linear manager with a three-column grid.
        lstDestination.setLayoutManager(new LinearLayoutManager(this));

        lyrDetails = (LinearLayout) findViewById(R.id.lyrDetails);
        lyrLoading = (RelativeLayout) findViewById(R.id.lyrLoading);

        lblSiteName = (TextView) findViewById(R.id.lblSiteName);
        btnCall = (TextView) findViewById(R.id.btnCall);
        btnCancel = (TextView) findViewById(R.id.btnCancel);

        btnCall.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnNext.setOnClickListener(this);

        lblLiftName = (TextView) findViewById(R.id.lblLiftName);

        btnCancelRetry = (TextView) findViewById(R.id.btnCancelRetry);
        btnCancelRetry.setOnClickListener(this);
        btnCancelRetry.setVisibility(View.GONE);

        txtTimer = (TextView) findViewById(R.id.txtTimer);

        btnCall.setVisibility(View.GONE);

        lyrMessage.setVisibility(View.VISIBLE);
        lyrDetails.setVisibility(View.GONE);
        lyrLoading.setVisibility(View.VISIBLE);
        lyrListing.setVisibility(View.GONE);

        btnNext.setVisibility(View.VISIBLE);

        txtMessage.setText("");
        lblSourceFloor.setText("");
    }

    /**
     * Creates a new adapter over Collection2 on each call, laid out three per row; ten floors, for
     * example, fill four rows (3+3+3+1).
     */
    private void setAdapter() {

        lstDestination.setHasFixedSize(true);
        adapterDestination = new CallLiftDestinationAdapter(this, Collection2);
        lstDestination.setLayoutManager(new GridLayoutManager(this, 3));
        lstDestination.setAdapter(adapterDestination);

    }

    void StartSync(){
        lyrLoading.setVisibility(View.VISIBLE);
        lyrDetails.setVisibility(View.GONE);
    }

    /**
     * Also clears the progress and countdown text left by a call, so a finished round trip shows
     * no stale retry state.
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

            // With a one-floor limit, the choice is read from the Destination field, where empty
            // or "-1" means nothing was picked.
            if (CResponse.MaxFloors == 1) {

                if (Destination.isEmpty() || Destination.equalsIgnoreCase("-1")) {
                    ScreenUtility.ShowToast(objActivity, "Select your destination floor", Toast.LENGTH_SHORT);
                    return;
                }

            } else {

                // With several floors allowed, the selected items are counted and their codes
                // joined. For example, with MaxFloors 2 and floors "3" and "7" selected,
                // MultiFloors becomes "3,7"; a third selection shows the limit toast and nothing
                // is sent.
                List<String> list = new ArrayList<String>();
                int Count = 0;

                for (int i = 0; i < adapterDestination.Collection.size(); i++) {

                    if (adapterDestination.Collection.get(i).IsSelected) {
                        Count++;
                        list.add(adapterDestination.Collection.get(i).Code);
                    }
                }


                if (Count == 0){
                    ScreenUtility.ShowToast(objActivity, "Select your destination floor", Toast.LENGTH_SHORT);
                    return;
                }else if (Count > CResponse.MaxFloors){
                    ScreenUtility.ShowToast(objActivity, "Max. " + CResponse.MaxFloors + " floors can be selected", Toast.LENGTH_SHORT);
                    return;
                }

                MultiFloors = TextUtils.join(",", list);
            }

            // Goes out with whatever RequestType holds; NextClick and the init path reset it to
            // CALL before a fresh pick.
            new CallSyncTask().execute();
        }
        else if (id == R.id.btnCancel) {

            onBackPressed();
        }
        else if (id == R.id.btnNext) {

            NextClick();
        }
        else if (id == R.id.btnCancelRetry) {

            // Cancelling a queued call sends CANCEL; onPreExecute stops the countdown first, so no
            // automatic retry follows.
            RequestType = "CANCEL";
            new CallSyncTask().execute();
        }
    }

    /**
     * Clears every selection so that a source pick does not carry over into the destination grid,
     * shows the list with a GO button and resets RequestType to CALL.
     */
    void NextClick(){

        for (int i = 0; i < adapterDestination.Collection.size(); i++) {
            adapterDestination.Collection.get(i).IsSelected = false;
        }

        adapterDestination.notifyDataSetChanged();

        btnCall.setVisibility(View.VISIBLE);
        btnCall.setText("GO");
        lyrMessage.setVisibility(View.GONE);
        lyrListing.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.GONE);

        RequestType = "CALL";
    }

    /**
     * Any exception is caught and printed, which leaves the panels in whatever state they had
     * reached.
     */
    public void onInitLiftResponseReceived() {

        try {

            GroupCode = CResponse.GroupCode;
            TableNo = CResponse.TableNo;
            ScreenUtility.Log("Group", GroupCode);

            // The list stays without an adapter unless the block below calls setAdapter, which
            // happens only when Message is empty and at least one floor came back.
            lstDestination.setAdapter(null);

            if (CResponse == null || CResponse.FloorList == null) {
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response", this);
                return;
            }

            if (CResponse.Message.isEmpty() && CResponse.FloorList.size() > 0) {
                Collection2.clear();
                Collection2.addAll(CResponse.FloorList);
                setAdapter();
            }

            if (CResponse.MaxFloors > 1)
                lblFloorHeader.setText("My destination floors");
            else
                lblFloorHeader.setText("My destination floor");
            LiftCode = CResponse.LiftCode;

            lblLiftName.setText(LiftCode);
            lblSiteName.setText(CResponse.ProjectName);

            // The source floor is shown and kept only when the server supplied one; otherwise
            // Source keeps "-1".
            if (CResponse.SourceFloorNo != null && !CResponse.SourceFloorNo.isEmpty()){
                lblSourceFloor.setText("I am at floor "+CResponse.SourceFloorDesc);
                Source = CResponse.SourceFloorNo;
            }

            if (!CResponse.IsGold)
                txtMessage.setText("Press ‘NEXT‘ to give the call of your destination floor.");
            else {
                if (CResponse.CallMode.equalsIgnoreCase("outside"))
                    txtMessage.setText("Please wait for the elevator to arrive at your floor. \n\nOnce the lift arrives and door opens press ‘NEXT‘ to give the call of your destination floor and enter the elevator.");
                else
                    txtMessage.setText("Press ‘NEXT‘ to give the call of your destination floor.");
            }

            // Chooses one of three starts. Gold with Combo begins with a source pick behind CALL.
            // Non-gold, or an inside call, goes straight to the destination grid. A gold outside
            // call waits with NEXT until the lift arrives.
            if (CResponse.IsGold && LiftMode.equalsIgnoreCase("Combo")) {

                for (int i = 0; i < adapterDestination.Collection.size(); i++)
                    adapterDestination.Collection.get(i).IsSelected = false;
                adapterDestination.notifyDataSetChanged();

                lyrMessage.setVisibility(View.GONE);
                lyrListing.setVisibility(View.VISIBLE);

                btnCall.setVisibility(View.VISIBLE);
                btnCall.setText("CALL");
                btnNext.setVisibility(View.GONE);

                SelectionMode = "Source";
                lblFloorHeader.setText("I am at floor");
            }else if (!CResponse.IsGold || CResponse.CallMode.equalsIgnoreCase("Inside")){

                // NextClick has already set the panels, so only EndSync is needed before
                // returning.
                NextClick();
                EndSync();
                return;
            }else{

                lyrMessage.setVisibility(View.VISIBLE);
                lyrListing.setVisibility(View.GONE);

                btnCall.setVisibility(View.GONE);
                btnCall.setText("GO");
                btnNext.setVisibility(View.VISIBLE);

                SelectionMode = "Destination";

                if (CResponse.MaxFloors > 1)
                    lblFloorHeader.setText("My destination floors");
                else
                    lblFloorHeader.setText("My destination floor");
            }

            EndSync();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        if (CResponse == null || !CResponse.IsGold || (!CResponse.CallMode.equalsIgnoreCase("outside") && !LiftMode.equalsIgnoreCase("Combo")) || TableNo.isEmpty())
            IsExit = true;

        if (IsExit)
            super.onBackPressed();
        else {
            // A pending call without a destination is reported before leaving
            if (!TableNo.isEmpty())
                new DestiNotGivenTask().execute();
        }
    }

    /**
     * Posts one CallLift request and moves the screen on according to the reply; it re-creates
     * itself for SENT and through the retry timer for QUEUED.
     */
    class CallSyncTask extends MyAsyncTask<Void, Void, String> {

        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPreExecute() {

            // Stops a pending automatic retry so it cannot go out alongside a manual call or
            // cancel.
            if (timerRetry != null)
                timerRetry.cancel();

            // The SENT and RETRY texts come from the previous SaveResponse, so they must be read
            // before the reset below.
            if (RequestType.equalsIgnoreCase("CALL"))
                txtProgressMessage.setText(CResponse.CallMsg);
            else if (RequestType.equalsIgnoreCase("SENT")){
                txtProgressMessage.setText(SaveResponse.SentMsg);

                txtTimer.setText("");
                btnCancelRetry.setVisibility(View.GONE);
            }
            else if (RequestType.equalsIgnoreCase("CANCEL")){
                txtProgressMessage.setText("");
                txtTimer.setText("");
                btnCancelRetry.setVisibility(View.GONE);
            }
            else if (RequestType.equalsIgnoreCase("RETRY")){
                txtProgressMessage.setText(SaveResponse.CallMsg);

                txtTimer.setText("");
                btnCancelRetry.setVisibility(View.GONE);
            }

            StartSync();
            // A fresh object means a failed send never leaves an older ResponseType in place.
            SaveResponse = new InitCallLiftResponse();
        }

        @Override
        protected String doInBackground(Void params) {

            String strResponse = WebServiceHandler.MakeServiceCall("CallLift", GetParametersForCallLift(), Configs.MOBILE_SERVICE);

            if (strResponse == null)
                return "Connection to Acme Server could not be established\nTry again";

            return onResponseReceived(strResponse);
        }

        @Override
        protected void onPostExecute(String Message) {

            // A null message also comes back when the server JSON has no Message field, and it is
            // then treated like a connection failure.
            if (Message == null)
                Message = "Connection to Acme Server could not be established\nTry again";

            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    IsExit = true;
                    onBackPressed();
                }
            };

            // Any non-empty message ends the flow: OK on the dialog forces an exit.
            if (!Message.isEmpty()) {

                txtProgressMessage.setText("");
                txtTimer.setText("");
                btnCancelRetry.setVisibility(View.GONE);

                ScreenUtility.ShowMessageWithOk(Message, objActivity, onClickListener);

            } else {

                // SUCCESS keeps the server's session fields for the next request. After a gold
                // source call, the screen switches to the destination wait panel and Destination
                // is cleared.
                if (SaveResponse.ResponseType.equalsIgnoreCase("SUCCESS")) {

                    TableNo = SaveResponse.TableNo;
                    GroupCode = SaveResponse.GroupCode;
                    MessageCode = SaveResponse.MessageCode;
                    QueueTime = SaveResponse.QueueTime;

                    if (SelectionMode.equalsIgnoreCase("Source") && CResponse.IsGold) {

                        txtMessage.setText("Please wait for the elevator to arrive at your floor. \n\nOnce the lift arrives and door opens press ‘NEXT‘ to give the call of your destination floor and enter the elevator.");

                        lyrMessage.setVisibility(View.VISIBLE);
                        lyrListing.setVisibility(View.GONE);

                        btnCall.setVisibility(View.GONE);
                        btnNext.setVisibility(View.VISIBLE);

                        SelectionMode = "Destination";

                        if (CResponse.MaxFloors > 1)
                            lblFloorHeader.setText("My destination floors");
                        else
                            lblFloorHeader.setText("My destination floor");

                        Destination = "-1";
                    }

                    EndSync();

                }else if (SaveResponse.ResponseType.equalsIgnoreCase("FAILURE")){

                    // FAILURE goes through onBackPressed with IsExit unchanged, so an open table
                    // number may be reported before leaving.
                    onBackPressed();

                }else if (SaveResponse.ResponseType.equalsIgnoreCase("SENT")){

                    // SENT is followed at once by another request of type SENT; EndSync is not
                    // called, so the loading panel stays up.
                    RequestType = "SENT";
                    TableNo = SaveResponse.TableNo;
                    GroupCode = SaveResponse.GroupCode;
                    MessageCode = SaveResponse.MessageCode;
                    QueueTime = SaveResponse.QueueTime;

                    new CallSyncTask().execute();

                }else if (SaveResponse.ResponseType.equalsIgnoreCase("QUEUED")){

                    // QUEUED starts a countdown of RetryTimeout seconds ticking every 500 ms, for
                    // example 15 seconds giving 15000 ms, after which onFinish sends RETRY. The
                    // loading panel stays visible while it runs.
                    RequestType = "RETRY";
                    TableNo = SaveResponse.TableNo;
                    MessageCode = SaveResponse.MessageCode;
                    GroupCode = SaveResponse.GroupCode;
                    QueueTime = SaveResponse.QueueTime;

                    btnCancelRetry.setVisibility(View.VISIBLE);
                    txtProgressMessage.setText(SaveResponse.QueueMsg);
                    txtTimer.setText("Retrying in "+SaveResponse.RetryTimeout+" seconds");

                    timerRetry = new CounterClassRetry(SaveResponse.RetryTimeout * 1000, 500);
                    timerRetry.start();
                }
            }
        }

        /**
         * Serialises the request with Gson, Base64-encodes the JSON bytes and sends them as the
         * single "Request" parameter.
         */
        public List<BasicNameValuePair> GetParametersForCallLift() {
            // Building Parameters
            List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();

            Gson gson = new Gson();
            CallLiftRequest request = new CallLiftRequest();
            String jsonRequest = "";

            try {

                // The Source field carries the tracked source floor only for non-gold outside
                // calls; in every other case it repeats Destination.
                if (!CResponse.IsGold && CResponse.CallMode.equalsIgnoreCase("outside"))
                    request.Source = Source;
                else
                    request.Source = Destination;

                request.Destination = Destination;
                request.MultiFloors = MultiFloors;
                request.LiftCode = LiftCode;
                request.LiftMode = LiftMode;
                request.SelectionMode = SelectionMode;
                request.IsGold = CResponse.IsGold;

                request.iOS = false;
                request.VersionNo = ScreenUtility.GetVersionNo(objActivity);
                // Read under the key spelled "MobilNo"; empty when the preference is absent.
                request.MobileNo = MyPreference.GetString(objActivity, "MobilNo", "");
                request.UserCode = MyPreference.GetString(objActivity, "UserCode", "");
                request.GroupCode = GroupCode;
                request.GroupInd = GroupInd;
                request.MinLocationTime = MinLocationTime;
                request.Latitude = Latitude;
                request.Longitude = Longitude;
                request.AcqTime = AcqTime;
                request.CallMode = CResponse.CallMode;
                request.LocationInfo = LocInfo;
                request.RequestType = RequestType;
                request.TableNo = TableNo;
                request.MessageCode = MessageCode;
                request.QueueTime = QueueTime;

                jsonRequest = gson.toJson(request);

            } catch (Exception e) {
                e.printStackTrace();
            }

            ScreenUtility.Log("Init Request", jsonRequest);
            jsonRequest = Base64.encodeBytes(jsonRequest.toString().getBytes());
            ScreenUtility.Log("Init value", jsonRequest);
            parameters.add(new BasicNameValuePair("Request", jsonRequest));
            return parameters;
        }

        /**
         * Returns the server's Message: empty lets onPostExecute act on ResponseType, while null
         * or non-empty text is handled as an error there. A parse error yields a generic text and
         * an empty SaveResponse.
         */
        String onResponseReceived(String response) {

            String value = "An error occurred in server response";
            try {

                Gson gson = new Gson();
                SaveResponse = gson.fromJson(response, InitCallLiftResponse.class);
                if (SaveResponse != null)
                    value = SaveResponse.Message;

                if (SaveResponse != null && SaveResponse.Message != null && !SaveResponse.Message.isEmpty()) {
                    value = SaveResponse.Message;
                }

            } catch (Exception e) {
                value = "An error occurred in server response";
                e.printStackTrace();
                SaveResponse = new InitCallLiftResponse();
            }
            return value;
        }

    }

    /**
     * Reports that a call ended without a destination, then always closes the screen, whatever the
     * outcome.
     */
    class DestiNotGivenTask extends MyAsyncTask<Void, Void, String> {

        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPreExecute() {

            StartSync();

            // Reset before each send. The parsed reply goes into SaveResponse instead, through
            // onResponseReceived below.
            DestiResponse = new InitCallLiftResponse();
        }

        @Override
        protected String doInBackground(Void params) {

            String strResponse = WebServiceHandler.MakeServiceCall("CallLiftDestiNotGiven", GetParametersForDestinationNotGiven(), Configs.MOBILE_SERVICE);

            if (strResponse == null)
                return "Connection to Acme Server could not be established\nTry again";

            return onResponseReceived(strResponse);
        }

        /**
         * The returned message is ignored; even a connection failure ends with the screen closing.
         */
        @Override
        protected void onPostExecute(String Message) {


            EndSync();

            IsExit = true;
            onBackPressed();

        }

        /**
         * Sends only the session identifiers and user identity, built with org.json and
         * Base64-encoded like the call request. A JSONException keeps the fields added so far.
         */
        public List<BasicNameValuePair> GetParametersForDestinationNotGiven() {
            // Building Parameters

            List<BasicNameValuePair> parameters = new ArrayList<>();

            JSONObject json = new JSONObject();

            try {

                json.put("GroupCode", GroupCode);
                json.put("TableNo", TableNo);

                json.put("iOS", false);
                json.put("MobileNo", MyPreference.GetString(objActivity, "MobilNo", ""));
                json.put("UserCode", MyPreference.GetString(objActivity, "UserCode", ""));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            ScreenUtility.Log("Request Call Lift Details", json.toString());

            String jsonRequest = Base64.encodeBytes(json.toString().getBytes());
            parameters.add(new BasicNameValuePair("Request", jsonRequest));

            return parameters;
        }

        /**
         * Parses into SaveResponse, the same field CallSyncTask uses; onPostExecute does not read
         * the returned text.
         */
        String onResponseReceived(String response) {

            String value = "An error occurred in server response";
            try {

                Gson gson = new Gson();
                SaveResponse = gson.fromJson(response, InitCallLiftResponse.class);
                if (SaveResponse != null)
                    value = SaveResponse.Message;

                if (SaveResponse != null && SaveResponse.Message != null && !SaveResponse.Message.isEmpty()) {
                    value = SaveResponse.Message;
                }

            } catch (Exception e) {
                value = "An error occurred in server response";
                e.printStackTrace();
                SaveResponse = new InitCallLiftResponse();
            }
            return value;
        }

    }

    /**
     * Countdown used after a QUEUED reply; it updates the retry text on each tick and sends a
     * RETRY request when time runs out.
     */
    class CounterClassRetry extends CountDownTimer {


        public CounterClassRetry(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onFinish() {

            // Must be set before sending so that onPreExecute and the server treat this as a
            // retry.
            RequestType = "RETRY";

            new CallSyncTask().execute();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // toSeconds truncates; 9600 ms remaining shows as "09".
            String time = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
            txtTimer.setText("Retrying in "+time+" seconds");
        }
    }

}
