/*
 * Shows a paged, sortable and filterable list of notifications fetched from the web service, with
 * a draggable floating button on top. Filter, sort and paging values live in static fields of
 * NotificationManager. The sort and filter panels write those fields and then call SyncData, which
 * starts NotiListSyncTask. The task sends the values as one Base64-encoded JSON request and parses
 * the reply into the static NotiListResponse. onPostExecute merges the returned items into
 * Collection, the list NotificationAdapter renders; it clears the list first when a refresh, sort
 * or filter set ResetCollection. Scrolling near the end appends a null placeholder row and, after
 * a delay, requests the next page.
 */
package com.alvivex.client.screen;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.NotificationResponse;
import com.alvivex.client.Utility.DatePickerFragment;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.MyDialogFragment;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.Utility.TimePickerFragment;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.DateTimeUtility;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.NotificationList;
import com.alvivex.client.manager.AccountManager;
import com.alvivex.client.manager.NotificationManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationListScreen extends MenuScreenNew implements View.OnClickListener {

	private NotificationAdapter adapter;
	/**
	 * Backing list shared with the adapter. A null entry stands for the loading row at the bottom.
	 * That entry must be removed before UpdateAdapter runs, because that method reads NotiCode
	 * from every entry.
	 */
	private List<NotificationList> Collection = new ArrayList<NotificationList>();

	ImageButton iBtnSort, iBtnFilter;
	TextView lblCurrentFilter_Noti, btnClearFilter_Noti, btnApplyFilter_Noti;
	Button btnSort_LiftCode, btnSort_ProjName, btnSort_NotiDataeTime, btnSort_Desc;
	View btnSortFiller_Noti, btnFilterFiller_Noti;
	LinearLayout lyrFilter_Noti, lyrSort_Noti,  lyrFilter_Date, lyrDetails_Noti ,lyrFrameDetails;
	RecyclerView recycleView_notification;
	RelativeLayout lyrLoading_Noti;


	static Handler TheHandler = new Handler();

	// region FilterControls
	EditText txtProj, txtLiftCode, txtMessage;
	TextView  txtFDate,  txtFTime, txtTDate, txtTTime;
	ImageView imgFromDate, imgFromTime, imgToDate, imgToTime;

	public static String CurrFilterColumn = "";

	// Date fields
	Calendar calendar;
	/**
	 * Filled only when the filter is cleared, from Calendar, so month is zero-based here.
	 */
	int year;
	int month;
	int day;

	// Time fields
	public String arrTime[];

	/**
	 * Set by pull-to-refresh, sort and filter so the next result replaces the list instead of
	 * being appended to it; onPostExecute clears the flag after using it.
	 */
	boolean ResetCollection = false;
	/**
	 * Set when the server message contains "no record"; while it is true the scroll listener stops
	 * requesting more pages. Reset to false at the start of every onPostExecute.
	 */
	boolean IsNoRecords = false;



	SwipeRefreshLayout swipeRefreshReporting;
	Activity objActivity;

	MyDialogFragment MsgDialog;

	//Make_FloatingButton
	TextView btnFloat;
	/**
	 * Offset from the touch point to the button's position, taken at ACTION_DOWN so dragging keeps
	 * the finger on the same spot of the button.
	 */
	float dX;
	float dY;
	int lastAction;
	long startClickTime;
	float x1, x2, y1, y2, dx, dy ;
	/**
	 * A touch counts as a click only if it lasts under 400 ms and moves under 5 pixels on each
	 * axis, measured in raw screen coordinates.
	 */
	int MAX_CLICK_DURATION = 400;
	int MAX_CLICK_DISTANCE = 5;

	public static long TimerFired;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getLayoutInflater().inflate(R.layout.fragment_notification_listing,
				FrameContainer);

		objActivity = this;
		// PageIndex is static and is incremented before each request, so resetting it to 0 makes
		// the first call fetch page 1. The filter and sort values in NotificationManager are not
		// reset here and carry over from earlier use.
		NotificationManager.PageIndex = 0;  // Initiate page index
		// Must run before setAdapter, which uses recycleView_notification looked up here.
		initUIControls();
		setAdapter();

		SyncData("Create");
	}

	static NotificationResponse NotiListResponse;

	private void initUIControls() {
		iBtnSort = (ImageButton) findViewById(R.id.iBtnSort);
		iBtnSort.setOnClickListener(this);
		iBtnFilter = (ImageButton) findViewById(R.id.iBtnFilter);
		iBtnFilter.setOnClickListener(this);

		// ----- Filter CHanges
		btnSortFiller_Noti = findViewById(R.id.btnSortFiller_Noti);
		btnSort_LiftCode = (Button) findViewById(R.id.btnSort_LiftCode);
		btnSort_ProjName = (Button) findViewById(R.id.btnSort_ProjName);
		btnSort_NotiDataeTime = (Button) findViewById(R.id.btnSort_NotiDataeTime);
		btnSort_Desc = (Button) findViewById(R.id.btnSort_Desc);
		btnSortFiller_Noti.setOnClickListener(this);
		btnSort_LiftCode.setOnClickListener(this);
		btnSort_ProjName.setOnClickListener(this);
		btnSort_NotiDataeTime.setOnClickListener(this);
		btnSort_Desc.setOnClickListener(this);

		btnClearFilter_Noti = (TextView) findViewById(R.id.btnClearFilter_Noti);
		btnApplyFilter_Noti = (TextView) findViewById(R.id.btnApplyFilter_Noti);
		btnFilterFiller_Noti = findViewById(R.id.btnFilterFiller_Noti);

		imgFromDate = (ImageView) findViewById(R.id.imgFromDate);
		imgFromTime = (ImageView) findViewById(R.id.imgFromTime);
		imgToDate = (ImageView) findViewById(R.id.imgToDate);
		imgToTime = (ImageView) findViewById(R.id.imgToTime);

		btnClearFilter_Noti.setOnClickListener(this);
		btnApplyFilter_Noti.setOnClickListener(this);
		btnFilterFiller_Noti.setOnClickListener(this);

		imgFromDate.setOnClickListener(this);
		imgFromTime.setOnClickListener(this);
		imgToDate.setOnClickListener(this);
		imgToTime.setOnClickListener(this);

		lblCurrentFilter_Noti = (TextView) findViewById(R.id.lblCurrentFilter_Noti);
		lyrFilter_Noti = (LinearLayout) findViewById(R.id.lyrFilter_Noti);
		lyrSort_Noti = (LinearLayout) findViewById(R.id.lyrSort_Noti);
		lyrFilter_Date= (LinearLayout) findViewById(R.id.lyrFilter_Date);
		lyrLoading_Noti = (RelativeLayout) findViewById(R.id.lyrLoading_Noti);

		// Filter controls
		txtProj = (EditText) findViewById(R.id.txtProj);
		txtLiftCode = (EditText) findViewById(R.id.txtLiftCode);
		txtMessage = (EditText) findViewById(R.id.txtMessage);

		txtFDate = (TextView) findViewById(R.id.txtFDate);
		txtFTime = (TextView) findViewById(R.id.txtFTime);
		txtTDate = (TextView) findViewById(R.id.txtTDate);
		txtTTime = (TextView) findViewById(R.id.txtTTime);
		// The same full-day defaults that ApplyFilter restores when the filter is cleared.
		txtFDate.setText(DateTimeUtility.GetCurrentDate());
		txtTDate.setText(DateTimeUtility.GetCurrentDate());
		txtFTime.setText("00:00");
		txtTTime.setText("23:59");

		lyrLoading_Noti = (RelativeLayout) findViewById(R.id.lyrLoading_Noti);
		recycleView_notification = (RecyclerView) findViewById(R.id.recycleView_notification);


		swipeRefreshReporting = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshReporting);
		swipeRefreshReporting.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				{
					// The pull spinner is hidden at once; because PageIndex goes back to 0,
					// StartSync shows the full-screen loading layer instead.
					swipeRefreshReporting.setRefreshing(false);
					ResetCollection = true;
					NotificationManager.PageIndex = 0;
					SyncData("OnRefresh");
				}
			}

		});

		//Make_FloatingButton
		btnFloat = (TextView) findViewById(R.id.btnFloat);
		// Dragging and click detection are both handled in onFloatingButtonTouch.
		btnFloat.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return onFloatingButtonTouch(v, event);
			}
		});
		btnFloat.setOnClickListener(this);
	}

	/**
	 * Each call starts a new NotiListSyncTask; the Sender text is used only for logging.
	 */
	public void SyncData(String Sender) {
		ScreenUtility.Log("Sync", Sender);

		new NotiListSyncTask().execute();

	}

	@Override
	protected void onResume() {
		super.onResume();
		SelectMenuItem(8.0);
	}

	@Override
	public void onClick(View resultview) {
		// Dispatches on view id. Sort codes are 0 date/time, 1 project name, 2 lift code and 3
		// message. The filler areas pass -1 or "-1", which only closes the open panel.
		int id = resultview.getId();
		if (id == R.id.iBtnFilter) {
			onFilterButtonClick(objActivity);
		} else if (id == R.id.iBtnSort) {
			onSortButtonClick(objActivity);
		} else {
			// ---- Sort Buttons
			if (id == R.id.btnSortFiller_Noti) {
				ApplySort(objActivity, -1);
			} else if (id == R.id.btnSort_LiftCode) {
				ApplySort(objActivity, 2);
			} else if (id == R.id.btnSort_Desc) {
				ApplySort(objActivity, 3);
			} else if (id == R.id.btnSort_ProjName) {
				ApplySort(objActivity, 1);
			} else if (id == R.id.btnSort_NotiDataeTime) {
				ApplySort(objActivity, 0);
			}


			// ---- Filter Fields
			else if (id == R.id.btnFilterFiller_Noti) {
				ApplyFilter(objActivity, "-1", "", "");

			} else if (id == R.id.imgFromDate) {
				ShowDatePicker(txtFDate.getText().toString(), true);

			} else if (id == R.id.imgFromTime) {
				ShowTimePicker(txtFTime.getText().toString(), true);
			} else if (id == R.id.imgToDate) {
				ShowDatePicker(txtTDate.getText().toString(), false);
			} else if (id == R.id.imgToTime) {
				ShowTimePicker(txtTTime.getText().toString(), false);
			}
			// ---- Filter Buttons
			else if (id == R.id.btnClearFilter_Noti) {
				ApplyFilter(objActivity, "", "", "");
			} else if (id == R.id.btnApplyFilter_Noti) {
				// Apply checks only that the from date is not after the to date; the time fields
				// take no part in the check.
				String fDate= txtFDate.getText().toString();
				String tDate= txtTDate.getText().toString();
				// This pattern must match the text the date fields hold, which ShowDatePicker also
				// splits as day/month/year.
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				Date dt1 = new Date(), dt2=new Date();
				try {
					dt1 = sdf.parse(fDate);
					dt2= sdf.parse(tDate);
				} catch (ParseException e) {
					e.printStackTrace();
				}

				// compareTwoDates returns -1 for equal or earlier dates, so a single-day range
				// passes. A from date one day after the to date gives 1, and the toast is shown
				// instead of filtering.
				int compare=  compareTwoDates( dt1,  dt2);
				if(compare==-1)
				ApplyFilter(objActivity, "Search", "", "");
				else
					ScreenUtility.ShowToast(objActivity, "Please select valid date!", Toast.LENGTH_SHORT);

			}
		}

	}
	//Date Comparison
	public static  int  compareTwoDates( Date date1, Date  date2) {
		// Returns 1 only when both dates are non-null and date1 is later. Equal dates, earlier
		// dates or any null all give -1, which callers read as an acceptable order.
		if(date1 != null && date2 != null){
			if(date1.compareTo(date2) > 0) {
				return 1;
			}else {
				return -1;
			}
		}
		else {
			return -1;
		}
	}

	//============================================================================================
