/*
 * Runs a registration form for a mobile number that arrives through the launching intent. On Save
 * it checks the name and the optional email, then posts them to the "SaveRegistration" service
 * from a background task as Base64-encoded JSON. If the reply carries an OTP, a six-box entry
 * panel opens with a five-minute countdown, and the typed code is compared with that reply on the
 * device. A match resends the same request with IsConfirmed set to true. A reply without an OTP
 * shows its message, and a non-empty Greeting also stores login preferences and opens
 * LiftSnapShotListing. Fields such as objSave, objResponse, IsError and InstanceId are shared
 * between the click handlers and the task.
 */
package com.alvivex.client.screen;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.alvivex.client.R;
import com.alvivex.client.Response.OTPResponse;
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
import com.alvivex.client.json.MyAccountDetails;
import com.alvivex.client.request.SaveMyAccountRequest;
import com.alvivex.client.screen.LiftSnapShots.LiftSnapShotListing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RegistrationScreen extends AppCompatActivity implements View.OnClickListener
{
	Activity objActivity;

	EditText txtName, txtMobile1,txEmail,otp_first_edittext,otp_second_edittext,otp_third_edittext,otp_forth_edittext,otp_fifth_edittext,otp_six_edittext;
	/**
	 * IsError is set only by the background task when the service returns null. IsConfirmed is
	 * false for the first save and true only for the resend that follows a matching OTP.
	 */
	boolean IsError = false,IsConfirmed = false;
	String Name,Email,MobileNo,CountryCode,DialCode;
	MyDialogFragment MsgDialog;

	TextView btnCancel_AC, btnSave_AC,btnCancelOTP,txtTimer,btnOK;
	RelativeLayout lyrLoading, lyrDetails,relAccContact;
	SaveResponse objResponse;
	OTPResponse otpResponse;
	LinearLayout lyrResendOtp;
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registration);

		// These extras fill the request; MobileNo is shown behind Flag in a field the user cannot
		// edit.
		CountryCode = getIntent().getStringExtra("CountryCode");
		MobileNo = getIntent().getStringExtra("MobileNo");
		DialCode = getIntent().getStringExtra("DialCode");
		Flag = getIntent().getStringExtra("Flag");
		// The checkbox starts from the stored "EncryptedMobileNo" flag, and the same flag is read
		// again when the request is built.
		isChecked = MyPreference.GetBoolean(this, "EncryptedMobileNo");

		FirebaseApp.initializeApp(this);
		// The token arrives asynchronously, and InstanceId stays null until this callback
		// succeeds. The request sends whatever value InstanceId holds when the task runs.
		FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
				new OnCompleteListener<String>() {
					@Override
					public void onComplete(Task<String> task)
					{
						if (!task.isSuccessful())
						{
							ScreenUtility.ShowMessageWithOk("Fetching FCM registration token failed" ,objActivity,null);
							return;
						}
						InstanceId = task.getResult();
						ScreenUtility.Log("Instance Id",InstanceId);
					}
				});

		// objActivity must be set before anything that shows dialogs, toasts or starts the task,
		// since those all pass it as the context.
		objActivity= this;
		initUIControls();
		txtMobile1.setText(Flag +"  " + MobileNo);
		chkMobile.setChecked(isChecked);
	}
	boolean IsReSend = false;
	private void initUIControls() {
		txtName = (EditText) findViewById(R.id.txtName);
		txtMobile1 = (EditText)findViewById(R.id.txtMobile1);
		txEmail = (EditText) findViewById(R.id.txEmail);
		lyrLoading = (RelativeLayout) findViewById(R.id.lyrLoading);
		lyrDetails = (RelativeLayout) findViewById(R.id.lyrDetails);
		btnCancel_AC = (TextView) findViewById(R.id.btnCancel_AC);
		btnCancel_AC.setOnClickListener(this);
		btnSave_AC = (TextView) findViewById(R.id.btnSave_AC);
		btnSave_AC.setOnClickListener(this);
		chkMobile = (CheckBox) findViewById(R.id.chkMobile);
		chkMobile.setOnClickListener(this);

		otp_first_edittext = (EditText)findViewById(R.id.otp_first_edittext);
		otp_second_edittext = (EditText)findViewById(R.id.otp_second_edittext);
		otp_third_edittext = (EditText)findViewById(R.id.otp_third_edittext);
		otp_forth_edittext = (EditText)findViewById(R.id.otp_forth_edittext);
		otp_fifth_edittext = (EditText)findViewById(R.id.otp_fifth_edittext);
		otp_six_edittext = (EditText)findViewById(R.id.otp_six_edittext);

		relAccContact = (RelativeLayout)findViewById(R.id.relAccContact);
		relAccContact.setOnClickListener(this);

		txtTimer = (TextView)findViewById(R.id.txtTimer);
		txtTimer.setText("Please wait ... 05:00");

		btnOK = (TextView)findViewById(R.id.btnOK);
		btnOK.setOnClickListener(this);
		lyrResendOtp = (LinearLayout)findViewById(R.id.lyrResendOtp);
		btnCancelOTP = (TextView)findViewById(R.id.btnCancelOTP);
		btnCancelOTP.setOnClickListener(this);
		// With no key listener the mobile field cannot be typed into, so the number always comes
		// from the intent.
		txtMobile1.setKeyListener(null);
		// AllCaps turns name input into upper case, and LengthFilter caps it at 100 characters;
		// the email below gets the same treatment with a 150 cap.
		txtName.setFilters(new InputFilter[] {
				new InputFilter.AllCaps(),
				new InputFilter.LengthFilter(100)
		});


		txEmail.setFilters(new InputFilter[] {
				new InputFilter.AllCaps(),
				new InputFilter.LengthFilter(150)
		});
		// The OTP watchers can only be attached after all six OTP fields have been looked up
		// above.
		ChangeTextsequence();
	}

	String MsgOTP = "";
	String InstanceId;
	long startClickTime;
	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id.btnSave_AC)
		{
			// Resetting IsConfirmed makes every fresh Save an unconfirmed request, so the server
			// can issue a new OTP.
			IsConfirmed = false;
			// Name and Email keep the raw, untrimmed text; trimming is used only for the emptiness
			// checks below.
			Name = txtName.getText().toString();
			Email = txEmail.getText().toString();

			if(txtName.getText().toString().trim().isEmpty())
			{
				txtName.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
				txtName.setFocusableInTouchMode(true);
				txtName.requestFocus();
				return;
			}


			if(txtMobile1.getText().toString().trim().isEmpty())
			{
				txtMobile1.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
				txtMobile1.setFocusableInTouchMode(true);
				txtMobile1.requestFocus();
				return;
			}
			// The field holds Flag, two spaces and the number, so this length count includes the
			// prefix, not just the digits.
			if(txtMobile1.getText().toString().trim().length()<8)
			{
				txtMobile1.setError(HtmlCompat.fromHtml("<font color='white'>Mobile No. is too small!</font>"));
				txtMobile1.setFocusableInTouchMode(true);
				txtMobile1.requestFocus();
				return;
			}

			// Email is optional: it is validated only when something other than whitespace was
			// entered.
			if (!(txEmail.getText().toString().trim().isEmpty()))
			{
				if (ScreenUtility.isEmailValid(txEmail.getText().toString()) == false) {
					txEmail.setError(HtmlCompat.fromHtml("<font color='white'>Valid value must be provided!</font>"));
					txEmail.setFocusableInTouchMode(true);
					txEmail.requestFocus();
					return;
				}
			}
			// objSave is the object the task sends. The number comes from the intent value, not
			// from the displayed field.
			objSave.Name = Name;
			objSave.EmailId = Email;

			objSave.NewMobileNo = MobileNo;
			objSave.CountryCode = CountryCode;

			InputMethodManager imm = (InputMethodManager) objActivity.getSystemService(objActivity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			new SaveRegisterDetailTask().execute();
		}
		else if (id == R.id.btnCancel_AC)
		{
			onBackPressed();
		}
		else if (id == R.id.btnOK)
		{
			InputMethodManager imm1 = (InputMethodManager) objActivity.getSystemService(objActivity.INPUT_METHOD_SERVICE);
			imm1.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			// The six boxes are joined in order. The result is empty only when every box is empty,
			// and a partly filled code such as "123" falls through to a failed comparison.
			MsgOTP = otp_first_edittext.getText().toString() + otp_second_edittext.getText().toString() + otp_third_edittext.getText().toString() +
					otp_forth_edittext.getText().toString() + otp_fifth_edittext.getText().toString() + otp_six_edittext.getText().toString();
			if(MsgOTP.isEmpty())
			{
				ScreenUtility.ShowToast(objActivity,"Please Enter Valid OTP!",1);
				return;
			}

			// objResponse.OTP comes from the reply that opened this panel. The comparison ignores
			// case.
			if(MsgOTP.equalsIgnoreCase(objResponse.OTP) == true)
			{
				relAccContact.setVisibility(View.GONE);
				OnOkOTP();
			}
			else
			{
				// A mismatch closes the panel and stops the countdown, so the user has to press
				// Save again to get a new code.
				ScreenUtility.ShowToast(objActivity,"Verification failed!",1);
				relAccContact.setVisibility(View.GONE);
				timer.cancel();
			}
		}
		else if (id == R.id.btnCancelOTP)
		{
			relAccContact.setVisibility(View.GONE);
			timer.cancel();
		}
		else if (id == R.id.chkMobile)
		{
			// Each toggle is saved to preferences at once, so the next request picks up the new
			// value.
			if (chkMobile.isChecked()) {
				isChecked = true;
				MyPreference.SetBoolean(true, getApplicationContext(), "EncryptedMobileNo");
			} else {
				isChecked = false;
				MyPreference.SetBoolean(false, getApplicationContext(), "EncryptedMobileNo");
			}
		}
	}

	MyAccountDetails objSave = new MyAccountDetails();
	boolean isChecked;
	CheckBox chkMobile;
	String Flag;
	/**
	 * StartSync and EndSync swap the loading overlay and the form, and the task calls them around
	 * the network call.
	 */
	void StartSync(){
		lyrLoading.setVisibility(View.VISIBLE);
		lyrDetails.setVisibility(View.GONE);
	}

	void EndSync(){
		lyrLoading.setVisibility(View.GONE);
		lyrDetails.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onResume()
	{
		super.onResume();

	}

	String OTP = "";
	/**
	 * 300000 ms is five minutes, with a tick every 1000 ms. The single instance is started by
	 * InitOTP and cancelled on confirmation, mismatch, cancel or destroy.
	 */
	final CounterClass timer = new CounterClass(300000, 1000);
	public class CounterClass extends CountDownTimer
	{
		public CounterClass(long millisInFuture, long countDownInterval)
		{
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish()
		{
			OnTimerEnd();
			relAccContact.setVisibility(View.GONE);
			ScreenUtility.ShowMessageWithOk("Your Registration details are not verified!",objActivity,null);
		}
		@Override
		public void onTick(long millisUntilFinished)
		{
			long millis = millisUntilFinished;
			// Only the minutes within the current hour and the seconds within the current minute
			// are shown. For example, 299000 ms gives 4 minutes and 299 − 240 = 59 seconds, shown
			// as "04:59".
			String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
			txtTimer.setText("Please wait ... " + hms);
		}
	}

	/**
	 * Resets the countdown text, clears the boxes and restarts the timer each time the server
	 * issues an OTP.
	 */
	void InitOTP()
	{
		relAccContact.setVisibility(View.VISIBLE);
		txtTimer.setText("Please wait ... 05:00");
		btnOK.setVisibility(View.VISIBLE);
		lyrResendOtp.setVisibility(View.VISIBLE);
		ClearControl();
		timer.start();
	}

	void OnTimerEnd()
	{
		txtTimer.setText("");
		btnOK.setVisibility(View.INVISIBLE);
	}

	// Moves focus forward as each OTP digit is typed and back when a digit is deleted
	void ChangeTextsequence(){
		otp_first_edittext.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// The first box only moves forward; it has no step back because there is no box
				// before it.
				if(otp_first_edittext.getText().toString().length()==1)
				{
					otp_second_edittext.requestFocus();
				}
			}
		});
		otp_second_edittext.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Emptying a box sends focus back to the previous one, and filling it with one
				// character moves focus on in afterTextChanged. The sixth box only steps back.
				if (otp_second_edittext.getText().toString().length() == 0)
				{
					otp_first_edittext.requestFocus();
				}
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				if(otp_second_edittext.getText().toString().length()==1)
				{
					otp_third_edittext.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

		});

		otp_third_edittext.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				if (otp_third_edittext.getText().toString().length() == 0)
				{
					otp_second_edittext.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if(otp_third_edittext.getText().toString().length()==1)
				{
					otp_forth_edittext.requestFocus();
				}
			}
		});

		otp_forth_edittext.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				if (otp_forth_edittext.getText().toString().length() == 0)
				{
					otp_third_edittext.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if(otp_forth_edittext.getText().toString().length()==1)
				{
					otp_fifth_edittext.requestFocus();
				}
			}
		});

		otp_fifth_edittext.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				if (otp_fifth_edittext.getText().toString().length() == 0)
				{
					otp_forth_edittext.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if(otp_fifth_edittext.getText().toString().length()==1)
				{
					otp_six_edittext.requestFocus();
				}
			}
		});

		otp_six_edittext.addTextChangedListener(new TextWatcher()
		{
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				if (otp_six_edittext.getText().toString().length() == 0)
				{
					otp_fifth_edittext.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * Clearing the boxes fires their watchers, which shift focus backwards. The final requests put
	 * focus on the first box whatever those watchers did.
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
		otp_first_edittext.getParent().requestChildFocus(otp_first_edittext, otp_first_edittext);
	}

	/**
	 * Stores the user code, greeting, number and country, and sets the feature flags so that only
	 * ShowCallLift is on. It then finishes this screen and starts the listing with
	 * FLAG_ACTIVITY_CLEAR_TOP.
	 */
	void PostLogin(SaveResponse objLogin) {
		MyPreference.SetBoolean(false, this.getApplicationContext(), "ShowContract");
		MyPreference.SetBoolean(false, this.getApplicationContext(), "ShowLMS");
		MyPreference.SetBoolean(true, this.getApplicationContext(), "ShowCallLift");
		MyPreference.SetString(MobileNo, this.getApplicationContext(), "MobilNo");
		MyPreference.SetString(objLogin.LiftUserCode, this.getApplicationContext(), "UserCode");
		MyPreference.SetString(objLogin.Greeting, this.getApplicationContext(), "Greeting");
		MyPreference.SetString(CountryCode, this.getApplicationContext(), "CountryCode");
		MyPreference.SetBoolean(false, this.getApplicationContext(), "ShowSpecialLift");
		MyPreference.SetBoolean(false, this.getApplicationContext(), "ShowManageMembers");
		MyPreference.SetBoolean(false, this.getApplicationContext(), "ShowLinks");
		Intent iObj = new Intent(RegistrationScreen.this, LiftSnapShotListing.class);
		iObj.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(iObj);
	}

	String MobileCountry;
	/**
	 * onPreExecute shows the loader, doInBackground builds and sends the request, and
	 * onPostExecute decides between the OTP step, the login step or an error.
	 */
	class SaveRegisterDetailTask extends MyAsyncTask<Void, Void, Void>
	{

		@Override
		protected void onBackgroundError(Exception e) {
			e.printStackTrace();
		}

		@Override
		protected void onPreExecute() {
			IsError = false;
			StartSync();
		}


		@Override
		protected Void doInBackground(Void v)
		{

			List<BasicNameValuePair> oRequest = new ArrayList<>();
			Gson oGson = new Gson();
			try {
				SaveMyAccountRequest oReq = new SaveMyAccountRequest();
				oReq.MobileNo = MobileNo;
				oReq.Data = objSave;
				oReq.InstanceId = InstanceId;
				oReq.IsConfirmed = IsConfirmed;
				oReq.iOS = false;
				oReq.Manufacturer = ScreenUtility.GetManufacturere(objActivity);
				oReq.Model = ScreenUtility.GetModelName(objActivity);
				oReq.OsVersion = ScreenUtility.GetOSVersion(objActivity);
				oReq.VersionNo = ScreenUtility.GetVersionNo(objActivity);
				// The flag is read from preferences rather than from the checkbox; the checkbox
				// handler keeps the two in step.
				oReq.EncryptedMobileNo = MyPreference.GetBoolean(objActivity, "EncryptedMobileNo");

				String jSon = oGson.toJson(oReq);
				ScreenUtility.Log("JSON Req", jSon);
				// The JSON text is Base64-encoded and sent as the single "Request" form parameter.
				String Response = Base64.encodeBytes(jSon.getBytes());
				oRequest.add(new BasicNameValuePair("Request", Response));

				String strResponse = WebServiceHandler.MakeServiceCall("SaveRegistration", oRequest,
						Configs.MOBILE_SERVICE);
				ScreenUtility.Log("AccountResponse", strResponse);
				// A null reply marks IsError. A reply that fails to parse is only logged, and
				// objResponse keeps whatever value it held before.
				if(strResponse == null)
				{
					IsError = true;
					return null;
				}
				Gson oGson1 = new Gson();
				objResponse = oGson1.fromJson(strResponse, SaveResponse.class);

			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			EndSync();
			MsgOTP = "";

			// A reply counts as a success only when there was no IsError, a response object exists
			// and its Message is non-null.
			if (IsError == false && objResponse != null && objResponse.Message != null )
			{
				// A non-empty OTP starts the verification step instead of finishing. The confirmed
				// resend from OnOkOTP is expected to come back without one.
				if(objResponse.OTP.isEmpty()==false)
				{
					OTP = objResponse.OTP;
					InitOTP();
				}
				else
				{
					EndSync();
					// A non-empty Greeting logs the user in and finishes this activity. The server
					// message is still shown, and its OK button calls onBackPressed.
					if (objResponse.Greeting != null && objResponse.Greeting.isEmpty() == false)
					{
						PostLogin(objResponse);
					}

					DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							onBackPressed();
						}
					};

					ScreenUtility.ShowMessageWithOk(objResponse.Message,objActivity,listener);
				}

			}
			else
			{
				ScreenUtility.ShowMessageWithOk("An error occurred on server while saving data!",objActivity,null);
			}
		}
	}
	/**
	 * Stops the countdown and resends the same objSave with IsConfirmed set to true; that reply
	 * decides whether login goes ahead.
	 */
	void OnOkOTP()
	{
		timer.cancel();
		IsConfirmed = true;
		new SaveRegisterDetailTask().execute();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling here keeps onTick and onFinish from touching views or showing a dialog after
		// the activity is gone.
		timer.cancel();
	}
}
