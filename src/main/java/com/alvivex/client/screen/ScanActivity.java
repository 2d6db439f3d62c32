/*
 * Loads the user's lift list from the mobile service, collects device locations, and takes a lift
 * code from a QR scan or a spinner to place a lift call. Location permission and GPS checks gate
 * the first "AddComplaint" request (LiftSyncTask). The camera starts only after that request
 * succeeds. A chosen code runs InitCallLiftSyncTask, which sends the latest location details; an
 * INIT reply starts CounterClass, which tests the collected locations against the lift's position
 * until one passes or time runs out. Either outcome re-sends the init request, and a SUCCESS reply
 * either opens a call-lift screen or runs CallSyncTask, whose SENT and QUEUED replies chain
 * further requests through RequestType, SaveResponse and the retry timer.
 */
package com.alvivex.client.screen;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.ComplaintDetailResponse;
import com.alvivex.client.Response.calllift.InitCallLiftResponse;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.DateTimeUtility;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.common.PermissionManagerNew;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.LiftList;
import com.alvivex.client.json.LocationAddress;
import com.alvivex.client.manager.AccountManager;
import com.alvivex.client.request.lms.CallLiftRequest;
import com.alvivex.client.screen.calllift.CallLiftGoldScreen;
import com.alvivex.client.screen.calllift.CallLiftScreen;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanActivity extends MenuScreenNew implements ZBarScannerView.ResultHandler, View.OnClickListener,
        AdapterView.OnItemSelectedListener, LocationListener {
    /**
     * Self-reference so anonymous listeners and inner tasks can pass this activity as a Context.
     */
    ScanActivity objActivity;
    private ZBarScannerView mScannerView;
    /**
     * Reply to the "AddComplaint" request; its LiftCodeList feeds the spinner.
     */
    ComplaintDetailResponse LiftResponse;
    LinearLayout lyrDetails, lyrSpinnerDetails;
    RelativeLayout lyrLoading;
    TextView btnGo, txtTimer, btnCancelRetry;
    EditText txtLiftCode;
    /**
     * objInitLiftResponse holds the latest InitCallLift reply and is later extended with
     * call-queue fields; SaveResponse holds the latest CallLift reply.
     */
    InitCallLiftResponse objInitLiftResponse, SaveResponse;
    /**
     * Stay 0.0 until GenerateLocationDetails copies a fetched location in, and are sent as-is in
     * both request types.
     */
    Double Latitude = 0.0D, Longitude = 0.0D;
    /**
     * AcqTime stays empty until a location has been turned into request details, which
     * InitCallLiftSyncTask uses to decide whether to build them. RequestType selects the progress
     * message and is sent to the server; the other four are copied from CallLift replies and
     * echoed back in the next CallLift request.
     */
    String AcqTime = "", RequestType = "Init", TableNo = "", MessageCode = "", QueueTime = "", GroupCode = "";
    Geocoder coder;
    /**
     * LiftMode is "QR" for a scanned code and "Combo" for a spinner pick; "QR" always routes to
     * CallLiftGoldScreen in ShowCOPScreen.
     */
    String LiftCode, LiftMode;
    LocationAddress LocInfo = new LocationAddress();
    /**
     * Insertion-ordered so the spinner shows lifts in the order the server listed them.
     */
    LinkedHashMap<String, String> LiftComboList = new LinkedHashMap<>();
    LocationManager LocMgr;
    /**
     * True while at least one provider is registered, so onResume does not register listeners a
     * second time.
     */
    boolean LocationFetchStatus = false;
    /**
     * Cutoff in epoch milliseconds; fetched locations timestamped before it fail ProcessLocation.
     */
    long MinLocationTime;
    /**
     * Every non-null, non-mock location received, in arrival order; CounterClass reads it
     * incrementally.
     */
    List<Location> FetchedLocations = new ArrayList<>();
    /**
     * IsLocationAvailable becomes true once a location passes ProcessLocation; IsLocFailure
     * becomes true when verification gives up. Both are sent in the init request.
     */
    boolean IsLocationAvailable = false, IsLocFailure = false;
    /**
     * Index of the first entry in FetchedLocations that CounterClass has not checked yet.
     */
    int FetchedLocationsInd = 0;

    CounterClass timerLocVerification;
    TextView txtProgressMessage;
    CounterClassRetry timerRetry;
    boolean IsCameraStarted = false;
    Spinner spnLiftCode;

    /**
     * Request code for the location permission prompt; onRequestPermissionsResult matches the same
     * value as the literal 199.
     */
    static int MY_PERMISSIONS_REQUEST_ACCESS_LOCATION = 199;
    /**
     * Minimum interval between updates in milliseconds: 3 s for the network provider and 2 s for
     * GPS.
     */
    static int LOCATION_FETCH_FREQUENCY = 3 * 1000, LOCATION_FETCH_FREQUENCY_GPS = 2 * 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaced in initControl by the view from the inflated layout, which is the instance the
        // activity actually uses.
        mScannerView = new ZBarScannerView(this);
        coder = new Geocoder(this);
        // Inflates into FrameContainer from the base screen, so the views must exist before
        // initControl looks them up.
        getLayoutInflater().inflate(R.layout.activity_scanner_view, FrameContainer);

        objActivity = this;
        initControl();
        // Shows the loading layer until LiftSyncTask finishes.
        StartSync();
        // LocMgr must be set before AskForPermission, because PostPermission and the location
        // listeners use it straight away.
        LocMgr = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        AskForPermission();
    }

    public void initControl() {
        txtProgressMessage = (TextView) findViewById(R.id.txtProgressMessage);
        btnCancelRetry = (TextView) findViewById(R.id.btnCancelRetry);
        btnCancelRetry.setOnClickListener(this);
        btnCancelRetry.setVisibility(View.GONE);

        txtTimer = (TextView) findViewById(R.id.txtTimer);
        lyrDetails = (LinearLayout) findViewById(R.id.lyrDetails);
        lyrLoading = (RelativeLayout) findViewById(R.id.lyrLoading);

        mScannerView = (ZBarScannerView) findViewById(R.id.mScannerView);

        btnGo = (TextView) findViewById(R.id.btnGo);

        txtLiftCode = (EditText) findViewById(R.id.txtLiftCode);
        // Upper-cases input and caps it at 11 characters.
        txtLiftCode.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(11)});

        spnLiftCode = (Spinner) findViewById(R.id.spnLiftCode);
        lyrSpinnerDetails = (LinearLayout) findViewById(R.id.lyrSpinnerDetails);

        // Hides the spinner section when no user code is stored.
        if (AccountManager.UserCode(objActivity).isEmpty()) {
            lyrSpinnerDetails.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenUtility.Log("CallLift Scan act", "Resume");
        // Highlights menu entry 4 of the base screen.
        SelectMenuItem(4);
        mScannerView.setResultHandler(this);
        // IsCameraStarted is set only after lift details load, so a resume during the first
        // request does not open the camera early.
        if (IsCameraStarted)
            mScannerView.startCamera();
        // Registers listeners again only if none are running and no location has been verified
        // yet; after verification, no more fixes are needed.
        if (!LocationFetchStatus && !IsLocationAvailable)
            StartLocationListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume restarts the camera only once lift details have loaded and started it.
        mScannerView.stopCamera();
        StopLocationListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners and both timers are stopped so that no callbacks or chained requests fire into
        // a destroyed activity.
        StopLocationListeners();
        if (timerLocVerification != null) {
            timerLocVerification.cancel();
        }
        if (timerRetry != null) {
            timerRetry.cancel();
        }
    }

    @Override
    public void handleResult(Result rawResult) {
        Log.v("kkkk", rawResult.getContents());
        Log.v("uuuu", rawResult.getBarcodeFormat().getName());

        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 400 ms to confirm the scan.
        v.vibrate(400);

        // The scanned text is used as the lift code without checks; the server's reply decides
        // whether it is valid.
        LiftCode = rawResult.getContents();
        LiftMode = "QR";
        onLiftCodeSelected();
    }

    void StartSync() {
        // StartSync and EndSync toggle between the loading layer and the details layout.
        lyrLoading.setVisibility(View.VISIBLE);
        lyrDetails.setVisibility(View.GONE);
    }

    void EndSync() {
        lyrLoading.setVisibility(View.GONE);
        lyrDetails.setVisibility(View.VISIBLE);
        // Also clears the progress text, the retry countdown and the cancel button left over from
        // a call flow.
        txtProgressMessage.setText("");
        txtTimer.setText("");
        btnCancelRetry.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancels a queued call: the cancel button is visible only after a QUEUED reply, and
            // CANCEL goes through the same CallSyncTask path.
            case R.id.btnCancelRetry:
                RequestType = "CANCEL";
                new CallSyncTask().execute();
                break;
            case R.id.btnGo:
                break;
            default:
                break;
        }
    }

    // ------------------ Lift Details ------------------ //

    class LiftSyncTask extends MyAsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            StartSync();
            // Reset so a failed request leaves an empty response rather than the previous one.
            LiftResponse = new ComplaintDetailResponse();
        }

        @Override
        protected String doInBackground(Void v) {
            String URL = Configs.MOBILE_SERVICE;
            String MethodName = "AddComplaint";
            String ResponseString = WebServiceHandler.MakeServiceCall(MethodName, GetParametersForLiftList(), URL);
            ScreenUtility.Log("CallLift Response", ResponseString);
            // A null response means the service call itself failed; the text returned here reaches
            // onPostExecute as an error.
            if (ResponseString == null) {
                return "Connection to Acme Server could not be established\nTry again";
            }
            return onResponseReceived(ResponseString);
        }

        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPostExecute(String Message) {
            EndSync();
            if (Message == null)
                Message = "";

            if (!Message.isEmpty()) {
                android.content.DialogInterface.OnClickListener MessageConf = new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                };
                ScreenUtility.ShowMessageWithOk(Message, objActivity, MessageConf);
            } else {
                mScannerView.startCamera();
                // Lets onResume restart the camera after later pauses.
                IsCameraStarted = true;
                onDetailsReceived();
            }
        }

        /**
         * Builds the form pair "Request" from Base64 of the JSON body, with the phone number and
         * user code from preferences and CallLift set to true.
         */
        public List<BasicNameValuePair> GetParametersForLiftList() {
            List<BasicNameValuePair> pairList = new ArrayList<BasicNameValuePair>();
            JSONObject obj = new JSONObject();
            try {
                obj.put("MobileNo", MyPreference.GetString(objActivity, "MobilNo", ""));
                obj.put("UserCode", MyPreference.GetString(objActivity, "UserCode", ""));
                obj.put("CallLift", true);
                obj.put("VersionNo", ScreenUtility.GetVersionNo(objActivity));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String request = Base64.encodeBytes(obj.toString().getBytes());
            pairList.add(new BasicNameValuePair("Request", request));
            return pairList;
        }

        /**
         * Returns the server's Message field, so an empty Message counts as success. A parse
         * failure or null result returns the generic error and leaves an empty response; returning
         * from finally makes that string the result in every case.
         */
        String onResponseReceived(String ResponseString) {
            String Message = "An error occurred in server response";
            try {
                Gson gson = new Gson();
                LiftResponse = gson.fromJson(ResponseString, ComplaintDetailResponse.class);

                if (LiftResponse != null) {
                    Message = LiftResponse.Message;
                } else {
                    Message = "An error occurred in server response";
                }
            } catch (Exception e) {
                e.printStackTrace();
                Message = "An error occurred in server response";
                LiftResponse = new ComplaintDetailResponse();
            } finally {
                return Message;
            }
        }
    }

    /**
     * Rebuilds LiftComboList from the response, mapping each LiftCode to its LiftProject; a null
     * or empty list leaves the map empty, and a repeated code keeps its first position with the
     * last project.
     */
    void GenerateLiftCodeSpinner() {
        LiftComboList.clear();
        List<LiftList> objList = LiftResponse.LiftCodeList;
        if (objList == null) return;
        if (objList.size() == 0) return;

        LiftList obj = null;
        for (int i = 0; i < objList.size(); i++) {
            obj = objList.get(i);
            LiftComboList.put(obj.LiftCode, obj.LiftProject);
        }
    }

    public void onDetailsReceived() {
        int Index = 0;
        try {
            if (LiftResponse == null) {
                ScreenUtility.ShowMessageWithOk("An error occurred while processing server response", objActivity, null);
                return;
            }
            GenerateLiftCodeSpinner();
            // The spinner items are map entries; onItemSelected casts them back to Map.Entry.
            ScreenUtility.BindComboCustom(spnLiftCode, LiftComboList, objActivity);
            ArrayList<String> keys = new ArrayList<String>(LiftComboList.keySet());
            // The "-111" entry is the initial selection, and onItemSelected ignores it, so showing
            // it sends no request.
            Index = keys.indexOf("-111");
            spnLiftCode.setSelection(Index, false);
            // The listener is attached only after the initial selection is set.
            spnLiftCode.setOnItemSelectedListener(this);

            // The spinner is hidden when there is at most one lift to choose from.
            if (LiftResponse.LiftCodeList.size() <= 1) {
                lyrSpinnerDetails.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spnLiftCode:
                // The selected item is a Map.Entry whose key is the lift code and whose value is
                // the project shown.
                Map.Entry<String, String> entry = (Map.Entry) spnLiftCode.getSelectedItem();
                if (entry.getKey().equalsIgnoreCase("-111")) return;

                LiftCode = entry.getKey();
                LiftMode = "Combo";
                onLiftCodeSelected();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    // ----------------------- //

    public void onLiftCodeSelected() {
        // Each selection starts a new init request using the current LiftCode, LiftMode and
        // RequestType.
        new InitCallLiftSyncTask().execute();
    }

    // ----------------------- //

    public void AskForPermission() {
        // With permission already granted, PostPermission runs at once; otherwise it runs from
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Permission is not granted
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_ACCESS_LOCATION);
        } else {
            PostPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 199: {
                // Each granted entry calls PostPermission; each denied entry shows a prompt whose
                // OK opens the permission settings.
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];

                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        PostPermission();
                    } else {
                        android.content.DialogInterface.OnClickListener PermOpen = new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ScreenUtility.OpenPermissionScreen(objActivity);
                            }
                        };
                        ScreenUtility.ShowMessageWithOk("Please allow Location permission.", objActivity, PermOpen);
                    }
                }
            }
            break;
        }
    }

    void PostPermission() {
        // Only the GPS provider counts; with it off, the user is sent to location settings, and
        // the result arrives in onActivityResult with code 101.
        boolean IsLocationOn = LocMgr.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!IsLocationOn) {
            android.content.DialogInterface.OnClickListener LocConf = new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 101);
                }
            };
            ScreenUtility.ShowMessageWithOk("Please Turn ON Location from Settings to use this feature.", objActivity, LocConf);
            return;
        }

        // Loading lift details and starting location listeners at the same time lets fixes pile up
        // before a code is chosen.
        new LiftSyncTask().execute();
        StartLocationListeners();
    }

    // ------------------------------------- Location -------------------------------------- //

    public void StartLocationListeners() {
        // Removes earlier registrations first, so repeated calls never leave duplicate listeners.
        StopLocationListeners();
        try {
            boolean Permission = PermissionManagerNew.CanUseLocation(this);
            if (Permission) {
                try {
                    List<String> ProviderList = LocMgr.getAllProviders();
                    if (ProviderList.contains(LocationManager.GPS_PROVIDER)) {
                        LocMgr.requestLocationUpdates(LocationManager.GPS_PROVIDER, (long) LOCATION_FETCH_FREQUENCY_GPS, 0, this);
                        // The provider's last known fix is added straight away so verification has
                        // data before the first update arrives; a null fix is ignored by
                        // onLocationReceived.
                        Location FetchedLocation = LocMgr.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        onLocationReceived(FetchedLocation, false);
                        LocationFetchStatus = true;
                    }

                    if (ProviderList.contains(LocationManager.NETWORK_PROVIDER)) {
                        LocMgr.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, (long) LOCATION_FETCH_FREQUENCY, 0, this);
                        Location FetchedLocation = LocMgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        onLocationReceived(FetchedLocation, false);
                        LocationFetchStatus = true;
                    }
                } catch (SecurityException se) {
                    se.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (LocationFetchStatus)
            ScreenUtility.Log("Start", "Loc Listener");
    }

    public void StopLocationListeners() {
        try {
            boolean Permission = PermissionManagerNew.CanUseLocation(this);
            if (Permission) {
                if (LocMgr != null) {
                    LocMgr.removeUpdates(this);
                }
            }
            // Cleared even without permission, so onResume will try to register again.
            LocationFetchStatus = false;
        } catch (SecurityException se) {
            se.printStackTrace();
        }
        ScreenUtility.Log("Stop", "Loc Listener");
    }

    @Override
    public void onLocationChanged(Location location) {
        onLocationReceived(location, true);
    }

    void onLocationReceived(Location location, boolean LogDetails) {
        if (location == null)
            return;

        boolean IsMockLocation = location.isFromMockProvider();
        // Mock locations are dropped and never reach verification.
        if (IsMockLocation) return;

        // Only appended here; CounterClass tracks which entries it has already checked, and
        // InitScanner clears the list.
        FetchedLocations.add(location);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(location.getTime());
        Date CurrentDate = cal.getTime();
        String LogMessage = DateTimeUtility.GetFormattedDateTime(CurrentDate);
        ScreenUtility.Log("Location of time ", LogMessage);
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 re-checks the permission and carries on or leaves the screen. Code 101 comes
        // back from location settings and always calls LoadScreen(0.0) and finishes, whatever the
        // user changed.
        if (requestCode == 100) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                PostPermission();
            } else {
                LoadScreen(0.0);
                finish();
            }
        } else if (requestCode == 101) {
            LoadScreen(0.0);
            finish();
        }
    }

    // ------------------------------------------------------------------------------------- //

    class InitCallLiftSyncTask extends MyAsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            // Stops a pending call retry so it cannot overlap this request.
            if (timerRetry != null) {
                timerRetry.cancel();
            }
            if (RequestType.equalsIgnoreCase("INIT")) {
                txtProgressMessage.setText("Please wait ...");
            }
            StartSync();

            // Location details are built only if none exist yet. MinLocationTime is computed from
            // the previous reply before that reply is replaced below. On the very first init there
            // is no reply, so MinLocationTime stays as it was.
            if (AcqTime.isEmpty()) {
                if (objInitLiftResponse != null) {
                    // Example: MinLocationDuration 5 gives now minus 5*60*1000 = 300000 ms, so
                    // only fixes from the last five minutes pass.
                    MinLocationTime = System.currentTimeMillis() - (objInitLiftResponse.MinLocationDuration * 60 * 1000);
                }
                GenerateLocationDetailsForInit();
            }
            // Replaced so a failed parse leaves an empty response instead of stale values.
            objInitLiftResponse = new InitCallLiftResponse();
        }

        @Override
        protected String doInBackground(Void v) {
            String URL = Configs.MOBILE_SERVICE;
            String MethodName = "InitCallLift";
            String ResponseString = WebServiceHandler.MakeServiceCall(MethodName, GetParametersForInitCallLift(), URL);
            ScreenUtility.Log("CallLift Response", ResponseString);
            ScreenUtility.Log("CallLift Response", "---------------------------");
            if (ResponseString == null) {
                return "Connection to Acme Server could not be established\nTry again";
            }
            return onResponseReceived(ResponseString);
        }

        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPostExecute(String Message) {
            if (Message == null)
                Message = "Connection to Acme Server could not be established\nTry again";

            android.content.DialogInterface.OnClickListener MessageConf = new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onBackPressed();
                }
            };

            android.content.DialogInterface.OnClickListener ExitConf = new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LoadScreen(0.0);
                    finish();
                }
            };

            // After verification has given up, the server's LocationFailureMsg is shown whatever
            // the reply says, and OK leaves the screen.
            if (IsLocFailure) {
                ScreenUtility.ShowMessageWithOk(objInitLiftResponse.LocationFailureMsg, objActivity, ExitConf);
                return;
            }
            if (!Message.isEmpty()) {
                txtProgressMessage.setText("");
                txtTimer.setText("");
                btnCancelRetry.setVisibility(View.GONE);
                ScreenUtility.ShowMessageWithOk(Message, objActivity, MessageConf);
                return;
            }

            // ResponseType INIT asks for location verification. When the lift has no buffer
            // (LiftBuffer 0), there is nothing to test, so the failure path runs at once.
            // Otherwise CounterClass checks fixes every 500 ms for LocationTimeout seconds; for
            // example, 30 gives 30000 ms, about 60 ticks.
            if (objInitLiftResponse.ResponseType.equalsIgnoreCase("INIT")) {
                // With a location already verified, an INIT reply does nothing further.
                if (!IsLocationAvailable) {
                    if (objInitLiftResponse.LiftBuffer == 0) {
                        ShowLocationFailureMessage();
                    } else {
                        MinLocationTime = System.currentTimeMillis() - (objInitLiftResponse.MinLocationDuration * 60 * 1000);
                        timerLocVerification = new CounterClass(objInitLiftResponse.LocationTimeout * 1000, 500);
                        timerLocVerification.start();
                    }
                }
            } else if (objInitLiftResponse.ResponseType.equalsIgnoreCase("SUCCESS")) {
                // Gold users calling from outside go straight to the CallLift request; everyone
                // else opens a call-lift screen with the init reply.
                if (objInitLiftResponse.IsGold && objInitLiftResponse.CallMode.equalsIgnoreCase("Outside")) {
                    RequestType = "CALL";
                    new CallSyncTask().execute();
                } else {
                    objActivity.ShowCOPScreen();
                }
            } else if (objInitLiftResponse.ResponseType.equalsIgnoreCase("FAILURE")) {
                onBackPressed();
            }
        }

        /**
         * Serialises CallLiftRequest to JSON and Base64-encodes it into the "Request" pair. If
         * building the request throws, an empty JSON string is sent.
         */
        public List<BasicNameValuePair> GetParametersForInitCallLift() {
            List<BasicNameValuePair> pairList = new ArrayList<BasicNameValuePair>();
            Gson gson = new Gson();
            CallLiftRequest request = new CallLiftRequest();
            String RequestString = "";

            try {
                request.LiftCode = LiftCode;
                request.LiftMode = LiftMode;
                request.iOS = false;
                request.IsLocationAvailable = IsLocationAvailable;
                request.IsLocFailure = IsLocFailure;
                request.MobileNo = MyPreference.GetString(objActivity, "MobilNo", "");
                request.UserCode = MyPreference.GetString(objActivity, "UserCode", "");

                // MinLocationTime is sent only once verification has succeeded or failed; before
                // that the field is empty.
                if(IsLocationAvailable || IsLocFailure) {
                    request.MinLocationTime = DateTimeUtility.GetFormattedDateTimeAPI(new Date(MinLocationTime));
                } else {
                    request.MinLocationTime = "";
                }
                request.Latitude = Latitude;
                request.Longitude = Longitude;
                request.AcqTime = AcqTime;
                request.LocationInfo = LocInfo;
                request.VersionNo = ScreenUtility.GetVersionNo(objActivity);
                request.RequestType = RequestType;

                RequestString = gson.toJson(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ScreenUtility.Log("CallLift Init Request", RequestString);
            ScreenUtility.Log("CallLift Init Request", "---------------------------");
            String ReqValue = Base64.encodeBytes(RequestString.toString().getBytes());
            pairList.add(new BasicNameValuePair("Request", ReqValue));
            return pairList;
        }

        /**
         * Same contract as LiftSyncTask.onResponseReceived: an empty Message means success, and a
         * parse error gives an empty response object with the generic error text.
         */
        String onResponseReceived(String ResponseString) {
            String Message = "An error occurred in server response";
            try {
                Gson gson = new Gson();
                objInitLiftResponse = gson.fromJson(ResponseString, InitCallLiftResponse.class);
                if (objInitLiftResponse != null) {
                    Message = objInitLiftResponse.Message;
                }
            } catch (Exception e) {
                e.printStackTrace();
                objInitLiftResponse = new InitCallLiftResponse();
            } finally {
                return Message;
            }
        }
    }

    /**
     * Drives location verification after an INIT reply: each tick tests new fixes, and running out
     * of time reports a failure.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            ShowLocationFailureMessage();
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Resumes at FetchedLocationsInd so each fix is tested once. Example: 3 fixes on the
            // first tick check indices 0 to 2 and store 3; if 5 exist on the next tick, only 3 and
            // 4 are checked.
            int i = FetchedLocationsInd, EndLoop = FetchedLocations.size();

            for (; i < EndLoop; i++) {
                Location location = FetchedLocations.get(i);
                boolean Status = ProcessLocation(location);

                // On the first passing fix, the timer stops, that fix becomes the request details,
                // and init is sent again with IsLocationAvailable true. The index is not advanced,
                // because no more ticks follow.
                if (Status) {
                    IsLocationAvailable = true;
                    timerLocVerification.cancel();
                    GenerateLocationDetails(location);
                    onLiftCodeSelected();
                    return;
                } else {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(location.getTime());
                    Date CurrentDate = cal.getTime();
                    String LogMessage = DateTimeUtility.GetFormattedDateTime(CurrentDate);

                    Date MinDate = new Date(MinLocationTime);
                    String LogMessage1 = DateTimeUtility.GetFormattedDateTime(MinDate);
                    ScreenUtility.Log("Verification Time " + i + " ", location.getProvider() + " | " + LogMessage1 + " | " + LogMessage + " | " + Status);
                }
                // A failed fix still overwrites the request details, so the last fix checked is
                // the one reported if verification times out.
                GenerateLocationDetails(location);
            }
            FetchedLocationsInd = i;
        }
    }

    boolean ProcessLocation(Location location) {
        boolean Status = false;
        // Fixes older than MinLocationTime fail without the position test. Newer ones are passed
        // with the lift's coordinates and LiftBuffer to ScreenUtility.PointInPolygon.
        if (location.getTime() >= MinLocationTime) {
            Status = ScreenUtility.PointInPolygon(location.getLatitude(), location.getLongitude(), objInitLiftResponse.LiftLatitude, objInitLiftResponse.LiftLongitude, objInitLiftResponse.LiftBuffer);
        }
        return Status;
    }

    void GenerateLocationDetailsForInit() {
        // With no reply yet, or no buffer, only the newest fix is used; an empty list leaves the
        // details unset.
        if (objInitLiftResponse == null || objInitLiftResponse.LiftBuffer == 0) {
            int LastInd = FetchedLocations.size() - 1;
            if (LastInd < 0) return;

            Location LastFetchedLocation = FetchedLocations.get(LastInd);
            GenerateLocationDetails(LastFetchedLocation);
            return;
        }

        // Walks fixes oldest first and stops at the first that passes; if none passes, the details
        // end up from the newest fix.
        int i = 0, EndLoop = FetchedLocations.size();
        for (; i < EndLoop; i++) {
            boolean Status = ProcessLocation(FetchedLocations.get(i));
            GenerateLocationDetails(FetchedLocations.get(i));
            if (Status) {
                break;
            }
        }
    }

    /**
     * Copies coordinates, time, accuracy (truncated to whole units) and upper-cased provider into
     * the request fields. The geocoder asks for one address; an IOException or no result leaves
     * the address fields of the new LocationAddress unset.
     */
    void GenerateLocationDetails(Location location) {
        Latitude = location.getLatitude();
        Longitude = location.getLongitude();
        AcqTime = DateTimeUtility.GetFormattedDateTimeAPI(new Date(location.getTime()));
        LocInfo = new LocationAddress();
        List<Address> addresses = null;
        int Accuracy = (int) location.getAccuracy();
        LocInfo.Accuracy = Accuracy;
        LocInfo.Provider = location.getProvider().toUpperCase();

        try {
            addresses = coder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        if (addresses != null && addresses.size() > 0) {
            LocInfo.Address = ScreenUtility.GetReverseGeoCoding(addresses.get(0), true);
            LocInfo.FeatureName = addresses.get(0).getFeatureName();
            LocInfo.RoadName = addresses.get(0).getThoroughfare();
            LocInfo.SubLocality = addresses.get(0).getSubLocality();
            LocInfo.Locality = addresses.get(0).getLocality();
            LocInfo.SubAdminArea = addresses.get(0).getSubAdminArea();
            LocInfo.AdminArea = addresses.get(0).getAdminArea();
            LocInfo.Country = addresses.get(0).getCountryCode();
            LocInfo.PostalCode = addresses.get(0).getPostalCode();
        }
    }

    /**
     * Formats each fetched fix as provider, time and coordinates, then marks the failure and sends
     * init again. That reply's onPostExecute shows LocationFailureMsg and leaves the screen.
     */
    void ShowLocationFailureMessage() {
        List<String> LocationInfo = new ArrayList<>();
        Location location;

        for (int i = 0; i < FetchedLocations.size(); i++) {
            location = FetchedLocations.get(i);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(location.getTime());
            Date CurrentDate = cal.getTime();
            String LogMessage = DateTimeUtility.GetFormattedDateTime(CurrentDate);

            Date MinDate = new Date(MinLocationTime);
            String LogMessage1 = DateTimeUtility.GetFormattedDateTime(MinDate);

            String LogString = location.getProvider() + " | " + LogMessage + " | " + location.getLatitude() + " | " + location.getLongitude();
            LocationInfo.add(LogString);
        }

        final String LogMessage = TextUtils.join("\n", LocationInfo);

        IsLocFailure = true;
        new InitCallLiftSyncTask().execute();
    }

    /**
     * Resumes the scanner preview and clears all location state and the verification timer, so the
     * next code starts collecting fixes from scratch.
     */
    void InitScanner() {
        mScannerView.resumeCameraPreview(objActivity);

        if (timerLocVerification != null) {
            timerLocVerification.cancel();
        }
        FetchedLocations.clear();
        FetchedLocationsInd = 0;

        IsLocationAvailable = false;
        Latitude = 0.0D;
        Longitude = 0.0D;
        AcqTime = "";
    }

    // ------------------ COP ------------------ //

    void ShowCOPScreen() {
        // Serialises the init reply and location info to JSON strings for the intent extras; the
        // local LiftResponse string hides the field of the same name.
        Gson gson = new Gson();
        String LiftResponse = gson.toJson(objInitLiftResponse);
        String LocInfoString = gson.toJson(LocInfo);
        Intent NextScreen;

        // Gold users and QR scans both go to CallLiftGoldScreen; spinner picks by other users go
        // to CallLiftScreen.
        if (objInitLiftResponse.IsGold || LiftMode.equalsIgnoreCase("QR")) {
            NextScreen = new Intent(objActivity, CallLiftGoldScreen.class);
        } else {
            NextScreen = new Intent(objActivity, CallLiftScreen.class);
        }
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing instance of the target
        // screen.
        NextScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NextScreen.putExtra("InitLiftResponse", LiftResponse);
        NextScreen.putExtra("LiftMode", LiftMode);
        NextScreen.putExtra("Latitude", Latitude);
        NextScreen.putExtra("Longitude", Longitude);
        NextScreen.putExtra("AcqTime", AcqTime);
        NextScreen.putExtra("LocInfo", LocInfoString);
        NextScreen.putExtra("MinLocationTime", DateTimeUtility.GetFormattedDateTimeAPI(new Date(MinLocationTime)));
        startActivity(NextScreen);
    }

    // ------------------------------------------ //

    class CallSyncTask extends MyAsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            // Cancels the retry countdown so a manual cancel or a chained request does not also
            // fire the retry.
            if (timerRetry != null) {
                timerRetry.cancel();
            }

            if (RequestType.equalsIgnoreCase("CALL")) {
                txtProgressMessage.setText(objInitLiftResponse.CallMsg);
            } else if (RequestType.equalsIgnoreCase("SENT")) {
                txtProgressMessage.setText(SaveResponse.SentMsg);
                txtTimer.setText("");
                btnCancelRetry.setVisibility(View.GONE);
            } else if (RequestType.equalsIgnoreCase("CANCEL")) {
                txtProgressMessage.setText("");
                txtTimer.setText("");
                btnCancelRetry.setVisibility(View.GONE);
            } else if (RequestType.equalsIgnoreCase("RETRY")) {
                txtProgressMessage.setText(SaveResponse.CallMsg);
                txtTimer.setText("");
                btnCancelRetry.setVisibility(View.GONE);
            }
            StartSync();
            SaveResponse = new InitCallLiftResponse();
        }

        @Override
        protected String doInBackground(Void v) {
            String ResponseString, MethodName = "CallLift";
            String URL = Configs.MOBILE_SERVICE;
            ResponseString = WebServiceHandler.MakeServiceCall(MethodName, GetParametersForCallLift(), URL);
            if (ResponseString == null) {
                return "Connection to Acme Server could not be established\nTry again";
            }
            return onResponseReceived(ResponseString);
        }

        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPostExecute(String Message) {
            // An empty message means success, and ResponseType then decides: SUCCESS opens the
            // call-lift screen; FAILURE goes back; SENT sends again at once with RequestType SENT;
            // QUEUED shows the cancel button and schedules a RETRY.
            if (Message == null)
                Message = "Connection to Acme Server could not be established\nTry again";
            android.content.DialogInterface.OnClickListener MessageConf = new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onBackPressed();
                }
            };
            if (!Message.isEmpty()) {
                txtProgressMessage.setText("");
                txtTimer.setText("");
                btnCancelRetry.setVisibility(View.GONE);
                ScreenUtility.ShowMessageWithOk(Message, objActivity, MessageConf);
            } else {
                if (SaveResponse.ResponseType.equalsIgnoreCase("SUCCESS")) {
                    // Queue identifiers are copied into objInitLiftResponse for the next screen's
                    // extras, and into the fields sent with the next CallLift request.
                    objInitLiftResponse.TableNo = SaveResponse.TableNo;
                    objInitLiftResponse.GroupCode = SaveResponse.GroupCode;
                    objInitLiftResponse.MessageCode = SaveResponse.MessageCode;
                    objInitLiftResponse.QueueTime = SaveResponse.QueueTime;

                    TableNo = SaveResponse.TableNo;
                    GroupCode = SaveResponse.GroupCode;
                    MessageCode = SaveResponse.MessageCode;
                    QueueTime = SaveResponse.QueueTime;

                    ShowCOPScreen();
                } else if (SaveResponse.ResponseType.equalsIgnoreCase("FAILURE")) {
                    onBackPressed();
                    return;
                } else if (SaveResponse.ResponseType.equalsIgnoreCase("SENT")) {
                    RequestType = "SENT";
                    objInitLiftResponse.TableNo = SaveResponse.TableNo;
                    objInitLiftResponse.GroupCode = SaveResponse.GroupCode;
                    objInitLiftResponse.MessageCode = SaveResponse.MessageCode;
                    objInitLiftResponse.QueueTime = SaveResponse.QueueTime;

                    TableNo = SaveResponse.TableNo;
                    GroupCode = SaveResponse.GroupCode;
                    MessageCode = SaveResponse.MessageCode;
                    QueueTime = SaveResponse.QueueTime;

                    new CallSyncTask().execute();
                } else if (SaveResponse.ResponseType.equalsIgnoreCase("QUEUED")) {
                    RequestType = "RETRY";
                    objInitLiftResponse.TableNo = SaveResponse.TableNo;
                    objInitLiftResponse.GroupCode = SaveResponse.GroupCode;
                    objInitLiftResponse.MessageCode = SaveResponse.MessageCode;
                    objInitLiftResponse.QueueTime = SaveResponse.QueueTime;

                    TableNo = SaveResponse.TableNo;
                    GroupCode = SaveResponse.GroupCode;
                    MessageCode = SaveResponse.MessageCode;
                    QueueTime = SaveResponse.QueueTime;

                    btnCancelRetry.setVisibility(View.VISIBLE);
                    txtProgressMessage.setText(SaveResponse.QueueMsg);
                    txtTimer.setText("Retrying in " + SaveResponse.RetryTimeout + " seconds");

                    // Example: RetryTimeout 15 gives a 15000 ms countdown with the label updated
                    // every 500 ms, then CounterClassRetry.onFinish sends RETRY.
                    timerRetry = new CounterClassRetry(SaveResponse.RetryTimeout * 1000, 500);
                    timerRetry.start();
                }
            }
        }

        public List<BasicNameValuePair> GetParametersForCallLift() {
            List<BasicNameValuePair> pairList = new ArrayList<BasicNameValuePair>();
            Gson gson = new Gson();
            CallLiftRequest request = new CallLiftRequest();
            String RequestString = "";

            try {
                // Lift and floor data come from the init reply; queue data (TableNo, MessageCode,
                // QueueTime, GroupCode) come from earlier CallLift replies and are empty on the
                // first CALL.
                request.Source = objInitLiftResponse.SourceFloorNo;
                request.Destination = objInitLiftResponse.SourceFloorNo;
                request.LiftCode = objInitLiftResponse.LiftCode;
                request.LiftMode = LiftMode;
                request.SelectionMode = "Source";
                request.IsGold = true;
                request.iOS = false;
                request.VersionNo = ScreenUtility.GetVersionNo(objActivity);
                request.MobileNo = MyPreference.GetString(objActivity, "MobilNo", "");
                request.UserCode = MyPreference.GetString(objActivity, "UserCode", "");

                request.GroupCode = GroupCode;
                request.GroupInd = 1;
                request.MinLocationTime = DateTimeUtility.GetFormattedDateTimeAPI(new Date(MinLocationTime));
                request.Latitude = Latitude;
                request.Longitude = Longitude;
                request.AcqTime = AcqTime;
                request.CallMode = objInitLiftResponse.CallMode;
                request.LocationInfo = LocInfo;
                request.VersionNo = ScreenUtility.GetVersionNo(objActivity);
                request.RequestType = RequestType;
                request.TableNo = TableNo;
                request.MessageCode = MessageCode;
                request.QueueTime = QueueTime;
                RequestString = gson.toJson(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ScreenUtility.Log("CallLift Init Request", RequestString);

            String ReqValue = Base64.encodeBytes(RequestString.toString().getBytes());
            pairList.add(new BasicNameValuePair("Request", ReqValue));
            return pairList;
        }

        /**
         * Same contract as the other tasks: returns the server Message, with an empty string
         * meaning success.
         */
        String onResponseReceived(String ResponseString) {
            String Message = "An error occurred in server response";
            try {
                Gson gson = new Gson();
                SaveResponse = gson.fromJson(ResponseString, InitCallLiftResponse.class);
                if (SaveResponse != null) {
                    Message = SaveResponse.Message;
                }

                if (SaveResponse == null || SaveResponse.Message == null || SaveResponse.Message.isEmpty()) {
                }
            } catch (Exception e) {
                e.printStackTrace();
                SaveResponse = new InitCallLiftResponse();
            } finally {
                return Message;
            }
        }
    }

    /**
     * Counts down to an automatic retry of a queued call and shows the remaining seconds.
     */
    class CounterClassRetry extends CountDownTimer {
        public CounterClassRetry(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            RequestType = "RETRY";
            new CallSyncTask().execute();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds, padded to two digits: 7499 ms remaining shows as "07".
            String hms = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
            txtTimer.setText("Retrying in " + hms + " seconds");
        }
    }
}
