/*
 * Shows, registers and cancels a lift complaint on one Android screen. Creation reads the static
 * Mode and TicketNo and lays out the form. ComplaintDetailSyncTask then fetches either an existing
 * complaint or the lists for a new one. onDetailsReceived turns the site, lift and problem lists
 * into the shared static maps behind the three spinners, and ViewRecord fills and locks the form
 * or unlocks it. Saving validates the form and runs SaveComplaintDetailTask; when the reply
 * carries an OTP, a six-box overlay and a five-minute countdown appear, and a matching entry
 * repeats the save with IsConfirmed set. Cancelling asks for confirmation and runs
 * CancelComplaintSyncTask, and a draggable button opens the scan screen on a short tap.
 */
package com.alvivex.client.screen;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.alvivex.client.R;
import com.alvivex.client.Response.CancelComplaintResponse;
import com.alvivex.client.Response.ComplaintDetailResponse;
import com.alvivex.client.Response.SaveResponse;
import com.alvivex.client.Utility.HtmlCompat;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.MyDialogFragment;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.ComplaintDetail;
import com.alvivex.client.json.LiftList;
import com.alvivex.client.json.ProblemList;
import com.alvivex.client.json.SiteList;
import com.alvivex.client.manager.AccountManager;
import com.alvivex.client.manager.ComplaintManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles all of its own button clicks. Mode must be set before the screen is created, because
 * initUIControl, onResume and the sync task all call equalsIgnoreCase on it.
 */
public class ComplaintDetailScreen extends MenuScreenNew implements View.OnClickListener {

    /**
     * Overwritten in initUIControl from ComplaintManager.SelectedComplaint and sent with the view
     * and cancel requests.
     */
    public static String TicketNo;
    /**
     * Compared ignoring case. "Add" hides the number and date rows, "view" makes the form
     * read-only, "view" and "edit" fetch an existing complaint, and any other value calls
     * AddComplaint.
     */
    public static String Mode;
    /**
     * Code-to-label maps kept in insertion order, because spinner positions are found by indexing
     * into each key list. Being static, they are shared by every instance and are cleared and
     * refilled on each rebuild.
     */
    public static LinkedHashMap<String, String> SiteComboList = new LinkedHashMap();
    public static LinkedHashMap<String, String> LiftComboList = new LinkedHashMap();
    public static LinkedHashMap<String, String> ProblemComboList = new LinkedHashMap();
    /**
     * Parsed server replies. CDetailResponse is also read by the Generate methods, and by
     * onDetailsReceived after a successful cancel.
     */
    static ComplaintDetailResponse CDetailResponse;
    static CancelComplaintResponse CanResponse;
    /**
     * Codes taken from the form at save time; Lift may be replaced by the prefix label's text
     * followed by the typed digits.
     */
    String Lift;
    String Problem;
    Spinner spnLiftCode, spnSiteName, spnProblem;
    String SiteName;
    TextView btnSave1, btnCancelOTP;

    EditText otp_first_edittext, otp_second_edittext, otp_third_edittext, otp_forth_edittext, otp_fifth_edittext, otp_six_edittext;

    RelativeLayout relAccContact;
    TextView btnOK, txtTimer;
    LinearLayout lyrResendOtp;
    TextView lblLiftCode, lblProblem, btncan;
    TextView btnCancel, lblDateTime, lblSiteName, lblLiftOption;
    TextView lblComplainNo, lblComplainNo1, txtLiftEL;
    String ComplaintDesc;
    EditText txtComplaintDesc, txtLift1;
    TextView txtDate;
    int LogReaderCounter;
    boolean IsSMS;
    MyDialogFragment MsgDialog;
    LinearLayout lyrDetails, lyrLiftCombo, lyrLiftBox;
    Activity objActivity;
    RelativeLayout lyrLoading;
    Handler TheHandler = new Handler();
    SaveResponse objResponse;
    /**
     * Filled asynchronously by the messaging token callback and empty until then; each save sends
     * whatever value is present at that moment.
     */
    String InstanceId = "", MobileCountry;
    /**
     * IsInitCombo gates the spinner listeners, and IsConfirmed is sent with each save. IsError
     * marks a null service reply, and IsSMSMatch is set by getSMSDetails.
     */
    boolean IsError = false, IsConfirmed = false, IsSMSMatch = false, IsInitCombo = false;
    /**
     * Lift spinner position that onSiteSelected applies when it is above zero; at -1 the "-111"
     * key selection stands.
     */
    int LiftCodePosition = -1;
    /**
     * OTP holds the code from the latest save reply and is what getSMSDetails compares against;
     * MsgOTP is the six boxes joined in order.
     */
    String OTP = "", MsgOTP = "";
    public boolean FromLogin = false;


    /**
     * One timer serves the OTP overlay and ticks every second. It is started by InitOTP and
     * cancelled on a matching entry and in onDestroy.
     */
    final CounterClass timer = new CounterClass(300000, 1000); //5 MINS
    ImageView btnAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so navItemIndex is already 2 when the base class's creation
        // runs for a launch from login.
        FromLogin = getIntent().getBooleanExtra("FromLogin", false);
        if (FromLogin) navItemIndex = 2;
        super.onCreate(savedInstanceState);
        // Inflated into FrameContainer before any view lookup, since initUIControl finds its views
        // in this layout.
        getLayoutInflater().inflate(R.layout.fragement_complaint_detail, FrameContainer);

        objActivity = this;
        showUpButton();

        // initUIControl also starts the first sync, so the token request below runs alongside it.
        initUIControl();

        // Get token
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // On failure the user only sees a message and InstanceId keeps its
                        // previous value.
                        if (!task.isSuccessful()) {
                            ScreenUtility.ShowMessageWithOk("Fetching FCM registration token failed", objActivity, null);
                            return;
                        }

