/*
 * Loads the signed-in user's account details from the server, shows them for editing, and saves
 * changes back, with a one-time code check when the mobile number changes. AccountDetailSyncTask
 * fetches the data and onDetailsReceived fills the site and country spinners and the text fields.
 * Save runs SaveAccountDetailTask; if the server answers with a code, the six-box panel and a
 * five-minute CounterClass timer are shown, and a matching code resends the save with IsConfirmed
 * set. Both tasks toggle the same loading and details layouts through StartSync and EndSync. The
 * parsed ACDetailResponse is shared by every spinner handler, so those handlers work only after
 * the sync has finished.
 */
package com.alvivex.client.screen;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.alvivex.client.R;
import com.alvivex.client.Response.AccountDetailResponse;
import com.alvivex.client.Response.OTPResponse;
import com.alvivex.client.Response.SaveResponse;
import com.alvivex.client.Utility.HtmlCompat;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.MyDialogFragment;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.adapter.LiftListingAdapter;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.CountryDetails;
import com.alvivex.client.json.LiftList;
import com.alvivex.client.json.MyAccountDetails;
import com.alvivex.client.json.SiteList;
import com.alvivex.client.manager.AccountManager;
import com.alvivex.client.request.SaveMyAccountRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for its own button clicks and for country spinner selections; the site spinner uses a
 * separate anonymous listener that is set up in onDetailsReceived.
 */