//	 	Filter Panel Functions
//============================================================================================

//region Date- Time Functions


	// Date picker callback

	DatePickerDialog.OnDateSetListener OnFromDateSelected = new DatePickerDialog.OnDateSetListener() {
		// when dialog box is closed, below method will be called.
		public void onDateSet(DatePicker view, int selectedYear,
							  int selectedMonth, int selectedDay) {
			// Picked values go through ShowDate, so the field gets the same format that
			// ShowDatePicker and the Apply check read back.
			ShowDate(selectedYear, selectedMonth, selectedDay, txtFDate);


		}
	};
	DatePickerDialog.OnDateSetListener OnToDateSelected = new DatePickerDialog.OnDateSetListener() {
		// when dialog box is closed, below method will be called.
		public void onDateSet(DatePicker view, int selectedYear,
							  int selectedMonth, int selectedDay) {
			ShowDate(selectedYear, selectedMonth, selectedDay, txtTDate);

		}
	};

	// Time picker callback
	TimePickerDialog.OnTimeSetListener OnFromTimeSelected = new TimePickerDialog.OnTimeSetListener() {

		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

			// ShowTime writes HH:mm, the form that ShowTimePicker later splits on ':'.
			ShowTime(hourOfDay, minute, txtFTime);

		}
	};
	TimePickerDialog.OnTimeSetListener OnToTimeSelected = new TimePickerDialog.OnTimeSetListener() {

		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

			ShowTime(hourOfDay, minute, txtTTime);

		}
	};

	private void ShowDate(int Year, int Month, int Day, TextView txtDate) {
		// Starts from the current moment and overwrites only year, month and day. The month
		// arrives zero-based, as DatePickerDialog delivers it.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, Year);
		cal.set(Calendar.MONTH, Month);
		cal.set(Calendar.DAY_OF_MONTH, Day);

		// Only the date part of the calendar ends up in the text.
		txtDate.setText(DateTimeUtility
				.GetFormattedDate(cal.getTime()));

	}

	private void ShowTime(int Hour, int Min, TextView txtTime) {

		// Only hour and minute affect the output, which is zero-padded: hour 7, minute 5 becomes
		// "07:05".
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, Hour);
		cal.set(Calendar.MINUTE, Min);

		txtTime.setText(new SimpleDateFormat("HH:mm").format(cal.getTime()));

	}

	private void ShowDatePicker(String strDate, boolean IsFrom) {
		DatePickerFragment date = new DatePickerFragment();
		/**
		 * Set Up Current Date Into dialog
		 */
		String arrDate[] = strDate.split("/");

		Bundle args = new Bundle();
		// The text is expected as day/month/year. The month part is reduced by one because the
		// picker arguments use Calendar's zero-based months, so a month text of "08" gives 7. Text
		// that is not three slash-separated numbers throws here.
		args.putInt("year", Integer.parseInt(arrDate[2]));
		args.putInt("month", Integer.parseInt(arrDate[1]) - 1);
		args.putInt("day", Integer.parseInt(arrDate[0]));
		date.setArguments(args);
		/**
		 * Set Call back to capture selected date
		 */
		if (IsFrom) {
			date.setCallBack(OnFromDateSelected);
		} else {
			date.setCallBack(OnToDateSelected);
		}
		date.show(getSupportFragmentManager(), "Date Picker");
	}

	public void ShowTimePicker(String strTime, boolean IsFrom) {

		TimePickerFragment time = new TimePickerFragment();

		// "23:59" splits into hours 23 and minutes 59. The picker is forced into 24-hour mode to
		// match the HH:mm text.
		arrTime = strTime.split(":");
		Bundle args = new Bundle();
		args.putInt("hours", Integer.parseInt(arrTime[0]));
		args.putInt("minutes", Integer.parseInt(arrTime[1]));
		args.putBoolean("Is24Hour", true);

		// The callback decides which pair of fields the chosen time is written back to.
		if (IsFrom) {
			time.setCallBack(OnFromTimeSelected);
			args.putString("Title", "From Time");
		} else {
			time.setCallBack(OnToTimeSelected);
			args.putString("Title", "To Time");
		}
		time.setArguments(args);
		time.show(getSupportFragmentManager(), "Time Picker");
	}