                        // Get new FCM registration token
                        InstanceId = task.getResult();
                        ScreenUtility.Log("Instance Id", InstanceId);
                    }
                });

    }

    /**
     * Binds views and listeners, decides which rows show for Mode and for whether a mobile number
     * is stored, then starts the detail sync. It must run after the layout is inflated.
     */
    private void initUIControl() {
        spnSiteName = (Spinner) findViewById(R.id.spnSiteName);
        spnLiftCode = (Spinner) findViewById(R.id.spnLiftCode);
        spnProblem = (Spinner) findViewById(R.id.spnProblem);


        btnCancel = (TextView) findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);

        btnSave1 = (TextView) findViewById(R.id.btnSave1);
        btnSave1.setOnClickListener(this);

        lyrDetails = (LinearLayout) findViewById(R.id.lyrDetails);
        lyrLiftBox = (LinearLayout) findViewById(R.id.lyrLiftBox);
        lyrLiftCombo = (LinearLayout) findViewById(R.id.lyrLiftCombo);
        lyrLoading = (RelativeLayout) findViewById(R.id.lyrLoading);

        lblComplainNo1 = (TextView) findViewById(R.id.lblComplainNo1);
        txtDate = (TextView) findViewById(R.id.txtDate);

        txtComplaintDesc = (EditText) findViewById(R.id.txtComplaintDesc);
        lblLiftOption = (TextView) findViewById(R.id.lblLiftOption);
        txtLift1 = (EditText) findViewById(R.id.txtLift1);
        btncan = (TextView) findViewById(R.id.btncan);
        txtLiftEL = (TextView) findViewById(R.id.txtLiftEL);

        lblSiteName = (TextView) findViewById(R.id.lblSiteName);
        lblComplainNo = (TextView) findViewById(R.id.lblComplainNo);
        lblProblem = (TextView) findViewById(R.id.lblProblem);

        lblLiftCode = (TextView) findViewById(R.id.lblLiftCode);
        lblDateTime = (TextView) findViewById(R.id.lblDateTime);

        btncan.setOnClickListener(this);

        // The site and lift rows start hidden and the mobile-number check below decides their
        // final state. The cancel button appears only in view mode, when the reply allows it.
        lblSiteName.setVisibility(View.GONE);
        spnSiteName.setVisibility(View.GONE);
        lblLiftCode.setVisibility(View.GONE);
        spnLiftCode.setVisibility(View.GONE);
        btncan.setVisibility(View.GONE);

        // Complaint text is turned to capitals and cut at 100 characters as it is typed.
        txtComplaintDesc.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(100)});

        if (Mode.equalsIgnoreCase("Add")) {
            lblComplainNo1.setVisibility(View.GONE);
            txtDate.setVisibility(View.GONE);
            lblComplainNo.setVisibility(View.GONE);
            lblDateTime.setVisibility(View.GONE);
        } else {
            lblComplainNo1.setVisibility(View.VISIBLE);
            txtDate.setVisibility(View.VISIBLE);
            lblComplainNo.setVisibility(View.VISIBLE);
            lblDateTime.setVisibility(View.VISIBLE);
        }
        // With no stored "MobilNo", only the typed lift box is offered; with one, the site and
        // lift spinners are shown as well.
        if (MyPreference.GetString(objActivity, "MobilNo", "").isEmpty()) {
            lyrLiftBox.setVisibility(View.VISIBLE);
            lyrLiftCombo.setVisibility(View.GONE);
            lblLiftOption.setVisibility(View.GONE);
            lblSiteName.setVisibility(View.GONE);
            spnSiteName.setVisibility(View.GONE);
            lblLiftCode.setVisibility(View.GONE);
            spnLiftCode.setVisibility(View.GONE);

        } else {
            lyrLiftBox.setVisibility(View.VISIBLE);
            lyrLiftCombo.setVisibility(View.VISIBLE);
            lblLiftOption.setVisibility(View.VISIBLE);
            lblSiteName.setVisibility(View.VISIBLE);
            spnSiteName.setVisibility(View.VISIBLE);
            lblLiftCode.setVisibility(View.VISIBLE);
            spnLiftCode.setVisibility(View.VISIBLE);

        }

        TicketNo = ComplaintManager.SelectedComplaint;

        otp_first_edittext = (EditText) findViewById(R.id.otp_first_edittext);
        otp_second_edittext = (EditText) findViewById(R.id.otp_second_edittext);
        otp_third_edittext = (EditText) findViewById(R.id.otp_third_edittext);
        otp_forth_edittext = (EditText) findViewById(R.id.otp_forth_edittext);
        otp_fifth_edittext = (EditText) findViewById(R.id.otp_fifth_edittext);
        otp_six_edittext = (EditText) findViewById(R.id.otp_six_edittext);
        relAccContact = (RelativeLayout) findViewById(R.id.relAccContact);
        relAccContact.setOnClickListener(this);

        txtTimer = (TextView) findViewById(R.id.txtTimer);
        // Matches the five-minute length of timer, so the overlay shows the full time before the
        // first tick.
        txtTimer.setText("Please wait ... 05:00");
        btnOK = (TextView) findViewById(R.id.btnOK);
        btnOK.setOnClickListener(this);
        lyrResendOtp = (LinearLayout) findViewById(R.id.lyrResendOtp);

        btnCancelOTP = (TextView) findViewById(R.id.btnCancelOTP);
        btnCancelOTP.setOnClickListener(this);

        btnAdd = (ImageView) findViewById(R.id.btnAdd);
        // Every touch goes to onFloatingButtonTouch, which returns true, so both dragging and tap
        // detection happen there.
        btnAdd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return onFloatingButtonTouch(view, motionEvent);
            }
        });
        btnAdd.setOnClickListener(this);

        // The focus-chaining watchers are attached once, before the first sync, so they are in
        // place whenever the OTP overlay opens.
        ChangeTextsequence();
        SyncData();

    }

    /**
     * Each call starts a new task, which replaces CDetailResponse and rebuilds the whole form when
     * it finishes.
     */
    public void SyncData() {
        ComplaintDetailSyncTask objTask = new ComplaintDetailSyncTask();
        objTask.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the menu entry, icon and title always follow the current Mode.
        SelectMenuItem(2);
        toolbar_icon.setImageResource(R.drawable.ic_note_add_black_24dp);
        if (Mode.equalsIgnoreCase("Add")) {
            mTitle.setText("Register Complaint");
        } else {
            mTitle.setText("Complaint Details");
        }
    }


    /**
     * Single handler for every clickable view registered in initUIControl, told apart by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCancel) {
            onBackPressed();
        } else if (id == R.id.btnSave1) {
            // The spinners hold Map.Entry items, so getKey gives the code rather than the label
            // shown to the user.
            ComplaintDesc = txtComplaintDesc.getText().toString();
            SiteName = ((Map.Entry<String, String>) spnSiteName.getSelectedItem())
                    .getKey();
            Lift = ((Map.Entry<String, String>) spnLiftCode.getSelectedItem())
                    .getKey();
            Problem = ((Map.Entry<String, String>) spnProblem.getSelectedItem())
                    .getKey();
            // Users with a stored mobile number save as confirmed straight away. Without one,
            // IsConfirmed is cleared below and the reply may carry an OTP to verify first.
            IsConfirmed = true;

            if (MyPreference.GetString(objActivity, "MobilNo", "").isEmpty()) {
                IsConfirmed = false;
                // The typed lift code is checked after trimming: an empty box or fewer than nine
                // characters stops the save with an error on the box. Example: "12345678" fails at
                // 8 characters, while "123456789" passes.
                if (txtLift1.getText().toString().trim().isEmpty()) {
                    txtLift1.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
                    txtLift1.setFocusableInTouchMode(true);
                    txtLift1.requestFocus();
                    return;
                } else if (txtLift1.getText().toString().trim().length() < 9) {
                    txtLift1.setError(HtmlCompat.fromHtml("<font color='white'>Lift Code must be of 9 digits!</font>"));
                    txtLift1.setFocusableInTouchMode(true);
                    txtLift1.requestFocus();
                    return;
                }
                // The saved code is the prefix label's text followed by the untrimmed box text.
                Lift = txtLiftEL.getText().toString() + txtLift1.getText().toString();
            } else {
                // When the lift spinner is on its "-111" key, the typed box supplies the code and
                // goes through the same checks as above.
                if (Lift.equalsIgnoreCase("-111")) {
                    if (txtLift1.getText().toString().trim().isEmpty()) {
                        txtLift1.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
                        txtLift1.setFocusableInTouchMode(true);
                        txtLift1.requestFocus();
                        return;
                    } else if (txtLift1.getText().toString().trim().length() < 9) {
                        txtLift1.setError(HtmlCompat.fromHtml("<font color='white'>Lift Code must be of 9 digits!</font>"));
                        txtLift1.setFocusableInTouchMode(true);
                        txtLift1.requestFocus();
                        return;
                    }
                    Lift = txtLiftEL.getText().toString() + txtLift1.getText().toString();
                }
                if (Lift.equalsIgnoreCase("-111")) {
                    ScreenUtility.ShowToast(objActivity, "Select Lift Code!", Toast.LENGTH_LONG);
                    return;
                }
            }
            // The problem code is required only while both its label and its spinner are on
            // screen.
            if (lblProblem.getVisibility() == View.VISIBLE
                    && spnProblem.getVisibility() == View.VISIBLE) {
                if (Problem.equalsIgnoreCase("-111")) {
                    ScreenUtility.ShowToast(objActivity, "Select Code Of Problem!", Toast.LENGTH_LONG);
                    return;
                }
            }
            if (txtComplaintDesc.getText().toString().trim().isEmpty()) {
                txtComplaintDesc.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
                txtComplaintDesc.setFocusableInTouchMode(true);
                txtComplaintDesc.requestFocus();
                return;
            }
            // The keyboard is hidden before the loading layer covers the form.
            InputMethodManager mgr = (InputMethodManager) objActivity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            SaveComplaintDetailTask objTask = new SaveComplaintDetailTask();
            objTask.execute();
        } else if (id == R.id.btncan) {
            // One listener serves both dialog buttons, and only the positive button starts the
            // cancel request.
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        CancelComplaintSyncTask objTask = new CancelComplaintSyncTask();
                        objTask.execute();
                    }
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(objActivity, R.style.DialogStyle);
            builder.setMessage("Are you sure you want to Cancel Complaint?").setTitle(R.string.app_name).setIcon(R.drawable.ic_launcher)
                    .setPositiveButton("Yes", listener)
                    .setNegativeButton("No", listener).show();
        } else if (id == R.id.btnCancel_AC) {
            onBackPressed();
        } else if (id == R.id.btnOK) {
            // The overlay is hidden before the entry is checked, whatever the outcome.
            relAccContact.setVisibility(View.GONE);
            InputMethodManager mgr = (InputMethodManager) objActivity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            // The boxes are joined from first to sixth, so the order of typing across boxes does
            // not matter.
            MsgOTP = otp_first_edittext.getText().toString() + otp_second_edittext.getText().toString() + otp_third_edittext.getText().toString()
                    + otp_forth_edittext.getText().toString() + otp_fifth_edittext.getText().toString() + otp_six_edittext.getText().toString();
            // Only a fully empty entry gets the prompt. Any other entry is compared, ignoring
            // case, with the OTP from the last save reply, which the overlay only shows after.
            if (MsgOTP.isEmpty()) {
                ScreenUtility.ShowToast(objActivity, "Please Enter Valid OTP!", Toast.LENGTH_LONG);
                return;
            } else if (MsgOTP.equalsIgnoreCase(objResponse.OTP)) {
                // A match repeats the save through OnOkOTP, now sending IsConfirmed as true.
                IsConfirmed = true;
                OnOkOTP();
            } else {
                ScreenUtility.ShowToast(objActivity, "Verification failed!", Toast.LENGTH_LONG);
            }

        } else if (id == R.id.btnCancelOTP) {
            relAccContact.setVisibility(View.GONE);
        }

    }

    /**
     * StartSync and EndSync swap the loading layer and the form. Every task calls StartSync in
     * onPreExecute, and each onPostExecute path calls EndSync.
     */
    void StartSync() {
        lyrLoading.setVisibility(View.VISIBLE);
        lyrDetails.setVisibility(View.GONE);
    }

    void EndSync() {
        lyrLoading.setVisibility(View.GONE);
        lyrDetails.setVisibility(View.VISIBLE);
    }

    /**
     * Builds all three spinners from CDetailResponse and then fills the form. A null reply shows
     * an error and leaves the form as it was, and any exception is printed and skips the remaining
     * steps.
     */
    public void onDetailsReceived(Context objcontext) {

        try {
            if (CDetailResponse == null) {
                ScreenUtility.ShowMessageWithOk("An error occurred while processing server response", objActivity, null);
                return;
            }
            ComplaintDetail objDetail = CDetailResponse.Data;

            // Cleared so that the listeners attached in ViewRecord ignore selections made while
            // the spinners are rebound; ViewRecord sets it again at its end.
            IsInitCombo = false;

            GenerateSiteSpinner();
            ScreenUtility.BindComboCustom(spnSiteName, SiteComboList, objcontext);

            // The position of the "-111" key in insertion order is selected without animation;
            // indexOf gives -1 when the key is absent.
            List keys = new ArrayList(SiteComboList.keySet());
            int intPos = keys.indexOf("-111");
            spnSiteName.setSelection(intPos, false);


            // "-111" is passed as the site code, so until a site is chosen the list holds the
            // first lift entry plus any entries whose site code is "-111".
            GenerateLiftSpinner("-111");
            ScreenUtility.BindComboCustom(spnLiftCode, LiftComboList,
                    objcontext);

            keys = new ArrayList<String>(LiftComboList.keySet());
            intPos = keys.indexOf("-111");
            spnLiftCode.setSelection(intPos, false);

            GenerateProblemSpinner();
            ScreenUtility.BindComboCustom(spnProblem, ProblemComboList,
                    objcontext);


            keys = new ArrayList(ProblemComboList.keySet());
            intPos = keys.indexOf("-111");
            spnProblem.setSelection(intPos, false);

            ViewRecord(objDetail);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * In view mode, fills the form from the reply and locks it; in other modes, unlocks it and
     * resets every selection. Then attaches the spinner listeners and sets IsInitCombo, so later
     * user selections take effect.
     */
    void ViewRecord(ComplaintDetail objDetail) {

        try {

            if (Mode.equalsIgnoreCase("view")) {
                lblComplainNo1.setKeyListener(null);
                lblComplainNo1.setClickable(false);
                lblComplainNo1.setFocusable(false);

                txtDate.setKeyListener(null);
                txtDate.setClickable(false);
                txtDate.setFocusable(false);

                lyrLiftBox.setVisibility(View.GONE);
                // In view mode the typed lift box is kept only for users without a stored mobile
                // number, who have no lift spinner.
                if (MyPreference.GetString(objActivity, "MobilNo", "").isEmpty()) {
                    lyrLiftBox.setVisibility(View.VISIBLE);
                }

                txtComplaintDesc.setKeyListener(null);
                txtComplaintDesc.setClickable(false);
                txtComplaintDesc.setFocusable(false);

                txtLift1.setEnabled(false);
                spnLiftCode.setEnabled(false);
                spnProblem.setEnabled(false);
                spnSiteName.setEnabled(false);
                btnSave1.setVisibility(View.GONE);

                lblComplainNo1.setText(objDetail.ComplaintNo);
                txtDate.setText(objDetail.ComplaintDateTime);
                txtComplaintDesc.setText(objDetail.ComplaintDesc);
                lblLiftOption.setVisibility(View.GONE);
                int intPos;
                List keys;

                keys = new ArrayList(SiteComboList.keySet());
                // Stored codes are selected by their position in the rebuilt maps; a code missing
                // from a map gives index -1.
                intPos = keys.indexOf(objDetail.PLandmarkCode);
                spnSiteName.setSelection(intPos, false);

                keys = new ArrayList<String>(ProblemComboList.keySet());
                intPos = keys.indexOf(objDetail.CodeOfProblem);
                spnProblem.setSelection(intPos, false);

                // The lift map must be rebuilt for the complaint's site before its lift code can
                // be looked up, so this call sits between the site and lift selections.
                onSiteSelected(objDetail.PLandmarkCode, spnLiftCode);

                keys = new ArrayList<String>(LiftComboList.keySet());
                intPos = keys.indexOf(objDetail.LiftCode);
                spnLiftCode.setSelection(intPos, false);

                // Removes every match of the prefix label's text, taken as a regular expression,
                // from the stored lift code; the rest goes into the box.
                txtLift1.setText(objDetail.LiftCode.replaceAll(txtLiftEL.getText().toString(), ""));

                if (objDetail.CanCancel) {
                    btncan.setVisibility(View.VISIBLE);
                } else {
                    btncan.setVisibility(View.GONE);
                }
            } else {
                // Outside view mode every input is enabled, and each spinner goes back to its
                // "-111" key.
                lblComplainNo1.setEnabled(true);
                txtDate.setEnabled(true);
                txtComplaintDesc.setEnabled(true);

                txtLift1.setEnabled(true);
                spnLiftCode.setEnabled(true);
                spnProblem.setEnabled(true);
                spnSiteName.setEnabled(true);
                btnSave1.setVisibility(View.VISIBLE);
                List keys;
                int intPos;
                keys = new ArrayList(ProblemComboList.keySet());
                intPos = keys.indexOf("-111");
                spnProblem.setSelection(intPos, false);

                keys = new ArrayList(SiteComboList.keySet());
                intPos = keys.indexOf("-111");
                spnSiteName.setSelection(intPos, false);

                keys = new ArrayList<String>(LiftComboList.keySet());
                intPos = keys.indexOf("-111");
                spnLiftCode.setSelection(intPos, false);

                txtLift1.setEnabled(true);
            }

            // From here on, a site selection rebuilds the lift list and a lift selection resets
            // the typed box.
            IsInitCombo = true;
            spnSiteName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View selectedItemView, int pos, long arg3) {
                    if (!IsInitCombo) {
                        return;
                    }
                    // Choosing a site rebuilds the lift spinner for that site and clears the typed
                    // lift box.
                    if (parent.getId() == R.id.spnSiteName) {
                        Map.Entry entry = (Map.Entry) spnSiteName.getSelectedItem();
                        onSiteSelected((String) entry.getKey(), spnLiftCode);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            spnLiftCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View selectedItemView, int pos, long arg3) {
                    if (!IsInitCombo) {
                        return;
                    }
                    if (parent.getId() == R.id.spnLiftCode) {
                        Map.Entry entry = (Map.Entry) spnLiftCode.getSelectedItem();
                        // Any lift change clears the box. The box stays editable only while the
                        // "-111" key is selected, so the lift spinner and the box never both
                        // supply a code.
                        txtLift1.setText("");

                        txtLift1.setEnabled(true);
                        txtLift1.setError(null);
                        if (!(((String) entry.getKey()).equalsIgnoreCase("-111"))) {
                            txtLift1.setEnabled(false);
                        }
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Refills SiteComboList from the reply in list order, and leaves it empty when the list is
     * null or empty. A duplicate site code keeps its first position but takes the later label.
     */
    void GenerateSiteSpinner() {
        SiteComboList.clear();

        List<SiteList> objList = CDetailResponse.SiteList;
        if (objList == null) {
            return;
        }

        if (objList.size() == 0) {
            return;
        }
        for (int i = 0; i < objList.size(); i++) {
            SiteComboList
                    .put(objList.get(i).PLandmarkCode,
                            objList.get(i).ProjectSite);
        }
    }

    /**
     * The first lift entry is always kept, whatever its site; later entries are kept only when
     * their site code matches, ignoring case. Example: entries K0, K1 at site S1 and K2 at site
     * S2, with "s1", give the keys K0 and K1.
     */
    void GenerateLiftSpinner(String PLandmarkCode) {
        LiftComboList.clear();
        List<LiftList> objList = CDetailResponse.LiftCodeList;

        if (objList == null) {
            return;
        }

        if (objList.size() == 0) {
            return;
        }

        LiftComboList.put(objList.get(0).LiftCode, objList.get(0).LiftProject);

        for (int i = 1; i < objList.size(); i++) {
            if (PLandmarkCode.equalsIgnoreCase(objList.get(i).PLandmarkCode))
                LiftComboList.put(objList.get(i).LiftCode,
                        objList.get(i).LiftProject);
        }
    }

    /**
     * Same refill rule as for sites, applied to problem codes and their descriptions.
     */
    void GenerateProblemSpinner() {
        ProblemComboList.clear();

        List<ProblemList> objList = CDetailResponse.CodeOfProblemList;
        if (objList == null) {
            return;
        }

        if (objList.size() == 0) {
            return;
        }
        for (int i = 0; i < objList.size(); i++) {
            ProblemComboList.put(objList.get(i).CodeOfProblem,
                    objList.get(i).ProblemDescription);
        }
    }

    /**
     * Rebuilds and rebinds the given lift spinner for one site, and empties, enables and clears
     * errors on the typed box first.
     */
    public void onSiteSelected(String PLandmarkCode, Spinner spnLiftCode1) {
        ScreenUtility.Log("Project Code", PLandmarkCode);

        txtLift1.setText("");
        txtLift1.setEnabled(true);
        txtLift1.setError(null);
        GenerateLiftSpinner(PLandmarkCode);
        ScreenUtility.BindComboCustom(spnLiftCode1, LiftComboList, objActivity);

        int intPos;

        List<String> keysList = new ArrayList(LiftComboList.keySet());
        intPos = keysList.indexOf("-111");
        spnLiftCode1.setSelection(intPos, false);

        // A stored position above zero overrides the "-111" key selection and locks the typed box.
        if (LiftCodePosition > 0) {
            spnLiftCode1.setSelection(LiftCodePosition, false);
            txtLift1.setEnabled(false);
        }

    }

    /**
     * Sends the form to SaveComplaintDetail and routes the reply: an OTP opens the overlay,
     * otherwise the reply's message is shown. For unconfirmed users it runs twice, first with
     * IsConfirmed false and again with true once the OTP matches.
     */
    class SaveComplaintDetailTask extends MyAsyncTask<Void, Void, Void> {

        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();

        }

        @Override
        protected void onPreExecute() {
            // Reset on every run, so only a null reply from this call marks an error.
            IsError = false;
            StartSync();
        }


        @Override
        protected Void doInBackground(Void params) {
            // The request body is a JSON object, Base64-encoded and sent as the single "Request"
            // parameter; the other tasks build their requests the same way.
            List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
            JSONObject jLogin = new JSONObject();
            try {
                jLogin.put("MobileNo", AccountManager.MobileNo(objActivity));
                jLogin.put("UserCode", AccountManager.UserCode(objActivity));
                jLogin.put("CodeOfProblem", Problem);
                jLogin.put("LiftCode", Lift);
                jLogin.put("CountryCode", AccountManager.CountryCode(objActivity));
                jLogin.put("ComplaintDesc", ComplaintDesc);
                // Sends the OTP state at the time of the call: false on the first save for a user
                // without a stored mobile number.
                jLogin.put("IsConfirmed", IsConfirmed);
                jLogin.put("InstanceId", InstanceId);
                jLogin.put("iOS",false);
                jLogin.put("EncryptedMobileNo", MyPreference.GetBoolean(objActivity, "EncryptedMobileNo"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String requestdata = Base64.encodeBytes(jLogin.toString()
                    .getBytes());
            parameters.add(new BasicNameValuePair("Request", requestdata));

            String strResponse = "";
            strResponse = WebServiceHandler.MakeServiceCall("SaveComplaintDetail",
                    parameters, Configs.MOBILE_SERVICE);
            ScreenUtility
                    .Log("ComplaintDetailResponse", strResponse);
            // A null reply means the call did not complete. A JsonSyntaxException is only printed
            // and does not reassign objResponse.
            if (strResponse == null) {
                IsError = true;
                return null;
            }
            try {
                Gson gson = new Gson();
                objResponse = gson.fromJson(strResponse,
                        SaveResponse.class);

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            return null;
        }


        @Override
        protected void onPostExecute(Void result) {

            // Reset before each reply is read, so getSMSDetails only ever compares against the
            // newest code.
            OTP = "";
            if (IsError || objResponse == null
                    || objResponse.Message == null) {
                EndSync();

                ScreenUtility.ShowMessageWithOk("An error occurred on server while saving data!", objActivity, null);

                return;
            }
            // A non-empty OTP in the reply opens the verification overlay, with the form shown
            // behind it.
            if (!objResponse.OTP.isEmpty()) {
                ScreenUtility.Log("OTP", objResponse.OTP);
                OTP = objResponse.OTP;
                InitOTP();
                EndSync();
                return;
            } else {
                EndSync();
                // Only a successful save gets a listener, which opens the complaint list and
                // closes this screen; otherwise OK just closes the message.
                DialogInterface.OnClickListener listener = objResponse.IsSuccess ?
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent i = new Intent(objActivity, ComplaintListingScreen.class);
                                startActivity(i);
                                finish();
                            }
                        } : null;
                ScreenUtility.ShowMessageWithOk(objResponse.Message, objActivity, listener);
            }

        }
    }


    /**
     * Loads an existing complaint for view or edit, or the data for a new one, and returns the
     * reply's message. A null or empty message means the form can be built.
     */
    class ComplaintDetailSyncTask extends MyAsyncTask<Void, Void, String> {

        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPreExecute() {
            StartSync();
            // A fresh object keeps CDetailResponse non-null during the call, so onPostExecute can
            // read it even when no reply arrives.
            CDetailResponse = new ComplaintDetailResponse();
        }

        @Override
        protected String doInBackground(Void params) {
            String strResponse = "";

            List<BasicNameValuePair> parameters = GetParametersForViewComplaint();

            if (Mode.equalsIgnoreCase("view") || Mode.equalsIgnoreCase("edit")) {

                strResponse = WebServiceHandler.MakeServiceCall("ViewComplaintDetail",
                        parameters, Configs.MOBILE_SERVICE);
                ScreenUtility.Log("Response", strResponse);

            } else {

                strResponse = WebServiceHandler.MakeServiceCall("AddComplaint",
                        parameters, Configs.MOBILE_SERVICE);
                ScreenUtility.Log("Response", strResponse);

            }

            // The same exact text is the marker that onPostExecute checks to end quietly, without
            // a dialog.
            if (strResponse == null) {
                return "Connection to Lift Server could not be established\nTry again";
            }
            return onResponseReceived(strResponse);
        }

        @Override
        protected void onPostExecute(String result) {

            EndSync();

            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog,
                                    int which) {
                    onBackPressed();
                }
            };
            // A maintenance message is shown with a back listener but does not stop the steps
            // below.
            if (!CDetailResponse.MaintenanceMsg.isEmpty()) {
                ScreenUtility.ShowMessageWithOk(CDetailResponse.MaintenanceMsg,
                        objActivity, listener);
            }
            if (result != null
                    && result.equals("Connection to Lift Server could not be established\nTry again")) {
                return;
            }
            // Any other non-empty result is shown, and OK leaves the screen; an empty or null
            // result builds the form.
            if (result != null && !result.isEmpty()) {
                DialogInterface.OnClickListener listener2 = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        onBackPressed();
                    }
                };
                ScreenUtility.ShowMessageWithOk(result,
                        objActivity, listener2);
            } else {
                onDetailsReceived(objActivity);
            }

        }

        /**
         * Builds the request for ViewComplaintDetail, which includes TicketNo, or for
         * AddComplaint, which omits it; only view and edit send a ticket number.
         */
        public List<BasicNameValuePair> GetParametersForViewComplaint() {

            List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
            JSONObject jLogin = new JSONObject();
            try {
                if (Mode.equalsIgnoreCase("view") || Mode.equalsIgnoreCase("edit")) {
                    jLogin.put("MobileNo", AccountManager.MobileNo(objActivity));
                    jLogin.put("TicketNo", TicketNo);
                    jLogin.put("UserCode", AccountManager.UserCode(objActivity));

                } else {

                    jLogin.put("MobileNo", AccountManager.MobileNo(objActivity));
                    jLogin.put("UserCode", AccountManager.UserCode(objActivity));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ScreenUtility.Log("Request Complaint. Details", jLogin.toString());

            String requestdata = Base64.encodeBytes(jLogin.toString()
                    .getBytes());
            parameters.add(new BasicNameValuePair("Request", requestdata));

            return parameters;
        }

        /**
         * Returns the reply's Message for onPostExecute. Gson gives null for empty input, and that
         * is reported as a server error, while a parse failure resets CDetailResponse to an empty
         * reply.
         */
        String onResponseReceived(String strResponse) {

            try {
                try {
                    Gson gson = new Gson();
                    CDetailResponse = gson.fromJson(strResponse,
                            ComplaintDetailResponse.class);
                    if (CDetailResponse != null) {
                        return CDetailResponse.Message;
                    }
                    return "An error occurred in server response";
                } catch (Exception e) {
                    e.printStackTrace();
                    CDetailResponse = new ComplaintDetailResponse();
                    return "An error occurred in server response";
                }

            } catch (Throwable t) {
                return "An error occurred in server response";
            }
        }

    }

    /**
     * Sends CancelComplaint for TicketNo. An empty message redraws the form from the current
     * CDetailResponse, and any other message is shown before leaving the screen.
     */
    class CancelComplaintSyncTask extends MyAsyncTask<Void, Void, String> {

        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPreExecute() {
            StartSync();
            // Reset before the call, so a parse failure or null reply never leaves an earlier
            // cancel reply in place.
            CanResponse = new CancelComplaintResponse();
        }

        @Override
        protected String doInBackground(Void params) {
            String strResponse = "";

            List<BasicNameValuePair> parameters = GetParametersForCanComplaint();
            strResponse = WebServiceHandler.MakeServiceCall("CancelComplaint",
                    parameters, Configs.MOBILE_SERVICE);
            ScreenUtility.Log("Response", strResponse);
            if (strResponse == null) {
                return "Connection to Lift Server could not be established\nTry again";
            }
            return onResponseReceived(strResponse);
        }

        /**
         * Follows the same result rules as the detail sync, minus the maintenance message.
         */
        @Override
        protected void onPostExecute(String result) {

            EndSync();
            if (result != null
                    && result.equals("Connection to Lift Server could not be established\nTry again")) {
                return;
            }

            if (result != null && !result.isEmpty()) {
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        onBackPressed();
                    }
                };
                ScreenUtility.ShowMessageWithOk(result,
                        objActivity, listener);
            } else {
                onDetailsReceived(objActivity);
            }

        }

        public List<BasicNameValuePair> GetParametersForCanComplaint() {

            List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
            JSONObject jLogin = new JSONObject();
            try {

                jLogin.put("UserCode", AccountManager.UserCode(objActivity));
                jLogin.put("MobileNo", AccountManager.MobileNo(objActivity));
                jLogin.put("TicketNo", TicketNo);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            ScreenUtility.Log("Request Complaint. Details", jLogin.toString());

            String requestdata = Base64.encodeBytes(jLogin.toString()
                    .getBytes());
            parameters.add(new BasicNameValuePair("Request", requestdata));

            return parameters;
        }

        /**
         * Same parsing and fallback rules as in the detail task, applied to CanResponse.
         */
        String onResponseReceived(String strResponse) {

            try {
                try {
                    Gson gson = new Gson();
                    CanResponse = gson.fromJson(strResponse,
                            CancelComplaintResponse.class);
                    if (CanResponse != null) {
                        return CanResponse.Message;
                    }
                    return "An error occurred in server response";
                } catch (Exception e) {
                    e.printStackTrace();
                    CanResponse = new CancelComplaintResponse();
                    return "An error occurred in server response";
                }

            } catch (Throwable t) {
                return "An error occurred in server response";
            }
        }
    }

    void getSMSDetails() {

        Uri uric = Uri.parse("content://sms");
        String filterProdSntBoxBySenderPID = "";

        String[] whereParamsPID1 = new String[]{};

        // Time window: from one minute ago until now
        Calendar cal = Calendar.getInstance();
        Calendar cal1 = Calendar.getInstance();
        // cal.set(year, month, date) keeps the time of day, so the next lines copy hour, minute
        // and second from cal1 and then step back one minute. add rolls the hour and date over
        // when needed. Example: at 10:00:30, d is 09:59:30.
        cal.set(cal1.get(cal1.YEAR), cal1.get(cal1.MONTH),
                cal1.get(cal1.DATE));
        cal.set(cal1.HOUR, cal1.get(cal1.HOUR));
        cal.set(cal1.MINUTE, cal1.get(cal1.MINUTE));
        cal.set(cal1.SECOND, cal1.get(cal1.SECOND));
        cal.add(cal1.MINUTE, -1);
        long d = cal.getTimeInMillis();

        // Setting the same fields again undoes the one-minute step, so e is the current time to
        // the second. Milliseconds in cal are never reset and carry into both bounds.
        cal.set(cal1.get(cal1.YEAR), cal1.get(cal1.MONTH),
                cal1.get(cal1.DATE));
        cal.set(cal1.HOUR, cal1.get(cal1.HOUR));
        cal.set(cal1.MINUTE, cal1.get(cal1.MINUTE));
        cal.set(cal1.SECOND, cal1.get(cal1.SECOND));
        long e = cal.getTimeInMillis();

        // Both bounds are epoch milliseconds passed as bind arguments against the "date" column,
        // and sorting by "date" puts the oldest message first.
        filterProdSntBoxBySenderPID += "date BETWEEN ? AND ?";
        whereParamsPID1 = new String[]{String.valueOf(d),
                String.valueOf(e)};

        Cursor cur = getContentResolver().query(uric,
                null, filterProdSntBoxBySenderPID,
                whereParamsPID1, "date");
        // Each pass reads one row and advances, and the loop stops at the first match; the cursor
        // is closed on both exits.
        if (cur.moveToFirst()) {
            for (int j = 0; j < cur.getCount(); j++) {
                String msgData = "";
                msgData = cur
                        .getString(cur.getColumnIndexOrThrow("body"))
                        .toString();

                String msgData1 = cur
                        .getString(cur.getColumnIndexOrThrow("type"))
                        .toString();
                Log.d("MessageText : ", msgData + "");

                // The body must contain the prefix, ignoring case, and, once the exact prefix is
                // removed, equal OTP ignoring case. Example: the prefix followed by "482913"
                // matches when OTP is "482913".
                String MsgText = "Omega Client Registration OTP is ";
                // type 1 = received message
                if (Integer.parseInt(msgData1) == 1 && msgData.toLowerCase().contains(MsgText.toLowerCase())
                        && msgData.replace(MsgText, "").equalsIgnoreCase(OTP)) {
                    // A match ends the search at once, so later messages in the window are not
                    // read.
                    IsSMSMatch = true;
                    cur.close();
                    return;
                }
                cur.moveToNext();
            }
        }
        cur.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    /**
     * Shows the OTP overlay with the full countdown text and the OK button, empties the boxes,
     * then starts timer.
     */
    void InitOTP() {

        relAccContact.setVisibility(View.VISIBLE);
        txtTimer.setText("Please wait ... 05:00");
        btnOK.setVisibility(View.VISIBLE);
        lyrResendOtp.setVisibility(View.VISIBLE);

        ClearControl();
        timer.start();
    }

    /**
     * After expiry only OK is hidden; onFinish closes the overlay itself.
     */
    void OnTimerEnd() {
        txtTimer.setText("");
        btnOK.setVisibility(View.INVISIBLE);
    }

    /**
     * Stops the countdown so that onFinish cannot close the overlay or report failure after a
     * match, then saves again with IsConfirmed already true.
     */
    void OnOkOTP() {
        timer.cancel();
        SaveComplaintDetailTask objTask = new SaveComplaintDetailTask();
        objTask.execute();
    }

    /**
     * Chains the six OTP boxes: a single character in a box moves focus to the next one, and
     * emptying boxes two to six moves focus back. The first box has no back step, and the sixth
     * has no forward step.
     */
    void ChangeTextsequence() {
        otp_first_edittext.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs after every edit, so focus moves as soon as exactly one
                // character is present.
                if (otp_first_edittext.getText().toString().length() == 1) {
                    otp_second_edittext.requestFocus();
                }
            }
        });
        otp_second_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged already sees the new text, so deleting the last character sends
                // focus to the box before.
                if (otp_second_edittext.getText().toString().length() == 0) {
                    otp_first_edittext.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otp_second_edittext.getText().toString().length() == 1) {
                    otp_third_edittext.requestFocus();
                }
            }
        });
        otp_third_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (otp_third_edittext.getText().toString().length() == 0) {
                    otp_second_edittext.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otp_third_edittext.getText().toString().length() == 1) {
                    otp_forth_edittext.requestFocus();
                }
            }
        });
        otp_forth_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (otp_forth_edittext.getText().toString().length() == 0) {
                    otp_third_edittext.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otp_forth_edittext.getText().toString().length() == 1) {
                    otp_fifth_edittext.requestFocus();
                }
            }
        });
        otp_fifth_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (otp_fifth_edittext.getText().toString().length() == 0) {
                    otp_forth_edittext.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otp_fifth_edittext.getText().toString().length() == 1) {
                    otp_six_edittext.requestFocus();
                }
            }
        });

        otp_six_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (otp_six_edittext.getText().toString().length() == 0) {
                    otp_fifth_edittext.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Empties every box. Each setText("") fires the back-step watchers, so the first box asks for
     * focus last to keep it there, and its parent is told to bring it into view.
     */
    void ClearControl() {
        otp_first_edittext.setText("");
        otp_second_edittext.setText("");
        otp_third_edittext.setText("");
        otp_forth_edittext.setText("");
        otp_fifth_edittext.setText("");
        otp_six_edittext.setText("");

        otp_first_edittext.requestFocus();
        otp_first_edittext.getParent().requestChildFocus(otp_first_edittext, otp_first_edittext);
    }

    /**
     * Drag and tap state for btnAdd. dX and dY hold the offset between the button's position and
     * the finger; x1, y1 and startClickTime are taken at press.
     */
    float dX, dY;
    int lastAction;
    float x1,x2;
    float y1, y2, dx, dy;
    long startClickTime;
    /**
     * A touch counts as a tap when it lasts under 400 ms and moves less than 5 pixels on each axis
     * in screen coordinates.
     */
    int MAX_CLICK_DURATION = 400;
    int MAX_CLICK_DISTANCE = 5;

    /**
     * Moves btnAdd with the finger and opens ScanActivity on a tap; returning true consumes every
     * event, so the view's own click handling is not reached.
     */
    public boolean onFloatingButtonTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startClickTime = Calendar.getInstance().getTimeInMillis();
                x1=event.getRawX();
                y1=event.getRawY();
                // Storing the view position minus the finger position keeps the grab point fixed
                // while dragging. Example: a button at x 100 pressed at raw x 130 gives dX -30,
                // and a finger at 180 places the button at 150.
                dX = v.getX() - event.getRawX();
                dY = v.getY() - event.getRawY();
                lastAction = MotionEvent.ACTION_DOWN;
                break;

            case MotionEvent.ACTION_UP:
                long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                x2=event.getRawX();
                y2=event.getRawY();
                dx= x2-x1;
                dy= y2-y1;
                // Duration and distance are both measured from ACTION_DOWN, using raw screen
                // coordinates on both ends.
                if (clickDuration < MAX_CLICK_DURATION && Math.abs(dx)<MAX_CLICK_DISTANCE && Math.abs(dy)<MAX_CLICK_DISTANCE) {
                    //click event has occurred
                    Intent i = new Intent(this, ScanActivity.class);
                    // CLEAR_TOP removes any activities above an existing ScanActivity in the task
                    // rather than stacking a second copy on top.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
                x2=event.getX();
                y2=event.getY();
                dx= x2-x1;
                dy= y2-y1;
                // The button is also placed at the release point, which after a tap is where it
                // already sits.
                v.setY(event.getRawY() + dY);
                v.setX(event.getRawX() + dX);
                lastAction = MotionEvent.ACTION_MOVE;
                break;

            case MotionEvent.ACTION_MOVE:
                x2=event.getX();
                y2=event.getY();
                dx= x2-x1;
                dy= y2-y1;
                v.setY(event.getRawY() + dY);
                v.setX(event.getRawX() + dX);
                lastAction = MotionEvent.ACTION_MOVE;
                break;
        }
        return true;
    }

    /**
     * Drives the OTP overlay: onTick rewrites the countdown text every second, and onFinish closes
     * the overlay and reports the failed verification.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            OnTimerEnd();
            relAccContact.setVisibility(View.GONE);
            ScreenUtility.ShowMessageWithOk("Your Registration details are not verified!", objActivity, null);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            long millis = millisUntilFinished;
            // Formats minutes within the hour and seconds within the minute as mm:ss. Example:
            // 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "02:05".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.
                            toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
                    , TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.
                            toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
            txtTimer.setText("Please wait ... " + hms);
        }
    }
}
