/*
 * Shows a screen listing service complaints fetched from a web service, with server-side sort and
 * filter and a local quick search over the fetched rows. Each sync runs a ComplaintListSyncTask,
 * which posts the static sort, filter and page state held in ComplaintManager, parses the reply
 * into the shared CDListResponse, and hands it to onBookingListReceived. That method copies the
 * rows into OriginalList, and GenerateFilteredList narrows them into FilterList before pushing
 * them into the adapter. Sort and filter changes always reset PageIndex to 0 and then resync. A
 * draggable add button opens the detail screen, and ComplaintCancel sends a cancel request and
 * reloads the list once the user confirms the reply.
 */
package com.alvivex.client.screen;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.CancelComplaintResponse;
import com.alvivex.client.Response.ComplaintListResponse;
import com.alvivex.client.Utility.DatePickerFragment;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.adapter.ComplaintListRecycleAdapter;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.DateTimeUtility;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.ComplaintDetail;
import com.alvivex.client.manager.AccountManager;
import com.alvivex.client.manager.ComplaintManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener and text watcher: one onClick dispatches every button by
 * comparing view identity, and the TextWatcher callbacks drive the local quick search over the
 * rows already fetched.
 */
public class ComplaintListingScreen extends MenuScreenNew implements View.OnClickListener, TextWatcher{

    private String mParam1;
    private String mParam2;
    
    Activity objActivity;
    ImageButton iBtnSort, iBtnFilter;
    View btnSortFiller_Complaint;
	Button btnSort_LiftCode, btnSort_ProjName,btnSort_ComplaintDataeTime, btnSort_Desc,btnSort_ComplaintNo,btnSort_Status;
	TextView btnClearFilter_Complaint, btnApplyFilter_Complaint,btnDateApplyFilter;
	TextView btnFilter_LiftCode, btnFilter_ProjName,btnFilter_ComplainDateTime, btnFilter_Desc,btnFilter_ComplaintNo,btnFilter_Status;
	View btnFilterFiller_Complaint;
	TextView lblFilter_FromDate,lblFilter_ToDate;
	TextView lblCurrentFilter_Complaint;
	TextView lblFilter_Open, lblFilter_Close, lblFilter_Resolved, lblFilter_Cancel;
	
	LinearLayout lyrFilter_Date, lyrFilter_ComplaintStatus;
	
	/**
	 * Holds the column picked in the filter panel. onFilterSelected sets it, ShowFilterState
	 * clears it, and the apply buttons pass it to ApplyFilter. Being static, the value outlives
	 * this activity instance.
	 */
	public static String CurrFilterColumn = "";
	
	TextView btnAdd;
	LinearLayout lyrDetails_Complaint;
	LinearLayout lyrFilter_Complaint, lyrSort_Complaint, lyrFrameDetails;
	EditText txtSearch_Complaint;
	String Mode;
	
	private ComplaintListRecycleAdapter adapter;
	
	public static boolean IsInit = false;
	public static long TimerFired = 0;
	static Handler TheHandler = new Handler();
	
	/**
	 * Shared between the list task, which writes it, and onBookingListReceived, which reads it on
	 * the UI side; being static, it is also shared across instances of this screen.
	 */
	static ComplaintListResponse CDListResponse;

	RelativeLayout lyrLoadingMain;
	
	EditText txtQuickSearchLocal;
	ImageView btnClearQuick;
	RecyclerView recycleView_Complaint;
	
	 /**
	  * Fetches one page of complaints. The request body comes from ComplaintManager's current
	  * Filter, Sort and PageIndex, so callers set that state before calling execute.
	  */
	 class ComplaintListSyncTask extends MyAsyncTask<Void, Void, String>{
		boolean IsAccept, IsDecline, IsCancel;
    	String Filter;
    	
    	@Override
    	protected void onBackgroundError(Exception e) {
    		e.printStackTrace();
    	}
    	
    	@Override
        protected void onPreExecute()
        {
        	// Shows the loading overlay and starts from an empty response object, so a stale reply
        	// from an earlier sync is never rebound if this one fails early.
        	StartSync();
    		CDListResponse = new ComplaintListResponse();
        }

		@Override
		protected String doInBackground(Void params)
		{
			String Message = "";
			// A null reply from the service handler is turned into the fixed connection-failure
			// text, which onPostExecute later matches by exact content.
			String strResponse = WebServiceHandler.MakeServiceCall("ComplaintListing", GetParametersForComplaintListing(), 
					Configs.MOBILE_SERVICE);
			if(strResponse==null){
				Message = "Connection to Server could not be established\n" +
	    				"Try again";
			}else{
				Message = onResponseReceived(strResponse);
			}
			return Message;
		}
		
		@Override
        protected void onPostExecute(String result)
        {
			EndSync();
			// A null result is also treated as a connection failure. This includes a parsed reply
			// whose Message field is null, because onResponseReceived returns that field as it is.
			if(result == null)
				result = "Connection to Server could not be established\n" +
					"Try again";
			
			if(result.equalsIgnoreCase("Connection to Server could not be established\n" +
					"Try again")){
				ScreenUtility.ShowToast(objActivity, result, Toast.LENGTH_LONG);
			}else{
				
				// This branch is reached only when the failure text did not come back, and the
				// rows are rebound here. A non-empty server message is then also toasted, for
				// example a message from a server that rejected the filter.
				onBookingListReceived();
				
				if(!result.isEmpty()){
					ScreenUtility.ShowToast(objActivity, result, Toast.LENGTH_LONG);
				}
			}
        }
		
		/**
		 * Builds the single form field "Request", whose value is the Base64 of a JSON object
		 * holding the user identity, the filter, the sort, the page index and the page size.
		 */
		List<BasicNameValuePair> GetParametersForComplaintListing()
		{
			JSONObject objJSON = new JSONObject();
			
			try {
		            objJSON.put("MobileNo",AccountManager.MobileNo(objActivity));
					objJSON.put("UserCode",AccountManager.UserCode(objActivity));
					objJSON.put("Filter",ComplaintManager.Filter);
					objJSON.put("Sort",ComplaintManager.Sort);
					objJSON.put("PageIndex",ComplaintManager.PageIndex);
					objJSON.put("PageSize",Configs.PAGE_SIZE);
					// Mode stays null when the launching intent had no "Mode" extra, and
					// JSONObject.put with a null value leaves the key out of the request. A
					// JSONException stops the later puts, but the partly filled object is still
					// sent.
					objJSON.put("Mode", Mode);
				
			} catch (JSONException e2) {
				e2.printStackTrace();
			}			


			// getBytes uses the platform default charset, so non-ASCII filter text is encoded in
			// that charset before Base64.
			String message= Base64.encodeBytes(objJSON.toString().getBytes());
			ScreenUtility.Log("value",message);
			ScreenUtility.Log("Json",objJSON.toString());
			List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
			list.add(new BasicNameValuePair("Request", message));
			
			return list;
		}
		
