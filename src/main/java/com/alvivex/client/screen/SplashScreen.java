/*
 * Shows the version label, fetches the Firebase Cloud Messaging registration token, then requests
 * the still-missing runtime permissions one at a time before running a background "CheckMobileNo"
 * service call. When the call returns, the activity shows an error or update prompt, or moves on
 * to the login or lift-snapshot screen. Control runs from the token listener to
 * CheckForPermissionNew, through AskForNextPermission, requestPermission and
 * onRequestPermissionsResult in a loop, then to PostPermission, which starts OnLoadTask. The
 * permission steps share PermissionInd, AskablePermissions and WaitingForSettings. OnLoadTask
 * needs InstanceId set by the token listener and hands objResponse from its background step to
 * onPostExecute.
 */
package com.alvivex.client.screen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.CheckMobileResponse;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.common.PermissionManager;
import com.alvivex.client.common.PermissionManagerNew;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.manager.AccountManager;
import com.alvivex.client.screen.LiftSnapShots.LiftSnapShotListing;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {

    private Activity me;
    RelativeLayout lyrSplash;
    TextView txtVersion;
    String InstanceId;
    /**
     * Read from the launching intent and passed on to LoginScreen, so a notification flag survives
     * the splash.
     */
    boolean ShowNoti = false;
    String VersionText;
    /**
     * Filled by OnLoadTask.doInBackground and read in onPostExecute; it is only assigned when the
     * background step reached the parse, so onPostExecute reads it only after an empty error
     * message.
     */
    CheckMobileResponse objResponse;
    boolean PermissionOngoing = false;
    /**
     * Index into AskablePermissions of the next permission to request; it is reset to 0 only in
     * onResume after a return from settings.
     */
    int PermissionInd = 0;
    /**
     * Set when the rationale dialog sends the user to the settings screen, so that onResume runs
     * the permission check again.
     */
    boolean WaitingForSettings = false;
    ArrayList<String> AskablePermissions = new ArrayList<>();
    /**
     * Shared OK handler that closes the splash; used by the "not authorized" message in
     * CheckForThePermission.
     */
    DialogInterface.OnClickListener OKButtonListiner;

    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_splash);

        me = this;
        context = this;

        ShowNoti = getIntent().getBooleanExtra("ShowNoti", false);
        // Set up the UI
        try {
            // If this lookup throws, txtVersion is never assigned and the label keeps its layout
            // text.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            txtVersion = (TextView) findViewById(R.id.txtVersion);
            txtVersion.setText("v " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Firebase is initialised before FirebaseMessaging.getInstance() is used on the next
        // statement.
        FirebaseApp.initializeApp(SplashScreen.this);
        //Fetching the FCM registration token from firebase
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // On failure the flow stops here: no permission check and no load task
                        // run, so the splash stays up behind the message.
                        if (!task.isSuccessful()) {
                            ScreenUtility.ShowMessageWithOk("Fetching FCM registration token failed", me, null);
                            return;
                        }

                        // Get new FCM registration token
                        InstanceId = task.getResult();

                        ScreenUtility.Log("Instance Id", InstanceId);

                        // Permissions are checked only after the token arrives, so OnLoadTask
                        // started from this path sees a non-null InstanceId.
                        CheckForPermissionNew();
                    }
                });


    }

    @Override
    protected void onStart() {
        super.onStart();

        ScreenUtility.Log("Splash", "start");
        // Created once and reused when the activity is restarted.
        if(OKButtonListiner == null) {
            OKButtonListiner = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            };
        }
    }

    /**
     * Return value 0 starts OnLoadTask after a 200 ms delay; 1 with ShowPermissionMessage false
     * shows the blocking "not authorized" message; any other result does nothing here.
     */
    void CheckForThePermission(Boolean ShowPermissionMessage) {
        int ret = PermissionManager.CheckForThePermission(SplashScreen.this, 100, ShowPermissionMessage);
        if (ret == 0) {
            //Continue with the rest flow
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new OnLoadTask().execute(me);
                }
            }, 200);
        } else if (!ShowPermissionMessage && ret == 1) {
            ScreenUtility.ShowMessageWithOk("You are not authorized to use this app! Please provide all permissions to use this app.", this, OKButtonListiner);
        }
    }

    /**
     * The dialog cannot be cancelled, and its only button, Exit, finishes the activity.
     */
    public void ShowAuthError(String ErrMessage) {

        AlertDialog.Builder bld = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        bld.setMessage(ErrMessage);
        bld.setTitle(R.string.app_name);
        bld.setCancelable(false);
        bld.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        AlertDialog dlg = bld.create();
        dlg.show();
    }

    @Override
    protected void onPause() {
        super.onPause();

        ScreenUtility.Log("Splash", "Pause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScreenUtility.Log("Splash", "Resume");
        // Coming back from the settings screen: the flag is cleared and the check restarts from
        // index 0 with a freshly built permission list.
        if (WaitingForSettings) {
            WaitingForSettings = false;
            PermissionInd = 0;
            CheckForPermissionNew();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ScreenUtility.Log("Splash", "Destroy");

    }

    /**
     * Empty body keeps the user from leaving the splash with the back key.
     */
    @Override
    public void onBackPressed() {
        //Disabling User From Going Back
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 100 matches the requestPermissions call below, which asks for one permission at a
        // time, so exactly one granted result is expected; an empty result array, as on an
        // interrupted request, is treated as a denial.
        if(requestCode == 100){
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AskForNextPermission();
                return;
            }

            PermissionDenied();
        }
    }

    void CheckForPermissionNew(){
        // Returns the permissions that still need asking; null or an empty list means the app can
        // proceed straight to the load task.
        AskablePermissions = PermissionManagerNew.CheckForThePermission(this, 100);

        if(AskablePermissions == null || AskablePermissions.size() == 0){
            PostPermission();
            return;
        }

        AskForNextPermission();
    }

    private void requestPermission(String permissionName) {
        // Incremented before the request, so the result handler's AskForNextPermission picks the
        // following entry. Example with [A, B]: asking A sets the index to 1, a grant asks B and
        // sets it to 2, and the next grant finds 2 == size and calls PostPermission.
        PermissionInd = PermissionInd + 1;
        // True when the user has already denied this permission; instead of the system prompt, a
        // dialog sends the user to the settings screen, and onResume re-runs the check afterwards.
        boolean ret = ActivityCompat.shouldShowRequestPermissionRationale(this, permissionName);
        if(ret){
            PermissionOngoing = false;
            ShowPermissionDialog("Please give all permissions.", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try{
                        if(OkDialog != null){
                            OkDialog.dismiss();
                        }

                        //Open Permission Screen
                        ScreenUtility.OpenPermissionScreen(me);
                        WaitingForSettings = true;
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            });

            return;
        }

        // Request code 100 routes the answer to onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,
                new String[]{permissionName},
                100);
    }

    void PostPermission(){
            PermissionOngoing = false;
            new SplashScreen.OnLoadTask().execute(me);

    }

    void AskForNextPermission(){
        // Once the index passes the last askable permission, the flow moves on to the load task.
        if(PermissionInd < AskablePermissions.size()){
            requestPermission(AskablePermissions.get(PermissionInd));
        }else{
            PostPermission();
        }
    }

    void PermissionDenied(){

        // After a denial, the OK button opens the settings screen and finishes the splash, so the
        // user must launch the app again after granting.
        ShowPermissionDialog("You are not authorized to use this app! Please provide all permissions to use this app.", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try{
                    if(OkDialog != null){
                        OkDialog.dismiss();
                    }

                    //Open Permission Screen
                    ScreenUtility.OpenPermissionScreen(me);
                    finish();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * The one permission dialog currently held; a new dialog dismisses a showing one first, so
     * only one is visible, and the button handlers dismiss it through this field.
     */
    AlertDialog OkDialog = null;
    public void ShowPermissionDialog(String message, DialogInterface.OnClickListener listener) {
        try {
            if(OkDialog != null && OkDialog.isShowing()) {
                OkDialog.dismiss();
            }
            AlertDialog.Builder bld = new AlertDialog.Builder(me, android.R.style.Theme_Material_Light_Dialog_Alert);
            bld.setMessage(message);
            bld.setTitle(R.string.app_name);
            bld.setIcon(R.drawable.ic_launcher);

            bld.setCancelable(false);
            // Without a listener, OK only closes the dialog.
            if(listener == null){
                bld.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }else{
                bld.setPositiveButton("OK", listener);
            }

            OkDialog = bld.create();
            OkDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * The background step returns an error message, or an empty string on success; onPostExecute
     * then branches on that text and on objResponse.
     */
    class OnLoadTask extends MyAsyncTask<Activity, Void, String> {

        /**
         * Defaults to true and is replaced by the inverse of IsRegistered once a response is
         * parsed.
         */
        boolean IsLoginScreen = true;
        public String UserCode, strMobileNo;
        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPostExecute(String errorMessage) {
            if (!errorMessage.isEmpty()) {
                ShowAuthError(errorMessage);
            } else {

                // An update prompt takes priority over navigation; its UPDATE button opens the
                // app's store listing.
                if(objResponse.IsVersionUpdate) {
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.alvivex.client"));
                            startActivity(intent);
                            onBackPressed();
                        }
                    };
                    ScreenUtility.ShowMessageWithButton(objResponse.Message, me, listener,"UPDATE");
                } else {
                    // Unregistered devices go to LoginScreen, carrying ShowNoti.
                    if(IsLoginScreen) {
                        Intent loginScreen = new Intent(SplashScreen.this, LoginScreen.class);
                        // CLEAR_TOP plus finish() leaves the splash off the back stack.
                        loginScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        loginScreen.putExtra("ShowNoti", ShowNoti);
                        startActivity(loginScreen);
                        finish();
                    }
                    else {
                        Intent FamilyList = null;
                        // Either answer from ShowCallLift opens LiftSnapShotListing.
                        if (AccountManager.ShowCallLift(me)) {
                            FamilyList = new Intent(SplashScreen.this, LiftSnapShotListing.class);
                        } else {
                            FamilyList = new Intent(SplashScreen.this, LiftSnapShotListing.class);
                        }

                        FamilyList.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(FamilyList);
                        finish();
                    }
                }
            }
        }

        @Override
        protected String doInBackground(Activity activity) {

            //Define and Initialize all variable related to web service call
            String methodName = "CheckMobileNo";
            String url = Configs.MOBILE_SERVICE;
            List<BasicNameValuePair> nameValuePair = new ArrayList<BasicNameValuePair>();
            JSONObject jsonResult = new JSONObject();
            Gson gson = new Gson();

            try {

                if (!WebServiceHandler.IsNetworkAvailable(activity))
                    return "Internet connection is not available";

                // A missing token gets the same message as a missing network.
                if(InstanceId == null){
                    return "Internet connection is not available";
                }

                // Values saved from the previous response; empty strings on a first launch.
                strMobileNo = MyPreference.GetString(context, "MobilNo", "");
                UserCode = MyPreference.GetString(context, "UserCode", "");
                boolean EncryptedMobileNo = MyPreference.GetBoolean(context, "EncryptedMobileNo");

                // A JSONException is only logged; the request still goes out with whatever fields
                // were already put.
                try {
                    jsonResult.put("MobileNo", strMobileNo);
                    jsonResult.put("InstanceId", InstanceId);
                    jsonResult.put("UserCode", UserCode);
                    jsonResult.put("EncryptedMobileNo", EncryptedMobileNo);
                    // Sent as false so the server can tell this Android client from the iOS app.
                    jsonResult.put("iOS", false); //posting the variable to differentiate the android and ios app
                    jsonResult.put("Manufacturer", ScreenUtility.GetManufacturere(me));
                    jsonResult.put("Model", ScreenUtility.GetModelName(me));
                    jsonResult.put("OsVersion", ScreenUtility.GetOSVersion(me));
                    jsonResult.put("VersionNo", ScreenUtility.GetVersionNo(me));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ScreenUtility.Log("Request", jsonResult.toString());
                // The JSON text is Base64-encoded and sent as the single "Request" form parameter.
                String request = Base64.encodeBytes(jsonResult.toString().getBytes());
                nameValuePair.add(new BasicNameValuePair("Request", request));

                //Web Service Call
                String response = WebServiceHandler.MakeServiceCall(methodName, nameValuePair, url);
                // A null response means the call failed and produces the retry message.
                if (response == null) {
                    return "Connection to Server could not be established\nTry again";
                }

                ScreenUtility.Log("Response", response);

                // A parse failure, or a failure while storing the fields below, lands in the outer
                // catch and returns the same retry message.
                objResponse = gson.fromJson(response, CheckMobileResponse.class);

                // The saved values overwrite the preferences read above, so the next launch sends
                // the server's UserCode and mobile number back.
                IsLoginScreen = !objResponse.IsRegistered;
                MyPreference.SetString(gson.toJson(objResponse.CountryList), me, "CountryList");
                MyPreference.SetString(objResponse.UserCode, getApplicationContext(), "UserCode");
                MyPreference.SetString(objResponse.MobileNo, getApplicationContext(), "MobilNo");
                MyPreference.SetString(objResponse.Greeting, getApplicationContext(), "Greeting");
                MyPreference.SetBoolean(objResponse.ShowContract, getApplicationContext(), "ShowContract");
                MyPreference.SetBoolean(objResponse.ShowLMS, getApplicationContext(), "ShowLMS");
                MyPreference.SetBoolean(objResponse.CallLift, getApplicationContext(), "ShowCallLift");
                MyPreference.SetBoolean(objResponse.EncryptedMobileNo, getApplicationContext(), "EncryptedMobileNo");
                MyPreference.SetString(objResponse.DeleteAccountId, getApplicationContext(), "DeleteAccountId");
                MyPreference.SetBoolean(objResponse.ShowSpecialLift, getApplicationContext(), "ShowSpecialLift");
                MyPreference.SetBoolean(objResponse.ShowManageMembers, getApplicationContext(), "ShowManageMembers");
                MyPreference.SetBoolean(objResponse.ShowLinks, getApplicationContext(), "ShowLinks");
                MyPreference.SetString(objResponse.CountryCode, getApplicationContext(), "CountryCode");

            } catch (Exception e) {
                e.printStackTrace();
                return "Connection to Server could not be established\nTry again";
            }

            // An empty string tells onPostExecute that objResponse is ready to use.
            return "";
        }
    }
}