public class MyAccountScreen extends MenuScreenNew implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Holds this activity so that the inner tasks, timer and listeners can pass it wherever a
     * context or activity is needed.
     */
    Activity objActivity;

    EditText txtName, txtMobile1;
    EditText txEmail;
    /**
     * Values captured when Save is pressed; MoblieNo is the dial code plus the local number, and
     * it is stored in preferences after a successful save.
     */
    String Name, MoblieNo, Email;
    /**
     * Set by SaveAccountDetailTask when the service call returns null, and cleared in onPreExecute
     * before each save.
     */
    boolean IsError = false;
    /**
     * Sent with every save request; it is true when the number is unchanged or the code has been
     * verified.
     */
    boolean IsConfirmed = false;
    Spinner spnSiteName, spnContry;
    TextView txtDialCode;
    /**
     * Static, so the site map is shared by all instances of this screen; it is cleared and rebuilt
     * on each details load, and a LinkedHashMap keeps the spinner order the same as the server
     * list.
     */
    public static LinkedHashMap<String, String> SiteComboList = new LinkedHashMap<String, String>();
    /**
     * Static flag that this class only ever sets to false, when the success dialog is dismissed.
     */
    public static boolean IsInit = false;

    /**
     * Lifts for the selected site; the static adapter below is built on this same list.
     */
    public static List<LiftList> LiftListCombo = new ArrayList<LiftList>();
    String CountryCode, SiteName, MobileCountry;
    CheckBox chkMobile;
    boolean isChecked;

    /**
     * Parsed result of ViewAccountDetails; the spinner builders and onCountrySelected all read its
     * Data, SiteList, LiftList and CountryList.
     */
    AccountDetailResponse ACDetailResponse;

    RelativeLayout lyrLoading;
    LinearLayout lyrDetails_MyAccount, lyrLiftPanelHeader;
    TextView btnSave_AC, btnCancel_AC;
    TextView btnFloat;
    public static LiftListingAdapter adapter;
    ListView lstLift;
    int LogReaderCounter;
    /**
     * One request body reused by every save, so the resend after verification carries the values
     * captured on the first Save press.
     */
    MyAccountDetails objSave = new MyAccountDetails();
    /**
     * Last SaveAccount response; the OK handler compares the typed code with its OTP field.
     */
    SaveResponse objResponse;

    /**
     * Maps country code to a label made of a flag emoji and the country abbreviation, built fresh
     * on each details load.
     */
    public LinkedHashMap<String, String> CountryComboList = new LinkedHashMap<String, String>();

    // UI for Account Verification

    EditText otp_first_edittext, otp_second_edittext, otp_third_edittext, otp_forth_edittext, otp_fifth_edittext, otp_six_edittext;
    TextView txtTimer, btnOK, btnCancelOTP;
    RelativeLayout relAccContact;
    /**
     * Declared together with fragmentManager, but neither is assigned or read anywhere in this
     * class.
     */
    MyDialogFragment MsgDialog;
    FragmentManager fragmentManager;
    /**
     * OTP keeps the code from the last save response, and MsgOTP the six typed digits joined
     * together; MsgOTP is reset after every save.
     */
    String OTP = "", MsgOTP = "";

    LinearLayout lyrResendOtp;
    OTPResponse otpResponse;

    Handler TheHandler = new Handler();
    /**
     * 300000 ms ticking every 1000 ms gives the five minutes shown as 05:00; as a final field it
     * is created once per activity, and InitOTP restarts it.
     */
    final CounterClass timer = new CounterClass(300000, 1000);
    /**
     * Never read in this class.
     */
    boolean IsReSend = false;

    // onCreate method for initialization

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates this screen's layout into FrameContainer, a container field inherited from
        // MenuScreenNew, so that the menu frame stays around it.
        getLayoutInflater().inflate(R.layout.fragement_my_account, FrameContainer);

        objActivity = this;
        // Also starts the network sync, so the details panel is hidden behind the loading layout
        // from this point on.
        initUIControls();

        // The saved preference sets the checkbox at first; ViewRecord later replaces it with the
        // server's value once the details arrive.
        isChecked = MyPreference.GetBoolean(MyAccountScreen.this.objActivity, "EncryptedMobileNo");

        chkMobile.setChecked(isChecked);
    }

    // initUiControls method for initialization

    private void initUIControls() {

        txtName = findViewById(R.id.txtName);
        txtMobile1 = findViewById(R.id.txtMobile1);
        txEmail = findViewById(R.id.txEmail);
        spnSiteName = findViewById(R.id.spnSiteName);
        lyrLoading = findViewById(R.id.lyrLoading);
        lyrDetails_MyAccount = findViewById(R.id.lyrDetails_MyAccount);
        lyrLiftPanelHeader = findViewById(R.id.lyrLiftPanelHeader);
        lstLift = findViewById(R.id.lstLift);
        txtDialCode = findViewById(R.id.txtDialCode);
        spnContry = findViewById(R.id.spnContry);

        btnCancel_AC = findViewById(R.id.btnCancel_AC);
        btnCancel_AC.setOnClickListener(this);

        btnSave_AC = findViewById(R.id.btnSave_AC);
        btnSave_AC.setOnClickListener(this);

        // By default its set to InVisible
        lyrLiftPanelHeader.setVisibility(View.GONE);
        // The lift header and list stay hidden until a site other than the "-111" key is picked.
        lstLift.setVisibility(View.GONE);

        //   ************************************************* OTP Account Verification ************************************?

        // OTP SIX Edit Text Control Initialization

        otp_first_edittext = findViewById(R.id.otp_first_edittext);
        otp_second_edittext = findViewById(R.id.otp_second_edittext);
        otp_third_edittext = findViewById(R.id.otp_third_edittext);
        otp_forth_edittext = findViewById(R.id.otp_forth_edittext);
        otp_fifth_edittext = findViewById(R.id.otp_fifth_edittext);
        otp_six_edittext = findViewById(R.id.otp_six_edittext);

        relAccContact = findViewById(R.id.relAccContact);
        // Set Listener
        relAccContact.setOnClickListener(this);

        // The text matches the full 300000 ms timer duration, so the panel shows 05:00 before the
        // first tick.
        txtTimer = findViewById(R.id.txtTimer);
        // Set Default

        txtTimer.setText("Please wait ... 05:00");

        btnOK = findViewById(R.id.btnOK);
        // Set Listener
        btnOK.setOnClickListener(this);

        lyrResendOtp = findViewById(R.id.lyrResendOtp);

        btnCancelOTP = findViewById(R.id.btnCancelOTP);
        btnCancelOTP.setOnClickListener(this);

        // The input filters upper-case the name and cap it at 50 characters; the email field below
        // is capped at 150.
        txtName.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(50)});

        txEmail.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});

        btnFloat = findViewById(R.id.btnFloat);
        // The touch listener handles both dragging and tap detection, and onFloatingButtonTouch
        // consumes every event.
        btnFloat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return onFloatingButtonTouch(view, motionEvent);
            }
        });

        // A click listener is also attached, but onClick has no branch for this id.
        btnFloat.setOnClickListener(this);

        chkMobile = findViewById(R.id.chkMobile);
        chkMobile.setOnClickListener(this);

        // Wires the auto-advance watchers before the first sync so that code entry works whenever
        // the panel appears.
        ChangeTextsequence();
        SyncData();
    }

    /**
     * Handles Save, Cancel, OTP OK, OTP Cancel and the encrypted-number checkbox, branching on the
     * view id.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSave_AC) {
            // The fields are read before validation, so Name, MoblieNo and Email change even when
            // a check below stops the save.
            Name = txtName.getText().toString();

            // The dial code comes from txtDialCode, which onCountrySelected fills; with "+971" and
            // "501234567" this gives "+971501234567".
            MoblieNo = txtDialCode.getText().toString() + txtMobile1.getText().toString();
            Email = txEmail.getText().toString();

            // The checks run in order (name, mobile empty, mobile too short, email, country), and
            // each returns at the first failure so that only one error shows.
            if (txtName.getText().toString().trim().isEmpty()) {
                txtName.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
                txtName.setFocusableInTouchMode(true);
                txtName.requestFocus();
                return;
            }

            if (txtMobile1.getText().toString().trim().isEmpty()) {
                txtMobile1.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
                txtMobile1.setFocusableInTouchMode(true);
                txtMobile1.requestFocus();
                return;
            }

            // Only the length of the trimmed local part is checked, so "1234567" (7 characters) is
            // rejected and "12345678" passes.
            if (txtMobile1.getText().toString().trim().length() < 8) {
                txtMobile1.setError(HtmlCompat.fromHtml("<font color='white'>Mobile No. is too small!</font>"));
                txtMobile1.setFocusableInTouchMode(true);
                txtMobile1.requestFocus();
                return;
            }

            if (txEmail.getText().toString().trim().isEmpty()) {
                txEmail.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
                txEmail.setFocusableInTouchMode(true);
                txEmail.requestFocus();
                return;
            }

            objSave.Name = Name;
            objSave.EmailId = Email;
            objSave.NewMobileNo = MoblieNo;
            // The old number comes from AccountManager and is compared with the new one to decide
            // whether the server must confirm the change.
            objSave.OldMobileNo = AccountManager.MobileNo(objActivity);

            // The spinner items are the map entries bound by BindComboCustom, so the key is the
            // country code.
            Map.Entry<String, String> item = (Map.Entry<String, String>) spnContry.getSelectedItem();
            if (item == null) {
                ScreenUtility.ShowToast(objActivity, "Please select a country!", Toast.LENGTH_LONG);
                return;
            }
            objSave.CountryCode = item.getKey();

            // An unchanged number, compared ignoring case, is sent as already confirmed; any
            // change leaves it false so that the server may reply with a code.
            IsConfirmed = false;
            if (objSave.NewMobileNo.equalsIgnoreCase(objSave.OldMobileNo))
                IsConfirmed = true;

            // The keyboard is closed before the loading layout covers the details.
            InputMethodManager inputMethodManager = (InputMethodManager) objActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // The task reads objSave and IsConfirmed on its background thread, so both must be set
            // before execute.
            new SaveAccountDetailTask().execute();


        } else if (id == R.id.btnCancel_AC) {
            // Cancel just leaves the screen; nothing is saved.
            onBackPressed();
        } else if (id == R.id.btnOK) {
            InputMethodManager inputMethodManager = (InputMethodManager) objActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // The six single-digit boxes are joined in order; empty boxes add nothing, so a partly
            // filled code gives a shorter string.
            MsgOTP = otp_first_edittext.getText().toString() + otp_second_edittext.getText().toString() + otp_third_edittext.getText().toString() + otp_forth_edittext.getText().toString()
                    + otp_fifth_edittext.getText().toString() + otp_six_edittext.getText().toString();

            // Only the fully empty case is rejected here; a partial code falls through and fails
            // the comparison below.
            if (MsgOTP.isEmpty()) {
                ScreenUtility.ShowToast(objActivity, "Please Enter Valid OTP!", Toast.LENGTH_LONG);
                return;
            }

            // The check is done on the device against the OTP of the last save response; a match
            // closes the panel and resubmits with IsConfirmed true.
            if (MsgOTP.equalsIgnoreCase(objResponse.OTP)) {
                relAccContact.setVisibility(View.GONE);
                IsConfirmed = true;
                OnOkOTP();
            } else {
                ScreenUtility.ShowToast(objActivity, "Verification failed!", Toast.LENGTH_LONG);
                return;
            }

        } else if (id == R.id.btnCancelOTP) {
            // Hides the panel but leaves the timer running, so onFinish can still show the "not
            // verified" message later.
            relAccContact.setVisibility(View.GONE);


        } else if (id == R.id.chkMobile) {
            // The preference written here is read again by SaveAccountDetailTask when it builds
            // the request.
            if (chkMobile.isChecked()) {
                isChecked = true;
                MyPreference.SetBoolean(true, getApplicationContext(), "EncryptedMobileNo");
            } else {
                isChecked = false;
                MyPreference.SetBoolean(false, getApplicationContext(), "EncryptedMobileNo");
            }
        }
    }

    //   ************************************************* Sync the Data List Task [AsyncTask] method  ************************************?

    public void SyncData() {
        // A new task is created per call because each async task instance runs only once.
        new AccountDetailSyncTask().execute();
    }

    // Method for Start the Sync control

    void StartSync() {
        // Loading and details layouts are always switched together, so only one of them is visible
        // at a time.
        lyrLoading.setVisibility(View.VISIBLE);
        lyrDetails_MyAccount.setVisibility(View.GONE);
    }

    // Method for End the Sync control

    void EndSync() {
        lyrLoading.setVisibility(View.GONE);
        lyrDetails_MyAccount.setVisibility(View.VISIBLE);
    }


    /**
     * Fetches the account details; its String result is empty on success, or a message to show
     * otherwise.
     */
    class AccountDetailSyncTask extends MyAsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            StartSync();
            // Resets the shared response first, so that nothing uses data from an earlier load
            // while this one runs.
            ACDetailResponse = new AccountDetailResponse();
        }

        @Override
        protected String doInBackground(Void arg0) {
            // The service name and the Base64 "Request" parameter are sent to
            // Configs.MOBILE_SERVICE; null means no response was received.
            String response = WebServiceHandler.MakeServiceCall("ViewAccountDetails", GetParametersForAccountDetails(),
                    Configs.MOBILE_SERVICE);
            ScreenUtility.Log("Response", response);
            // This exact text is matched again in onPostExecute, so the two strings must stay
            // identical.
            if (response == null)
                return "Connection to Server could not be established\nTry again";
            else
                return onResponseReceived(response);
        }

        @Override
        protected void onPostExecute(String response) {
            EndSync();
            if (response != null) {
                // A connection failure returns quietly and leaves the details layout empty.
                if (response.equals("Connection to Server could not be established\nTry again")) {

                    return;
                }
            }
            // Any other message is a parse failure; it is shown in a dialog, and pressing OK
            // leaves the screen because there is nothing to display.
            if (!response.isEmpty()) {

                DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                };
                ScreenUtility.ShowMessageWithOk(response, objActivity, clickListener);

            } else {
                // An empty result means ACDetailResponse was parsed, so the spinners and fields
                // can be filled.
                onDetailsReceived(objActivity);
            }
        }

        /**
         * Builds a JSON object with UserCode and MobileNo from AccountManager; a JSON error is
         * only printed, and whatever keys were set are still sent.
         */
        public List<BasicNameValuePair> GetParametersForAccountDetails() {
            List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();

            JSONObject jsonRequest = new JSONObject();
            try {

                jsonRequest.put("UserCode", AccountManager.UserCode(objActivity));
                jsonRequest.put("MobileNo", AccountManager.MobileNo(objActivity));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ScreenUtility.Log("Request Acc. Details", jsonRequest.toString());
            // The JSON text is Base64-encoded and sent as a single "Request" form value, the same
            // scheme SaveAccountDetailTask uses.
            String parameterValue = Base64.encodeBytes(jsonRequest.toString().getBytes());
            nameValuePairs.add(new BasicNameValuePair("Request", parameterValue));

            return nameValuePairs;
        }

        /**
         * Parses the body with Gson into the shared field and returns "" only when the result is
         * not null; a null result or any exception returns the generic message.
         */
        String onResponseReceived(String response) {
            String Message = "An error occurred in server response";
            try {

                Gson gson = new Gson();
                ACDetailResponse = gson.fromJson(response, AccountDetailResponse.class);
                if (ACDetailResponse == null) {
                    return Message;
                }
                return "";
            } catch (Exception e) {
                e.printStackTrace();
                // After an exception an empty response object replaces any partly parsed one, so
                // the field is never left null here.
                ACDetailResponse = new AccountDetailResponse();
            }
            return Message;
        }

        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }
    }

    //   ************************************************* Display the account details when opening the fragment  ************************************?

    public void onDetailsReceived(Activity objContext) {
        // Any exception while binding is only printed, which can leave the screen partly filled.
        try {
            if (ACDetailResponse == null) {
                ScreenUtility.ShowMessageWithOk("An error occurred while processing server response", objContext, null);
            } else {


                // Data holds the user's own values; the site, lift and country lists sit beside it
                // on the response.
                MyAccountDetails objDetails = ACDetailResponse.Data;

                // The map must be rebuilt before binding, because BindComboCustom takes its
                // entries from SiteComboList.
                GenerateSiteSpinner();
                ScreenUtility.BindComboCustom(spnSiteName, SiteComboList, objContext);

                // Copying the keys into a list gives positions that match the spinner order, since
                // the map keeps insertion order.
                List<String> keyList = new ArrayList<String>(SiteComboList.keySet());
                int Position = keyList.indexOf("-111");

                spnSiteName.setSelection(Position, false);

                // The listener is attached after the initial selection is set, and it reads the
                // selected entry's key as the site code.
                spnSiteName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (parent.getId() == R.id.spnSiteName) {
                            Map.Entry<String, String> item = (Map.Entry<String, String>) spnSiteName.getSelectedItem();
                            SiteName = item.getKey();

                            // The key "-111" hides the lift panel; any other key filters LiftList
                            // by that site.
                            if (SiteName.equalsIgnoreCase("-111")) {
                                lyrLiftPanelHeader.setVisibility(View.GONE);
                                lstLift.setVisibility(View.GONE);
                            } else {
                                onLiftListingReceived(item.getKey());
                            }

                        }
                    }


                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // The country spinner is built from the same response, and its saved code chooses
                // the initial position.
                GenerateCountrySpinner();
                ScreenUtility.BindComboCustom(spnContry, CountryComboList, objContext);
                keyList = new ArrayList<String>(CountryComboList.keySet());
                // indexOf returns -1 when the saved code is not in CountryComboList.
                int SelectedCountryPosition = keyList.indexOf(objDetails.CountryCode);
                spnContry.setSelection(SelectedCountryPosition, false);
                // Called directly so that the dial code is filled even without a selection event.
                onCountrySelected(objDetails.CountryCode);
                // From here on, country changes go to this activity's onItemSelected.
                spnContry.setOnItemSelectedListener(this);


                // Filled last, after both spinners have their data.
                ViewRecord(objDetails);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Site Spinner Generation

    void GenerateSiteSpinner() {
        // Cleared first so that an empty or missing list leaves an empty spinner rather than old
        // entries.
        SiteComboList.clear();
        List<SiteList> pvfs = ACDetailResponse.SiteList;
        if (pvfs == null)
            return;
        if (pvfs.size() == 0)
            return;
        for (int i = 0; i < pvfs.size(); i++) {
            // Key is the site's PLandmarkCode and value the ProjectSite label; a repeated code
            // overwrites the label but keeps its first position.
            SiteComboList.put(pvfs.get(i).PLandmarkCode, pvfs.get(i).ProjectSite);
        }
    }

    // Method for Viewing the Record

    void ViewRecord(MyAccountDetails objDetails) {

        // Set Mobile Number without Dial Code
        objDetails.OldMobileNo = objDetails.OldMobileNo.replace(objDetails.DialCode, "");

        // The number shown is the stored number with every occurrence of the dial code removed,
        // e.g. "+971501234567" with DialCode "+971" gives "501234567".
        txtDialCode.setText(objDetails.DialCode);
        txtName.setText(objDetails.Name);
        txtMobile1.setText(objDetails.OldMobileNo);
        txEmail.setText(objDetails.EmailId);


        // The server's value overrides the checkbox state loaded from preferences in onCreate and
        // is written back, so both agree.
        isChecked = objDetails.EncryptedMobileNo;
        chkMobile.setChecked(isChecked);
        MyPreference.SetBoolean(isChecked, objActivity, "EncryptedMobileNo");

        // The site spinner is set back to the "-111" entry after the fields are filled.
        List<String> keyList = new ArrayList<String>(SiteComboList.keySet());

        int Position = keyList.indexOf("-111");

        spnSiteName.setSelection(Position, false);


    }

    // Lift Listing Generation

    void onLiftListingReceived(String LiftCode) {
        // The panel is shown before the lists are checked, so an empty LiftList leaves a visible
        // header with no rows added.
        lyrLiftPanelHeader.setVisibility(View.VISIBLE);
        lstLift.setVisibility(View.VISIBLE);
        // Clears the static list that the previous adapter was built on, then refills it with this
        // site's lifts.
        LiftListCombo.clear();
        List<LiftList> pvfs = ACDetailResponse.LiftList;
        if (pvfs == null)
            return;
        if (pvfs.size() == 0)
            return;

        for (int i = 0; i < pvfs.size(); i++) {

            // Keeps only lifts whose PLandmarkCode matches the selected site key, ignoring case.
            if (LiftCode.equalsIgnoreCase(pvfs.get(i).PLandmarkCode)) {

                LiftListCombo.add(pvfs.get(i));
            }


        }

        // A new adapter is created on each selection and stored in the static field.
        adapter = new LiftListingAdapter(objActivity, LiftListCombo);
        lstLift.setAdapter(adapter);
    }

    // Side Menu selection Method

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the side menu shows this screen's entry, 7.0, as selected.
        this.SelectMenuItem(7.0);
    }


    //   ************************************************* Account Verfication Method  ************************************?

    // Method for Initialization

    void InitOTP() {
        // Opens the verification panel, resets the timer text, shows OK and resend, clears the
        // boxes, then restarts the five-minute countdown.
        relAccContact.setVisibility(View.VISIBLE);
        txtTimer.setText("Please wait ... 05:00");
        btnOK.setVisibility(View.VISIBLE);
        lyrResendOtp.setVisibility(View.VISIBLE);
        // Clear Controls
        ClearControl();
        // start() on the same CountDownTimer begins a fresh countdown from the full 300000 ms.
        timer.start();
    }

    // Method for OnTimerEnd

    void OnTimerEnd() {
        // Blanks the timer and hides OK so the code can no longer be submitted; INVISIBLE keeps
        // its space in the layout.
        txtTimer.setText("");
        btnOK.setVisibility(View.INVISIBLE);
    }

    // Method for  ChangeTextseQuence

    void ChangeTextsequence() {

        // Each box moves focus forward once it holds one character and back when it becomes empty;
        // the first box only moves forward and the sixth only back.
        otp_first_edittext.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Typing a digit into the first box makes its length 1, which sends focus to the
                // second box.
                if (otp_first_edittext.getText().toString().length() == 1)
                {
                    otp_second_edittext.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });


        otp_second_edittext.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Deleting the second box's digit leaves length 0 and returns focus to the first
                // box, so backspace walks left.
                if (otp_second_edittext.getText().toString().length() == 0) {
                    otp_first_edittext.requestFocus();
                }

            }

            public void afterTextChanged(Editable s) {
                if (otp_second_edittext.getText().toString().length() == 1)
                {
                    otp_third_edittext.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

        });

        otp_third_edittext.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (otp_third_edittext.getText().toString().length() == 0) {
                    otp_second_edittext.requestFocus();
                }

            }

            public void afterTextChanged(Editable s) {
                if (otp_third_edittext.getText().toString().length() == 1)
                {
                    otp_forth_edittext.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        otp_forth_edittext.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if (otp_forth_edittext.getText().toString().length() == 0) {
                    otp_third_edittext.requestFocus();
                }

            }

            public void afterTextChanged(Editable s) {
                if (otp_forth_edittext.getText().toString().length() == 1)
                {
                    otp_fifth_edittext.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        otp_fifth_edittext.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if (otp_fifth_edittext.getText().toString().length() == 0) {
                    otp_forth_edittext.requestFocus();
                }

            }

            public void afterTextChanged(Editable s) {
                if (otp_fifth_edittext.getText().toString().length() == 1)
                {
                    otp_six_edittext.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        otp_six_edittext.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if (otp_six_edittext.getText().toString().length() == 0) {
                    otp_fifth_edittext.requestFocus();
                }
            }

            // Nothing follows the last box, so it has no forward move.
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

    }

    // Method for Clear Control

    void ClearControl() {

        // Each setText("") fires the watchers, which move focus back through the boxes, so the
        // focus calls must come after all six are cleared.
        otp_first_edittext.setText("");
        otp_second_edittext.setText("");
        otp_third_edittext.setText("");
        otp_forth_edittext.setText("");
        otp_fifth_edittext.setText("");
        otp_six_edittext.setText("");
        // Puts the cursor back on the first box after the watchers have moved focus.
        otp_first_edittext.requestFocus();
        // Asking the parent to focus the first box as well makes it the focused child of that
        // container.
        ViewParent parent = otp_first_edittext.getParent();
        parent.requestChildFocus(otp_first_edittext, otp_first_edittext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching this screen's views after it is
        // destroyed.
        timer.cancel();
    }

    // Method for OnOkOTP

    void OnOkOTP() {
        // Stopping the timer first keeps onFinish from hiding the panel or showing the "not
        // verified" message after a correct code.
        timer.cancel();
        new SaveAccountDetailTask().execute();
    }

    //   ************************************************* Save the Account Detail to server [AsyncTask]  ************************************?

    class SaveAccountDetailTask extends MyAsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            // Clears the error flag before each save so that a failure from an earlier save is not
            // reported again.
            IsError = false;
            StartSync();
        }

        @Override
        protected Void doInBackground(Void arg0) {
            List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
            Gson gson = new Gson();

            SaveMyAccountRequest saveAccount = new SaveMyAccountRequest();
            try {
                // The account's current number, not the edited one, is sent at the top level.
                saveAccount.MobileNo = AccountManager.MobileNo(objActivity);
                saveAccount.Data = objSave;
                // False on the first save of a changed number, and true on the resend after a
                // correct code.
                saveAccount.IsConfirmed = IsConfirmed;
                // Reads the preference saved by the checkbox and writes it into objSave, so the
                // value persists on the reused object.
                saveAccount.Data.EncryptedMobileNo = MyPreference.GetBoolean(objActivity, "EncryptedMobileNo");
                // The whole request is serialised with Gson, Base64-encoded and sent as the
                // "Request" value.
                String body = gson.toJson(saveAccount);

                String parameterValue = Base64.encodeBytes(body.getBytes());
                nameValuePairs.add(new BasicNameValuePair("Request", parameterValue));
                String response = WebServiceHandler.MakeServiceCall("SaveAccount", nameValuePairs,
                        Configs.MOBILE_SERVICE);
                // Only a missing response sets IsError; a body Gson cannot parse leaves
                // objResponse as it was.
                if (response == null) {
                    IsError = true;
                    return null;
                }
                gson = new Gson();
                // Keeps the parsed reply for onPostExecute and for the later code check in
                // onClick.
                objResponse = gson.fromJson(response, SaveResponse.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void response) {
            EndSync();
            // Clears the joined code so that a later check starts from fresh input.
            MsgOTP = "";
            // Missing responses, and responses without a Message, are both treated as save
            // failures.
            if (IsError || objResponse == null || objResponse.Message == null) {
                ScreenUtility.ShowMessageWithOk("An error occurred on server while saving data!", objActivity, null);
            } else if (!objResponse.OTP.isEmpty()) {

                // A non-empty OTP means the server wants the number change confirmed, so the
                // verification panel opens instead of a success message.
                OTP = objResponse.OTP;
                InitOTP();

            } else {
                EndSync();

                // The greeting and the new number are stored only when the response carries a
                // non-empty Greeting.
                if (objResponse.Greeting != null && !objResponse.Greeting.isEmpty()) {

                    MyPreference.SetString(objResponse.Greeting, getApplicationContext(), "Greeting");
                    // Stores the combined dial code and number built on the last Save press.
                    MyPreference.SetString(MoblieNo, objActivity, "MobilNo");
                }

                DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears IsInit and leaves the screen once the user acknowledges the
                        // server's message.
                        IsInit = false;
                        onBackPressed();
                    }
                };
                ScreenUtility.ShowMessageWithOk(objResponse.Message, objActivity, clickListener);

            }
        }

        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }
    }

    //   ************************************************* CounterClass for the OTP pin detail ************************************?

    public class CounterClass extends CountDownTimer {
        /**
         * Durations are in milliseconds; this class uses 300000 ms with a 1000 ms tick.
         */
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Converts the remaining time to mm:ss; for 125000 ms the minutes are 2 - 0 = 2 and
            // the seconds 125 - 120 = 5, giving "02:05".
            String text = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            txtTimer.setText("Please wait ... " + text);
        }

        @Override
        public void onFinish() {
            // When the countdown runs out, OK is hidden, the panel closed and the user told the
            // details are not verified.
            OnTimerEnd();
            relAccContact.setVisibility(View.GONE);
            ScreenUtility.ShowMessageWithOk("Your Registration details are not verified!", objActivity, null);

        }
    }


    // Method Country Spinner Generation

    void GenerateCountrySpinner() {
        // Cleared first so that a missing CountryList leaves the spinner empty.
        CountryComboList.clear();
        List<CountryDetails> pvfs = ACDetailResponse.CountryList;
        if (pvfs == null)
            return;
        if (pvfs.size() == 0)
            return;

        for (int i = 0; i < pvfs.size(); i++) {
            // Key is CountryCode; the label is the flag emoji made from FlagCode, a space, then
            // CountryAbr.
            CountryComboList.put(pvfs.get(i).CountryCode, ScreenUtility.LocaleToEmoji(pvfs.get(i).FlagCode) + " " + pvfs.get(i).CountryAbr);
        }

    }

    // View of the OnItemSelectedListener

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Records the chosen country and updates the dial code from the response's country list.
        if (parent.getId() == R.id.spnContry) {

            Map.Entry<String, String> item = (Map.Entry<String, String>) spnContry.getSelectedItem();
            MobileCountry = item.getKey();
            onCountrySelected(item.getKey());
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Searches the country list for a code matching ignoring case and shows "+" with its DialCode,
     * stopping at the first match; with no match the dial code stays as it was.
     */
    public void onCountrySelected(String CountryCode) {
        ScreenUtility.Log("Country Code", CountryCode);
        // Reads CountryList directly, so it depends on a completed sync having filled
        // ACDetailResponse.
        for (int i = 0; i < ACDetailResponse.CountryList.size(); i++) {
            if (ACDetailResponse.CountryList.get(i).CountryCode.equalsIgnoreCase(CountryCode)) {
                txtDialCode.setText("+" + ACDetailResponse.CountryList.get(i).DialCode);
                break;
            }
        }
    }

    //   ************************************************* ****************** Floating Button Control Section *************************************?


    float dX;
    /**
     * dX and dY hold the offset from the finger's raw position to the button's position, so the
     * button keeps its grip point while dragged.
     */
    float dY;
    int lastAction;
    /**
     * x1 and y1 are the raw touch-down point, and x2, y2, dx, dy the later point and distance used
     * in the tap test.
     */
    float x1, y1, x2, y2;
    float dx, dy;
    long startClickTime;
    /**
     * A tap must last under 400 ms and move less than 5 pixels on each axis.
     */
    int MAX_CLICK_DURATION = 400;
    int MAX_CLICK_DISTANCE = 5;

    /**
     * Drags the floating button with the finger and treats a short, near-still touch as a click;
     * it returns true so this listener gets the whole gesture.
     */
    public boolean onFloatingButtonTouch(View view, MotionEvent event) {
        switch (event.getAction()) {

            // Records the start time and raw point, and the offset from finger to button, for the
            // later move and up events.
            case MotionEvent.ACTION_DOWN: {
                Calendar cal = Calendar.getInstance();
                startClickTime = cal.getTimeInMillis();
                x1 = event.getRawX();
                y1 = event.getRawY();

                // For a button at x=50 touched at raw x=80, dX is -30, so a move to raw 200 places
                // the button at 170.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                lastAction = MotionEvent.ACTION_DOWN;

                break;
            }
            // Repositions the button from the raw coordinates plus the stored offset on every
            // move.
            case MotionEvent.ACTION_MOVE: {
                x2 = event.getX();
                y2 = event.getY();
                dx = x2 - x1;
                dy = y2 - y1;

                // Setting Y and X from raw positions keeps the drag in screen coordinates whatever
                // the view's own offset.
                view.setY(event.getRawY() + dY);
                view.setX(event.getRawX() + dX);
                lastAction = MotionEvent.ACTION_MOVE;
                break;
            }
            // Measures time and raw distance since touch-down to tell a tap from a drag.
            case MotionEvent.ACTION_UP: {
                Calendar cal = Calendar.getInstance();
                long endClickTime = cal.getTimeInMillis();
                long clickDuration = endClickTime - startClickTime;
                x2 = event.getRawX();
                y2 = event.getRawY();
                // Touch-down at (100, 200) and release at (103, 202) after 300 ms gives dx = 3 and
                // dy = 2, both under 5, so it counts as a click.
                dx = x2 - x1;
                dy = y2 - y1;
                // A short touch with little movement counts as a click
                if (clickDuration < MAX_CLICK_DURATION && Math.abs(dx) < MAX_CLICK_DISTANCE && Math.abs(dy) < MAX_CLICK_DISTANCE) {
                    ScreenUtility.onFloatButtonClick(this);

                }
                // The button is placed once more at the release point, so a drag ends exactly
                // where the finger lifted.
                x2 = event.getX();
                y2 = event.getY();
                dx = x2 - x1;
                dy = y2 - y1;
                view.setY(event.getRawY() + dY);
                view.setX(event.getRawX() + dX);
                lastAction = MotionEvent.ACTION_MOVE;
                break;
            }
        }
        // Returning true for every action, including unhandled ones, keeps later events of the
        // gesture coming to this listener.
        return true;
    }

}