//endregion

//============================================================================================
//	 	Filter Sort - Sort Functions
//============================================================================================

	// Filter Button click

	public void onFilterButtonClick(Activity activity) {
		// ApplySort with -1 only resets both tab colours, hides the sort panel and re-enables the
		// list. Opening Filter therefore closes Sort first. The list is then disabled while the
		// filter panel is open.
		ApplySort(activity, -1);
		lyrFilter_Noti.setVisibility(View.VISIBLE);
		lyrSort_Noti.setVisibility(View.GONE);
		iBtnFilter.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_line));
		iBtnSort.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_bg));
		recycleView_notification.setEnabled(false);
		lyrFilter_Noti.setVisibility(View.VISIBLE);
	}

	// Sort Button click

	public void onSortButtonClick(Activity activity) {
		// Likewise, ApplyFilter with "-1" hides the filter panel and returns before touching any
		// filter value.
		ApplyFilter(activity, "-1", "", "");
		iBtnFilter.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_bg));
		iBtnSort.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_line));
		recycleView_notification.setEnabled(false);
		// Icons are refreshed before the panel appears so they show the current column and
		// direction.
		ShowSortState(activity);
		lyrSort_Noti.setVisibility(View.VISIBLE);
	}

	public void ApplySort(Activity activity, int iSort) {
		iBtnFilter.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_bg));
		iBtnSort.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_bg));

		lyrSort_Noti.setVisibility(View.GONE);
		recycleView_notification.setEnabled(true);
		// Negative codes only close the panel; no request is made.
		if (iSort < 0)
		// No sort selected
		{
			return;
		}
		// Open Close Logic for Sort
		if (NotificationManager.iSort == iSort) {
			NotificationManager.IsAsc = !NotificationManager.IsAsc;
		} else {
			NotificationManager.IsAsc = true;
		}
		String strOrder = NotificationManager.IsAsc ? "ASC" : "DESC";

		if (iSort == 1) {
			NotificationManager.Sort = "ProjectName " + strOrder;
		} else if (iSort == 2) {
			NotificationManager.Sort = "LiftCode " + strOrder;
		} else if (iSort == 3) {
			NotificationManager.Sort = "Message " + strOrder;
		}else if (iSort == 0) {
			NotificationManager.Sort = "NotificationDateTime " + strOrder;
		}

		NotificationManager.iSort = iSort;

		ScreenUtility.Log("Sort", NotificationManager.Sort);

		// A new order changes every page, so paging restarts and the result replaces the list.
		NotificationManager.PageIndex = 0;
		ResetCollection = true;
		SyncData("Sort");

	}

	public void ApplyFilter(Activity activity, String strSearchText, String iDateType, String Date) {
		iBtnFilter.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_bg));
		iBtnSort.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_bg));

		lyrFilter_Noti.setVisibility(View.GONE);
		recycleView_notification.setEnabled(true);

		// "-1" only closes the panel, "" clears all filters and "Search" reads the panel fields.
		// Any other text skips both branches but still reloads with the stored values.
		if (strSearchText.equalsIgnoreCase("-1"))
		// No filter selected
		{
			return;
		}

		// Clearing resets the shared filter values to today's full day and puts the same defaults
		// back into the panel fields.
		if (strSearchText.isEmpty()) {

			NotificationManager.ProjectNameFilter = "";
			NotificationManager.LiftCodeFilter = "";
			NotificationManager.MessageFilter = "";
			NotificationManager.FromDateTime = DateTimeUtility.GetCurrentDate()+ " 00:00";
			NotificationManager.ToDateTime = DateTimeUtility.GetCurrentDate()+ " 23:59";
			NotificationManager.CurrentFilter = "";

			txtProj.setText("");
			txtLiftCode.setText("");
			txtMessage.setText("");
			// Date Manipulation
			calendar = Calendar.getInstance();
			year = calendar.get(Calendar.YEAR);
			month = calendar.get(Calendar.MONTH);
			day = calendar.get(Calendar.DAY_OF_MONTH);

			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.YEAR, year);
			cal.set(Calendar.MONTH, month);
			cal.set(Calendar.DAY_OF_MONTH, day);

			txtFDate.setText(DateTimeUtility
					.GetFormattedDate(cal.getTime()));
			txtTDate.setText(DateTimeUtility
					.GetFormattedDate(cal.getTime()));
			txtFTime.setText("00:00");
			txtTTime.setText("23:59");

		} else if (strSearchText.equalsIgnoreCase("Search")) {
			NotificationManager.ProjectNameFilter = txtProj.getText().toString().trim();
			NotificationManager.LiftCodeFilter = txtLiftCode.getText().toString().trim();
			NotificationManager.MessageFilter = txtMessage.getText().toString().trim();
			// Each bound is the date text, a space and the time text, for example the from date
			// followed by " 00:00".
			NotificationManager.FromDateTime = txtFDate.getText().toString().trim() + " " + txtFTime.getText().toString().trim();
			NotificationManager.ToDateTime = txtTDate.getText().toString().trim() + " " + txtTTime.getText().toString().trim();

		}

		// Any filter change restarts paging and replaces the list with the filtered result.
		NotificationManager.PageIndex = 0;
		ResetCollection = true;
		SyncData("Filter");
	}

	void StartSync() {
		try {
			// Called from onPreExecute before PageIndex is incremented, so only the first page of
			// a fresh load shows the full-screen loading layer. Later pages rely on the
			// placeholder row instead.
			if (NotificationManager.PageIndex== 0) {
				lyrLoading_Noti.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void EndSync() {
		try {
			// Hides the layer whatever the page, so the layer shown for page 1 is always removed
			// once a result arrives.
			lyrLoading_Noti.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void ShowSortState(Activity activity) {
		// Every sort button first gets the black down icon. Only the active column then gets the
		// red icon: down_asc when ascending, up_desc when descending.
		Drawable icon = DrawableCompat.wrap(
				ContextCompat.getDrawable(activity, R.drawable.down));
		DrawableCompat.setTint(icon, ContextCompat.getColor(activity, R.color.black_night));


		Drawable icon_asc = DrawableCompat.wrap(
				ContextCompat.getDrawable(activity, R.drawable.down_asc));
		DrawableCompat.setTint(icon_asc, ContextCompat.getColor(activity, R.color.red));

		if (!NotificationManager.IsAsc) {
			icon_asc = DrawableCompat.wrap(
					ContextCompat.getDrawable(activity, R.drawable.up_desc));
			DrawableCompat.setTint(icon_asc, ContextCompat.getColor(activity, R.color.red));
		}

		btnSort_LiftCode.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
		btnSort_ProjName.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
		btnSort_NotiDataeTime.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
		btnSort_Desc.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);


		if (NotificationManager.iSort == 1) {
			btnSort_ProjName.setCompoundDrawablesWithIntrinsicBounds(null, icon_asc, null, null);
		} else if (NotificationManager.iSort == 2) {
			btnSort_LiftCode.setCompoundDrawablesWithIntrinsicBounds(null, icon_asc, null, null);
		} else if (NotificationManager.iSort == 3) {
			btnSort_Desc.setCompoundDrawablesWithIntrinsicBounds(null, icon_asc, null, null);
		}  else {
			// Any iSort other than 1 to 3 highlights the date/time button, which covers code 0.
			btnSort_NotiDataeTime.setCompoundDrawablesWithIntrinsicBounds(null, icon_asc, null, null);
		}

	}


	private void setAdapter() {

		// The layout manager must be set before the adapter is constructed, because its
		// constructor reads the manager back and casts it to LinearLayoutManager.
		recycleView_notification.setLayoutManager(new LinearLayoutManager(this));
		adapter = new NotificationAdapter();
		recycleView_notification.setAdapter(adapter);
		adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				ScreenUtility.Log("Load More", "Adding Loading");
				//add null , so the adapter will check view_type and show progress bar at bottom
				Collection.add(null);
				// onLoadMore runs inside the RecyclerView scroll callback, so the insert
				// notification is posted to run after that callback returns.
				recycleView_notification.post(new Runnable() {
					public void run() {
						adapter.notifyItemInserted(Collection.size() - 1);
					}
				});
				// The request fires 3000 ms later. isLoading stays true meanwhile, so scrolling
				// does not trigger again until setLoaded is called in UpdateAdapter or on the
				// error path.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						ScreenUtility.Log("Load More", "Calling Web Service");

						SyncData("LoadMore");
					}
				}, 3000);
			}
		});
	}

	/**
	 * Merges one page into Collection, skipping items whose NotiCode is already present, ignoring
	 * case. With "A1" present, incoming "a1" and "B2" add only "B2". Each incoming item is checked
	 * with a linear scan of the whole list.
	 */
	private void UpdateAdapter(List<NotificationList> lstNotification) {

		for (int i = 0; i < lstNotification.size(); i++) {

			String Code = lstNotification.get(i).NotiCode;

			// Add if it is not existing in the list
			boolean IsNotExisting = true;
			for (int j = 0; j < Collection.size(); j++) {
				if (Collection.get(j).NotiCode.equalsIgnoreCase(Code)) {
					IsNotExisting = false;
					break;
				}
			}

			if (IsNotExisting) {
				Collection.add(lstNotification.get(i));
			}
		}

		// A full refresh covers both cases, a cleared list and appended items; setLoaded then
		// re-arms load-more.
		adapter.notifyDataSetChanged();
		adapter.setLoaded();
	}


	/**
	 * Asynctask class to get json by making HTTP call with Service
	 */


	class NotiListSyncTask extends MyAsyncTask<Void, Void, String> {

		@Override
		protected void onBackgroundError(Exception e) {
			e.printStackTrace();
		}

		@Override
		protected void onPreExecute() {
			// Order matters: StartSync checks PageIndex before it is incremented, and the previous
			// run's response object is replaced before the request starts.
			StartSync();

			NotiListResponse = new NotificationResponse();

			// Incremented on the UI thread before the request, which carries the new value: 0
			// becomes 1 after a reset, then 2 on the next load-more.
			NotificationManager.PageIndex++;
		}

		@Override
		protected String doInBackground(Void arg0) {

			String response = "";
			// Runs off the UI thread. A null reply means no connection; NotiListResponse then
			// stays the object created in onPreExecute, and onPostExecute decides by its List.
			response = WebServiceHandler .MakeServiceCall("ViewNotifications", GetParametersForNotifications(), Configs.MOBILE_SERVICE);


			if (response == null) {

				return "Connection to Server could not be established\nTry again";

			} else {

				return onResponseReceived(response);
			}

		}

		@Override
		protected void onPostExecute(String result) {
			IsNoRecords = false;
			try {

				// Remove last item if it is progressbar
				if (Collection.size() > 0
						&& Collection.get(Collection.size() - 1) == null) {
					// The placeholder is removed before anything else, so the error path and
					// UpdateAdapter never see the null entry.
					int lastIndex = Collection.size() - 1;
					Collection.remove(lastIndex);
					adapter.notifyItemRemoved(lastIndex);
				}

				// If the response or its list is missing, an error is shown, load-more is re-armed
				// and the merge is skipped.
				if (NotiListResponse == null
						|| NotiListResponse.List == null) {
					ScreenUtility.ShowAuthErrorWithOK(
							"An error occurred while processing server response",
							objActivity);
					adapter.setLoaded();
					return;
				}


				if (result != null && !result.isEmpty()) {
					ScreenUtility.Log("Message", result);
					// A case-insensitive match on the server message. It stops further paging and
					// substitutes an empty list, so the merge still runs and a pending reset still
					// clears the screen.
					if (result.toLowerCase().contains("no record")) {
						IsNoRecords = true;
						NotiListResponse.List = new ArrayList<NotificationList>();
					}
				}
				// Clearing happens only after a valid result, so a failed refresh leaves the old
				// items visible.
				if (ResetCollection) {
					Collection.clear();
				}
				ResetCollection = false;


				UpdateAdapter(NotiListResponse.List);
			} catch (Exception e) {

				e.printStackTrace();
			} finally {
				// Also on the early return above, so the loading overlay never stays up.
				EndSync();
			}
		}

		/**
		 * Builds the request parameter holding the Base64-encoded JSON
		 * with user, filter, sort and paging values
		 */
		List<BasicNameValuePair> GetParametersForNotifications() {


			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			JSONObject objJson = new JSONObject();

			try {
				// Paging, sort and filter values are read from NotificationManager at request
				// time, so whatever the panels stored last is sent.
				objJson.put("MobileNo", AccountManager .MobileNo(objActivity));
				objJson.put("UserCode", AccountManager .UserCode(objActivity));
				objJson.put("ProjectNameFilter", NotificationManager.ProjectNameFilter);
				objJson.put("LiftCodeFilter", NotificationManager.LiftCodeFilter);
				objJson.put("MessageFilter", NotificationManager.MessageFilter);
				objJson.put("NotificationFromDateTime", NotificationManager.FromDateTime);
				objJson.put("NotificationToDateTime", NotificationManager.ToDateTime);
				// Already incremented in onPreExecute, so this is the page being requested.
				objJson.put("PageIndex", NotificationManager.PageIndex);
				objJson.put("Sort", NotificationManager.Sort);
				objJson.put("PageSize", Configs.PAGE_SIZE);

				ScreenUtility.Log("FromDateTime", NotificationManager.FromDateTime);
				ScreenUtility.Log("ToDateTime", NotificationManager.ToDateTime);

			} catch (JSONException e) {
				e.printStackTrace();
			}

			// The whole JSON text is encoded with the default charset and sent as a single
			// "Request" parameter. If a JSONException was caught above, the partly built object is
			// still sent.
			String value = Base64.encodeBytes(objJson.toString().getBytes());

			ScreenUtility.Log("value", value);
			ScreenUtility.Log("Json", objJson.toString());

			params.add(new BasicNameValuePair("Request", value));

			return params;
		}

		/**
		 * Parses the response string into NotiListResponse and returns
		 * its message
		 *
		 * @param jsonStr
		 *            Response string jSON string
		 */

		String onResponseReceived(String jsonStr) {
			// Returned when Gson yields null, as it does for empty input.
			String strMessage = "An error occurred in server response";

			ScreenUtility.Log("Response", jsonStr);
			try {

				Gson gson = new Gson();
				// Replaces the shared static response. If parsing throws, a new response is put in
				// place with only its Message set here.
				NotiListResponse = gson.fromJson(jsonStr,
						NotificationResponse.class);
				if (NotiListResponse != null) {
					strMessage = NotiListResponse.Message;
				}
			} catch (Exception e) {
				e.printStackTrace();
				try {
					NotiListResponse = new NotificationResponse();
					NotiListResponse.Message = "An error occurred in server response";
				} catch (Throwable tr) {
				}

			}

			return strMessage;
		}
	}

	//region adapter

	// ===============================================================
	class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


		private final int VIEW_TYPE_ITEM = 0;
		private final int VIEW_TYPE_LOADING = 1;
		private OnLoadMoreListener mOnLoadMoreListener;
		private boolean isLoading;
		/**
		 * More items are requested when the last visible position is within this many items of the
		 * end.
		 */
		private int visibleThreshold = 5;
		private int lastVisibleItem, totalItemCount;

		public NotificationAdapter() {

			final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recycleView_notification
					.getLayoutManager();


			recycleView_notification.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
					super.onScrolled(recyclerView, dx, dy);
					totalItemCount = linearLayoutManager.getItemCount();
					lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
					// With 20 items and last visible index 15, 20 <= 15 + 5 triggers a load.
					// isLoading then blocks repeats until setLoaded.
					if (!IsNoRecords && !isLoading
							&& totalItemCount <= (lastVisibleItem + visibleThreshold)) {
						if (mOnLoadMoreListener != null) {
							isLoading = true;
							mOnLoadMoreListener.onLoadMore();
						}
					}
				}
			});
		}

		@Override
		public int getItemViewType(int position) {
			// Null placeholder entries render as loading rows; every other entry renders as a
			// notification card.
			return Collection.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			if (viewType == VIEW_TYPE_ITEM) {
				View view = LayoutInflater.from(NotificationListScreen.this).inflate(R.layout.listview_notification, parent, false);
				return new UserViewHolder(view);
			} else if (viewType == VIEW_TYPE_LOADING) {
				View view = LayoutInflater.from(NotificationListScreen.this).inflate(R.layout.layout_loading_item_notification, parent, false);
				return new LoadingViewHolder(view);
			}
			return null;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
			if (holder instanceof UserViewHolder) {
				final UserViewHolder userViewHolder = (UserViewHolder) holder;
				NotificationList notificationListobj = Collection.get(position);



				userViewHolder.lblLiftCode.setText(notificationListobj.LiftCodeText);
				userViewHolder.lblNotiDate.setText(notificationListobj.NotificationDateTime);
				userViewHolder.lblNotiDesc.setText(notificationListobj.Message);

				userViewHolder.card_view_Noti_listing.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});

			} else if (holder instanceof LoadingViewHolder) {
				LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
				// The spinner runs as indeterminate because the number of items still to come is
				// unknown.
				loadingViewHolder.progressBar.setIndeterminate(true);
			}
		}

		@Override
		public int getItemCount() {
			// Counts the placeholder too, so the loading row occupies a position.
			return Collection == null ? 0 : Collection.size();
		}

		/**
		 * Re-arms the scroll trigger; it must be called after every request ends, or load-more
		 * stays blocked.
		 */
		public void setLoaded() {
			isLoading = false;
		}

		public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
			this.mOnLoadMoreListener = mOnLoadMoreListener;
		}
	}

	static class UserViewHolder extends RecyclerView.ViewHolder {
		CardView card_view_Noti_listing;
		TextView lblLiftCode, lblNotiDate, lblNotiDesc;

		public UserViewHolder(View view) {
			super(view);

			card_view_Noti_listing = (CardView) view.findViewById(R.id.card_view_Noti_listing);

			lblLiftCode = (TextView) view.findViewById(R.id.lblLiftCode);
			lblNotiDate = (TextView) view.findViewById(R.id.lblNotiDate);
			lblNotiDesc = (TextView) view.findViewById(R.id.lblNotiDesc);


		}


	}

	static class LoadingViewHolder extends RecyclerView.ViewHolder {
		public ProgressBar progressBar;

		public LoadingViewHolder(View view) {
			super(view);
			// Looks up the spinner inside the inflated loading-row layout.
			progressBar = (ProgressBar) view.findViewById(R.id.progressBar_myreporting);
		}
	}


	public boolean onFloatingButtonTouch(View v, MotionEvent event) {
		int action = event.getAction();
		if(action == MotionEvent.ACTION_DOWN){
			startClickTime =  Calendar.getInstance().getTimeInMillis();
			x1 = event.getRawX();						y1 = event.getRawY();
			// Stores the gap between the button's position and the raw touch point so later moves
			// can keep it constant.
			dX = v.getX() - event.getRawX();		dY = v.getY() - event.getRawY();
			lastAction = MotionEvent.ACTION_DOWN;
		}
		else if(action == MotionEvent.ACTION_UP){
			long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
			x2 = event.getRawX();						y2 = event.getRawY();
			dx = x2 - x1;							dy = y2 - y1;
			// The click test compares raw coordinates from ACTION_DOWN and ACTION_UP together with
			// the elapsed time.
			if(clickDuration < MAX_CLICK_DURATION && Math.abs(dx) < MAX_CLICK_DISTANCE && Math.abs(dy) < MAX_CLICK_DISTANCE) {
				// A short touch with little movement counts as a click
				ScreenUtility.onFloatButtonClick(this);
			}
			x2 = event.getX();						y2 = event.getY();
			dx = x2 - x1;							dy = y2 - y1;
			// On release the button is also moved to the final finger position, so a drag ends
			// where the finger lifts.
			v.setY(event.getRawY() + dY);
			v.setX(event.getRawX() + dX);
			lastAction = MotionEvent.ACTION_MOVE;
		} else if (action == MotionEvent.ACTION_MOVE){
			x2 = event.getX();						y2 = event.getY();
			dx = x2 - x1;							dy = y2 - y1;
			// While dragging, the button follows the raw touch point shifted by the offset saved
			// at ACTION_DOWN.
			v.setY(event.getRawY() + dY);
			v.setX(event.getRawX() + dX);
			lastAction = MotionEvent.ACTION_MOVE;
		}
		// Returning true consumes every event, so the button's own click handling does not run;
		// clicks are recognised only by the duration and distance test above.
		return true;

	}

}
