/*
 * Shows lift contract details fetched from the server. onCreate inflates the layout into the menu
 * frame, and initUIControls binds the views and starts ContractDetailSyncTask. That task posts a
 * Base64-encoded JSON request, parses the reply with Gson into the shared ContactDetailResponse
 * field and, when its result string is empty, calls onDetailsReceived. That method fills a site
 * spinner and a lift spinner from two static maps: choosing a site rebuilds the lift list through
 * onSiteSelected, and choosing a lift calls ViewRecord to show that lift's record. A draggable
 * floating button counts short, nearly still touches as clicks.
 */
package com.alvivex.client.screen;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.ContactDetailResponse;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.MyDialogFragment;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.common.Configs;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.ContractDetail;
import com.alvivex.client.json.LiftList;
import com.alvivex.client.json.SiteList;
import com.alvivex.client.manager.AccountManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ContractScreen extends MenuScreenNew implements View.OnClickListener {

	Activity objActivity;

	RelativeLayout lyrLoadingMain;
	LinearLayout lyrFrameDetails;

	boolean IsError=false;

	LinearLayout lyrAllDetail,lyrBlankLayout;

	/**
	 * Offset from the raw touch point to the view's position, taken on ACTION_DOWN, so the button
	 * keeps the same spot under the finger while dragging.
	 */
	float dX, dY;

	long startClickTime;

	/**
	 * x1 and y1 hold the raw ACTION_DOWN point; x2, y2, dx and dy are recomputed on every move and
	 * release.
	 */
	float x1,x2,y1,y2,dx,dy;
	/**
	 * A touch counts as a click only if it lasts under 400 ms and moves under 5 pixels on each
	 * axis.
	 */
	int MAX_CLICK_DURATION = 400;
	int MAX_CLICK_DISTANCE = 5;

	int lastAction;
	TextView btnFloat;
	TextView txtLiftType,txtContractCat,txtContractType,txtContractDate,txtGraceP,txtResperson,txtContactNo,txtEmail,txtAddress;

	/**
	 * The keys are codes and the values are display text; LinkedHashMap keeps insertion order, so
	 * spinner order follows the server list. The maps are static, so all instances share them, and
	 * each rebuild clears them first.
	 */
	public static LinkedHashMap<String, String> SiteComboList = new LinkedHashMap<String, String>();
	public static LinkedHashMap<String, String> LiftComboList = new LinkedHashMap<String, String>();

	/**
	 * Lifts holds the key of the chosen lift, which ViewRecord matches against LiftCode; SiteName
	 * holds the chosen site's PLandmarkCode.
	 */
	String Lifts;String SiteName;
	Spinner spnSiteName;
	Spinner spnLiftCode;
	LinearLayout lyrContractPanelHeader;
	LinearLayout lyrLift1;
	ScrollView scrDetail;
	/**
	 * Holds the latest parsed reply. onPreExecute replaces it with an empty object, and a parse
	 * failure does the same; onResponseReceived assigns it and the spinner handlers read it.
	 */
	ContactDetailResponse ContactDetailResponse;
	MyDialogFragment MsgDialog;
	/**
	 * onSiteSelected reapplies this position only when it is above 0, so at -1 that step is
	 * skipped.
	 */
	int LiftCodePosition=-1;
	/**
	 * Message view for a lift whose contract category is empty; ViewRecord replaces it each time
	 * the message is shown.
	 */
	TextView tv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// FrameContainer is inherited from MenuScreenNew, so this screen's content goes inside the
		// shared menu frame.
		getLayoutInflater().inflate(R.layout.fragment_contract,FrameContainer);

		objActivity = this;

		initUIControls();

	}

	private void initUIControls() {

		spnSiteName=(Spinner)findViewById(R.id.spnSiteName);
		spnLiftCode=(Spinner)findViewById(R.id.spnLiftCode);

		lyrLoadingMain=(RelativeLayout)findViewById(R.id.lyrLoadingMain);
		lyrFrameDetails=(LinearLayout)findViewById(R.id.lyrFrameDetails);


		txtLiftType=(TextView)findViewById(R.id.txtLiftType);
		txtContractCat=(TextView)findViewById(R.id.txtContractCat);	
		txtContractType=(TextView)findViewById(R.id.txtContractType);	
		txtContractDate=(TextView)findViewById(R.id.txtContractDate);	
		txtGraceP=(TextView)findViewById(R.id.txtGraceP);	
		txtResperson=(TextView)findViewById(R.id.txtResperson);	
		txtContactNo=(TextView)findViewById(R.id.txtContactNo);	
		txtEmail=(TextView)findViewById(R.id.txtEmail);	
		txtAddress=(TextView)findViewById(R.id.txtAddress);	

		btnFloat = (TextView)findViewById(R.id.btnFloat);
		btnFloat.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return onFloatingButtonTouch(v,event);
			}
		});
		btnFloat.setOnClickListener(this);

		lyrContractPanelHeader=(LinearLayout)findViewById(R.id.lyrContractPanelHeader);
		lyrLift1=(LinearLayout)findViewById(R.id.lyrLift1);
		lyrAllDetail=(LinearLayout)findViewById(R.id.lyrAllDetail);
		lyrBlankLayout=(LinearLayout)findViewById(R.id.lyrBlankLayout);
		scrDetail=(ScrollView)findViewById(R.id.scrDetail);

		lyrContractPanelHeader.setVisibility(View.GONE);
		lyrLift1.setVisibility(View.GONE);
		scrDetail.setVisibility(View.GONE);

		// A placeholder, so ViewRecord can clear or remove tv before any message has been added.
		tv = new TextView(objActivity);
		SyncData();

	}


	/**
	 * Builds a new task on each call; its pre and post steps switch between the loading view and
	 * the details frame.
	 */
	public void SyncData(){

		ContractDetailSyncTask FetchSelectedJobDetail = new ContractDetailSyncTask();
		FetchSelectedJobDetail.execute();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		SelectMenuItem(5.0);
	}

	/**
	 * Pairs with EndSync: the loading overlay and the details frame are never visible at the same
	 * time.
	 */
	void StartSync() {

		try{

			lyrFrameDetails.setVisibility(View.GONE);
			lyrLoadingMain.setVisibility(View.VISIBLE);

		}catch(Exception e){
			e.printStackTrace();
		}
	}

	void	EndSync() {

		try{
			lyrLoadingMain.setVisibility(View.GONE);
			lyrFrameDetails.setVisibility(View.VISIBLE);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Runs on the result path once parsing has succeeded. It fills and binds the site spinner and
	 * preselects key "-111", then fills the lift spinner with GenerateLiftSpinner("-111"). That
	 * lift list holds the first lift plus any lift whose PLandmarkCode equals "-111", ignoring
	 * case. Item listeners are attached after each preselection.
	 */
	public void onDetailsReceived(Context context) {
		try {
			
			if (ContactDetailResponse == null) {
				ScreenUtility.ShowMessageWithOk("An error occurred while processing server response", objActivity, null);
				return;
			} else {

				GenerateSiteSpinner();


				ScreenUtility.BindComboCustom(spnSiteName, SiteComboList,context);
				
				// The key list follows the map's insertion order, and the position of "-111" in it
				// is passed to the spinner.
				ArrayList<String> ListIds= new ArrayList<String>(SiteComboList.keySet());
				int SourceIDIndex=ListIds.indexOf("-111");
				spnSiteName.setSelection(SourceIDIndex, false);

				spnSiteName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int pos,
							long id) {

						if (parent.getId() == R.id.spnSiteName) {

							// The cast holds only while the adapter items are map entries; the key
							// is the site code.
							Map.Entry<String,String> ListItemKey = (Map.Entry<String,String>)spnSiteName.getSelectedItem();
							SiteName = ListItemKey.getKey();
							lyrLift1.setVisibility(View.VISIBLE);
							onSiteSelected(SiteName,spnLiftCode);

						}
					}	

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});


				GenerateLiftSpinner("-111");

				ScreenUtility.BindComboCustom(spnLiftCode, LiftComboList,context);
				
				ArrayList<String> ListIds1= new ArrayList<String>(LiftComboList.keySet());
				int SourceIDIndex1=ListIds1.indexOf("-111");
				spnLiftCode.setSelection(SourceIDIndex1, false);

				spnLiftCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int pos,
							long id) {

						if (parent.getId() == R.id.spnLiftCode) {

							Map.Entry<String,String> ListItemKey1 = (Map.Entry<String,String>)spnLiftCode.getSelectedItem();
							Lifts = ListItemKey1.getKey();

							// Searches the whole response for the chosen lift, not only the lifts
							// of the current site.
							ViewRecord(ContactDetailResponse);

						}
					}	

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Linear search for the first entry whose LiftCode equals Lifts, ignoring case. With no match,
	 * both panels are hidden. A match with a non-empty ContractCategory fills nine read-only
	 * fields. Otherwise the details are hidden and a red notice is added to lyrBlankLayout.
	 */
	void ViewRecord(ContactDetailResponse Order) {
		scrDetail.setVisibility(View.VISIBLE);
		lyrContractPanelHeader.setVisibility(View.VISIBLE);

		try {

			ContractDetail CurrentOrder = null;

			for(int i=0;i<Order.Data.size();i++) {
				if (Order.Data.get(i).LiftCode.equalsIgnoreCase(Lifts)) {
					CurrentOrder = Order.Data.get(i);
					break;
				}
			}

			if(CurrentOrder==null){
				scrDetail.setVisibility(View.GONE);
				lyrContractPanelHeader.setVisibility(View.GONE);
			}else {

				if (!(CurrentOrder.ContractCategory.isEmpty())) {

					lyrAllDetail.setVisibility(View.VISIBLE);

					// Clears any earlier notice once a lift with details is shown.
					tv.setText("");
					tv.setVisibility(View.GONE);

					txtLiftType.setText(CurrentOrder.LiftType);
					txtContractCat.setText(CurrentOrder.ContractCategory);
					txtContractType.setText(CurrentOrder.ContractType);
					txtContractDate.setText(CurrentOrder.ContractDate);
					txtGraceP.setText(CurrentOrder.GracePeriodDate);
					txtResperson.setText(CurrentOrder.ResponsiblePerson);
					txtContactNo.setText(CurrentOrder.ContactNo);
					txtEmail.setText(CurrentOrder.EmailId);
					txtAddress.setText(CurrentOrder.Address);


					// Removing the key listener and turning off click and focus makes each field
					// display-only.
					txtLiftType.setKeyListener(null);
					txtLiftType.setClickable(false);
					txtLiftType.setFocusable(false);
					txtContractCat.setKeyListener(null);
					txtContractCat.setClickable(false);
					txtContractCat.setFocusable(false);
					txtContractType.setKeyListener(null);
					txtContractType.setClickable(false);
					txtContractType.setFocusable(false);
					txtContractDate.setKeyListener(null);
					txtContractDate.setClickable(false);
					txtContractDate.setFocusable(false);
					txtGraceP.setKeyListener(null);
					txtGraceP.setClickable(false);
					txtGraceP.setFocusable(false);	
					txtResperson.setKeyListener(null);
					txtResperson.setClickable(false);
					txtResperson.setFocusable(false);
					txtContactNo.setKeyListener(null);
					txtContactNo.setClickable(false);
					txtContactNo.setFocusable(false);
					txtEmail.setKeyListener(null);
					txtEmail.setClickable(false);
					txtEmail.setFocusable(false);
					txtAddress.setKeyListener(null);
					txtAddress.setClickable(false);
					txtAddress.setFocusable(false);

				}
				else{
					
					lyrAllDetail.setVisibility(View.GONE);
					// drop the previous message so repeated selections don't stack it
					lyrBlankLayout.removeView(tv);
					tv = new TextView(objActivity);
					tv.setText("No Contract Details Available!");
					tv.setTextColor(Color.RED);
					tv.setGravity(Gravity.CENTER);
					tv.setTextSize(15);
					lyrBlankLayout.addView(tv);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Maps PLandmarkCode to ProjectSite. A duplicate code keeps its first position but takes the
	 * later name. A null or empty list leaves the map empty.
	 */
	void GenerateSiteSpinner() {

		SiteComboList.clear();

		List<SiteList> TmpItemList = this.ContactDetailResponse.SiteList;

		if (TmpItemList == null) {
			return;
		} else if (TmpItemList.size() == 0) {
			return;
		}
		for (int i = 0; i < TmpItemList.size(); i++) {
			SiteComboList.put(TmpItemList.get(i).PLandmarkCode,TmpItemList.get(i).ProjectSite);
		}
	}

	/**
	 * Example: the lifts are A (site X), B (site S1) and C (site S2), and ProjectID is "s1". A is
	 * added first, then B matches ignoring case and C is skipped, so the map holds A and B.
	 */
	void GenerateLiftSpinner(String ProjectID) {

		LiftComboList.clear();

		List<LiftList> TmpItemList = ContactDetailResponse.LiftCodeList;

		if (TmpItemList == null) {
			return;
		} else if (TmpItemList.size() == 0) {
			return;
		}

		// the first entry is always listed, whatever the project
		LiftComboList.put(TmpItemList.get(0).LiftCode, TmpItemList.get(0).LiftProject);

		// Starts at index 1 because entry 0 has already been added.
		for (int i = 1; i < TmpItemList.size(); i++) {
			if (ProjectID.equalsIgnoreCase(TmpItemList.get(i).PLandmarkCode)) {
				LiftComboList.put(TmpItemList.get(i).LiftCode,
						TmpItemList.get(i).LiftProject);
			}
		}
	}

	/**
	 * Rebuilds the lift list for the chosen site, rebinds it to the given spinner and preselects
	 * key "-111", then applies LiftCodePosition if it is positive.
	 */
	public void onSiteSelected(String ProjCode, Spinner progressSpinner) {

		ScreenUtility.Log("Project Code", ProjCode);

		GenerateLiftSpinner(ProjCode);

		
		ScreenUtility.BindComboCustom(progressSpinner, LiftComboList,objActivity);

		ArrayList<String> ListIds1= new ArrayList<String>(LiftComboList.keySet());
		int SourceIDIndex1=ListIds1.indexOf("-111");
		progressSpinner.setSelection(SourceIDIndex1, false);


		if(LiftCodePosition>0){
			progressSpinner.setSelection(LiftCodePosition, false);
		}
	}

	/**
	 * Returns true for every event, which consumes the touch, so the view's own click listener is
	 * not triggered by it. Clicks come from the ACTION_UP check instead.
	 */
	public boolean onFloatingButtonTouch(View v, MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			startClickTime = Calendar.getInstance().getTimeInMillis();
			x1 = event.getRawX();
			y1 = event.getRawY();
			// Example: the view is at x=100 and the finger at raw x=130, so dX is -30. When the
			// finger moves to 180, setX places the view at 150.
			dX = v.getX() - event.getRawX();
			dY = v.getY() - event.getRawY();
			lastAction = MotionEvent.ACTION_DOWN;
			break;

		case MotionEvent.ACTION_MOVE:

			x2 = event.getX();
			y2 = event.getY();

			dx = x2 - x1;
			dy = y2 - y1;

			v.setY(event.getRawY() + dY);
			v.setX(event.getRawX() + dX);

			lastAction = MotionEvent.ACTION_MOVE;
			break;

		case MotionEvent.ACTION_UP:


			// Example: a release after 250 ms with dx 3 and dy -2 passes all three checks and
			// opens the floating button action.
			long clickDuration = Calendar.getInstance().getTimeInMillis()-startClickTime;
			x2 = event.getRawX();
			y2 = event.getRawY();

			dx = x2 - x1;
			dy = y2 - y1;

			// a short touch with little movement counts as a click
			if(clickDuration < MAX_CLICK_DURATION && Math.abs(dx) < MAX_CLICK_DISTANCE && Math.abs(dy) < MAX_CLICK_DISTANCE){
				ScreenUtility.onFloatButtonClick(ContractScreen.this);
			}


			x2 = event.getX();
			y2 = event.getY();

			dx = x2 - x1;
			dy = y2 - y1;

			v.setY(event.getRawY() + dY);
			v.setX(event.getRawX() + dX);

			lastAction = MotionEvent.ACTION_MOVE;
			break;

		}
		return true;
	}

	/**
	 * doInBackground returns one of three kinds of string: the connection-failure message, an
	 * error message, or an empty string on success. onPostExecute branches on which one it gets.
	 */
	class ContractDetailSyncTask extends MyAsyncTask<Void, Void, String> {

		@Override
		protected void onBackgroundError(Exception e) {
			e.printStackTrace();
		}

		@Override
		protected void onPreExecute() {
			StartSync();
			ContactDetailResponse = new ContactDetailResponse();
		}

		@Override
		protected String doInBackground(Void param) {

			String MethodName = "ViewContract"; 
			// Calls the "ViewContract" method on Configs.MOBILE_SERVICE, with the single "Request"
			// parameter built below.
			String SoapResult = WebServiceHandler.MakeServiceCall(MethodName, GetParametersForViewContract(),Configs.MOBILE_SERVICE);

			ScreenUtility.Log("Response", SoapResult);

			// A null reply is treated as no connection.
			if (SoapResult == null) {
				return "Connection to Sample Server could not be established\nTry again";
			} else {
				return onResponseReceived(SoapResult);
			}
		}

		@Override
		protected void onPostExecute(String result) {
			EndSync();
			// On the connection-failure message, only the loading view is hidden and no dialog is
			// shown. Any other non-empty text opens a dialog whose OK leaves the screen. An empty
			// string fills the spinners.
			if(result!= null && result.equals("Connection to Sample Server could not be established\nTry again")){
			}else{

				if(!(result.isEmpty())){

					DialogInterface.OnClickListener onOkClick = new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							onBackPressed();
						}
					};

					ScreenUtility.ShowMessageWithOk(result, objActivity, onOkClick);
				}else{
					onDetailsReceived(objActivity);
				}
			}
		}

		/**
		 * Builds {UserCode, MobileNo}, turns it into bytes with the platform default charset,
		 * Base64-encodes them and sends the result as the "Request" value.
		 */
		public List<BasicNameValuePair> GetParametersForViewContract() {

			List<BasicNameValuePair> nameValue = new ArrayList<BasicNameValuePair>();

			JSONObject jsonBody = new JSONObject();

			try {
				jsonBody.put("UserCode", AccountManager.UserCode(objActivity));
				jsonBody.put("MobileNo", AccountManager.MobileNo(objActivity));
			} catch (JSONException e) {
				e.printStackTrace();
			}

			ScreenUtility.Log("Request Contractt. Details",jsonBody.toString());

			String encodedData = Base64.encodeBytes((jsonBody.toString()).getBytes());


			nameValue.add(new BasicNameValuePair("Request", encodedData));

			return nameValue;
		}

		/**
		 * A non-null Gson result gives the empty string that marks success. A null result keeps
		 * the error text. An exception resets the field to an empty response and returns the error
		 * text.
		 */
		String onResponseReceived(String json) {

			String ErrorMsg = "An error occurred in server response";
			Gson gson = new Gson();

			try {

				ContactDetailResponse = gson.fromJson(json,
						ContactDetailResponse.class);

				if (ContactDetailResponse != null) {
					ErrorMsg = "";
				} 

			} catch (Exception e) {
				e.printStackTrace();
				ContactDetailResponse = new ContactDetailResponse();
				return "An error occurred in server response";
			}
			return ErrorMsg;

		}
	}


	/**
	 * Left empty, since taps on the floating button are handled in onFloatingButtonTouch.
	 */
	@Override
	public void onClick(View v) {
	}
}
