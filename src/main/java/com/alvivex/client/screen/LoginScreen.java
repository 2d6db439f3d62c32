/*
 * Runs the app's sign-in screen. A user either enters a mobile number with a country dial code or
 * a user id and password, and accepts the terms first if they have not been accepted. `LoginTask`
 * sends these details with the device's push token to the Login service. Its reply sends the user
 * to registration, to the lift listing, or to a six-box OTP entry step with a five-minute
 * countdown. A correct OTP starts `VerificationSuccessTask`, which reports the token to
 * SaveInstanceId before moving on. The static `AccountManager.IsSync` flag is raised while a
 * request runs, and the back button is blocked while it is set.
 */
package com.alvivex.client.screen;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.alvivex.client.R;
import com.alvivex.client.Response.LoginResponse;
import com.alvivex.client.Response.SaveInstanceIdResponse;
import com.alvivex.client.Utility.HtmlCompat;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.CountryDetails;
import com.alvivex.client.manager.AccountManager;
import com.alvivex.client.screen.LiftSnapShots.LiftSnapShotListing;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for every button and its own item listener for the
 * country spinner. `onClick` and `onItemSelected` therefore branch on the view id.
 */
public class LoginScreen extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    Activity context;
    TextView lblDial, lblTxt, btnOK, btnLogin, txtTimer, txtStatus, lnkTermsAndCond, btnUserLogin, btnAgree;
    EditText txtMobileNo, txtUserId, txtPassword;
    Spinner spnMobileCountry;
    ProgressBar prgLogin;
    RelativeLayout lyrLoading, lyrLoginControls;
    LinearLayout lyrLogin;

    CheckBox chkMobile;

    Handler TheHandler = new Handler();

    /**
     * `IsError` is shared by both background tasks: `doInBackground` sets it and `onPostExecute`
     * reads it. Only `LoginTask.onPreExecute` resets it to false.
     */
    boolean IsError = false, IsSMS, IsCall, IsCallMatch = false, IsSMSMatch = false, ShowNoti = false;

    /**
     * Holds the last Login reply. The OTP button compares typed digits against its `OTP` field, so
     * it must stay set after `LoginTask` finishes. `onLoginClick` clears it before each mobile
     * login.
     */
    LoginResponse LoginResponse;

    /**
     * `MobileNo` is the full number with its dial prefix, or null on the user-id path.
     * `InstanceId` is the push token and stays null until the token callback in `onCreate` runs.
     * `Flag` is the emoji-plus-abbreviation label of the chosen country.
     */
    String MobileNo, InstanceId, Flag, DialCode;
    String UserId, Password;

    int LogReaderCounter;

    Activity objActivity = this;

    EditText otp_first_edittext, otp_second_edittext, otp_third_edittext, otp_forth_edittext, otp_fifth_edittext, otp_six_edittext;

    LinearLayout otp_layout;

    /**
     * Filled from the JSON stored under the "CountryList" preference, and left empty when that
     * preference is blank.
     */
    List<CountryDetails> CountryList = new ArrayList<>();

    /**
     * Maps country code to its spinner label. A `LinkedHashMap` keeps `CountryList` order, so a
     * key's position in `keySet()` is the spinner index used when the screen opens.
     */
    LinkedHashMap<String, String> CountryComboList = new LinkedHashMap<>();

    /**
     * The country code currently chosen. It is passed to registration and saved as the
     * "CountryCode" preference once login succeeds.
     */
    String MobileCountry = "";
    /**
     * Set by the agree button. It is written to the "TermsAgree" preference only when a login
     * returns a user code.
     */
    boolean Agreed = false;
    public boolean chk;
    LinearLayout lyrAgreeControls;
    WebView webMyExpenses;
    /**
     * Callback from the page's file-chooser request. It stays pending until a result is delivered,
     * and a newer chooser request first resolves it with null.
     */
    private ValueCallback<Uri[]> uploadMessage=null;
    /**
     * Concatenation of the six OTP boxes, rebuilt on every OK press.
     */
    String MsgOTP = "";
    /**
     * Request code for the image chooser started from the web view, used to match its result.
     */
    int REQUEST_SELECT_FILE = 2;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before `addListenerOnButton` looks up its views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_login);
        context = this;
        ScreenUtility.Log("Login Screen", "Loaded");
        // An EXIT extra closes the screen at once and returns before any view is bound or token
        // requested.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            ScreenUtility.Log("Exit", "yes");
            finish();
            return;
        }

        if(getIntent().getBooleanExtra("ShowNoti",false)){
            ShowNoti=true;
        }

        // The saved mobile number and user code are blanked on every entry, so nothing from an
        // earlier session counts as logged in.
        MyPreference.SetString("", this.getApplicationContext(), "MobilNo");
        MyPreference.SetString("", this.getApplicationContext(), "UserCode");

        FirebaseApp.initializeApp(this);

        // The push token arrives asynchronously. A login sent before the callback runs carries a
        // null `InstanceId`, and org.json's `put` then leaves that key out of the request.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {

                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            ScreenUtility.ShowMessageWithOk("Fetching FCM registration token failed", objActivity, null);
                            return;
                        }

                        // Get new FCM registration token
                        InstanceId = task.getResult();

                        ScreenUtility.Log("Instance Id", InstanceId);
                    }
                });

        // Must come before the lines below, since those dereference `otp_layout`, `lblTxt`,
        // `btnOK` and `txtTimer`, which it assigns.
        addListenerOnButton();

        // Starts with the OTP boxes and OK button hidden. `OnInitOTP` shows them only after the
        // server asks for an OTP.
        otp_layout.setVisibility(View.GONE);
        lblTxt.setVisibility(View.GONE);
        btnOK.setVisibility(View.INVISIBLE);
        txtTimer.setText("");

        // `addListenerOnButton` hid both panels. Exactly one is shown again here: the login
        // controls if terms were accepted earlier, otherwise the agree panel.
        if (MyPreference.GetBoolean(this, "TermsAgree")) {
            lyrLoginControls.setVisibility(View.VISIBLE);
        } else {
            lyrAgreeControls.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds every view, fills and preselects the country spinner, wires the OTP auto-advance, and
     * starts loading the terms page. Both panels end up hidden, and the caller decides which to
     * show.
     */
    public void addListenerOnButton() {

        btnLogin = (TextView) findViewById(R.id.btnLogin);
        lyrLoading = (RelativeLayout) findViewById(R.id.lyrLoading);
        txtMobileNo = (EditText) findViewById(R.id.txtMobileNo);
        prgLogin = (ProgressBar) findViewById(R.id.prgLogin);
        txtStatus = (TextView) findViewById(R.id.txtStatus);
        txtTimer = (TextView) findViewById(R.id.txtTimer);
        // Placeholder text only. The timer label is overwritten by `onCreate` and later by
        // `OnInitOTP` and `onTick`.
        txtTimer.setText("05:00");

        lyrLoginControls = findViewById(R.id.lyrLoginControls);
        lyrLogin = findViewById(R.id.lyrLogin);

        btnLogin.setOnClickListener(this);
        lnkTermsAndCond = (TextView) findViewById(R.id.lnkTermsAndCond);
        lnkTermsAndCond.setOnClickListener(this);
        spnMobileCountry = (Spinner) findViewById(R.id.spnMobileCountry);

        lblDial = (TextView) findViewById(R.id.lblDial);

        Gson gson = new Gson();

        // The country list is read from preferences, not fetched here, so an empty preference
        // leaves the spinner with no entries.
        String Json = MyPreference.GetString(this, "CountryList","");

        if (!Json.isEmpty()) {
            CountryList = gson.fromJson(Json, new TypeToken<List<CountryDetails>>() {
            }.getType());
        }

        // The map must be rebuilt before binding, because the spinner adapter and the index lookup
        // below both use its keys.
        GenerateCountrySpinner();
        ScreenUtility.BindComboCustom(spnMobileCountry, CountryComboList, objActivity);

        String deviceCountry = ScreenUtility.GetDeviceCountryAbr(objActivity);

        // Picks the country whose abbreviation matches the device's, case-insensitively. If none
        // matches, `MobileCountry` keeps its empty default.
        GetSelectedCountryFromAbr(deviceCountry);

        // Converts the chosen code to a spinner position. For example, if the match is the third
        // country in the list, its key is third in `keySet()` and `index` is 2.
        int index = new ArrayList(CountryComboList.keySet()).indexOf(MobileCountry);

        if(index<0)
        {
            // When the device country is not in the list, this fixed code is tried as the default.
            MobileCountry = "CN00097";
            index = new ArrayList(CountryComboList.keySet()).indexOf(MobileCountry);
        }

        // If the default code is also missing, the first entry is used. An empty list still yields
        // 0.
        if(index<0) index =0;

        // Passing false and attaching the listener only afterwards keeps this initial selection
        // from firing `onItemSelected`. That is why `onCountrySelected` is called directly.
        spnMobileCountry.setSelection(index,false);
        onCountrySelected(MobileCountry);

        spnMobileCountry.setOnItemSelectedListener(this);

        otp_first_edittext = (EditText) findViewById(R.id.otp_first_edittext);
        otp_second_edittext = (EditText) findViewById(R.id.otp_second_edittext);
        otp_third_edittext = (EditText) findViewById(R.id.otp_third_edittext);
        otp_forth_edittext = (EditText) findViewById(R.id.otp_forth_edittext);
        otp_fifth_edittext = (EditText) findViewById(R.id.otp_fifth_edittext);
        otp_six_edittext = (EditText) findViewById(R.id.otp_six_edittext);

        otp_layout = findViewById(R.id.otp_layout);
        lblTxt = findViewById(R.id.lblTxt);
        btnOK = findViewById(R.id.btnOK);

        btnOK.setOnClickListener(this);

        // The OTP boxes must already be bound, because the watchers added there reference all six.
        ChangeTextsequence();

        txtUserId = (EditText) findViewById(R.id.txtUserId);
        txtPassword = (EditText) findViewById(R.id.txtPassword);
        btnUserLogin = (TextView) findViewById(R.id.btnUserLogin);
        btnUserLogin.setOnClickListener(this);
        chkMobile = (CheckBox) findViewById(R.id.chkMobile);
        chkMobile.setOnClickListener(this);

        lyrAgreeControls = (LinearLayout) findViewById(R.id.lyrAgreeControls);
        lyrLoginControls = (RelativeLayout) findViewById(R.id.lyrLoginControls);

        webMyExpenses = (WebView) findViewById(R.id.webMyExpenses);

        btnAgree = (TextView) findViewById(R.id.btnAgree);
        btnAgree.setOnClickListener(this);

        // Both panels are hidden while the terms page loads. The caller then reveals one.
        lyrAgreeControls.setVisibility(View.GONE);
        lyrLoginControls.setVisibility(View.GONE);

        // Starts loading the terms page now. Its finish callback `EndSync` removes the loading
        // overlay and re-enables the login button and terms link.
        InitWebView();
    }

    /**
     * Rebuilds the code-to-label map from `CountryList`, with labels such as a flag emoji followed
     * by the country abbreviation. A duplicate country code overwrites the earlier label but keeps
     * the earlier position.
     */
    void GenerateCountrySpinner()
    {
        CountryComboList.clear();
        if(CountryList.size()==0) return;
        for(int i=0;i<CountryList.size();i++)
        {
            CountryComboList.put(CountryList.get(i).CountryCode,ScreenUtility.LocaleToEmoji(CountryList.get(i).FlagCode)+" "+CountryList.get(i).CountryAbr);
        }
    }

    /**
     * One handler for every clickable view in the screen, dispatched by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btnLogin) {

            onLoginClick();

        } else if (id == R.id.lnkTermsAndCond) {
            // Opens the terms address from `Configs` in whatever app handles a view intent for it.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Configs.TERMS_AND_CONDITION));
            startActivity(i);
        } else if (id == R.id.btnOK) {

            InputMethodManager imm = (InputMethodManager) objActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            MsgOTP="";

            // An empty box adds nothing, so fewer than six digits give a shorter string. For
            // example, "12" + "" + "45"… becomes "1245…", which then fails the comparison.
            MsgOTP = otp_first_edittext.getText().toString() + otp_second_edittext.getText().toString() + otp_third_edittext.getText().toString() + otp_forth_edittext.getText().toString() + otp_fifth_edittext.getText().toString()+ otp_six_edittext.getText().toString();

            // Only an all-empty entry is rejected here. Partial entries go on to the comparison.
            if (MsgOTP.isEmpty()) {

                ScreenUtility.ShowToast(objActivity, "Please Enter Valid OTP!", Toast.LENGTH_SHORT);
                return;

            } else {

                // The typed digits are checked on the device against the OTP carried in the Login
                // reply, ignoring case. Only a match calls the server again, through `OnOkOTP`.
                if(MsgOTP.equalsIgnoreCase(LoginResponse.OTP))
                {
                    OnOkOTP();
                }
                else
                {
                    ScreenUtility.ShowToast(objActivity, "Verification failed!", Toast.LENGTH_SHORT);
                }
            }

        } else if (id == R.id.btnUserLogin) {
            // Each check returns after flagging the first offending field, so only one error shows
            // at a time. Lengths are measured on the untrimmed text.
            if (txtUserId.getText().toString().trim().isEmpty()) {
                txtUserId.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
                txtUserId.setFocusableInTouchMode(true);
                txtUserId.requestFocus();
                return;
            }

            if (txtPassword.getText().toString().trim().isEmpty()) {
                txtPassword.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
                txtPassword.setFocusableInTouchMode(true);
                txtPassword.requestFocus();
                return;
            } else if(txtUserId.getText().toString().length()<3|| txtUserId.getText().toString().length()>=25)
            {
                txtUserId.setError(HtmlCompat.fromHtml("<font color='white'>UserId should be between 6 to 25 characters long!</font>"));
                txtUserId.setFocusableInTouchMode(true);
                txtUserId.requestFocus();
                return;
            }else if(txtPassword.getText().toString().length()<3|| txtPassword.getText().toString().length()>=25)
            {
                txtPassword.setError(HtmlCompat.fromHtml("<font color='white'>Password should be between 6 to 25 characters long!</font>"));
                txtPassword.setFocusableInTouchMode(true);
                txtPassword.requestFocus();
                return;
            }

            // The untrimmed values are sent, and the emptiness checks above only trimmed for the
            // test.
            UserId = txtUserId.getText().toString();
            Password = txtPassword.getText().toString();
            // A null mobile number is what makes `LoginTask` send user id and password instead of
            // a phone number.
            MobileNo = null;

            InputMethodManager imm1 = (InputMethodManager) objActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm1.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            // The user-id path skips `onLoginClick`, so `LoginResponse` keeps its previous value
            // until the task overwrites it.
            new LoginTask().execute();

        } else if (id == R.id.chkMobile) {

            // Stores the checkbox state as a preference, and `LoginTask` sends that preference,
            // not this field, in its request.
            if (chkMobile.isChecked()){
                chk = true;
                MyPreference.SetBoolean(true, getApplicationContext(), "EncryptedMobileNo");

            }else{

                chk = false;
                MyPreference.SetBoolean(false, getApplicationContext(), "EncryptedMobileNo");
            }

        } else if (id == R.id.btnAgree) {

            // Accepting reveals the login controls. The acceptance is persisted only after a
            // successful login that returns a user code.
            Agreed = true;
            lyrAgreeControls.setVisibility(View.GONE);
            lyrLoginControls.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Builds the full number from the dial label and the typed digits, validates it, locks the
     * controls and starts `LoginTask`.
     */
    void onLoginClick() {
        LoginResponse = null;

        // For example, a dial label "+44" and typed "7700900123" give "+447700900123". This is
        // built before validation, so an early return leaves `MobileNo` set.
        MobileNo = lblDial.getText().toString() + txtMobileNo.getText().toString().trim();
        DialCode = lblDial.getText().toString();

        // The emptiness test trims, but the minimum-length test counts raw characters including
        // spaces. A seven-character entry such as "1234567" is rejected.
        if (txtMobileNo.getText().toString().trim().isEmpty()) {
            txtMobileNo.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
            txtMobileNo.setFocusableInTouchMode(true);
            txtMobileNo.requestFocus();

            return;
        } else if (txtMobileNo.getText().length() < 8) // Mobile no must have at least 8 digits
        {
            txtMobileNo.setError(HtmlCompat.fromHtml("<font color='white'>Mobile No. is too small</font>"));
            txtMobileNo.setFocusableInTouchMode(true);
            txtMobileNo.requestFocus();
            return;
        }


        IsSMS=true;
        // Locks the controls before the task starts. `onPreExecute` repeats this, and each failure
        // branch unlocks them again.
        ScreenUtility.EnableDisableViewGroup(lyrLoginControls, false);
        new LoginTask().execute();
    }

    /**
     * Sends either the phone number or the user id and password to the Login service, then routes
     * by reply: forced update, error, server message, registration, direct sign-in, or OTP entry,
     * checked in that order.
     */
    class LoginTask extends MyAsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Raising the sync flag makes the back button show a toast instead of leaving while
            // the request runs.
            AccountManager.IsSync = true;
            IsError = false;
            prgLogin.setVisibility(View.VISIBLE);

            ScreenUtility.EnableDisableViewGroup(lyrLoginControls, false);

            txtStatus.setText("Verifying Login details...");
        }

        @Override
        protected Void doInBackground(Void Params) {

            List<BasicNameValuePair> parameterList = new ArrayList<BasicNameValuePair>();

            JSONObject obj = new JSONObject();

            try {
                try{
                    // An empty or null number means the user-id path. Credentials are sent
                    // instead, and the two forms never appear in one request.
                    if(MobileNo==null || MobileNo.isEmpty()){
                        obj.put("UserId", UserId);
                        obj.put("Password", Password);
                    }else{
                        obj.put("MobileNo", MobileNo);
                    }

                    // Device and app details go with every login, whichever path is used.
                    obj.put("InstanceId", InstanceId);
                    obj.put("iOS", false);
                    obj.put("Manufacturer", ScreenUtility.GetManufacturere(objActivity));
                    obj.put("Model", ScreenUtility.GetModelName(objActivity));
                    obj.put("OsVersion", ScreenUtility.GetOSVersion(objActivity));
                    obj.put("VersionNo", ScreenUtility.GetVersionNo(objActivity));
                    obj.put("EncryptedMobileNo", MyPreference.GetBoolean(objActivity,"EncryptedMobileNo"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The whole JSON body is Base64-encoded from the platform default charset and sent
                // as one form value named "Request".
                String Request = Base64.encodeBytes(obj.toString().getBytes());
                parameterList.add(new BasicNameValuePair("Request", Request));

                String Json = WebServiceHandler.MakeServiceCall("Login", parameterList, Configs.MOBILE_SERVICE);

                // A null body from the service call is treated as a connection failure, and
                // `LoginResponse` stays null.
                if (Json == null) {
                    IsError = true;
                    return null;
                }

                Gson gson = new Gson();
                // A malformed body is caught below and also flags `IsError`.
                LoginResponse = gson.fromJson(Json, LoginResponse.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                IsError = true;
            }
            return null;
        }

        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        protected void onPostExecute(Void result) {

            // The update check comes first and tests for null itself, because on error
            // `LoginResponse` may be null. Its button opens the app's store page and then goes
            // back.
            if(LoginResponse != null && LoginResponse.IsVersionUpdate)
            {
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent broswerIntent = new Intent(Intent.ACTION_VIEW);
                        broswerIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.alvivex.client"));
                        startActivity(broswerIntent);
                        onBackPressed();
                    }
                };

                ScreenUtility.ShowMessageWithButton(LoginResponse.Message, objActivity, listener, "UPDATE");

                return;
            }

            // Connection or parse failure: the status is cleared, the controls unlocked, the
            // spinner hidden and the sync flag dropped, so the user can try again.
            if (IsError) {

                txtStatus.setText("");
                ScreenUtility.ShowMessageWithOk("Connection to Server could not be established\nTry again", objActivity, null);

                txtStatus.setText("");

                ScreenUtility.EnableDisableViewGroup(lyrLoginControls,true);

                prgLogin.setVisibility(View.INVISIBLE);
                AccountManager.IsSync = false;

                return;
            }

            // Any non-empty server message is shown as an error and stops the flow, even if the
            // other fields are set.
            if (!LoginResponse.Message.isEmpty()) {

                txtStatus.setText("");
                ScreenUtility.ShowMessageWithOk(LoginResponse.Message, objActivity, null);

                txtStatus.setText("");

                ScreenUtility.EnableDisableViewGroup(lyrLoginControls,true);
                prgLogin.setVisibility(View.INVISIBLE);
                AccountManager.IsSync = false;

                return;
            }

            // No OTP and no user code means the number is not registered yet. The country and
            // number are saved, and registration opens with the dial code and flag label.
            if (LoginResponse.OTP.isEmpty() && LoginResponse.UserCode.isEmpty()) {

                MyPreference.SetString(MobileCountry, LoginScreen.this.getApplicationContext(), "CountryCode");
                MyPreference.SetString(LoginResponse.MobileNo, LoginScreen.this.getApplicationContext(), "MobilNo");
                MyPreference.SetString("", LoginScreen.this.getApplicationContext(), "UserCode");

                AccountManager.IsSync = false;
                Intent intent = new Intent(LoginScreen.this, RegistrationScreen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("CountryCode",MobileCountry);
                intent.putExtra("MobileNo",MobileNo);
                intent.putExtra("DialCode",DialCode);
                intent.putExtra("Flag",Flag);
                finish();
                startActivity(intent);
                return;
            }

            // A user code means the account is known without an OTP. All feature flags from the
            // reply are saved and the lift listing opens.
            if (!LoginResponse.UserCode.isEmpty()) {

                MyPreference.SetString(LoginResponse.MobileNo, LoginScreen.this.getApplicationContext(), "MobilNo");
                MyPreference.SetString(LoginResponse.UserCode, LoginScreen.this.getApplicationContext(), "UserCode");

                MyPreference.SetString(LoginResponse.Greeting, LoginScreen.this.getApplicationContext(), "Greeting");
                MyPreference.SetString(MobileCountry, LoginScreen.this.getApplicationContext(), "CountryCode");
                MyPreference.SetBoolean(LoginResponse.ShowContract, LoginScreen.this.getApplicationContext(), "ShowContract");
                MyPreference.SetBoolean(LoginResponse.ShowLMS, LoginScreen.this.getApplicationContext(), "ShowLMS");
                MyPreference.SetBoolean(LoginResponse.CallLift, LoginScreen.this.getApplicationContext(), "ShowCallLift");
                MyPreference.SetBoolean(LoginResponse.EncryptedMobileNo, LoginScreen.this.getApplicationContext(), "EncryptedMobileNo");
                MyPreference.SetString(LoginResponse.DeleteAccountId, LoginScreen.this.getApplicationContext(), "DeleteAccountId");
                MyPreference.SetBoolean(LoginResponse.ShowSpecialLift, LoginScreen.this.getApplicationContext(), "ShowSpecialLift");
                MyPreference.SetBoolean(LoginResponse.ShowManageMembers, LoginScreen.this.getApplicationContext(), "ShowManageMembers");
                MyPreference.SetBoolean(LoginResponse.ShowLinks, LoginScreen.this.getApplicationContext(), "ShowLinks");
                // Only a true value is written, so an earlier acceptance is never cleared here.
                if(Agreed) MyPreference.SetBoolean(Agreed, LoginScreen.this.getApplicationContext(), "TermsAgree");

                Intent intent;
                // Both branches open the same listing screen.
                if (AccountManager.ShowCallLift(objActivity))
                    intent = new Intent(objActivity, LiftSnapShotListing.class);
                else
                    intent = new Intent(objActivity, LiftSnapShotListing.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                finish();
                startActivity(intent);
                return;
            }

            else {
                // The remaining case is an OTP with no user code. The sync flag is dropped, the
                // OTP boxes shown, the countdown started, and the number field locked.
                AccountManager.IsSync = false;
                prgLogin.setVisibility(View.INVISIBLE);

                otp_layout.setVisibility(View.VISIBLE);
                lblTxt.setVisibility(View.VISIBLE);

                ScreenUtility.EnableDisableViewGroup(lyrLoginControls,true);

                // `OnInitOTP` hides the login button, so the only way forward is OK or the timer
                // running out.
                OnInitOTP();
                DisableControl();


            }
        }
    }

    /**
     * Back is blocked while either task holds the sync flag. Otherwise the activity finishes and
     * the OTP countdown is stopped, so it cannot fire on a closed screen.
     */
    @Override
    public void onBackPressed() {

        if (AccountManager.IsSync) {
            ScreenUtility.ShowToast(this, "Sync is on!", Toast.LENGTH_SHORT);
        } else {
            super.onBackPressed();
            timer.cancel();
        }
    }

    /**
     * Countdown that shows the remaining OTP time as mm:ss and restores the login button when it
     * expires.
     */
    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            OnTimerEnd();
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Minutes are taken modulo the hour and seconds modulo the minute. For example, 299000
            // ms gives 4 minutes and 299 − 240 = 59 seconds, so "04:59".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            txtTimer.setText("Please wait ... " + hms);
        }

    }

    /**
     * Fires only for user changes, since the initial selection was set before this listener was
     * attached.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        if (parent.getId() == R.id.spnMobileCountry) {

            // The adapter's items are map entries, so the key is the country code.
            MobileCountry = ((Map.Entry) spnMobileCountry.getSelectedItem()).getKey().toString();

            onCountrySelected(MobileCountry);

        }
    }

    /**
     * Finds the country by code, ignoring case, and sets the dial label and flag label from the
     * first match. With no match, both keep their previous values.
     */
    public void onCountrySelected(String CountryCode) {
        ScreenUtility.Log("Country Code", CountryCode);

        for (int i = 0; i < CountryList.size(); i++) {
            if (CountryList.get(i).CountryCode.equalsIgnoreCase(CountryCode)) {
                lblDial.setText("+" + CountryList.get(i).DialCode);
                Flag = ScreenUtility.LocaleToEmoji(CountryList.get(i).FlagCode)+" "+CountryList.get(i).CountryAbr;

                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Sets `MobileCountry` to the code of the first country whose abbreviation matches. It leaves
     * the field unchanged when nothing matches.
     */
    void GetSelectedCountryFromAbr(String Abr)
    {
        for (int i = 0; i < CountryList.size(); i++)
        {
            if (CountryList.get(i).CountryAbr.equalsIgnoreCase(Abr))
            {
                MobileCountry = CountryList.get(i).CountryCode;
                break;
            }
        }
    }

    /**
     * Makes the six single-digit boxes act as one field. A filled box moves focus forward in
     * `afterTextChanged`, and an emptied box moves focus back in `onTextChanged`.
     */
    void ChangeTextsequence() {

        otp_first_edittext.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // The first box has no backward step, since there is nothing before it.
                if(otp_first_edittext.getText().toString().length()==1){
                    otp_second_edittext.requestFocus();
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }
        });
        otp_second_edittext.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (otp_second_edittext.getText().toString().length() == 1) {
                    otp_third_edittext.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires after a delete leaves this box empty, and returns focus to the previous
                // box.
                if (otp_second_edittext.getText().toString().length() == 0) {
                    otp_first_edittext.requestFocus();
                }
            }
        });



        otp_third_edittext.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                if(otp_third_edittext.getText().toString().length()==1){
                    otp_forth_edittext.requestFocus();
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(otp_third_edittext.getText().toString().length()==0){
                    otp_second_edittext.requestFocus();
                }

            }
        });
        otp_forth_edittext.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

                if(otp_forth_edittext.getText().toString().length()==1){
                    otp_fifth_edittext.requestFocus();
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(otp_forth_edittext.getText().toString().length()==0){
                    otp_third_edittext.requestFocus();
                }

            }
        });

        otp_fifth_edittext.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                if(otp_fifth_edittext.getText().toString().length()==1){
                    otp_six_edittext.requestFocus();
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(otp_fifth_edittext.getText().toString().length()==0){
                    otp_forth_edittext.requestFocus();
                }

            }
        });

        otp_six_edittext.addTextChangedListener(new TextWatcher() {

            // The last box has no forward step, so focus stays here once the sixth digit is typed.
            public void afterTextChanged(Editable s) {


            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(otp_six_edittext.getText().toString().length()==0){
                    otp_fifth_edittext.requestFocus();
                }
            }
        });

    }

    /**
     * Empties all six boxes, then puts focus and the parent's scroll position back on the first
     * one.
     */
    void ClearControl()
    {
        otp_first_edittext.setText("");
        otp_second_edittext.setText("");
        otp_third_edittext.setText("");
        otp_forth_edittext.setText("");
        otp_fifth_edittext.setText("");
        otp_six_edittext.setText("");


        otp_first_edittext.requestFocus();
        // Asks the parent to bring the first box into view, not only to focus it.
        otp_first_edittext.getParent().requestChildFocus(otp_first_edittext,otp_first_edittext);
    }

    /**
     * Runs after a matching OTP. It stops the countdown so `OnTimerEnd` cannot restore the login
     * button mid-request, hides the OTP controls, and starts server verification.
     */
    void OnOkOTP() {
        timer.cancel();
        txtTimer.setText("");

        otp_layout.setVisibility(View.GONE);
        lblTxt.setVisibility(View.GONE);

        btnOK.setVisibility(View.INVISIBLE);
        btnLogin.setVisibility(View.GONE);

        new VerificationSuccessTask().execute();
    }

    /**
     * Called when five minutes pass without a correct OTP. The OTP step is withdrawn and the
     * number field unlocked, so a fresh login is required.
     */
    void OnTimerEnd()
    {
        txtTimer.setText("");

        btnLogin.setVisibility(View.VISIBLE);
        btnOK.setVisibility(View.INVISIBLE);
        otp_layout.setVisibility(View.GONE);
        lblTxt.setVisibility(View.GONE);

        EnableControl();
    }

    /**
     * Withdraws the OTP step after a failed verification and brings back the login button.
     */
    void OnOTPFailure()
    {
        otp_layout.setVisibility(View.GONE);
        lblTxt.setVisibility(View.GONE);

        btnOK.setVisibility(View.INVISIBLE);

        timer.cancel();
        txtTimer.setText("");

        btnLogin.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the OTP boxes with a full five-minute label, hides the login button, clears any old
     * digits, and starts the countdown.
     */
    void OnInitOTP() {
        txtTimer.setText("Please wait ... 05:00");

        otp_layout.setVisibility(View.VISIBLE);
        lblTxt.setVisibility(View.VISIBLE);

        btnOK.setVisibility(View.VISIBLE);
        btnLogin.setVisibility(View.GONE);

        ClearControl();
        ClearControl();
        // `timer` is one instance for the activity's life. `start` begins the five-minute count
        // afresh.
        timer.start();
    }


    /**
     * Locks only the number field, keeping the number fixed while an OTP for it is pending.
     */
    public void DisableControl() {


        txtMobileNo.setEnabled(false);
    }

    public void EnableControl() {


        txtMobileNo.setEnabled(true);
    }

    /**
     * A field initializer, so the timer exists before `onCreate` runs. It counts 5 × 60 × 1000 =
     * 300000 ms and ticks every 1000 ms.
     */
    final CounterClass timer = new CounterClass(5 * 60 * 1000, 1000);

    /**
     * After a correct OTP, sends the phone number, push token and stored user code to
     * SaveInstanceId, then signs in or reports failure according to the reply.
     */
    class VerificationSuccessTask extends MyAsyncTask<Void, Void, Void> {

        SaveInstanceIdResponse SaveInstanceRes;

        @Override
        protected void onPreExecute() {

            // Raises the sync flag again, which blocks back until `onPostExecute` clears it.
            AccountManager.IsSync = true;

            prgLogin.setVisibility(View.VISIBLE);
            ScreenUtility.EnableDisableViewGroup(lyrLoginControls, false);

            txtStatus.setText("Updating Registration details...");
        }

        @Override
        protected Void doInBackground(Void Params) {

            List<BasicNameValuePair> parameterList = new ArrayList<BasicNameValuePair>();

            JSONObject obj = new JSONObject();

            try {

                try {
                    obj.put("iOS", false);
                    obj.put("MobileNo", MobileNo);
                    obj.put("InstanceId", InstanceId);
                    obj.put("VersionNo", ScreenUtility.GetVersionNo(objActivity));
                    // The user code is read from preferences, not from the Login reply.
                    String UserCode = MyPreference.GetString(objActivity, "UserCode", "");
                    obj.put("UserCode", UserCode);
                    obj.put("Manufacturer", ScreenUtility.GetManufacturere(objActivity));
                    obj.put("Model", ScreenUtility.GetModelName(objActivity));
                    obj.put("OsVersion", ScreenUtility.GetOSVersion(objActivity));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                ScreenUtility.Log("Request", obj.toString());
                String Request = Base64.encodeBytes(obj.toString().getBytes());
                parameterList.add(new BasicNameValuePair("Request", Request));

                // Uses the same Base64 "Request" encoding as the login call. A null reply sets the
                // shared `IsError` flag.
                String Json = WebServiceHandler.MakeServiceCall("SaveInstanceId", parameterList, Configs.MOBILE_SERVICE);

                if (Json == null) {
                    IsError = true;
                    return null;
                }

                ScreenUtility.Log("Response", Json);
                Gson gson = new Gson();
                SaveInstanceRes = gson.fromJson(Json, SaveInstanceIdResponse.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                IsError = true;
            }
            return null;
        }

        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPostExecute(Void result) {
            // Stays false unless the reply is read, so every early return counts as failure.
            Boolean IsSuccess = false;
            try {

                // Connection or parse failure ends the OTP step through `OnOTPFailure`, so the
                // user must request a new OTP.
                if (IsError) {
                    txtStatus.setText("");
                    prgLogin.setVisibility(View.INVISIBLE);
                    AccountManager.IsSync = false;
                    ScreenUtility.EnableDisableViewGroup(lyrLoginControls,true);
                    OnOTPFailure();
                    return;
                }

                // Cleared before the message check, so back works again on every path below.
                AccountManager.IsSync = false;

                // A server message stops the flow without hiding the OTP controls, so the user can
                // retry. The countdown keeps running.
                if (!SaveInstanceRes.Message.isEmpty()) {
                    ScreenUtility.ShowMessageWithOk(SaveInstanceRes.Message, objActivity, null);

                    txtStatus.setText("");

                    ScreenUtility.EnableDisableViewGroup(lyrLoginControls,true);

                    prgLogin.setVisibility(View.INVISIBLE);
                    return;
                }

                IsSuccess = Boolean.valueOf(SaveInstanceRes.IsSuccess);

                // Success saves the feature flags and user code from this reply, then replaces
                // this screen with the lift listing.
                if (IsSuccess) {
                    MyPreference.SetBoolean(SaveInstanceRes.ShowContract, LoginScreen.this.getApplicationContext(), "ShowContract");
                    MyPreference.SetBoolean(SaveInstanceRes.ShowLMS, LoginScreen.this.getApplicationContext(), "ShowLMS");
                    MyPreference.SetBoolean(SaveInstanceRes.CallLift, LoginScreen.this.getApplicationContext(), "ShowCallLift");
                    MyPreference.SetString(MobileNo, LoginScreen.this.getApplicationContext(), "MobilNo");
                    MyPreference.SetString(SaveInstanceRes.UserCode, LoginScreen.this.getApplicationContext(), "UserCode");
                    MyPreference.SetString(SaveInstanceRes.Greeting, LoginScreen.this.getApplicationContext(), "Greeting");
                    MyPreference.SetString(MobileCountry, LoginScreen.this.getApplicationContext(), "CountryCode");
                    MyPreference.SetBoolean(SaveInstanceRes.ShowSpecialLift, LoginScreen.this.getApplicationContext(), "ShowSpecialLift");
                    MyPreference.SetBoolean(SaveInstanceRes.ShowManageMembers, LoginScreen.this.getApplicationContext(), "ShowManageMembers");
                    MyPreference.SetBoolean(SaveInstanceRes.ShowLinks, LoginScreen.this.getApplicationContext(), "ShowLinks");

                    Intent intent;
                    if (AccountManager.ShowCallLift(objActivity))
                        intent = new Intent(objActivity,LiftSnapShotListing.class);
                    else
                        intent = new Intent(objActivity, LiftSnapShotListing.class);

                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    finish();
                    startActivity(intent);
                } else {


                    // Failure shows a dialog, and only its OK button withdraws the OTP step.
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();

                            OnOTPFailure();
                        }
                    };

                    ScreenUtility.ShowMessageWithOk("Failure otp!", objActivity, listener);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Configures the embedded browser that shows the terms and policy page, and routes its link,
     * console, permission and file-chooser events to the handlers below.
     */
    void InitWebView() {

        final WebSettings webSettings = webMyExpenses.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // No cache is used and the cache is cleared, so the page is always fetched fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // Text is drawn at 200% of normal size.
        webSettings.setTextZoom(200);
        webMyExpenses.setScrollbarFadingEnabled(false);
        webMyExpenses.clearCache(true);
        webMyExpenses.clearCache(true);

        // `onPageFinished` runs once per finished load, and each call re-enables the controls and
        // hides the overlay.
        webMyExpenses.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {

                EndSync();
            }

            // The request-based overload delegates to the string form, so both kinds of callback
            // share one rule.
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // WhatsApp links are shared as plain text via WhatsApp, WhatsApp Business or a chooser
                if (url != null && url.startsWith("whatsapp://")) {
                    // The text to share is read from the link's "text" query parameter, and may be
                    // null if the link has none.
                    String message = Uri.parse(url).getQueryParameter("text");

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                    sendIntent.setType("text/plain");
                    // The messaging app's standard package is tried first, then its business
                    // package, and finally a system chooser for any app that accepts plain text.
                    sendIntent.setPackage("com.whatsapp");
                    if (sendIntent.resolveActivity(getPackageManager()) != null)
                        startActivity(sendIntent);
                    else {
                        sendIntent.setPackage("com.whatsapp.w4b");
                        if (sendIntent.resolveActivity(getPackageManager()) != null){
                            startActivity(sendIntent);
                        }else{
                            Intent shareIntent = Intent.createChooser(sendIntent, null);
                            startActivity(shareIntent);
                        }
                    }

                    // Returning true keeps the web view from trying to load the custom scheme
                    // itself.
                    return true;
                }
                // Any other link loads inside the web view.
                return false;
            }
        });


        // The console handler routes page console output to the app log, the permission handler
        // answers camera requests, and the file-chooser handler opens an image picker for uploads.
        webMyExpenses.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                ScreenUtility.Log("Web Console", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                // Returning true marks the message as handled.
                return true;
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Only camera capture is granted, and the loop stops at the first such entry. A
                // request without it is neither granted nor denied here.
                String[] requestedResources = request.getResources();
                for (String r : requestedResources) {
                    if (r.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                        // Only video capture requests are granted.

                        request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE });
                        break;
                    }
                }
            }

            // Starts a system image picker for a page upload and keeps the page's callback until a
            // result arrives.
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Double check that we don't have any existing callbacks
                if (uploadMessage != null) {
                    // Resolving a pending callback with null releases the earlier request before
                    // it is replaced.
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                // Stored before launching, so a returned result can be matched to this request.
                uploadMessage = filePath;

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");

                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");

                // Returning true tells the web view the chooser is handled. Returning false on
                // failure hands the callback back to it.
                try {
                    startActivityForResult(chooserIntent, REQUEST_SELECT_FILE);
                    return true;
                } catch (ActivityNotFoundException e) {
                    // The callback is dropped when no picker app exists, so a later request does
                    // not resolve it a second time.
                    uploadMessage = null;
                    ScreenUtility.ShowToast(LoginScreen.this.context, "Cannot Open File Chooser", Toast.LENGTH_LONG);
                    return false;
                }
            }
        });

        // Loading starts here, and the page's finish callback ends the loading state.
        webMyExpenses.loadUrl(Configs.TERMS_AND_CONDITION_POLICY);
    }

    /**
     * Called each time the terms page finishes loading. It removes the loading overlay and
     * re-enables the login button and terms link. Exceptions are logged rather than thrown.
     */
    void EndSync() {

        try {
            btnLogin.setEnabled(true);
            lnkTermsAndCond.setEnabled(true);
            lyrLoading.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
