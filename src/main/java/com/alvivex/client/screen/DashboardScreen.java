/*
 * Shows a dashboard of lift and complaint counts fetched from a web service, refreshes it every
 * minute, and opens the matching listing screen when a count is tapped. onCreate inflates the
 * layout, wires the views and calls SyncData. DashSyncTask sends a Base64-encoded JSON request,
 * parses the reply with Gson into the shared dashResponse field, and onDetailsReceived copies the
 * counts into the text views and arms the timer. The LoadData runnable on TheHandler calls
 * SyncData again, which forms the refresh loop. A draggable floating button opens the scan screen
 * when a touch is short and nearly still.
 */
package com.alvivex.client.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.DashboardResponse;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.common.Configs;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.manager.AccountManager;
import com.alvivex.client.manager.LMSListingManager;
import com.alvivex.client.screen.lms.LMSListingScreen;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DashboardScreen extends MenuScreenNew implements View.OnClickListener {
    ImageView btnAdd;
    TextView txtTotalSiteCount, txtWorking, txtNonWorking, txtLmsLift, txtTotalComp, txtResolvedComp, txtActiveComp, txtWaitingApp,txtTotalSite1;
    LinearLayout llActiveComplaint, llWaitingApp, llCloseComplaint, llTotalCompl, llWorking, llNonWorking, llLmsLift;
    public CardView cardview_Complaint, cardview_lms;
    /**
     * Created with no Looper argument, so it posts to the thread that builds the activity, the
     * main thread, where SyncData can start the task and the views can be touched.
     */
    Handler TheHandler = new Handler();
    /**
     * Alias for the activity, used inside the nested task, where this would mean the task.
     */
    Activity objActivity = this;
    /**
     * Shared between the task and the screen: onPreExecute resets it, onResponseReceived replaces
     * it with the parsed reply, and onPostExecute passes it on to onDetailsReceived.
     */
    DashboardResponse dashResponse;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.getDefaultNightMode());
        // The dashboard layout is added into FrameContainer, the content frame that MenuScreenNew
        // provides.
        getLayoutInflater().inflate(R.layout.fragment_dashboard, FrameContainer);

        // When the EXIT extra is true, the screen sets CanExit and finishes before any view is
        // wired, so no sync or timer starts.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            ScreenUtility.Log("Exit", "yes");
            CanExit = true;
            finish();
            return;
        } else {
            initUIControls();

            // The LMS card is shown only when AccountManager.ShowLMS says so for this account.
            if (AccountManager.ShowLMS(this)) {
                cardview_lms.setVisibility(View.VISIBLE);
            } else {
                cardview_lms.setVisibility(View.GONE);
            }

            // First load; later loads come from LoadData through the timer.
            SyncData();
        }
    }

    /**
     * Loading overlay and detail frame, swapped by StartSync and EndSync.
     */
    RelativeLayout lyrLoadingMain;
    LinearLayout lyrFrameDetails;

    /**
     * Must run before SyncData, because StartSync, EndSync and onDetailsReceived use these fields.
     */
    private void initUIControls() {

        txtTotalSiteCount = findViewById(R.id.txtTotalSiteCount);
        txtWorking = findViewById(R.id.txtWorking);
        txtNonWorking = findViewById(R.id.txtNonWorking);
        txtLmsLift = findViewById(R.id.txtLmsLift);
        txtTotalComp = findViewById(R.id.txtTotalComp);
        txtResolvedComp = findViewById(R.id.txtResolvedComp);
        txtActiveComp = findViewById(R.id.txtActiveComp);
        txtWaitingApp = findViewById(R.id.txtWaitingApp);
        txtTotalSite1 = findViewById(R.id.txtTotalSite1);


        cardview_lms = findViewById(R.id.cardview_lms);
        cardview_Complaint = findViewById(R.id.cardview_Complaint);

        llActiveComplaint = findViewById(R.id.llActiveComplaint);
        llWaitingApp = findViewById(R.id.llWaitingApp);
        llCloseComplaint = findViewById(R.id.llCloseComplaint);
        llTotalCompl = findViewById(R.id.llTotalCompl);
        llWorking = findViewById(R.id.llWorking);
        llNonWorking = findViewById(R.id.llNonWorking);
        llLmsLift = findViewById(R.id.llLmsLift);

        lyrLoadingMain = findViewById(R.id.lyrLoadingMain);
        lyrFrameDetails = findViewById(R.id.lyrFrameDetails);


        llActiveComplaint.setOnClickListener(this);
        llWaitingApp.setOnClickListener(this);
        llCloseComplaint.setOnClickListener(this);
        llTotalCompl.setOnClickListener(this);
        llWorking.setOnClickListener(this);
        llNonWorking.setOnClickListener(this);
        llLmsLift.setOnClickListener(this);

        btnAdd = findViewById(R.id.btnAdd);

        // onFloatingButtonTouch returns true for every event, so the button's own touch handling
        // does not run and the tap is detected inside that method.
        btnAdd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onFloatingButtonTouch(v, event);
            }
        });
        btnAdd.setOnClickListener(this);
    }

    /**
     * Each tile opens its listing only when its count text is not exactly "0". The test compares
     * text, so an empty or non-numeric count still navigates.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.llActiveComplaint) {
            if (!txtActiveComp.getText().toString().equalsIgnoreCase("0")) {
                Intent objIntent = new Intent(DashboardScreen.this, ComplaintListingScreen.class);
                // NEW_TASK with CLEAR_TASK clears the current task, so the dashboard is dropped
                // from the back stack when a complaint listing opens.
                objIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                objIntent.putExtra("Mode", "Open");
                startActivity(objIntent);
            }
        } else if (v.getId() == R.id.llWaitingApp) {
            if (!txtWaitingApp.getText().toString().equalsIgnoreCase("0")) {
                Intent objIntent = new Intent(DashboardScreen.this, ComplaintListingScreen.class);
                objIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                objIntent.putExtra("Mode", "Await");
                startActivity(objIntent);
            }
        } else if (v.getId() == R.id.llCloseComplaint) {
            if (!txtResolvedComp.getText().toString().equalsIgnoreCase("0")) {
                Intent objIntent = new Intent(DashboardScreen.this, ComplaintListingScreen.class);
                objIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                objIntent.putExtra("Mode", "Closed");
                startActivity(objIntent);
            }
        } else if (v.getId() == R.id.llTotalCompl) {
            if (!txtTotalComp.getText().toString().equalsIgnoreCase("0")) {
                Intent objIntent = new Intent(DashboardScreen.this, ComplaintListingScreen.class);
                objIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The total tile passes an empty Mode, while the other complaint tiles pass Open,
                // Await or Closed.
                objIntent.putExtra("Mode", "");
                startActivity(objIntent);
            }
        } else if (v.getId() == R.id.llWorking) {
            if (!txtWorking.getText().toString().equalsIgnoreCase("0")) {
                // Called before each LMS listing is opened. The profile and group extras are
                // always empty from this screen.
                LMSListingManager.Init();
                Intent objIntent = new Intent(DashboardScreen.this, LMSListingScreen.class);
                objIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                objIntent.putExtra("ProfileCode", "");
                objIntent.putExtra("ProfileName", "");
                objIntent.putExtra("GroupCode", "");
                objIntent.putExtra("GroupAlias", "");
                objIntent.putExtra("SearchLiftStatus", "Lifts Working");
                startActivity(objIntent);
            }
        } else if (v.getId() == R.id.llNonWorking) {
            if (!txtNonWorking.getText().toString().equalsIgnoreCase("0")) {
                LMSListingManager.Init();
                Intent objIntent = new Intent(DashboardScreen.this, LMSListingScreen.class);
                objIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                objIntent.putExtra("ProfileCode", "");
                objIntent.putExtra("ProfileName", "");
                objIntent.putExtra("GroupCode", "");
                objIntent.putExtra("GroupAlias", "");
                objIntent.putExtra("SearchLiftStatus", "Lifts Not Working");
                startActivity(objIntent);
            }
        } else if (v.getId() == R.id.llLmsLift) {
            // Unlike the working and non-working tiles, this tile passes no SearchLiftStatus
            // extra.
            if (!txtLmsLift.getText().toString().equalsIgnoreCase("0")) {
                LMSListingManager.Init();
                Intent objIntent = new Intent(DashboardScreen.this, LMSListingScreen.class);
                objIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                objIntent.putExtra("ProfileCode", "");
                objIntent.putExtra("ProfileName", "");
                objIntent.putExtra("GroupCode", "");
                objIntent.putExtra("GroupAlias", "");
                startActivity(objIntent);
            }
        }

    }

    /**
     * Adds nothing to the parent class, so returning to the screen does not reload it. Refresh is
     * driven only by the timer.
     */
    protected void onResume() {
        super.onResume();
    }

    /**
     * Cancelling first keeps at most one LoadData pending. The delay is 60000 ms, a refresh every
     * minute. A sync that ends after onDestroy arms none.
     */
    public void StartTimer() {
        CancelTimer();
        if (!isDestroyed()) {
            TheHandler.postDelayed(LoadData, 1000 * 60);
        }
    }

    /**
     * Removes only pending LoadData posts on TheHandler.
     */
    public void CancelTimer() {
        TheHandler.removeCallbacks(LoadData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any pending refresh is dropped, so none runs after the screen is gone.
        CancelTimer();
    }

    /**
     * Runs on TheHandler after the one-minute delay. The sync it starts ends in onDetailsReceived,
     * which posts it again.
     */
    Runnable LoadData = new Runnable() {
        public void run() {
            TheHandler.removeCallbacks(LoadData);
            SyncData();
        }
    };

    /**
     * Exceptions are caught and printed, so a failure in switching visibility does not stop the
     * sync.
     */
    void StartSync() {
        try {
            lyrLoadingMain.setVisibility(View.VISIBLE);
            lyrFrameDetails.setVisibility(View.GONE);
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

    public void SyncData() {
        new DashSyncTask().execute();
    }

    /**
     * Returns an error message on failure, or a null or empty string on success, which
     * onPostExecute uses to choose between an error dialog and showing the counts.
     */
    class DashSyncTask extends MyAsyncTask<Void, Void, String> {

        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPreExecute() {
            StartSync();
            // Drops any pending LoadData, so a timed refresh cannot start a second sync while this
            // one runs.
            CancelTimer();
            // When the connection fails, dashResponse is left as this empty object.
            dashResponse = new DashboardResponse();
        }

        @Override
        protected String doInBackground(Void param) {
            // The variable holds the response body, not an address. A null body means no
            // connection, and a fixed message is returned.
            String URL = WebServiceHandler.MakeServiceCall("ViewDashboard", GetParametersForDashboard(), Configs.MOBILE_SERVICE);
            ScreenUtility.Log("Dashboard Response", URL);
            if (URL == null) {
                return "Connection to Acme Server could not be established\nTry again";
            } else {
                return onResponseReceived(URL);
            }
        }

        @Override
        protected void onPostExecute(String ErrorMsg) {

            EndSync();
            // The server's Message field serves as the error text. For example, Message "" or null
            // leads to onDetailsReceived, and any other text is shown as an error.
            if (ErrorMsg != null && !ErrorMsg.isEmpty()) {
                ScreenUtility.ShowAuthErrorWithOK(ErrorMsg,objActivity);
            } else {
                // Only this path reaches StartTimer, so after an error no further refresh is
                // scheduled.
                onDetailsReceived(objActivity, dashResponse);
            }
        }

        public List<BasicNameValuePair> GetParametersForDashboard() {


            List<BasicNameValuePair> nameValuePairList = new ArrayList<BasicNameValuePair>();

            JSONObject objJsonRequest = new JSONObject();
            try {
                objJsonRequest.put("MobileNo", AccountManager.MobileNo(objActivity));
                objJsonRequest.put("UserCode", AccountManager.UserCode(objActivity));
                objJsonRequest.put("iOS", false);
                objJsonRequest.put("VersionNo", ScreenUtility.GetVersionNo(objActivity));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            ScreenUtility.Log("Request Dashboard Details", objJsonRequest.toString());

            // The JSON text is turned into bytes with the platform default charset,
            // Base64-encoded, and sent as the single form parameter Request.
            String XmlRequeststring = Base64.encodeBytes(objJsonRequest.toString().getBytes());
            BasicNameValuePair strRequest = new BasicNameValuePair("Request", XmlRequeststring);
            nameValuePairList.add(strRequest);
            return nameValuePairList;
        }

        /**
         * Returns the default message when Gson yields null, for example on an empty body, or when
         * parsing throws, in which case dashResponse is reset. The return in finally makes it
         * return ErrorMsg in every case.
         */
        String onResponseReceived(String strResponse) {

            String ErrorMsg = "An error occurred in server response";

            try {
                Gson gson = new Gson();
                dashResponse = gson.fromJson(strResponse, DashboardResponse.class);

                if (dashResponse != null)
                    ErrorMsg = dashResponse.Message;
            } catch (Exception ex) {
                ex.printStackTrace();
                dashResponse = new DashboardResponse();
            } finally {
                return ErrorMsg;
            }
        }

    }

    /**
     * The parameter shadows the field of the same name. A null reply shows a message and does not
     * re-arm the timer.
     */
    public void onDetailsReceived(Activity objActivity, DashboardResponse dashResponse) {

        try {
            if (dashResponse == null) {
                ScreenUtility.ShowMessageWithOk("An error occurred while processing server response", objActivity, null);
            } else {
                txtTotalSiteCount.setText(dashResponse.LMSTotalSites);
                txtWorking.setText(dashResponse.LMSWorkingLift);
                txtNonWorking.setText(dashResponse.LMSNonWorkingLift);
                txtLmsLift.setText(dashResponse.LMSLift);

                txtTotalComp.setText(dashResponse.CmplTotal);
                txtResolvedComp.setText(dashResponse.CmplClosed);
                txtActiveComp.setText(dashResponse.CmplOpen);
                txtWaitingApp.setText(dashResponse.CmplAwait);
                txtTotalSite1.setText(dashResponse.CmplTotalSites);
                // Re-arms the refresh only after all counts are set.
                StartTimer();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

//////////////////////////// MOVING FLOATING BUTTON WITH CLICKING CODE

    long startClickTime;
    /**
     * Click thresholds: a press shorter than 400 ms that moves less than 5 pixels on each axis
     * counts as a tap.
     */
    int MAX_CLICK_DURATION = 400;
    float dX;
    float dY;
    int lastAction;
    float x1;
    float x2;
    float y1;
    float y2;
    int MAX_CLICK_DISTANCE = 5;
    float dx;
    float dy;

    public boolean onFloatingButtonTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Store timestamp when finger presses down
                startClickTime = Calendar.getInstance().getTimeInMillis();

                // Screen start point, compared in ACTION_UP against MAX_CLICK_DISTANCE in pixels.
                x1 = event.getRawX();
                y1 = event.getRawY();

                // Offset from the finger's screen point to the view's position. For example, view
                // x 100 and finger raw x 150 give dX = -50, and a later finger at 200 puts the
                // view at 150, so the button stays under the finger.
                dX = v.getX() - event.getRawX();
                dY = v.getY() - event.getRawY();

                lastAction = MotionEvent.ACTION_DOWN;
                break;

            case MotionEvent.ACTION_MOVE:
                // These dx and dy values are recomputed from raw coordinates in ACTION_UP before
                // the click test, so only that step decides a tap.
                x2 = event.getX();
                y2 = event.getY();

                dx = x2 - x1;
                dy = y2 - y1;

                v.setY(event.getRawY() + dY);
                v.setX(event.getRawX() + dX);

                lastAction = MotionEvent.ACTION_MOVE;
                break;

            case MotionEvent.ACTION_UP:
                // Press length in wall-clock milliseconds since ACTION_DOWN.
                long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;

                x2 = event.getRawX();
                y2 = event.getRawY();

                dx = x2 - x1;
                dy = y2 - y1;

                // A short touch that barely moved counts as a click and opens the scanner
                if (clickDuration < MAX_CLICK_DURATION && Math.abs(dx) < MAX_CLICK_DISTANCE && Math.abs(dy) < MAX_CLICK_DISTANCE) {
                    Intent objIntent = new Intent(DashboardScreen.this, ScanActivity.class);
                    objIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(objIntent);
                    // Closing the dashboard calls onDestroy, which cancels the pending refresh.
                    finish();
                }

                x2 = event.getX();
                y2 = event.getY();

                dx = x2 - x1;
                dy = y2 - y1;

                // The button is left where the finger was released.
                v.setY(event.getRawY() + dY);
                v.setX(event.getRawX() + dX);

                lastAction = MotionEvent.ACTION_MOVE;
                break;
            default:
                break;
        }
        // True for every action, so all later events of the gesture reach this listener.
        return true;
    }

}