		/**
		 * Returns the message to show, and as a side effect replaces CDListResponse. An empty
		 * message means success. Any parse failure gives the generic error text and an empty
		 * response object with that same message.
		 */
		String onResponseReceived(String strResponse) {
			String Message = "";
			ScreenUtility.Log("Cmpl PeopleList", strResponse);
			try{
				
				Message = "An error occurred in server response";
				try{
	    			Gson gson = new Gson();
	    			CDListResponse = gson.fromJson(strResponse, ComplaintListResponse.class);
	    			// Gson returns null for an empty reply body. In that case CDListResponse stays
	    			// null, the generic error text is kept, and onBookingListReceived then shows
	    			// its error dialog.
	    			if(CDListResponse != null)
	    			Message = CDListResponse.Message;
	    		}catch(Exception e){
	    			e.printStackTrace();
	    			CDListResponse = new ComplaintListResponse();
	    			Message = "An error occurred in server response";
					CDListResponse.Message = Message;
					
	    		}
			}catch(Throwable e){
				Message = "An error occurred in server response";
			}
			return Message;
		}
		
	}
	
	/**
	 * Drag state for the add button. The DOWN event records the raw press point and the offset
	 * between the view and the finger, so a move keeps the button under the same spot of the
	 * finger.
	 */
	float dX, dY;
	int lastAction;
 	float x1,x2,y1,y2, dx, dy;
	long startClickTime;
	/**
	 * A press shorter than 400 ms that moves less than 5 pixels per axis counts as a tap rather
	 * than a drag.
	 */
	int MAX_CLICK_DURATION =400;
    int MAX_CLICK_DISTANCE =5;
    
    float dX1, dY1;
	int lastAction1;
 	float x11,x21,y11,y21, dx1, dy1;
	long startClickTime1;
	int MAX_CLICK_DURATION1 =400;
    int MAX_CLICK_DISTANCE1 =5;
	
    List<ComplaintDetail> BlankList= new ArrayList<ComplaintDetail>();
    
	private List<ComplaintDetail> Collection = new ArrayList<ComplaintDetail>();
	boolean ResetCollection = false;

	boolean IsNoRecords = false;
	/**
	 * OriginalList holds every row of the last server reply. FilterList is the subset matching the
	 * quick-search text, and it is what gets copied into the adapter.
	 */
	List<ComplaintDetail> FilterList = new ArrayList<ComplaintDetail>();
	public List<ComplaintDetail> OriginalList= new ArrayList<ComplaintDetail>();
	
	
	
	SwipeRefreshLayout swipeRefreshReporting;
	
	/**
	 * Written by the cancel task and reset at each of its starts.
	 */
	static CancelComplaintResponse CanResponse;
	
	public static String TicketNo;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflates the screen's layout into the container provided by the MenuScreenNew base class
		// rather than calling setContentView.
		getLayoutInflater().inflate(R.layout.fragment_complaint_listing, FrameContainer);
		objActivity = this;
		// Every new screen instance starts at the first page, whatever page an earlier instance
		// left in the static ComplaintManager state.
		ComplaintManager.PageIndex = 0;
		
