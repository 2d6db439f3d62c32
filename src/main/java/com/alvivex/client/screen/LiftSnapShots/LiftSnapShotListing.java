/*
 * Shows a server-provided list of lift snapshots and lets the user sort it, filter it on the
 * server and search it locally. Sort and filter choices are written to shared fields of
 * LiftSnapshotListingManager (Sort, Filter, CurrentFilter, iSort, IsAsc), and each change calls
 * SyncData. SyncData's MyFavouriteSyncTask sends those fields with the user code as a
 * Base64-encoded JSON request and parses the reply into ListResponse. onListReceived copies the
 * reply's rows into OriginalList, GenerateFilteredList narrows them by the local search box into
 * FilterList, and BindList pushes FilterList into the adapter. The sort and filter panels are
 * overlays that disable the list while open, and onFilterSelected records the chosen column in
 * CurrFilterColumn for the apply buttons to read. onCreate must run setAdapter before the first
 * sync, which onResume starts each time the screen returns.
 */
package com.alvivex.client.screen.LiftSnapShots;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.LiftSnapshot.LiftSnapsortListingResponse;
import com.alvivex.client.Utility.DatePickerFragment;
import com.alvivex.client.Utility.HtmlCompat;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.adapter.LiftSnapShot.LiftSnapshotAdapter;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.DateTimeUtility;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.LiftSnapShot.LiftSnapshotDetails;
import com.alvivex.client.request.LiftSnapshot.LiftSnapsortListingRequest;
import com.alvivex.client.screen.MenuScreenNew;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Extends MenuScreenNew and inflates its own layout into the inherited FrameContainer. It is the
 * one click handler for every button and the text watcher for the local search box, so onClick and
 * afterTextChanged are the entry points for all user actions on this screen.
 */
public class LiftSnapShotListing extends MenuScreenNew implements View.OnClickListener, TextWatcher {
    /**
     * Static operator maps shared by every instance of this screen; onCreate clears all five each
     * time a new instance is created.
     */
    public static LinkedHashMap<String, String> RCComboList = new LinkedHashMap<String, String>();
    public static LinkedHashMap<String, String> RSComboList = new LinkedHashMap<String, String>();
    public static LinkedHashMap<String, String> SIComboList = new LinkedHashMap<String, String>();
    public static LinkedHashMap<String, String> PMComboList = new LinkedHashMap<String, String>();
    public static LinkedHashMap<String, String> PMVisitComboList = new LinkedHashMap<String, String>();
    /**
     * Column whose input is currently showing in the filter panel, set by onFilterSelected and
     * passed by the apply buttons to ApplyFilter. Being static, it is shared by every instance and
     * outlives a single activity.
     */
    public static String CurrFilterColumn="";
    /*****Loading container view*****/
    RelativeLayout lyrLoadingMain;

    /*****Main container view*****/
    LinearLayout lyrFrameDetails;

    /*****Global view*****/
    private RecyclerView recycleView_FavouriteListing;

    LinearLayout btnRefresh, lyrSelectAll;
    TextView btnFloat;
    public String ProjectSite, ProjectName;

    /*****Objects*****/
    public List<LiftSnapshotDetails> Collection = new ArrayList<LiftSnapshotDetails>();

    /**
     * Subset of OriginalList that matches the local search box; rebuilt by GenerateFilteredList
     * and copied into the adapter by BindList.
     */
    List<LiftSnapshotDetails> FilterList = new ArrayList<LiftSnapshotDetails>();
    /**
     * Rows from the latest server reply, cleared and refilled by onListReceived and never narrowed
     * in place, so each local search starts again from the full set.
     */
    public List<LiftSnapshotDetails> OriginalList = new ArrayList<LiftSnapshotDetails>();

    /**
     * Parsed reply of the latest sync: onPreExecute replaces it with an empty response,
     * doInBackground overwrites it off the UI thread, and onListReceived reads it back on the UI
     * thread.
     */
    LiftSnapsortListingResponse ListResponse;

    /*****Global object*****/
    LiftSnapshotAdapter adapter;
    Activity objActivity;
    ImageView btnClearSearch;
    EditText txtLocalSearch;
    /**
     * Drag state for the floating button: dX1/dY1 hold the offset between the view's position and
     * the finger at touch-down, x11/y11 the raw touch-down point, and x21/y21/dx1/dy1 the latest
     * point and its distance from that start.
     */
    float dX1, dY1,  x11, y11, x21, y21, dx1, dy1;

    int lastAction1;

    /**
     * Time of the touch-down in milliseconds, used to measure how long the press lasted.
     */
    long startClickTime1;

    /**
     * A touch counts as a click only if it lasts under 400 ms and moves under 5 pixels on each
     * axis.
     */
    int MAX_CLICK_DURATION1 = 400;
    int MAX_CLICK_DISTANCE1 = 5;
    LinearLayout lyrSort;
    ImageButton iBtnSort, iBtnFilter;
    TextView lblSortBy;
    Button btnSort_LiftCode, btnSort_Projectsite, btnSort_ProjectName, btnSort_Branch, btnSort_ContractNo, btnSort_FlaggedBy;
    View btnSortFiller;

    /**
     * Set to true only on the EXIT path of onCreate.
     */
    boolean CanExit = false;
    LinearLayout lyrFilter;
    LinearLayout lyrFlaggedBy;
    TextView btnFilter_LiftCode, btnFilter_Project_Site,
            btnFilter_Project_Name, btnFilter_BranchName, btnFilter_ContractNo, btnFilter_Complaint_between,btnFilter_Flaggedby,btnFilter_RC,btnFilter_RS,btnFilter_PM,btnFilter_PMVisit,btnFilter_SI;
    TextView btnApplyFilterRC,btnApplyFilterPM,btnApplyFilterRS,btnApplyFilterPMVisit,btnApplyFilterSI,btnCancel, btnClearFilter,btnApplyFilterFlaggedby,lblFilter_FromDate, lblFilter_ToDate,btnDateApplyFilter,btnApplyFilter;
    ImageView imgFromDate, imgToDate;
    EditText txtSearch;
    LinearLayout lyrFilter_Date,lyrFilter_RC,lyrFilter_PM,lyrFilter_PMVisit,lyrFilter_RS,lyrFilter_SI;
    Spinner spnFilte_RC,spnFilte_PM,spnFilte_PMVisit,spnFilte_RS,spnFilte_SI;

    ArrayList<String> RCList = new ArrayList<>();
    /**
     * Each SkipComboSelection flag is set to true just before its spinner is reset to the first
     * operator in ClearData and DataClearSpn.
     */
    boolean SkipComboSelectionRC = false;

    ArrayList<String> RSList = new ArrayList<>();
    boolean SkipComboSelectionRS = false;

    ArrayList<String> SIList = new ArrayList<>();
    boolean SkipComboSelectionSI = false;

    ArrayList<String> PMList = new ArrayList<>();
    boolean SkipComboSelectionPM = false;

    ArrayList<String> PMVisitList = new ArrayList<>();
    boolean SkipComboSelectionPMVisit = false;

    EditText txtRC,txtSI,txtRS,txtPM,txtPMVisit;
    /**
     * Values typed for the comparison filters, captured when the matching apply button is pressed.
     */
    String SearchRC,SearchSI,SearchRS,SearchPM,SearchPMVisit;

    CheckBox chkUser, chkSystem;
    /**
     * Trimmed operator taken from the matching spinner when its filter is applied.
     */
    String TotalRC, TotalSI, TotalPM, TotalRS, TotalPMVisit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is placed inside the FrameContainer inherited from MenuScreenNew, so this
        // screen's content sits within the menu screen's frame.
        getLayoutInflater().inflate(R.layout.activity_liftsnapshot_listing, FrameContainer);
        objActivity = this;
        // Views must be bound before anything below touches them, including the EXIT branch.
        initUIControls();