		// initUIControls must run before setAdapter, because setAdapter uses
		// recycleView_Complaint, which is looked up there.
		initUIControls();
		if(getIntent().getStringExtra("Mode")!=null)
			Mode = getIntent().getStringExtra("Mode");
		setAdapter();
	}
	
	/**
	 * The adapter is built over the Collection field, and later binds go through
	 * adapter.Collection in BindBookingList.
	 */
	private void setAdapter(){
		recycleView_Complaint.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView_Complaint.setLayoutManager(layoutManager);
        adapter = new ComplaintListRecycleAdapter(this, Collection);
        recycleView_Complaint.setAdapter(adapter);
	}
	
	/**
	 * Looks up every view and attaches this activity as the click listener. onClick can only tell
	 * buttons apart after these fields are assigned.
	 */
	private void initUIControls()
	{
		lblFilter_FromDate = (TextView) findViewById(R.id.lblFilter_FromDate);
	    lblFilter_ToDate = (TextView) findViewById(R.id.lblFilter_ToDate);
	    
	    iBtnSort = (ImageButton)findViewById(R.id.iBtnSort);
    	iBtnSort.setOnClickListener(this);
		iBtnFilter = (ImageButton)findViewById(R.id.iBtnFilter);
    	iBtnFilter.setOnClickListener(this);
    	
    	btnSortFiller_Complaint = findViewById(R.id.btnSortFiller_Complaint);
    	btnSortFiller_Complaint.setOnClickListener(this);
    	
    	btnSort_LiftCode = (Button)findViewById(R.id.btnSort_LiftCode);
    	btnSort_ProjName = (Button)findViewById(R.id.btnSort_ProjName);
    	btnSort_ComplaintDataeTime = (Button)findViewById(R.id.btnSort_ComplaintDataeTime);
    	btnSort_Desc = (Button)findViewById(R.id.btnSort_Desc);
    	btnSort_ComplaintNo = (Button)findViewById(R.id.btnSort_ComplaintNo);
    	btnSort_Status = (Button)findViewById(R.id.btnSort_Status);
		
    	btnSort_LiftCode.setOnClickListener(this);
    	btnSort_ProjName.setOnClickListener(this);
    	btnSort_ComplaintDataeTime.setOnClickListener(this);
    	btnSort_Desc.setOnClickListener(this);
    	btnSort_ComplaintNo.setOnClickListener(this);
    	btnSort_Status.setOnClickListener(this);
    	
    	btnClearFilter_Complaint = (TextView)findViewById(R.id.btnClearFilter_Complaint);
    	btnApplyFilter_Complaint = (TextView)findViewById(R.id.btnApplyFilter_Complaint);
    	btnFilterFiller_Complaint = findViewById(R.id.btnFilterFiller_Complaint);
    	btnDateApplyFilter = (TextView)findViewById(R.id.btnDateApplyFilter);
		
    	btnClearFilter_Complaint.setOnClickListener(this);
    	btnApplyFilter_Complaint.setOnClickListener(this);
    	btnFilterFiller_Complaint.setOnClickListener(this);
    	btnDateApplyFilter.setOnClickListener(this);
    	
    	btnFilter_LiftCode = (TextView)findViewById(R.id.btnFilter_LiftCode);
    	btnFilter_ProjName = (TextView)findViewById(R.id.btnFilter_ProjName);
    	btnFilter_ComplainDateTime = (TextView)findViewById(R.id.btnFilter_ComplainDateTime);
    	btnFilter_ComplaintNo = (TextView)findViewById(R.id.btnFilter_ComplaintNo);
    	btnFilter_Desc = (TextView)findViewById(R.id.btnFilter_Desc);
    	btnFilter_Status = (TextView)findViewById(R.id.btnFilter_Status);
    	
    	lblFilter_FromDate = (TextView)findViewById(R.id.lblFilter_FromDate);
    	lblFilter_ToDate = (TextView)findViewById(R.id.lblFilter_ToDate);
    	
    	lblFilter_Open = (TextView)findViewById(R.id.lblFilter_Open);
		lblFilter_Close = (TextView)findViewById(R.id.lblFilter_Close);
		lblFilter_Resolved = (TextView)findViewById(R.id.lblFilter_Resolved);
		lblFilter_Cancel = (TextView)findViewById(R.id.lblFilter_Cancel);
		
		lblFilter_Open.setOnClickListener(this);
		lblFilter_Close.setOnClickListener(this);
		lblFilter_Resolved.setOnClickListener(this);
		lblFilter_Cancel.setOnClickListener(this);
    	
    	btnFilter_LiftCode.setOnClickListener(this);
    	btnFilter_ProjName.setOnClickListener(this);
    	btnFilter_ComplainDateTime.setOnClickListener(this);
    	btnFilter_Desc.setOnClickListener(this);
    	btnFilter_ComplaintNo.setOnClickListener(this);
    	btnFilter_Status.setOnClickListener(this);
    	
    	
		// Both date labels start at today's date. ShowDatePicker later splits this text on "/", so
		// the format returned by DateTimeUtility must stay day/month/year.
		lblFilter_FromDate.setText(DateTimeUtility.GetCurrentDate());
		lblFilter_ToDate.setText(DateTimeUtility.GetCurrentDate());
		
		lblFilter_FromDate.setOnClickListener(this);
    	lblFilter_ToDate.setOnClickListener(this);
    	
    	lblCurrentFilter_Complaint = (TextView)findViewById(R.id.lblCurrentFilter_Complaint);
    	
    	txtSearch_Complaint = (EditText)findViewById(R.id.txtSearch_Complaint);
    		    	
    	lyrFilter_Complaint = (LinearLayout)findViewById(R.id.lyrFilter_Complaint);
    	lyrSort_Complaint = (LinearLayout)findViewById(R.id.lyrSort_Complaint);
    	lyrFilter_Date = (LinearLayout)findViewById(R.id.lyrFilter_Date);
    	lyrFilter_ComplaintStatus = (LinearLayout)findViewById(R.id.lyrFilter_ComplaintStatus);
    	
    	lyrLoadingMain = (RelativeLayout)findViewById(R.id.lyrLoadingMain);
		lyrFrameDetails = (LinearLayout)findViewById(R.id.lyrFrameDetails);
		
		
		recycleView_Complaint = (RecyclerView) findViewById(R.id.recycleView_Complaint);
		
		txtQuickSearchLocal = (EditText)findViewById(R.id.txtQuickSearchLocal);
		// Each edit of the quick-search box calls onTextChanged, which refilters the local rows
		// without contacting the server.
		txtQuickSearchLocal.addTextChangedListener(this);
		
		btnClearQuick = (ImageView)findViewById(R.id.btnClearQuick);
		btnClearQuick.setOnClickListener(this);
				
		btnAdd = (TextView)findViewById(R.id.btnAdd);
		// The touch listener handles both dragging and tapping the add button. Because it returns
		// true, the view's normal click path does not run.
		btnAdd.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return onFloatingButtonTouch(view, event);
			}
		});
		btnAdd.setOnClickListener(this);
		
	}
	
	/**
	 * A sync runs on every resume, so the list also reloads after returning from the detail
	 * screen, not only on first creation.
	 */
	@Override
	protected void onResume(){
		super.onResume();
		SelectMenuItem(2.0);
		
		SyncData("Create");
	}
	
	/**
	 * FromCall is used only for logging. Each call starts a fresh task, and nothing here waits for
	 * or cancels a task already running.
	 */
	public void SyncData(String FromCall){
		ScreenUtility.Log("Sync", FromCall);
		ComplaintListSyncTask it = new ComplaintListSyncTask();
		it.execute();
	}

	/**
	 * The sort indexes passed here must match the ones ShowSortState and ApplySort use: 0 date, 1
	 * project, 2 lift code, 3 complaint number, 4 status and 5 description.
	 */
	@Override
	public void onClick(View v) {
		if(v == iBtnFilter)
		{
			onFilterButtonClick(objActivity);
		} else if(v == iBtnSort)
		{
			onSortButtonClick(objActivity);
		} else if(v == btnSortFiller_Complaint)
		{
			// Tapping outside the panel passes -1, which closes the panel without changing the
			// sort or resyncing. The filter filler uses "-1" in the same way.
			ApplySort(objActivity, -1);
		} else if(v == btnSort_LiftCode)
		{
			ApplySort(objActivity, 2);
		} else if(v == btnSort_ComplaintNo)
		{
			ApplySort(objActivity, 3);
		} else if(v == btnSort_Status)
		{
			ApplySort(objActivity, 4);
		} else if(v == btnSort_ProjName)
		{
			ApplySort(objActivity, 1);
		} else if(v == btnSort_Desc)
		{
			ApplySort(objActivity, 5);
		} else if(v == btnSort_ComplaintDataeTime)
		{
			ApplySort(objActivity, 0);
		} else if(v == btnFilterFiller_Complaint)
		{
			// ApplyFilter treats the column "-1" as a plain close of the panel.
			ApplyFilter(objActivity, "-1", "", "");
		} else if(v == lblFilter_FromDate)
		{
			ShowDatePicker(lblFilter_FromDate.getText().toString(), true);
		} else if(v == lblFilter_ToDate)
		{
			ShowDatePicker(lblFilter_ToDate.getText().toString(), false);
		} else if(v == btnClearFilter_Complaint)
		{
			ApplyFilter(objActivity, "", "", "");
		} else if(v == btnApplyFilter_Complaint)
		{
			// An empty or blank search value is refused with an inline error, and the panel stays
			// open with the field focused.
			if(txtSearch_Complaint.getText().toString().trim().isEmpty())
			{
				String strError = "<font color='white'>Value must be provided!</font>";
				txtSearch_Complaint.setError(Html.fromHtml(strError));
				txtSearch_Complaint.setFocusableInTouchMode(true);
				txtSearch_Complaint.requestFocus();
			}
			else
			{
				ApplyFilter(objActivity, CurrFilterColumn, txtSearch_Complaint.getText().toString().trim(), "");
				hideSoftKeyboard(objActivity);
			}
			
		} else if(v == btnDateApplyFilter)
		{
			String strFrom = lblFilter_FromDate.getText().toString();
   		 	String strTo = lblFilter_ToDate.getText().toString();
   		 	

   		 	// Parses both labels as dd/MM/yyyy. If parsing throws, the dates already parsed keep
   		 	// their values, and any others keep the moment they were created.
   		 	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
   		 	Date frmDt = new Date(), toDt = new Date();
        	try {
				frmDt = sdf.parse(strFrom);
	        	toDt = sdf.parse(strTo);
			} catch (ParseException e) { e.printStackTrace(); }
        	// compareTwoDates returns -1 when the from date is on or before the to date, so equal
        	// dates are accepted. The filter value is then sent as "from To to".
        	if(compareTwoDates(frmDt, toDt) == -1)
        	{
				String strResult = lblFilter_FromDate.getText().toString();
    			strResult += " To " + lblFilter_ToDate.getText().toString();
    			ApplyFilter(objActivity, CurrFilterColumn, strResult, "");
        	} else
        	{
        		ScreenUtility.ShowToast(objActivity, "Please select valid date!", Toast.LENGTH_SHORT);
        	}
		} else if(v == btnFilter_LiftCode)
		{
			onFilterSelected(objActivity, "LiftCode");
		} else if(v == btnFilter_ProjName)
		{
			onFilterSelected(objActivity, "ProjectName");
		} else if(v == btnFilter_ComplainDateTime)
		{
			onFilterSelected(objActivity, "ComplaintDateTime");
		} else if(v == btnFilter_Desc)
		{
			onFilterSelected(objActivity, "ProblemDescription");
		} else if(v == btnFilter_ComplaintNo)
		{
			// This label differs in case from the "ComplaintNo" branches, and it still matches
			// them because both onFilterSelected and ApplyFilter compare with equalsIgnoreCase.
			onFilterSelected(objActivity, "Complaintno");
		} else if(v == btnFilter_Status)
		{
			onFilterSelected(objActivity, "ComplaintStatus");
		} else if(v == lblFilter_Open)
		{
			// Status filters pass the localized label for the "Current Filter" text and a fixed
			// status code, such as OPEN, that goes into the server filter.
			ApplyFilter(objActivity, CurrFilterColumn, getString(R.string.open), "OPEN");
		} else if(v == lblFilter_Close)
		{
			ApplyFilter(objActivity, CurrFilterColumn, getString(R.string.close), "CLOSD");
		} else if(v == lblFilter_Resolved)
		{
			ApplyFilter(objActivity, CurrFilterColumn, getString(R.string.resolve), "RSLVD");
		} else if(v == lblFilter_Cancel)
		{
			ApplyFilter(objActivity, CurrFilterColumn, getString(R.string.cancel), "CNCLD");
		} else if(v == btnClearQuick)
		{
			onClearSearch();
			hideSoftKeyboard(objActivity);
		}
	}
	
	/**
	 * Calendar.getInstance keeps the current time of day and replaces only the date. The month
	 * arrives zero-based from the picker, as Calendar expects.
	 */
	private void showFDate(int year, int month, int day) {
		Calendar c = Calendar.getInstance();
	    c.set(Calendar.YEAR, year);
	    c.set(Calendar.MONTH, month);
	    c.set(Calendar.DAY_OF_MONTH, day);
	    lblFilter_FromDate.setText(DateTimeUtility.GetFormatedDate(c.getTime()));
	}
	
	private void showTDate(int year, int month, int day) {
		Calendar c = Calendar.getInstance();
	    c.set(Calendar.YEAR, year);
	    c.set(Calendar.MONTH, month);
	    c.set(Calendar.DAY_OF_MONTH, day);
	    lblFilter_ToDate.setText(DateTimeUtility.GetFormatedDate(c.getTime()));
	}
	
	/**
	 * Returns 1 only when both dates are non-null and dt1 is strictly after dt2. Equal dates, and
	 * either date null, give -1.
	 */
	public static int compareTwoDates(Date dt1, Date dt2){
		if(dt1 != null && dt2 != null)
		{
			if(dt1.compareTo(dt2) > 0)
				return 1;
		}

	    return -1;
	}
	
	/**
	 * These two callbacks decide which label a picked date updates. ShowDatePicker attaches one of
	 * them to the fragment.
	 */
	DatePickerDialog.OnDateSetListener OnFromDateSelected =
            new DatePickerDialog.OnDateSetListener() {
				@Override
				public void onDateSet(DatePicker view, int year, int month, int day) {
					showFDate(year, month, day);
				}
			};
	
	DatePickerDialog.OnDateSetListener OnToDateSelected =
            new DatePickerDialog.OnDateSetListener() {
				@Override
				public void onDateSet(DatePicker view, int year, int month, int day) {
					showTDate(year, month, day);
				}
			};
	
	
	/**
	 * Requires strDate to hold three "/"-separated integers in day/month/year order; otherwise
	 * parseInt or the array index throws.
	 */
	private void ShowDatePicker(String strDate, boolean IsFrom)
    {
		DatePickerFragment newFragment = new DatePickerFragment();
		String[] tokens = strDate.split("/");
		
		Bundle args = new Bundle();
		args.putInt("year", Integer.parseInt(tokens[2]));
		// DatePicker months are zero-based, so a month token of "03" is passed as 2.
		args.putInt("month", Integer.parseInt(tokens[1]) - 1);
		args.putInt("day", Integer.parseInt(tokens[0]));
	    
		newFragment.setArguments(args);
		
		if(IsFrom)
			newFragment.setCallBack(OnFromDateSelected);
		else
			newFragment.setCallBack(OnToDateSelected);
			
		newFragment.show(getSupportFragmentManager(), "Date Picker");
    }

	/**
	 * ApplySort with -1 first closes the sort panel and resets both header button colors. The
	 * filter panel is then shown with its controls reset by ShowFilterState.
	 */
	public void onFilterButtonClick(Activity objActivity) {
		ApplySort(objActivity, -1);
		lyrFilter_Complaint.setVisibility(View.VISIBLE);
		lyrSort_Complaint.setVisibility(View.GONE);
		iBtnFilter.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_line));
		iBtnSort.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));
		recycleView_Complaint.setEnabled(false);
		ShowFilterState(objActivity);
		lyrFilter_Complaint.setVisibility(View.VISIBLE);
	}
	
	/**
	 * The two panels are mutually exclusive. Opening sort first closes the filter panel through
	 * the "-1" path of ApplyFilter, which changes no filter state.
	 */
	public void onSortButtonClick(Activity objActivity) {
		ApplyFilter(objActivity, "-1", "", "");
		iBtnFilter.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));
		iBtnSort.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_line));
		recycleView_Complaint.setEnabled(false);
		ShowSortState(objActivity);	
		lyrSort_Complaint.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Closes the sort panel, then for a real index updates ComplaintManager's sort and reloads
	 * from page 0.
	 */
	public void ApplySort(Activity objActivity, int iSort)
	{
		iBtnFilter.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));
		iBtnSort.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));
		lyrSort_Complaint.setVisibility(View.GONE);
		recycleView_Complaint.setEnabled(true);
		
		// A negative index only closes the panel; the sort state and the list stay as they are.
		if(iSort < 0)
			return;
		
		// Tapping the active column again flips the direction, and a new column starts ascending.
		// For example, with iSort 2 ascending, tapping lift code again gives "LiftCode DESC".
		if(ComplaintManager.iSort == iSort)
			ComplaintManager.IsAsc = !ComplaintManager.IsAsc;
		else
			ComplaintManager.IsAsc = true;
		
		// Unknown sort indexes keep the current sort
		String strSort = ComplaintManager.Sort;
		if(iSort == 1)
		{
			strSort = "ProjectName ";
			strSort += ComplaintManager.IsAsc ? "ASC" : "DESC";
		} else if(iSort == 2)
		{
			strSort = "LiftCode ";
			strSort += ComplaintManager.IsAsc ? "ASC" : "DESC";
		} else if(iSort == 3)
		{
			strSort = "ComplaintNo ";
			strSort += ComplaintManager.IsAsc ? "ASC" : "DESC";
		} else if(iSort == 4)
		{
			strSort = "ComplaintStatus ";
			strSort += ComplaintManager.IsAsc ? "ASC" : "DESC";
		} else if(iSort == 5)
		{
			strSort = "ProblemDesc ";
			strSort += ComplaintManager.IsAsc ? "ASC" : "DESC";
		} else if(iSort == 0)
		{
			strSort = "ComplaintDateTime ";
			strSort += ComplaintManager.IsAsc ? "ASC" : "DESC";
		}
			
		// iSort is stored even for an index with no matching branch. ShowSortState then marks the
		// date column for that index.
		ComplaintManager.iSort = iSort;
		ComplaintManager.Sort = strSort;		
		
		ScreenUtility.Log("Sort", strSort);
		
		// Paging restarts so that the new order is read from its first page.
		ComplaintManager.PageIndex = 0;
		SyncData("Sort");
	}

	/**
	 * Closes the filter panel, then for a real column builds the server filter as an uppercase
	 * column key, "^" and the value, plus a readable CurrentFilter. Afterwards it reloads from
	 * page 0.
	 */
	public void ApplyFilter(Activity objActivity, String strColumn, String strValue, String strFullValue)
	{
		iBtnFilter.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));
		iBtnSort.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));
		lyrFilter_Complaint.setVisibility(View.GONE);
		recycleView_Complaint.setEnabled(true);
		
		// "-1" only closes the panel; the filter and the list are untouched.
		if(strColumn.equalsIgnoreCase("-1"))
			return;
		
		// An empty column clears both the server filter and its label, which is how the clear
		// button removes filtering.
		if(strColumn.isEmpty())
		{
			ComplaintManager.Filter = "";
			ComplaintManager.CurrentFilter = "";
		} else if(strColumn.equalsIgnoreCase("LiftCode"))
		{
			ComplaintManager.Filter = "LIFTCODE^";
			ComplaintManager.Filter += strValue;
			ComplaintManager.CurrentFilter = "Lift Code : " + strValue;
		} else if(strColumn.equalsIgnoreCase("ProjectName"))
		{
			ComplaintManager.Filter = "PROJECTNAME^";
			ComplaintManager.Filter += strValue;
			ComplaintManager.CurrentFilter = "Project Name : " + strValue;
		} else if(strColumn.equalsIgnoreCase("ComplaintDateTime"))
		{
			ComplaintManager.Filter = "COMPLAINTDATETIME^";
			ComplaintManager.Filter += strValue;
			ComplaintManager.CurrentFilter = "Complaint Date : " + strValue;
		} else if(strColumn.equalsIgnoreCase("ProblemDescription"))
		{
			ComplaintManager.Filter = "PROBLEMDESC^";
			ComplaintManager.Filter += strValue;
			ComplaintManager.CurrentFilter = "Problem Description " + strValue;
		} else if(strColumn.equalsIgnoreCase("ComplaintNo"))
		{
			ComplaintManager.Filter = "COMPLAINTNO^";
			ComplaintManager.Filter += strValue;
			ComplaintManager.CurrentFilter = "Complaint no " + strValue;
		} else if(strColumn.equalsIgnoreCase("ComplaintStatus"))
		{
			// Only the status filter sends strFullValue, the status code, while its label shows
			// the localized strValue.
			ComplaintManager.Filter = "COMPLAINTSTATUS^";
			ComplaintManager.Filter += strFullValue;
			ComplaintManager.CurrentFilter = "Complaint Status " + strValue;
		}
		
		ScreenUtility.Log("Filter", ComplaintManager.Filter);
		
		// A column matching no branch leaves the previous filter in place but still triggers a
		// reload.
		ComplaintManager.PageIndex = 0;
		SyncData("Filter");
	}
	
	/**
	 * Hides the list frame and shows the loading overlay. Errors are only printed, so a missing
	 * view does not stop the sync.
	 */
	void StartSync() {
		try {
			lyrFrameDetails.setVisibility(View.GONE);
			lyrLoadingMain.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Reverses StartSync. Each sync task calls this on its own completion paths.
	 */
	void EndSync() {
		try {
			lyrLoadingMain.setVisibility(View.GONE);
			lyrFrameDetails.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	/**
	 * Marks every sort button with the neutral arrow, then marks the active column with a red
	 * arrow that shows the direction.
	 */
	public void ShowSortState(Activity objActivity)
	{
		Drawable Bullet = ContextCompat.getDrawable(objActivity,R.drawable.down);
		final Drawable wrappedDrawable = DrawableCompat.wrap(Bullet);
		DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(objActivity, R.color.black_night));
		
		Drawable Bullet_Up = ContextCompat.getDrawable(objActivity,R.drawable.down_asc);
		Drawable wrappedDrawable_Up = DrawableCompat.wrap(Bullet_Up);
		DrawableCompat.setTint(wrappedDrawable_Up, ContextCompat.getColor(objActivity, R.color.red));
		
		// A descending sort swaps in the opposite arrow drawable before it is applied to the
		// active column.
		if(!ComplaintManager.IsAsc)
		{
			Drawable Bullet_Down = ContextCompat.getDrawable(objActivity,R.drawable.up_desc);
			final Drawable wrappedDrawable_Down = DrawableCompat.wrap(Bullet_Down);
			DrawableCompat.setTint(wrappedDrawable_Down, ContextCompat.getColor(objActivity, R.color.red));
			wrappedDrawable_Up = wrappedDrawable_Down;
		}
		
		btnSort_LiftCode.setCompoundDrawablesWithIntrinsicBounds(null, wrappedDrawable, null, null);
		btnSort_ProjName.setCompoundDrawablesWithIntrinsicBounds(null, wrappedDrawable, null, null);
		btnSort_ComplaintDataeTime.setCompoundDrawablesWithIntrinsicBounds(null, wrappedDrawable, null, null);
		btnSort_Desc.setCompoundDrawablesWithIntrinsicBounds(null, wrappedDrawable, null, null);
		btnSort_ComplaintNo.setCompoundDrawablesWithIntrinsicBounds(null, wrappedDrawable, null, null);
		btnSort_Status.setCompoundDrawablesWithIntrinsicBounds(null, wrappedDrawable, null, null);
		
		// Any iSort outside 1 to 5, including 0, lands in the last branch and marks the date
		// column.
		if(ComplaintManager.iSort == 1)
			btnSort_ProjName.setCompoundDrawablesWithIntrinsicBounds(null, wrappedDrawable_Up, null, null);
		else if(ComplaintManager.iSort == 2)
			btnSort_LiftCode.setCompoundDrawablesWithIntrinsicBounds(null, wrappedDrawable_Up, null, null);
		else if(ComplaintManager.iSort == 3)
			btnSort_ComplaintNo.setCompoundDrawablesWithIntrinsicBounds(null, wrappedDrawable_Up, null, null);
		else if(ComplaintManager.iSort == 4)
			btnSort_Status.setCompoundDrawablesWithIntrinsicBounds(null, wrappedDrawable_Up, null, null);
		else if(ComplaintManager.iSort == 5)
			btnSort_Desc.setCompoundDrawablesWithIntrinsicBounds(null, wrappedDrawable_Up, null, null);
		else
			btnSort_ComplaintDataeTime.setCompoundDrawablesWithIntrinsicBounds(null, wrappedDrawable_Up, null, null);
		
	}
	
	/**
	 * Resets the filter panel to its initial look: it shows the current filter text, un-bolds all
	 * column buttons, hides every value input and forgets the chosen column.
	 */
	public void ShowFilterState(Activity objActivity)
	{
		if(ComplaintManager.CurrentFilter.isEmpty())
			lblCurrentFilter_Complaint.setText("Current Filter - None");
		else
			lblCurrentFilter_Complaint.setText("Current Filter - " + ComplaintManager.CurrentFilter);
		
		btnFilter_LiftCode.setTypeface(null, Typeface.NORMAL);
    	btnFilter_ProjName.setTypeface(null, Typeface.NORMAL);
    	btnFilter_ComplainDateTime.setTypeface(null, Typeface.NORMAL);
    	btnFilter_Desc.setTypeface(null, Typeface.NORMAL);
    	btnFilter_ComplaintNo.setTypeface(null, Typeface.NORMAL);
    	btnFilter_Status.setTypeface(null, Typeface.NORMAL);
    	
    	txtSearch_Complaint.setText("");
    	txtSearch_Complaint.setVisibility(View.GONE);
    	btnApplyFilter_Complaint.setVisibility(View.GONE);
    	lyrFilter_Date.setVisibility(View.GONE);
    	lyrFilter_ComplaintStatus.setVisibility(View.GONE);
    	// Clearing the column here means the apply buttons use an empty column until one is
    	// picked. ApplyFilter then clears the filter.
    	CurrFilterColumn = "";
	}
	
	/**
	 * Resets every column button and value input, then shows only the input that suits the chosen
	 * column: a text box, a date range or status choices. The chosen column is also bolded.
	 */
	public void onFilterSelected(Activity objActivity, String strColumn)
	{
		btnFilter_LiftCode.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
		btnFilter_ProjName.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
		btnFilter_ComplainDateTime.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
		btnFilter_Desc.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
		btnFilter_ComplaintNo.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
		btnFilter_Status.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
		
		btnFilter_LiftCode.setTypeface(null, Typeface.NORMAL);
    	btnFilter_ProjName.setTypeface(null, Typeface.NORMAL);
    	btnFilter_ComplainDateTime.setTypeface(null, Typeface.NORMAL);
    	btnFilter_Desc.setTypeface(null, Typeface.NORMAL);
    	btnFilter_ComplaintNo.setTypeface(null, Typeface.NORMAL);
    	btnFilter_Status.setTypeface(null, Typeface.NORMAL);
    	
    	txtSearch_Complaint.setText("");
    	txtSearch_Complaint.setVisibility(View.GONE);
    	btnApplyFilter_Complaint.setVisibility(View.GONE);
    	lyrFilter_Date.setVisibility(View.GONE);
    	lyrFilter_ComplaintStatus.setVisibility(View.GONE);
    	
		// Recorded before the branches, so even an unmatched column name is what the apply buttons
		// later pass to ApplyFilter.
		CurrFilterColumn = strColumn;
		if(strColumn.equalsIgnoreCase("LiftCode"))
		{
			txtSearch_Complaint.setVisibility(View.VISIBLE);
	    	btnApplyFilter_Complaint.setVisibility(View.VISIBLE);
	    	btnFilter_LiftCode.setTypeface(btnFilter_LiftCode.getTypeface(), Typeface.BOLD);
		} else if(strColumn.equalsIgnoreCase("ProjectName"))
		{
			txtSearch_Complaint.setVisibility(View.VISIBLE);
	    	btnApplyFilter_Complaint.setVisibility(View.VISIBLE);
	    	btnFilter_ProjName.setTypeface(btnFilter_ProjName.getTypeface(), Typeface.BOLD);
		} else if(strColumn.equalsIgnoreCase("ComplaintDateTime"))
		{
			lyrFilter_Date.setVisibility(View.VISIBLE);
	    	btnFilter_ComplainDateTime.setTypeface(btnFilter_ComplainDateTime.getTypeface(), Typeface.BOLD);
		} else if(strColumn.equalsIgnoreCase("ProblemDescription"))
		{
			txtSearch_Complaint.setVisibility(View.VISIBLE);
	    	btnApplyFilter_Complaint.setVisibility(View.VISIBLE);
	    	btnFilter_Desc.setTypeface(btnFilter_Desc.getTypeface(), Typeface.BOLD);
		} else if(strColumn.equalsIgnoreCase("ComplaintNo"))
		{
			txtSearch_Complaint.setVisibility(View.VISIBLE);
	    	btnApplyFilter_Complaint.setVisibility(View.VISIBLE);
	    	btnFilter_ComplaintNo.setTypeface(btnFilter_ComplaintNo.getTypeface(), Typeface.BOLD);
		} else if(strColumn.equalsIgnoreCase("ComplaintStatus"))
		{
			lyrFilter_ComplaintStatus.setVisibility(View.VISIBLE);
			btnFilter_Status.setTypeface(btnFilter_Status.getTypeface(), Typeface.BOLD);
		}
	}
	
	/**
	 * Sends a cancel request for ComplaintManager.SelectedComplaint. On a non-empty reply message
	 * it shows that message and reloads the list once the user dismisses it.
	 */
	public class CancelComplaintSyncTask extends MyAsyncTask<Void, Void, String>{
    	
    	@Override
    	protected void onBackgroundError(Exception e) {
    		e.printStackTrace();
    	}
    	
    	@Override
        protected void onPreExecute()
        {
        	StartSync();
    		CanResponse = new CancelComplaintResponse();
        }

		@Override
		protected String doInBackground(Void params)
		{
			String Message = "";
			String strResponse = WebServiceHandler.MakeServiceCall("CancelComplaint", GetParametersForCanComplaint(), 
					Configs.MOBILE_SERVICE);
			ScreenUtility.Log("Response", strResponse);
			// Unlike the list task, a connection failure here ends with no toast; onPostExecute
			// only hides the overlay.
			if(strResponse==null){
				Message = "Connection to Acme Server could not be established\n" +
	    				"Try again";
			}else{
				Message = onResponseReceived(strResponse);
			}
			return Message;
		}
		
		@Override
        protected void onPostExecute(String result)
        {
			
			// A null result, which includes a reply whose Message is null, simply hides the
			// overlay.
			if(result != null)
			{
				if(result.equals("Connection to Acme Server could not be established\n" +
	    				"Try again")){
					EndSync();
				}else{
					if(!result.isEmpty()){
						// The overlay is left showing while the dialog is open. The reload started
						// on OK shows it again and hides it when the list arrives.
						DialogInterface.OnClickListener onCloseAlert = new DialogInterface.OnClickListener() {
		    				@Override
		    				public void onClick(DialogInterface dialog, int which) {
		    					ComplaintListSyncTask it = new ComplaintListSyncTask();
		    					it.execute();
		    				}
		    			};
		    			ScreenUtility.ShowMessageWithOk(result, objActivity, onCloseAlert);
			    	} else
					{
						EndSync();
					}
				}
			} else
				EndSync();
        }

		/**
		 * Uses the same Base64-encoded "Request" form field as the list request, with the selected
		 * ticket number in place of the paging fields.
		 */
		public List<BasicNameValuePair> GetParametersForCanComplaint()
		{
			JSONObject objJSON = new JSONObject();
			try {
		            objJSON.put("MobileNo",AccountManager.MobileNo(objActivity));
					objJSON.put("UserCode",AccountManager.UserCode(objActivity));
					objJSON.put("TicketNo",ComplaintManager.SelectedComplaint);
				
			} catch (JSONException e2) {
				e2.printStackTrace();
			}			
			ScreenUtility.Log("Request Complaint. Details", objJSON.toString());
			String message= Base64.encodeBytes(objJSON.toString().getBytes());
			List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
			list.add(new BasicNameValuePair("Request", message));
			
			return list;
		}
		
		/**
		 * Returns the reply's Message field, or the generic error text when the reply cannot be
		 * parsed into a CancelComplaintResponse.
		 */
		String onResponseReceived(String strResponse) {
			String Message = "";
			try{
			
				Message = "An error occurred in server response";
				try{
	    			Gson gson = new Gson();
	    			CanResponse = gson.fromJson(strResponse, CancelComplaintResponse.class);
	    			// A null parse result, as Gson gives for an empty body, keeps the generic
	    			// error text.
	    			if(CanResponse != null)
	    			Message = CanResponse.Message;
	    			
	    		}catch(Exception e){
	    			e.printStackTrace();
	    			CanResponse = new CancelComplaintResponse();
	    			Message = "An error occurred in server response";
	    		}
			}catch(Throwable e){
				Message = "An error occurred in server response";
			}
			return Message;
		}
		
	}
	
	/**
	 * The ticket number is handed over through the static ComplaintManager.SelectedComplaint,
	 * which the task reads when it builds its request.
	 */
	public void ComplaintCancel(String TkeNo)
	{
		ComplaintManager.SelectedComplaint = TkeNo;
		CancelComplaintSyncTask it = new CancelComplaintSyncTask();
		it.execute();
	}

	/**
	 * Moves the add button with the finger and opens the add-complaint screen when the release
	 * qualifies as a tap. It always returns true, so the view's own click handling never runs.
	 */
	public boolean onFloatingButtonTouch(View v, MotionEvent event){
	    switch (event.getAction()) {
	    	case MotionEvent.ACTION_DOWN:
		    	startClickTime = Calendar.getInstance().getTimeInMillis();
	            x1 = event.getRawX();
	            y1 = event.getRawY();
		        
	            // Storing view position minus finger position means that later setX and setY calls
	            // with raw finger coordinates keep the grab point fixed. For example, a view at
	            // 300 pressed at raw 320 gives dX of -20.
	            dX = v.getX() - event.getRawX();
	            dY = v.getY() - event.getRawY();
	            lastAction = MotionEvent.ACTION_DOWN;
	            break;
	            
	        case MotionEvent.ACTION_MOVE:
		        x2 = event.getX();
	            y2 = event.getY();
		        dx = x2-x1;
		        dy = y2-y1;
	            v.setY(event.getRawY() + dY);
	            v.setX(event.getRawX() + dX);
	            lastAction = MotionEvent.ACTION_MOVE;
	            break;
	
	        case MotionEvent.ACTION_UP: 
	        	// For example, a press at raw (100, 200) released at (103, 202) after 250 ms gives
	        	// dx 3, dy 2 and a duration under 400, so it opens the add screen.
	        	long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
		        x2 = event.getRawX();
	            y2 = event.getRawY();
		        dx = x2-x1;
		        dy = y2-y1;
		        // A release counts as a click only when it comes less than 400 ms after the press
		        // and dx and dy are each within 5 either way. Any other release just ends a drag of the
		        // button.
		        if(clickDuration < MAX_CLICK_DURATION && Math.abs(dx) < MAX_CLICK_DISTANCE && Math.abs(dy) < MAX_CLICK_DISTANCE)
	             {
		        	//Click
					ComplaintDetailScreen.Mode = "Add";
					// The static ComplaintDetailScreen.Mode is set to "Add" before the launch, and
					// CLEAR_TOP reuses an existing instance of that screen on the back stack.
					Intent mIntent = new Intent(this, ComplaintDetailScreen.class);
					mIntent.putExtra("FromLogin", false);
					mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					this.startActivity(mIntent);
	             }
	            // Whether or not a tap fired, the button is placed at the final finger position.
	            x2 = event.getX();
	            y2 = event.getY();
		        dx = x2-x1;
		        dy = y2-y1;
	            v.setY(event.getRawY() + dY);
	            v.setX(event.getRawX() + dX);
	            lastAction = MotionEvent.ACTION_MOVE;
	
	            break;
	    } 
	    return true;
	}

	/**
	 * toggleSoftInput flips the keyboard's visibility, so it hides the keyboard only when the
	 * keyboard is showing at the time of the call.
	 */
	public void hideSoftKeyboard(Activity activity) 
    {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
	
	@Override
    public void afterTextChanged(Editable arg0) {
		
	}

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){

    }
    
    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){
		// The filter is rebuilt on every keystroke, and the result is rebound at once.
		GenerateFilteredList();
    }


	/**
	 * Rebuilds FilterList from OriginalList using the quick-search text, then rebinds the adapter.
	 * Only rows already fetched are searched; the server is not contacted.
	 */
	public void GenerateFilteredList()
	{
		String txt = txtQuickSearchLocal.getText().toString();
	    FilterList.clear();

	    // Empty search text shows every fetched row.
	    if(txt.isEmpty())
	    	FilterList.addAll(OriginalList);
	    else
	    {
	    	for(int i=0; i<OriginalList.size();i++)
			{
				// A row matches when the text appears, ignoring case, in its lift code, project
				// name, complaint number or problem description. For example, "ab" matches a
				// project named "Abbey".
				if(OriginalList.get(i).LiftCode.toLowerCase().contains(txt.toLowerCase()) || 
						OriginalList.get(i).ProjectName.toLowerCase().contains(txt.toLowerCase()) ||
						OriginalList.get(i).ComplaintNo.toLowerCase().contains(txt.toLowerCase()) || 
						OriginalList.get(i).ProblemDescription.toLowerCase().contains(txt.toLowerCase()))
				{
					FilterList.add(OriginalList.get(i));
				}
			}
	    }
	    BindBookingList();
	    	    
	}
	
	/**
	 * Replaces the adapter's rows with FilterList and redraws the whole list.
	 */
	public void BindBookingList()
	{
		adapter.Collection.clear();
		adapter.Collection.addAll(FilterList);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * The watcher is detached while the box is cleared so that setText does not trigger a second
	 * refilter. It is reattached after the single explicit call.
	 */
	void onClearSearch() {
	    txtQuickSearchLocal.removeTextChangedListener(this);
	    txtQuickSearchLocal.setText("");
	    GenerateFilteredList();
		txtQuickSearchLocal.addTextChangedListener(this);
	}
	
	/**
	 * Rebinds the list after each sync: it empties both lists, copies in the server rows only on a
	 * clean reply, and then reapplies the quick-search text.
	 */
	public void onBookingListReceived() {
		try{
				OriginalList.clear();
				FilterList.clear();
	 	    	// A missing response or row list produces an error dialog, and the list is left
	 	    	// empty.
	 	    	if(CDListResponse == null || CDListResponse.List == null){
	 	    		ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response", this);
	 			}else{
	 				// Rows are taken only when the server message is empty. A reply that carries a
	 				// message leaves the list empty, and onPostExecute toasts that message.
	 				if(CDListResponse.Message.isEmpty())
	 				{
	 					if(CDListResponse.List.size() > 0)
	 					{
	 						OriginalList.addAll(CDListResponse.List);
	 						// The rows now live only in OriginalList, and the response no longer
	 						// holds them.
	 						CDListResponse.List = null;
	 					}
	 				}
	 		    }
	 	     // Runs on every path, including the error path, so the adapter always reflects the
	 	     // cleared or refilled lists.
	 	     GenerateFilteredList();
		} catch(Exception e){
			e.printStackTrace();
		}
	}

}