        // An intent carrying EXIT=true only finishes the activity; because finish() is called
        // inside onCreate, Android skips onResume, so no sync starts and no adapter is created.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            ScreenUtility.Log("Exit", "yes");
            CanExit = true;
            finish();
        } else
        {
            // The adapter must exist before onResume's first SyncData, since BindList writes into
            // adapter.Collection when the reply arrives.
            setAdapter();
            // Clearing the shared maps here resets them each time a new instance of the screen is
            // created.
            RCComboList.clear();
            PMComboList.clear();
            RSComboList.clear();
            SIComboList.clear();
            PMVisitComboList.clear();
            // Fills each comparison spinner with the same five operators and selects the first
            // one.
            OnOperationSelectedRC();
            OnOperationSelectedRS();
            OnOperationSelectedSI();
            OnOperationSelectedPM();
            OnOperationSelectedPMVisit();
            // Makes LiftCode the tab shown when the filter panel is first opened.
            onFilterSelected("LiftCode");

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Highlights the first entry of the inherited menu.
        SelectMenuItem(0);
        // Refetches the list each time the screen comes to the foreground, using whatever Sort and
        // Filter are stored in LiftSnapshotListingManager, so a filter applied earlier is still in
        // force after returning.
        SyncData("Screen Load");
    }


    private void initUIControls() {
        lyrLoadingMain = (RelativeLayout) findViewById(R.id.lyrLoadingMain);
        lyrFrameDetails = (LinearLayout) findViewById(R.id.lyrFrameDetails);
        recycleView_FavouriteListing = (RecyclerView) findViewById(R.id.recycleView_FavouriteListing);
        lyrSelectAll = (LinearLayout) findViewById(R.id.lyrSelectAll);

        btnRefresh = (LinearLayout) findViewById(R.id.btnRefresh);
        btnRefresh.setOnClickListener(this);

        btnFloat = (TextView) findViewById(R.id.btnFloat);
        // The touch handler returns true and so consumes the whole gesture; it detects taps itself
        // and calls ScreenUtility.onFloatButtonClick, so the drag logic decides what counts as a
        // click.
        btnFloat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onFloatingButtonTouch(v, event);
            }
        });
        btnFloat.setOnClickListener(this);

        btnClearSearch = (ImageView) findViewById(R.id.btnClearSearch);
        txtLocalSearch =  findViewById(R.id.txtLocalSearch);
        btnClearSearch.setOnClickListener(this);
        // Every edit of the local search box reaches afterTextChanged, which narrows the rows
        // already loaded without a server call.
        txtLocalSearch.addTextChangedListener(this);

        /*****Sort List*****/
        iBtnSort = (ImageButton) findViewById(R.id.iBtnSort);
        // The sort panel and its six column buttons all route to onClick, as does the filler area
        // used to close the panel.
        lyrSort = (LinearLayout) findViewById(R.id.lyrSort);
        lblSortBy = (TextView) findViewById(R.id.lblSortBy);
        btnSort_Projectsite = (Button) findViewById(R.id.btnSort_Projectsite);
        btnSort_ProjectName = (Button) findViewById(R.id.btnSort_ProjectName);
        btnSort_LiftCode = (Button) findViewById(R.id.btnSort_LiftCode);
        btnSort_Branch = (Button) findViewById(R.id.btnSort_Branch);
        btnSort_ContractNo = (Button) findViewById(R.id.btnSort_ContractNo);
        btnSort_FlaggedBy = (Button) findViewById(R.id.btnSort_FlaggedBy);
        btnSortFiller = findViewById(R.id.btnSortFiller);

        iBtnSort.setOnClickListener(this);
        btnSort_LiftCode.setOnClickListener(this);
        btnSort_Projectsite.setOnClickListener(this);
        btnSort_ProjectName.setOnClickListener(this);
        btnSort_Branch.setOnClickListener(this);
        btnSort_ContractNo.setOnClickListener(this);
        btnSort_FlaggedBy.setOnClickListener(this);
        btnSortFiller.setOnClickListener(this);
        lyrSort.setOnClickListener(this);

        /*****Filter List*****/
        lyrFilter = (LinearLayout) findViewById(R.id.lyrFilter);
        iBtnFilter = (ImageButton) findViewById(R.id.iBtnFilter);
        btnFilter_LiftCode = (TextView) findViewById(R.id.btnFilter_LiftCode);
        btnFilter_Project_Site = (TextView) findViewById(R.id.btnFilter_Project_Site);
        btnFilter_Project_Name = (TextView) findViewById(R.id.btnFilter_Project_Name);
        btnFilter_BranchName = (TextView) findViewById(R.id.btnFilter_BranchName);
        btnFilter_ContractNo = (TextView) findViewById(R.id.btnFilter_ContractNo);
        btnFilter_Complaint_between = (TextView) findViewById(R.id.btnFilter_Complaint_between);
        btnFilter_RC = (TextView) findViewById(R.id.btnFilter_RC);
        btnFilter_PM = (TextView) findViewById(R.id.btnFilter_PM);
        btnFilter_PMVisit = (TextView) findViewById(R.id.btnFilter_PMVisit);
        btnFilter_RS = (TextView) findViewById(R.id.btnFilter_RS);
        btnFilter_SI = (TextView) findViewById(R.id.btnFilter_SI);
        btnFilter_Flaggedby = (TextView) findViewById(R.id.btnFilter_Flaggedby);
        btnClearFilter = (TextView) findViewById(R.id.btnClearFilter);
        btnCancel = (TextView) findViewById(R.id.btnCancel);
        btnApplyFilter = (TextView) findViewById(R.id.btnApplyFilter);
        lblFilter_FromDate = (TextView) findViewById(R.id.lblFilter_FromDate);
        lblFilter_ToDate = (TextView) findViewById(R.id.lblFilter_ToDate);
        btnDateApplyFilter = (TextView) findViewById(R.id.btnDateApplyFilter);

        imgFromDate = (ImageView) findViewById(R.id.imgFromDate);
        imgToDate = (ImageView) findViewById(R.id.imgToDate);
        txtSearch = (EditText) findViewById(R.id.txtSearch);

        lyrFilter_Date = (LinearLayout) findViewById(R.id.lyrFilter_Date);
        lyrFlaggedBy = (LinearLayout) findViewById(R.id.lyrFlaggedBy);
        lyrFilter_RC = (LinearLayout) findViewById(R.id.lyrFilter_RC);
        lyrFilter_PM = (LinearLayout) findViewById(R.id.lyrFilter_PM);
        lyrFilter_PMVisit = (LinearLayout) findViewById(R.id.lyrFilter_PMVisit);
        lyrFilter_RS = (LinearLayout) findViewById(R.id.lyrFilter_RS);
        lyrFilter_SI = (LinearLayout) findViewById(R.id.lyrFilter_SI);
        spnFilte_RC = (Spinner) findViewById(R.id.spnFilte_RC);
        spnFilte_PM = (Spinner) findViewById(R.id.spnFilte_PM);
        spnFilte_PMVisit = (Spinner) findViewById(R.id.spnFilte_PMVisit);
        spnFilte_RS = (Spinner) findViewById(R.id.spnFilte_RS);
        spnFilte_SI = (Spinner) findViewById(R.id.spnFilte_SI);
        txtRC =  findViewById(R.id.txtRC);
        txtPM =  findViewById(R.id.txtPM);
        txtPMVisit =  findViewById(R.id.txtPMVisit);
        txtRS =  findViewById(R.id.txtRS);
        txtSI =  findViewById(R.id.txtSI);
        chkUser =  findViewById(R.id.chkUser);
        chkSystem =  findViewById(R.id.chkSystem);


        lyrFilter.setOnClickListener(this);
        iBtnFilter.setOnClickListener(this);
        btnFilter_LiftCode.setOnClickListener(this);
        btnFilter_Project_Site.setOnClickListener(this);
        btnFilter_Project_Name.setOnClickListener(this);
        btnFilter_BranchName.setOnClickListener(this);
        btnFilter_ContractNo.setOnClickListener(this);
        btnFilter_Complaint_between.setOnClickListener(this);
        btnFilter_RC.setOnClickListener(this);
        btnFilter_PM.setOnClickListener(this);
        btnFilter_PMVisit.setOnClickListener(this);
        btnFilter_RS.setOnClickListener(this);
        btnFilter_SI.setOnClickListener(this);
        btnFilter_Flaggedby.setOnClickListener(this);
        btnClearFilter.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnApplyFilter.setOnClickListener(this);
        btnDateApplyFilter.setOnClickListener(this);
        imgFromDate.setOnClickListener(this);
        imgToDate.setOnClickListener(this);

        // Both date labels start at today's date, so the first date filter defaults to a
        // single-day range; ShowDatePicker1 later parses these labels back into numbers.
        lblFilter_FromDate.setText(DateTimeUtility.GetCurrentDate());
        lblFilter_ToDate.setText(DateTimeUtility.GetCurrentDate());
        btnApplyFilterRC = (TextView) findViewById(R.id.btnApplyFilterRC);
        btnApplyFilterPM = (TextView) findViewById(R.id.btnApplyFilterPM);
        btnApplyFilterPMVisit = (TextView) findViewById(R.id.btnApplyFilterPMVisit);
        btnApplyFilterRS = (TextView) findViewById(R.id.btnApplyFilterRS);
        btnApplyFilterSI = (TextView) findViewById(R.id.btnApplyFilterSI);
        btnApplyFilterFlaggedby = (TextView) findViewById(R.id.btnApplyFilterFlaggedby);

        btnApplyFilterRC.setOnClickListener(this);
        btnApplyFilterPM.setOnClickListener(this);
        btnApplyFilterPMVisit.setOnClickListener(this);
        btnApplyFilterRS.setOnClickListener(this);
        btnApplyFilterSI.setOnClickListener(this);
        btnApplyFilterFlaggedby.setOnClickListener(this);
    }

    /*---------------------------------------------------------SYNC DATA-----------------------------------------------------------------------------------*/

    void StartSync() {

        try {
            // Shows the loading overlay over the list with a translucent gray background while the
            // request is in flight.
            lyrLoadingMain.setVisibility(View.VISIBLE);
            lyrLoadingMain.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_trans40));

        } catch (Exception e) {
            // A failure here is only logged, so the sync still runs without the overlay.
            e.printStackTrace();
        }
    }

    void EndSync() {
        try {
            // Hides the overlay and shows the details frame whether or not the request succeeded.
            lyrLoadingMain.setVisibility(View.GONE);
            lyrFrameDetails.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /*---------------------------------------------------------SYNC DATA-----------------------------------------------------------------------------------*/

    @Override
    public void onClick(View v) {
        // Dispatches on the view id, with each branch tied to a view bound in initUIControls. A
        // click on lyrFilter itself matches an empty branch and does nothing.
        int id = v.getId();
        if (id == R.id.btnRefresh) {
            // Refresh repeats the request with the currently stored sort and filter.
            SyncData("");
        }
        else if (id == R.id.iBtnSort) {
            onSortButtonClick();
        }
        else if (id == R.id.btnSortFiller) {
            // The filler area outside the sort buttons closes the sort panel; a negative index
            // returns before any sort change or sync.
            ApplySort(-1);
        }
        else if (id == R.id.btnSort_LiftCode) {
            // Sort indexes are 0 ProjectSite, 1 LiftCode, 2 ProjectName, 3 Branch, 4 ContractNo
            // and 5 FlagBy; ApplySort and ShowSortState both rely on this mapping.
            ApplySort(1);
        } else if (id == R.id.btnSort_Projectsite) {
            ApplySort(0);
        } else if (id == R.id.btnSort_ProjectName) {
            ApplySort(2);
        } else if (id == R.id.btnSort_Branch) {
            ApplySort(3);
        } else if (id == R.id.btnSort_ContractNo) {
            ApplySort(4);
        } else if (id == R.id.btnSort_FlaggedBy) {
            ApplySort(5);
        }
        else if (id == R.id.iBtnFilter) {
            onFilterButtonClick();
        } else if (id == R.id.btnFilter_Complaint_between) {
            // Choosing the date tab resets both labels to today and empties
            // LiftSnapshotListingManager.Filter without syncing, while CurrentFilter keeps its old
            // text; the next sync that runs, such as a refresh or onResume, is sent unfiltered
            // until a new filter is applied.
            onFilterSelected("ComplaintDate");
            lblFilter_FromDate.setText(DateTimeUtility.GetCurrentDate());
            lblFilter_ToDate.setText(DateTimeUtility.GetCurrentDate());
            LiftSnapshotListingManager.Filter = "";


        } else if (id == R.id.btnFilter_RC) {
            // Each comparison tab resets all five spinners and value boxes, not just its own, and
            // leaves the stored Filter as it is.
            onFilterSelected("RC");
            DataClearSpn();
        }
        else if (id == R.id.btnFilter_RS) {
            onFilterSelected("RS");
            DataClearSpn();
        }
        else if (id == R.id.btnFilter_PM) {
            onFilterSelected("PM");
            DataClearSpn();
        }
        else if (id == R.id.btnFilter_PMVisit) {
            onFilterSelected("PM VISIT");
            DataClearSpn();
        }
        else if (id == R.id.btnFilter_SI) {
            onFilterSelected("SI");
            DataClearSpn();
        }
        else if (id == R.id.btnFilter_LiftCode) {
            // The text-column tabs share one search box, which onFilterSelected empties; the
            // stored server filter is also emptied here, with no sync.
            onFilterSelected("LiftCode");
            LiftSnapshotListingManager.Filter = "";
        } else if (id == R.id.btnFilter_Project_Site) {
            onFilterSelected("ProjectSite");
            LiftSnapshotListingManager.Filter = "";
        } else if (id == R.id.btnFilter_Project_Name) {
            onFilterSelected("ProjectName");
            LiftSnapshotListingManager.Filter = "";
        } else if (id == R.id.btnFilter_BranchName) {
            onFilterSelected("BranchName");
            LiftSnapshotListingManager.Filter = "";
        } else if (id == R.id.btnFilter_ContractNo) {
            onFilterSelected("ContractNo");
            LiftSnapshotListingManager.Filter = "";
        }
        else if (id == R.id.btnFilter_Flaggedby) {
            // Both checkboxes start unticked each time the FlagBy tab is chosen.
            onFilterSelected("FlagBy");
            chkUser.setChecked(false);
            chkSystem.setChecked(false);
            LiftSnapshotListingManager.Filter = "";
        }
        else if (id == R.id.btnApplyFilter) {
            hideKeyBoard();
            // Whitespace-only input counts as empty: the box shows an error and takes focus, and
            // nothing is applied.
            if (txtSearch.getText().toString().trim().isEmpty()) {
                txtSearch.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
                txtSearch.setFocusableInTouchMode(true);
                txtSearch.requestFocus();
            } else {
                // Text columns send the trimmed text as Currentfilter and an empty Filter;
                // ApplyFilter builds the server string for these columns from Currentfilter.
                ApplyFilter(CurrFilterColumn, txtSearch.getText().toString().trim(),"");
            }
        }else if(id==R.id.imgFromDate){
            // The picker opens at the date currently shown in the label; the boolean selects which
            // label its callback writes.
            ShowDatePicker1(lblFilter_FromDate.getText().toString(),true);
        }else if(id==R.id.imgToDate){
            ShowDatePicker1(lblFilter_ToDate.getText().toString(),false);
        }else if(id==R.id.btnDateApplyFilter){
            String StartDate = lblFilter_FromDate.getText().toString();
            String EndDate = lblFilter_ToDate.getText().toString();
            // Labels are parsed as dd/MM/yyyy. If either parse fails, the exception is only logged
            // and that Date keeps the current time from new Date(), so the range check below still
            // runs.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date strDate = new Date();
            Date enddate = new Date();
            Calendar c = Calendar.getInstance();
            try {
                strDate = dateFormat.parse(StartDate);
                enddate = dateFormat.parse(EndDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Currentfilter is the spaced form for display and Filter is the compact form the
            // server reads.
            String Currentfilter=lblFilter_FromDate.getText().toString() + " ^ " + lblFilter_ToDate.getText().toString();
            String Filter= lblFilter_FromDate.getText().toString() + "^" + lblFilter_ToDate.getText().toString();

            // A start after the end shows a toast and applies nothing; equal dates pass, so a
            // one-day range is allowed.
            if (strDate.compareTo(enddate) > 0){
                ScreenUtility.ShowToast(this,"Please select valid date range!",Toast.LENGTH_LONG);
            } else {
                c.setTime(strDate);
                c.add(Calendar.MONTH, 1);
                Date resultdate = new Date(c.getTimeInMillis());
               // Passes the spaced text for display and the compact form for the server, giving a
               // stored Filter of "COMPLAINTDATE^from^to".
               ApplyFilter(CurrFilterColumn, Currentfilter ,Filter );
                hideKeyBoard();
            }
        } else if (id == R.id.btnApplyFilterRC) {
                // Each comparison apply button checks only its own value box; an empty trimmed
                // value shows an error and stops before the operator is read.
                hideKeyBoard();
                if (txtRC.getText().toString().trim().isEmpty()) {
                    txtRC.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
                    txtRC.setFocusableInTouchMode(true);
                    txtRC.requestFocus();
                } else {
                        OnApplyRCClick();
                }
        }else if (id == R.id.btnApplyFilterRS) {
            hideKeyBoard();
            if (txtRS.getText().toString().trim().isEmpty()) {
                txtRS.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
                txtRS.setFocusableInTouchMode(true);
                txtRS.requestFocus();
            } else {
                OnApplyRSClick();
            }
        }
        else if (id == R.id.btnApplyFilterPM) {
            hideKeyBoard();
            if (txtPM.getText().toString().trim().isEmpty()) {
                txtPM.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
                txtPM.setFocusableInTouchMode(true);
                txtPM.requestFocus();
            } else {
                OnApplyPMClick();
            }
        }
        else if (id == R.id.btnApplyFilterPMVisit) {
            hideKeyBoard();
            if (txtPMVisit.getText().toString().trim().isEmpty()) {
                txtPMVisit.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
                txtPMVisit.setFocusableInTouchMode(true);
                txtPMVisit.requestFocus();
            } else {
                OnApplyPMVisitClick();
            }
        }
        else if (id == R.id.btnApplyFilterSI) {
            hideKeyBoard();
            if (txtSI.getText().toString().trim().isEmpty()) {
                txtSI.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
                txtSI.setFocusableInTouchMode(true);
                txtSI.requestFocus();
            } else {
                OnApplySIClick();
            }
        }
        else if (id == R.id.lyrFilter) {
        }
        else if (id == R.id.btnClearFilter) {
            // Clear resets every input, returns to the LiftCode tab, and calls ApplyFilter with an
            // empty column, which empties both stored filter strings and syncs.
            hideKeyBoard();
            ClearData();
            onFilterSelected("LiftCode");
            ApplyFilter("", "","");

        } else if (id == R.id.btnCancel) {
            // Cancel hides the panel without applying anything or syncing; the stored filter stays
            // as it was.
            lyrFilter.setVisibility(View.GONE);
            recycleView_FavouriteListing.setEnabled(true);
            iBtnFilter.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));

        } else if (id == R.id.btnClearSearch) {
            // Empties the local search and shows all loaded rows again.
            hideKeyBoard();
            onClearSearch();
        }
        else if(id == R.id.btnApplyFilterFlaggedby){
            // Builds a comma list of the ticked sources in User-then-System order: both ticked
            // gives "User,System" and the server filter "FLAGBY^User,System"; none ticked gives an
            // empty value and "FLAGBY^".
            List<String> values = new ArrayList<>();
            if (chkUser.isChecked()) {
                values.add("User");
            }
            if (chkSystem.isChecked()) {
                values.add("System");
            }
            ApplyFilter(CurrFilterColumn, TextUtils.join(",", values) ,"");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so the list narrows as the user types; the search works only on
        // rows already loaded.
        GenerateFilteredList();
    }

    void onClearSearch() {
        // Removing the watcher first stops setText("") from reaching afterTextChanged;
        // GenerateFilteredList then runs once explicitly before the watcher is added back.
        txtLocalSearch.removeTextChangedListener(this);
        txtLocalSearch.setText("");
        GenerateFilteredList();
        txtLocalSearch.addTextChangedListener(this);
    }

    void onSortButtonClick() {
        // Column "-1" makes ApplyFilter only close the filter panel and reset the button colours,
        // so opening the sort panel never triggers a sync.
        ApplyFilter("-1", "","");
        iBtnFilter.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));
        iBtnSort.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_line));
        // The list stays disabled while the sort panel is open; ApplySort enables it again when
        // the panel closes.
        recycleView_FavouriteListing.setEnabled(false);
        // Icons are refreshed before the panel is shown so they reflect the current iSort and
        // IsAsc.
        ShowSortState();
        lyrSort.setVisibility(View.VISIBLE);
    }

    void ShowSortState() {
        // Every sort button first gets the tinted down arrow; the button for the active sort index
        // then gets the direction icon, up_desc when ascending and down_asc when IsAsc is false.
        Drawable dorig1 = ContextCompat.getDrawable(objActivity, R.drawable.down);

        Drawable d1 = DrawableCompat.wrap(dorig1);

        DrawableCompat.setTint(d1, ContextCompat.getColor(objActivity, R.color.black_night));

        Drawable d2 = ContextCompat.getDrawable(objActivity, R.drawable.up_desc);

        if (LiftSnapshotListingManager.IsAsc == false) {
            d2 = ContextCompat.getDrawable(objActivity, R.drawable.down_asc);
        }

        btnSort_LiftCode.setCompoundDrawablesWithIntrinsicBounds(null, d1, null, null);
        btnSort_Projectsite.setCompoundDrawablesWithIntrinsicBounds(null, d1, null, null);
        btnSort_ProjectName.setCompoundDrawablesWithIntrinsicBounds(null, d1, null, null);
        btnSort_Branch.setCompoundDrawablesWithIntrinsicBounds(null, d1, null, null);
        btnSort_ContractNo.setCompoundDrawablesWithIntrinsicBounds(null, d1, null, null);
        btnSort_FlaggedBy.setCompoundDrawablesWithIntrinsicBounds(null, d1, null, null);

        // Any index other than 1 to 5, including 0, marks the ProjectSite button.
        if (LiftSnapshotListingManager.iSort == 1) {
            btnSort_LiftCode.setCompoundDrawablesWithIntrinsicBounds(null, d2, null, null);
        } else if (LiftSnapshotListingManager.iSort == 2) {
            btnSort_ProjectName.setCompoundDrawablesWithIntrinsicBounds(null, d2, null, null);
        } else if (LiftSnapshotListingManager.iSort == 3) {
            btnSort_Branch.setCompoundDrawablesWithIntrinsicBounds(null, d2, null, null);
        } else if (LiftSnapshotListingManager.iSort == 4) {
            btnSort_ContractNo.setCompoundDrawablesWithIntrinsicBounds(null, d2, null, null);
        }
        else if (LiftSnapshotListingManager.iSort == 5) {
            btnSort_FlaggedBy.setCompoundDrawablesWithIntrinsicBounds(null, d2, null, null);
        } else {
            btnSort_Projectsite.setCompoundDrawablesWithIntrinsicBounds(null, d2, null, null);
        }
    }

    void ApplySort(int iSort) {

        // Both toolbar buttons return to the normal background and the sort panel closes before
        // the index is checked, so a negative index still closes the panel.
        iBtnFilter.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));
        iBtnSort.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));

        lyrSort.setVisibility(View.GONE);
        recycleView_FavouriteListing.setEnabled(true);
        if (iSort < 0)
            return;
        // Choosing the active column again flips the direction, and choosing a new column starts
        // ascending. With iSort 1 and IsAsc true, tapping LiftCode again gives "LiftCode DESC";
        // tapping Branch next gives "Branch ASC" and iSort 3.
        if (LiftSnapshotListingManager.iSort == iSort)
            LiftSnapshotListingManager.IsAsc = !LiftSnapshotListingManager.IsAsc;
        else
            LiftSnapshotListingManager.IsAsc = true;


        // An index above 5 matches no branch and leaves Sort unchanged, though iSort is still
        // stored and a sync still runs.
        if (iSort == 0)
            LiftSnapshotListingManager.Sort = "ProjectSite " + (LiftSnapshotListingManager.IsAsc ? "ASC" : "DESC");
        else if (iSort == 1)
            LiftSnapshotListingManager.Sort = "LiftCode " + (LiftSnapshotListingManager.IsAsc ? "ASC" : "DESC");
        else if (iSort == 2)
            LiftSnapshotListingManager.Sort = "ProjectName " + (LiftSnapshotListingManager.IsAsc ? "ASC" : "DESC");
        else if (iSort == 3)
            LiftSnapshotListingManager.Sort = "Branch " + (LiftSnapshotListingManager.IsAsc ? "ASC" : "DESC");
        else if (iSort == 4)
            LiftSnapshotListingManager.Sort = "ContractNo " + (LiftSnapshotListingManager.IsAsc ? "ASC" : "DESC");
        else if (iSort == 5)
            LiftSnapshotListingManager.Sort = "FlagBy " + (LiftSnapshotListingManager.IsAsc ? "ASC" : "DESC");

        // iSort is stored only after the comparison above, so the next tap can tell whether the
        // same column was chosen again.
        LiftSnapshotListingManager.iSort = iSort;
        ScreenUtility.Log("Sort", LiftSnapshotListingManager.Sort);
        SyncData("Apply Sort");
    }

    public void onFilterButtonClick() {
        // Closes the sort panel first through the negative index, without a sync.
        ApplySort(-1);
        lyrFilter.setVisibility(View.VISIBLE);
        lyrSort.setVisibility(View.GONE);
        iBtnFilter.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_line));
        iBtnSort.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));
        // The list is disabled while the panel is open; ApplyFilter and Cancel enable it again.
        recycleView_FavouriteListing.setEnabled(false);
        lyrFilter.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the filter panel to one column: every tab is first reset to normal style and every
     * input area hidden, then CurrFilterColumn is set and only the matching tab and input are
     * highlighted and shown. Matching ignores case, so "pm visit" selects the PM VISIT tab; an
     * unknown name leaves all inputs hidden but is still stored.
     */
    public void onFilterSelected(String column)
    {
        txtSearch.setError(null);
        btnFilter_LiftCode.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        btnFilter_Project_Site.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        btnFilter_Project_Name.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        btnFilter_BranchName.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        btnFilter_ContractNo.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        btnFilter_Complaint_between.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        btnFilter_RC.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        btnFilter_PM.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        btnFilter_PMVisit.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        btnFilter_RS.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        btnFilter_SI.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        btnFilter_Flaggedby.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));

        btnFilter_LiftCode.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.tab_color_night));
        btnFilter_Project_Site.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.tab_color_night));
        btnFilter_Project_Name.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.tab_color_night));
        btnFilter_BranchName.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.tab_color_night));
        btnFilter_ContractNo.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.tab_color_night));
        btnFilter_Complaint_between.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.tab_color_night));
        btnFilter_RC.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.tab_color_night));
        btnFilter_PM.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.tab_color_night));
        btnFilter_PMVisit.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.tab_color_night));
        btnFilter_RS.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.tab_color_night));
        btnFilter_SI.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.tab_color_night));
        btnFilter_Flaggedby.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.tab_color_night));
        btnFilter_LiftCode.setTypeface(null, Typeface.NORMAL);
        btnFilter_Project_Site.setTypeface(null, Typeface.NORMAL);
        btnFilter_Project_Name.setTypeface(null, Typeface.NORMAL);
        btnFilter_BranchName.setTypeface(null, Typeface.NORMAL);
        btnFilter_ContractNo.setTypeface(null, Typeface.NORMAL);
        btnFilter_Complaint_between.setTypeface(null, Typeface.NORMAL);
        btnFilter_RC.setTypeface(null, Typeface.NORMAL);
        btnFilter_PM.setTypeface(null, Typeface.NORMAL);
        btnFilter_PMVisit.setTypeface(null, Typeface.NORMAL);
        btnFilter_RS.setTypeface(null, Typeface.NORMAL);
        btnFilter_SI.setTypeface(null, Typeface.NORMAL);
        btnFilter_Flaggedby.setTypeface(null, Typeface.NORMAL);

        // Emptying the shared text box here stops a value typed for one text column from being
        // applied to another.
        txtSearch.setText("");
        txtSearch.setVisibility(View.GONE);
        btnApplyFilter.setVisibility(View.GONE);
        lyrFilter_Date.setVisibility(View.GONE);
        lyrFilter_PM.setVisibility(View.GONE);
        lyrFilter_PMVisit.setVisibility(View.GONE);
        lyrFilter_RC.setVisibility(View.GONE);
        lyrFilter_RS.setVisibility(View.GONE);
        lyrFilter_SI.setVisibility(View.GONE);
        lyrFlaggedBy.setVisibility(View.GONE);
        // Set before the branches, so even an unmatched name is what the apply buttons later send.
        CurrFilterColumn = column;
        if (column.equalsIgnoreCase("ComplaintDate")) {
            lyrFilter_Date.setVisibility(View.VISIBLE);
            btnFilter_Complaint_between.setTextColor(ContextCompat.getColor(objActivity, R.color.red));
            btnFilter_Complaint_between.setTypeface(btnFilter_Complaint_between.getTypeface(), Typeface.BOLD);
            btnFilter_Complaint_between.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.white_night));

        } else if (column.equalsIgnoreCase("LiftCode")) {
            // The five text columns all show the same txtSearch and btnApplyFilter; only the
            // highlighted tab and CurrFilterColumn tell them apart.
            txtSearch.setVisibility(View.VISIBLE);
            btnApplyFilter.setVisibility(View.VISIBLE);
            btnFilter_LiftCode.setTypeface(btnFilter_LiftCode.getTypeface(), Typeface.BOLD);
            btnFilter_LiftCode.setTextColor(ContextCompat.getColor(objActivity, R.color.red));
            btnFilter_LiftCode.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.white_night));
        } else if (column.equalsIgnoreCase("ProjectSite")) {
            txtSearch.setVisibility(View.VISIBLE);
            btnApplyFilter.setVisibility(View.VISIBLE);
            btnFilter_Project_Site.setTypeface(btnFilter_Project_Site.getTypeface(), Typeface.BOLD);
            btnFilter_Project_Site.setTextColor(ContextCompat.getColor(objActivity, R.color.red));
            btnFilter_Project_Site.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.white_night));
        } else if (column.equalsIgnoreCase("ProjectName")) {
            txtSearch.setVisibility(View.VISIBLE);
            btnApplyFilter.setVisibility(View.VISIBLE);
            btnFilter_Project_Name.setTypeface(btnFilter_Project_Name.getTypeface(), Typeface.BOLD);
            btnFilter_Project_Name.setTextColor(ContextCompat.getColor(objActivity, R.color.red));
            btnFilter_Project_Name.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.white_night));
        } else if (column.equalsIgnoreCase("BranchName")) {
            txtSearch.setVisibility(View.VISIBLE);
            btnApplyFilter.setVisibility(View.VISIBLE);
            btnFilter_BranchName.setTypeface(btnFilter_BranchName.getTypeface(), Typeface.BOLD);
            btnFilter_BranchName.setTextColor(ContextCompat.getColor(objActivity, R.color.red));
            btnFilter_BranchName.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.white_night));
        } else if (column.equalsIgnoreCase("ContractNo")) {
            txtSearch.setVisibility(View.VISIBLE);
            btnApplyFilter.setVisibility(View.VISIBLE);
            btnFilter_ContractNo.setTypeface(btnFilter_ContractNo.getTypeface(), Typeface.BOLD);
            btnFilter_ContractNo.setTextColor(ContextCompat.getColor(objActivity, R.color.red));
            btnFilter_ContractNo.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.white_night));
        }
        else if (column.equalsIgnoreCase("RS")) {
            lyrFilter_RS.setVisibility(View.VISIBLE);
            btnFilter_RS.setTypeface(btnFilter_RS.getTypeface(), Typeface.BOLD);
            btnFilter_RS.setTextColor(ContextCompat.getColor(objActivity, R.color.red));
            btnFilter_RS.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.white_night));
        }
        else if (column.equalsIgnoreCase("RC")) {
            lyrFilter_RC.setVisibility(View.VISIBLE);
            btnFilter_RC.setTypeface(btnFilter_RC.getTypeface(), Typeface.BOLD);
            btnFilter_RC.setTextColor(ContextCompat.getColor(objActivity, R.color.red));
            btnFilter_RC.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.white_night));
        }
        else if (column.equalsIgnoreCase("PM")) {
            lyrFilter_PM.setVisibility(View.VISIBLE);
            btnFilter_PM.setTypeface(btnFilter_PM.getTypeface(), Typeface.BOLD);
            btnFilter_PM.setTextColor(ContextCompat.getColor(objActivity, R.color.red));
            btnFilter_PM.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.white_night));
        }
        else if (column.equalsIgnoreCase("PM VISIT")) {
            lyrFilter_PMVisit.setVisibility(View.VISIBLE);
            btnFilter_PMVisit.setTypeface(btnFilter_PMVisit.getTypeface(), Typeface.BOLD);
            btnFilter_PMVisit.setTextColor(ContextCompat.getColor(objActivity, R.color.red));
            btnFilter_PMVisit.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.white_night));
        }
        else if (column.equalsIgnoreCase("SI")) {
            lyrFilter_SI.setVisibility(View.VISIBLE);
            btnFilter_SI.setTypeface(btnFilter_SI.getTypeface(), Typeface.BOLD);
            btnFilter_SI.setTextColor(ContextCompat.getColor(objActivity, R.color.red));
            btnFilter_SI.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.white_night));
        }
        else if (column.equalsIgnoreCase("FlagBy")) {
            lyrFlaggedBy.setVisibility(View.VISIBLE);
            btnFilter_Flaggedby.setTypeface(btnFilter_Flaggedby.getTypeface(), Typeface.BOLD);
            btnFilter_Flaggedby.setTextColor(ContextCompat.getColor(objActivity, R.color.red));
            btnFilter_Flaggedby.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.white_night));
        }

    }

    /**
     * Filter holds the value sent to the server in the form "KEY^value", and CurrentFilter holds
     * the display form "Label : value". Column "-1" only closes the panel and resets the button
     * colours, with no sync. An empty column clears both values and then syncs. The comparison
     * columns (RS, RC, PM, PM VISIT, SI) and ComplaintDate take the Filter argument. The others take
     * Currentfilter. For example, RC with ">" and "5" gives Filter "RC^>^5" and CurrentFilter "RC
     * : > 5". A column name that matches no branch leaves both values unchanged but still syncs.
     */
    public void ApplyFilter(String column, String Currentfilter,String Filter) {
        // The list is re-enabled here on every call, including the "-1" case.
        iBtnFilter.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));
        iBtnSort.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));
        lyrFilter.setVisibility(View.GONE);
        recycleView_FavouriteListing.setEnabled(true);

        if (column.equalsIgnoreCase("-1")) {
            return;
        }
        if (column.isEmpty()) {
            LiftSnapshotListingManager.Filter = "";
            LiftSnapshotListingManager.CurrentFilter = "";

        }
        else  if (column.equalsIgnoreCase("ComplaintDate")) {
            // The server gets the compact form, for example "COMPLAINTDATE^a^b".
            LiftSnapshotListingManager.Filter = "COMPLAINTDATE^" + Filter;
            LiftSnapshotListingManager.CurrentFilter = "ComplaintDate : " + Currentfilter;
        } else if (column.equalsIgnoreCase("LiftCode")) {
            LiftSnapshotListingManager.Filter = "LIFTCODE^" + Currentfilter;
            LiftSnapshotListingManager.CurrentFilter = "LiftCode : " + Currentfilter;
        } else if (column.equalsIgnoreCase("ProjectSite")) {
            LiftSnapshotListingManager.Filter = "PROJECTSITE^" + Currentfilter;
            LiftSnapshotListingManager.CurrentFilter = "ProjectSite : " + Currentfilter;
        } else if (column.equalsIgnoreCase("ProjectName")) {
            LiftSnapshotListingManager.Filter = "PROJECTNAME^" + Currentfilter;
            LiftSnapshotListingManager.CurrentFilter = "ProjectName : " + Currentfilter;
        } else if (column.equalsIgnoreCase("BranchName")) {
            LiftSnapshotListingManager.Filter = "BRANCHNAME^" + Currentfilter;
            LiftSnapshotListingManager.CurrentFilter = "BranchName : " + Currentfilter;
        } else if (column.equalsIgnoreCase("ContractNo")) {
            LiftSnapshotListingManager.Filter = "CONTRACTNO^" + Currentfilter;
            LiftSnapshotListingManager.CurrentFilter = "ContractNo : " + Currentfilter;
        }
        else if (column.equalsIgnoreCase("RS")) {
            LiftSnapshotListingManager.Filter = "RS^" + Filter;
            LiftSnapshotListingManager.CurrentFilter = "RS : " + Currentfilter;
        }
        else if (column.equalsIgnoreCase("RC")) {
            LiftSnapshotListingManager.Filter = "RC^" + Filter;
            LiftSnapshotListingManager.CurrentFilter = "RC : " + Currentfilter;
        }
        else if (column.equalsIgnoreCase("PM")) {
            LiftSnapshotListingManager.Filter = "PM^" + Filter;
            LiftSnapshotListingManager.CurrentFilter = "PM : " + Currentfilter;
        }
        else if (column.equalsIgnoreCase("PM VISIT")) {
            // The display label keeps the space ("PM VISIT") while the server key drops it
            // ("PMVISIT").
            LiftSnapshotListingManager.Filter = "PMVISIT^" + Filter;
            LiftSnapshotListingManager.CurrentFilter = "PM VISIT : " + Currentfilter;
        }
        else if (column.equalsIgnoreCase("SI")) {
            LiftSnapshotListingManager.Filter = "SI^" + Filter;
            LiftSnapshotListingManager.CurrentFilter = "SI : " + Currentfilter;
        }
        else if (column.equalsIgnoreCase("FlagBy")) {
            // FlagBy takes the comma list built from the checkboxes as Currentfilter, for example
            // "FLAGBY^User".
            LiftSnapshotListingManager.Filter = "FLAGBY^" + Currentfilter;
            LiftSnapshotListingManager.CurrentFilter = "FlaggedBy : " + Currentfilter;
        }

        // The sync reads Sort and Filter from LiftSnapshotListingManager, so both must be set
        // before SyncData is called.
        ScreenUtility.Log("Filter", LiftSnapshotListingManager.Filter);
        SyncData("Filter");
    }

    /**
     * Operators carry padding spaces for display in the spinner; OnApplyRCClick trims them before
     * use, so " >= " becomes ">=".
     */
    private void OnOperationSelectedRC() {
        RCList.clear();
        RCList.add(" > ");
        RCList.add(" < ");
        RCList.add(" = ");
        RCList.add(" >= ");
        RCList.add(" <= ");
        ArrayAdapter<String> areasAdapter = new
                ArrayAdapter<String>(LiftSnapShotListing.this, android.R.layout.simple_spinner_item, RCList);
        spnFilte_RC.setAdapter(areasAdapter);
        spnFilte_RC.setSelection(0);
    }

    /**
     * Reads the selected operator and the typed value and joins them two ways: with " > " selected
     * and "5" typed, CurrFilterValue is "> 5" and FilterValue is ">^5".
     */
    void OnApplyRCClick() {
        TotalRC = "";
        // Concatenating with the empty string turns the selected spinner item into text before it
        // is trimmed.
        TotalRC = spnFilte_RC.getSelectedItem() + TotalRC;
        TotalRC = TotalRC.trim();
        SearchRC = txtRC.getText().toString();
        if (!TotalRC.equalsIgnoreCase("-111")) {
            String CurrFilterValue = TotalRC + " " + SearchRC;
            String FilterValue = TotalRC + "^" + SearchRC;

            ApplyFilter(CurrFilterColumn, CurrFilterValue,FilterValue);
        } else {
            ScreenUtility.ShowToast(objActivity, "Select number of count to search!", Toast.LENGTH_LONG);
        }
    }

    /**
     * Same five padded operators as the RC spinner, for the RS filter.
     */
    private void OnOperationSelectedRS() {
        RSList.clear();
        RSList.add(" > ");
        RSList.add(" < ");
        RSList.add(" = ");
        RSList.add(" >= ");
        RSList.add(" <= ");
        ArrayAdapter<String> areasAdapter = new
                ArrayAdapter<String>(LiftSnapShotListing.this, android.R.layout.simple_spinner_item, RSList);
        spnFilte_RS.setAdapter(areasAdapter);
        spnFilte_RS.setSelection(0);
    }

    /**
     * Same steps as OnApplyRCClick for the RS spinner and value; ApplyFilter then stores "RS^"
     * followed by the operator and value.
     */
    void OnApplyRSClick() {
        TotalRS = "";
        TotalRS = spnFilte_RS.getSelectedItem() + TotalRS;
        TotalRS = TotalRS.trim();
        SearchRS = txtRS.getText().toString();
        if (!TotalRS.equalsIgnoreCase("-111")) {
            String CurrFilterValue = TotalRS + " " + SearchRS;
            String FilterValue = TotalRS + "^" + SearchRS;

            ApplyFilter(CurrFilterColumn, CurrFilterValue,FilterValue);
        } else {
            ScreenUtility.ShowToast(objActivity, "Select number of count to search!", Toast.LENGTH_LONG);
        }
    }

    /**
     * Same five padded operators as the RC spinner, for the PM filter.
     */
    private void OnOperationSelectedPM() {
        PMList.clear();
        PMList.add(" > ");
        PMList.add(" < ");
        PMList.add(" = ");
        PMList.add(" >= ");
        PMList.add(" <= ");
        ArrayAdapter<String> areasAdapter = new
                ArrayAdapter<String>(LiftSnapShotListing.this, android.R.layout.simple_spinner_item, PMList);
        spnFilte_PM.setAdapter(areasAdapter);
        spnFilte_PM.setSelection(0);
    }

    /**
     * Same steps as OnApplyRCClick for the PM spinner and value, stored as "PM^" plus operator and
     * value.
     */
    void OnApplyPMClick() {
        TotalPM = "";
        TotalPM = spnFilte_PM.getSelectedItem() + TotalPM;
        TotalPM = TotalPM.trim();
        SearchPM = txtPM.getText().toString();
        if (!TotalPM.equalsIgnoreCase("-111")) {
            String CurrFilterValue = TotalPM + " " + SearchPM;
            String FilterValue = TotalPM + "^" + SearchPM;

            ApplyFilter(CurrFilterColumn, CurrFilterValue,FilterValue);
        } else {
            ScreenUtility.ShowToast(objActivity, "Select number of count to search!", Toast.LENGTH_LONG);
        }
    }

    /**
     * Same five padded operators as the RC spinner, for the PM VISIT filter.
     */
    private void OnOperationSelectedPMVisit() {
        PMVisitList.clear();
        PMVisitList.add(" > ");
        PMVisitList.add(" < ");
        PMVisitList.add(" = ");
        PMVisitList.add(" >= ");
        PMVisitList.add(" <= ");
        ArrayAdapter<String> areasAdapter = new
                ArrayAdapter<String>(LiftSnapShotListing.this, android.R.layout.simple_spinner_item, PMVisitList);
        spnFilte_PMVisit.setAdapter(areasAdapter);
        spnFilte_PMVisit.setSelection(0);
    }

    /**
     * Same steps as OnApplyRCClick for the PM VISIT spinner and value, stored under the server key
     * "PMVISIT^".
     */
    void OnApplyPMVisitClick() {
        TotalPMVisit = "";
        TotalPMVisit = spnFilte_PMVisit.getSelectedItem() + TotalPMVisit;
        TotalPMVisit = TotalPMVisit.trim();
        SearchPMVisit = txtPMVisit.getText().toString();
        if (!TotalPMVisit.equalsIgnoreCase("-111")) {
            String CurrFilterValue = TotalPMVisit + " " + SearchPMVisit;
            String FilterValue = TotalPMVisit + "^" + SearchPMVisit;

            ApplyFilter(CurrFilterColumn, CurrFilterValue,FilterValue);
        } else {
            ScreenUtility.ShowToast(objActivity, "Select number of count to search!", Toast.LENGTH_LONG);
        }
    }

    /**
     * Same five padded operators as the RC spinner, for the SI filter.
     */
    private void OnOperationSelectedSI() {
        SIList.clear();
        SIList.add(" > ");
        SIList.add(" < ");
        SIList.add(" = ");
        SIList.add(" >= ");
        SIList.add(" <= ");
        ArrayAdapter<String> areasAdapter = new
                ArrayAdapter<String>(LiftSnapShotListing.this, android.R.layout.simple_spinner_item, SIList);
        spnFilte_SI.setAdapter(areasAdapter);
        spnFilte_SI.setSelection(0);
    }

    /**
     * Same steps as OnApplyRCClick for the SI spinner and value, stored as "SI^" plus operator and
     * value.
     */
    void OnApplySIClick() {
        TotalSI = "";
        TotalSI = spnFilte_SI.getSelectedItem() + TotalSI;
        TotalSI = TotalSI.trim();
        SearchSI = txtSI.getText().toString();
        if (!TotalSI.equalsIgnoreCase("-111")) {
            String CurrFilterValue = TotalSI + " " + SearchSI;
            String FilterValue = TotalSI + "^" + SearchSI;

            ApplyFilter(CurrFilterColumn, CurrFilterValue,FilterValue);
        } else {
            ScreenUtility.ShowToast(objActivity, "Select number of count to search!", Toast.LENGTH_LONG);
        }
    }

    /**
     * Does nothing when no view has focus.
     */
    public void hideKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Starts a new background task on each call; Caller only goes to the log.
     */
    public void SyncData(String Caller) {
        ScreenUtility.Log("Sync", Caller);
        MyFavouriteSyncTask obj = new MyFavouriteSyncTask();
        obj.execute();
    }

    /**
     * Runs one listing request: onPreExecute shows the overlay, doInBackground builds and sends
     * the request and parses the reply into ListResponse, and onPostExecute hides the overlay and
     * hands the result to onListReceived.
     */
    class MyFavouriteSyncTask extends MyAsyncTask<Void, Void, String> {
        /*Called on Exception*/
        @Override
        protected void onBackgroundError(Exception e) {
            // Exceptions thrown in the background are only printed.
            e.printStackTrace();
        }

        @Override
        protected void onPreExecute() {
            StartSync();
            // Replacing the previous response before the request starts means ListResponse never
            // holds the previous request's data while this one runs.
            ListResponse = new LiftSnapsortListingResponse();
        }

        @Override
        protected String doInBackground(Void params) {
            // Calls the ViewLiftSnapshotListing service with the single Base64-encoded Request
            // parameter.
            String response = WebServiceHandler.MakeServiceCall("ViewLiftSnapshotListing", GetParametersForSnapshotListing(),
                    Configs.MOBILE_SERVICE);
            ScreenUtility.Log("Response", response);
            // A null response is treated as a connection failure and returns the one message text
            // that onPostExecute checks for.
            if (response == null) {
                return "Connection to Server could not be established\nTry again";
            } else {
                return onResponseReceived(response);
            }
        }

        @Override
        protected void onPostExecute(String Message) {
            EndSync();

            /*Process the Result from doInBackground()*/
            if (Message == null || !Message.equals("Connection to Server could not be established\nTry again")) {
                // Any message except the connection-failure text, including a null message from
                // the server, leads here, and onListReceived then checks ListResponse itself; on a
                // connection failure the displayed list is left as it was.
                onListReceived();
            }

        }


        /**
         * Serialises the user code from preferences (empty when unset) with the stored Sort and
         * Filter into JSON, Base64-encodes its bytes and sends it as the one parameter named
         * Request.
         */
        List<BasicNameValuePair> GetParametersForSnapshotListing() {
            List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
            String value = "";
            String jsonvlaue = "";

            try {


                LiftSnapsortListingRequest objRequest = new LiftSnapsortListingRequest();
                Gson gson = new Gson();
                objRequest.UserCode = MyPreference.GetString(objActivity, "UserCode", "");
                objRequest.Sort = LiftSnapshotListingManager.Sort;
                objRequest.Filter = LiftSnapshotListingManager.Filter;
                jsonvlaue = gson.toJson(objRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // String.getBytes() uses the platform default charset, which is UTF-8 on Android.
            value = Base64.encodeBytes(jsonvlaue.toString().getBytes());


            ScreenUtility.Log("value", value);
            ScreenUtility.Log("Json", jsonvlaue.toString());

            parameters.add(new BasicNameValuePair("Request", value));

            return parameters;
        }

        /**
         * Returns the server's Message when the reply parses, or a fixed error text when it does
         * not.
         */
        String onResponseReceived(String response) {
            String Message = "An error occurred in server response";
            // The loop inside runs at most once (i < 1), so its continue and break both end it.
            try {
                /*Parsing response in Json format*/
                for (int i = 0; i < 1; i++) {
                    try {
                        Gson gson = new Gson();
                        // A null result from Gson goes to the else branch and keeps the error
                        // text.
                        ListResponse = gson.fromJson(response, LiftSnapsortListingResponse.class);

                        if (ListResponse != null) {
                            // The server's Message is returned as it is and may be null;
                            // onPostExecute still processes the list in that case.
                            Message = ListResponse.Message;

                            break;
                        } else {
                            Message = "An error occurred in server response";
                            continue;
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                        // On a parse failure ListResponse is replaced with a fresh response
                        // carrying the error text, so onListReceived gets a non-null object and
                        // decides from its List field.
                        ListResponse = new LiftSnapsortListingResponse();
                        ListResponse.Message = "An error occurred in server response";

                        Message = "An error occurred in server response";
                        break;
                    }
                }

            } catch (final Throwable e) {

                // Anything thrown outside the inner block, including errors, yields the same error
                // text.
                Message = "An error occurred in server response";
            }

            return Message;
        }
    }

    /*---------------------------------------------------------SYNC DATA-----------------------------------------------------------------------------------*/

    public void onListReceived() {
        // Both lists are cleared before ListResponse is checked.
        try {
            OriginalList.clear();
            FilterList.clear();

            // A missing response or List shows an error dialog; OriginalList then stays empty.
            if (ListResponse == null || ListResponse.List == null) {
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response", objActivity);
            } else {
                OriginalList.addAll(ListResponse.List);
                // New rows pass through the current local search text before binding, so a search
                // typed earlier still applies after a refresh.
                GenerateFilteredList();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds FilterList from OriginalList using the local search box and then binds it to the
     * adapter.
     */
    public void GenerateFilteredList() {
        String filter = txtLocalSearch.getText().toString();

        FilterList.clear();
        // An empty search shows every loaded row.
        if (filter.isEmpty()) {
            FilterList.addAll(OriginalList);
        } else {
            ScreenUtility.Log("Filter", filter);

            for (int i = 0; i < OriginalList.size(); i++) {
                // Case-insensitive substring match on LiftCode or ProjectSite only: searching "ab"
                // keeps a row whose LiftCode is "XAB12" even if its ProjectSite does not match.
                if (OriginalList.get(i).LiftCode.toLowerCase().contains(filter.toLowerCase()) || OriginalList.get(i).ProjectSite.toLowerCase().contains(filter.toLowerCase())) {
                    FilterList.add(OriginalList.get(i));
                }

            }
        }

        BindList();
    }

    /*---------------------------------------------------------FLOATING BUTTON-----------------------------------------------------------------------------------*/

    public boolean onFloatingButtonTouch(View v, MotionEvent event) {
        // Drags the floating button with the finger and treats a short, nearly still touch as a
        // click; returning true below keeps the whole gesture in this handler.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startClickTime1 = Calendar.getInstance().getTimeInMillis();
                x11 = event.getRawX();
                y11 = event.getRawY();
                // Offset from the finger to the view's corner: with the view at x 100 and the
                // touch at raw x 130, dX1 is -30, so a move to raw x 200 places the view at 170
                // and the finger stays on the same spot of the button.
                dX1 = v.getX() - event.getRawX();
                dY1 = v.getY() - event.getRawY();
                lastAction1 = MotionEvent.ACTION_DOWN;
                break;
            case MotionEvent.ACTION_MOVE:

                x21 = event.getX();
                y21 = event.getY();
                dx1 = x21 - x11;
                dy1 = y21 - y11;

                // Raw screen coordinates plus the stored offset keep the view under the finger as
                // it moves.
                v.setY(event.getRawY() + dY1);
                v.setX(event.getRawX() + dX1);

                lastAction1 = MotionEvent.ACTION_MOVE;
                break;

            case MotionEvent.ACTION_UP:
                // Press duration from ACTION_DOWN to ACTION_UP.
                long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime1;

                x21 = event.getRawX();
                y21 = event.getRawY();
                // The distance uses raw coordinates at both ends: a 200 ms press that drifts 3
                // pixels is a click, while one that moves 12 pixels is only a drag.
                dx1 = x21 - x11;
                dy1 = y21 - y11;

                // a short touch with little movement counts as a click
                if (clickDuration < MAX_CLICK_DURATION1 && Math.abs(dx1) < MAX_CLICK_DISTANCE1 && Math.abs(dy1) < MAX_CLICK_DISTANCE1) {
                    ScreenUtility.onFloatButtonClick(this);
                }
                x21 = event.getX();
                y21 = event.getY();
                dx1 = x21 - x11;
                dy1 = y21 - y11;

                // The position is set once more from the release point, so the view stays where
                // the finger lifted.
                v.setY(event.getRawY() + dY1);
                v.setX(event.getRawX() + dX1);

                lastAction1 = MotionEvent.ACTION_MOVE;
                break;

        }
        return true;
    }

    /**
     * Copies FilterList into the adapter's own Collection and asks the RecyclerView to redraw;
     * setAdapter must have run first.
     */
    public void BindList() {
        adapter.Collection.clear();

        adapter.Collection.addAll(FilterList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Resets every filter input to its starting state without syncing: dates to today, spinners to
     * the first operator, checkboxes off and all value boxes empty.
     */
    public void ClearData() {
        lblFilter_FromDate.setText(DateTimeUtility.GetCurrentDate());
        lblFilter_ToDate.setText(DateTimeUtility.GetCurrentDate());

        SkipComboSelectionRC = true;
        // Passing false to setSelection changes the selection without animation.
        spnFilte_RC.setSelection(0, false);
        SkipComboSelectionRS = true;
        spnFilte_RS.setSelection(0, false);
        SkipComboSelectionPM = true;
        spnFilte_PM.setSelection(0, false);
        SkipComboSelectionPMVisit = true;
        spnFilte_PMVisit.setSelection(0, false);
        SkipComboSelectionSI = true;
        spnFilte_SI.setSelection(0, false);
        chkUser.setChecked(false);
        chkSystem.setChecked(false);

        txtSI.setText("");
        txtRC.setText("");
        txtRS.setText("");
        txtPM.setText("");
        txtPMVisit.setText("");
        txtSearch.setText("");
    }

    /**
     * Resets only the comparison spinners and their value boxes, leaving the dates, the checkboxes
     * and txtSearch untouched.
     */
    public void DataClearSpn() {
        SkipComboSelectionRC = true;
        spnFilte_RC.setSelection(0, false);
        SkipComboSelectionRS = true;
        spnFilte_RS.setSelection(0, false);
        SkipComboSelectionPM = true;
        spnFilte_PM.setSelection(0, false);
        SkipComboSelectionPMVisit = true;
        spnFilte_PMVisit.setSelection(0, false);
        SkipComboSelectionSI = true;
        spnFilte_SI.setSelection(0, false);

        txtPM.setText("");
        txtPMVisit.setText("");
        txtRS.setText("");
        txtSI.setText("");
        txtRC.setText("");
    }

    /**
     * Callback for the From picker; the month arrives zero-based, as Calendar expects.
     */
    DatePickerDialog.OnDateSetListener OnFromDateSelected1 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            showFDate1(year, monthOfYear, dayOfMonth);
        }
    };

    /**
     * Starts from the current moment and replaces year, month and day, so the time of day is kept;
     * the label is then written in the format that DateTimeUtility.GetFormatedDate produces.
     */
    private void showFDate1(int year, int monthOfYear, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, monthOfYear);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        lblFilter_FromDate.setText(DateTimeUtility.GetFormatedDate(c.getTime()));
    }

    /**
     * Same as showFDate1 but writes the To label.
     */
    private void showTDate1(int year, int monthOfYear, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, monthOfYear);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        lblFilter_ToDate.setText(DateTimeUtility.GetFormatedDate(c.getTime()));
    }

    DatePickerDialog.OnDateSetListener OnToDateSelected1 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            showTDate1(year, monthOfYear, dayOfMonth);
        }
    };

    /**
     * Splits a day/month/year label on "/", so parts[0] is the day, parts[1] the month and
     * parts[2] the year; a label in another shape makes the array index or Integer.parseInt throw.
     */
    private void ShowDatePicker1(String sDateValue, boolean IsFrom) {
        DatePickerFragment date = new DatePickerFragment();
        /**
         * Set Up Current Date Into dialog
         */
        String[] parts = sDateValue.split("/");
        Bundle args = new Bundle();
        args.putInt("year", Integer.parseInt(parts[2]));
        // The month is passed zero-based: a label month of 3 becomes 2.
        args.putInt("month", (Integer.parseInt(parts[1]) - 1));
        args.putInt("day", Integer.parseInt(parts[0]));
        args.putBoolean("AllowFuture", false);
        /**
         * Set Call back to capture selected date
         */
        if (IsFrom)
        {
            // The callback decides which label receives the chosen date, and the title shows which
            // end of the range is being set.
            date.setCallBack(OnFromDateSelected1);
            args.putString("Title", "From Date");
        }
        else
        {
            date.setCallBack(OnToDateSelected1);
            args.putString("Title", "To Date");
        }

        date.setArguments(args);
        /**
         * Show Date Picker Dialog
         */
        date.show(getSupportFragmentManager(), "Date Picker");
    }

    /**
     * Creates the adapter over Collection and a one-column vertical StaggeredGridLayoutManager,
     * which lays the rows out as a simple list.
     */
    private void setAdapter() {
        adapter = new LiftSnapshotAdapter(LiftSnapShotListing.this, Collection);
        StaggeredGridLayoutManager sglm = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recycleView_FavouriteListing.setLayoutManager(sglm);
        recycleView_FavouriteListing.setAdapter(adapter);
    }

}
