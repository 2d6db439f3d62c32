/*
 * Shows a paged two-column grid of lifts fetched from a web service, and lets the user filter and
 * sort it and switch a single lift. Filter and sort taps write query state into
 * LMSListingManager's static fields and then start a new LMSListingSyncTask. That task builds a
 * Base64-encoded JSON request from the state, parses the JSON answer, and binds it only while it
 * is still LatestListing. A listing that returns lifts arms one refresh five seconds later through
 * TheHandler, so the grid keeps polling while answers succeed. SwitchClick pauses polling and runs
 * a CallSyncTask chain through the static command fields and the shared ListingResponse, and
 * SwitchEndSync resumes polling.
 */
package com.alvivex.client.screen.lms;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.lms.LMSListingResponse;
import com.alvivex.client.Utility.HtmlCompat;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.adapter.lms.LMSListingAdapter;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.common.Parameters;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.lms.LiftListingDetails;
import com.alvivex.client.manager.LMSListingManager;
import com.alvivex.client.request.lms.LMSListingRequest;
import com.alvivex.client.screen.MenuScreenNew;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Views and helpers such as FrameContainer, mTitle, toolbar_icon, showUpButton and SelectMenuItem
 * are used here without being declared, so they come from the MenuScreenNew hierarchy. Every
 * clickable view is routed to the single onClick below.
 */
public class LMSListingScreen extends MenuScreenNew implements View.OnClickListener {
    View btnFilterFiller_LMSListing;
    View btnSortFiller_LMSListing;
    private TextView txtLMSListing_LiftCode;
    private TextView txtLMSListing_LiftAlias;
    private TextView txtLMSListing_LiftStatus;

    private String TAG = "LMSListingScreen";
    private ImageButton iBtnFilter_lms;
    private ImageButton iBtnSort_lms;
    private LinearLayout btnRefresh;
    private TextView lblPage_lms;
    private TextView btnLMSListing_ClearFilter;
    private TextView txtLMSListing_CurrentFilter;
    private TextView txtLMSSort;
    private TextView txtLMSSearch;
    private Button btnLMSListing_ApplyLiftCode;
    private TextView txtRegionName_lms;
    private RecyclerView recyclerLMSListing;
    private LMSListingAdapter adapter;
    /**
     * Static, so it outlives the activity and is shared by every instance. It holds the column
     * chosen in the filter panel ("LiftCode", "LiftAlias", "LiftStatus", "AlertType") or "" when
     * none is chosen. Value buttons pass it to ApplyFilter, so a value only means something with
     * respect to the column picked before it.
     */
    public static String CurrFilterColumn = "";
    private LinearLayout llLMSListingSearch;
    private LinearLayout llSort_LMSListing;
    private LinearLayout llLMSListing_Status;
    private LinearLayout llLMSListing_LiftCode;
    private EditText edtLMSListingSearch_LiftCode;
    private Button btnLMSListingSort_ProfileWise;
    private Button btnLMSListingSort_LiftCode;
    private Button btnLMSListingSort_LiftStatus;
    private Button btnLMSListingSort_LiftAlias;
    private LinearLayout txtLMSListing_NotWorking;
    private LinearLayout txtLMSListing_Idle;
    private LinearLayout txtLiftListing_Maintenance;
    private LinearLayout txtLiftListing_InUse;
    private LinearLayout txtLMSListing_InFault;
    private LinearLayout txtLMSListing_Inactive;

    LinearLayout txtLMSListing_alert;
    LinearLayout txtLiftListing_critical;
    LinearLayout txtLMSListing_Major;
    LinearLayout txtLMSListing_Minor;
    LinearLayout txtLiftListing_warning;

    private TextView txtLMSListing_AlertType;
    LinearLayout llLMSListing_AlertType;

    private TextView txtLiftsWorking;
    private TextView txtLiftsNotWorking;
    Activity objActivity;

    ProgressBar prgLoader;
    TextView txtProgressMessage;
    TextView txtTimer, btnCancelRetry;
    RelativeLayout lyrLoading, lyrLoadingMain;
    LinearLayout lyrLiftDetails, lyrFrameDetails;

    /**
     * Each task's onPreExecute swaps in an empty object, and each onPostExecute swaps in that
     * task's parsed answer. CallSyncTask reads its progress texts from here before the swap, so
     * those texts come from the previous answer.
     */
    LMSListingResponse ListingResponse;
    // The listing whose answer is bound; SwitchClick clears it, so a listing still in flight when a
    // command starts is dropped when it ends.
    LMSListingSyncTask LatestListing;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * LoadData runs on the UI thread.
     */
    Handler TheHandler = new Handler();
    /**
     * The adapter is built around this very list, which is cleared and refilled in place rather
     * than replaced.
     */
    private List<LiftListingDetails> Collection = new ArrayList<>();

    public String ProfileCode, ProfileName, GroupAlias, GroupCode;
    /**
     * Only the first listing task's onPreExecute sees true, so the grey full-screen overlay
     * appears on the first load and never on later refreshes.
     */
    public boolean init = true;
    int position;
    public String[] arrTime;
    /**
     * Static command state shared by CallSyncTask, CounterClassRetry and the command request
     * builder. During a command RequestType is CALL, SENT, CANCEL or RETRY, and SwitchEndSync sets
     * it back to "".
     */
    public static String RequestType = "CALL", CommandAction, CommandLiftCode, MessageCode = "";
    /**
     * Filled from the intent. When it is non-empty, the screen opens with the lift status filter
     * already applied.
     */
    String SearchLiftStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen layout is inflated into the container supplied by the base class rather than
        // set as the whole content view.
        getLayoutInflater().inflate(R.layout.activity_lmslisting_screen, FrameContainer);
        objActivity = this;
        showUpButton();

        // The order matters: registerForListener and setAdapter use the views that initUIControls
        // looks up, and the filter set-up below uses all three.
        initUIControls();
        registerForListener();
        setAdapter();

        // Each extra overwrites its field only when present. Otherwise the profile and group
        // fields stay null and go into the request that way.
        if (getIntent().getStringExtra("SearchLiftStatus") != null) {
            SearchLiftStatus = getIntent().getStringExtra("SearchLiftStatus");
        }
        if (getIntent().getStringExtra("ProfileCode") != null) {
            ProfileCode = getIntent().getStringExtra("ProfileCode");
        }
        if (getIntent().getStringExtra("ProfileName") != null) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }
        if (getIntent().getStringExtra("GroupAlias") != null) {
            GroupAlias = getIntent().getStringExtra("GroupAlias");
        }
        if (getIntent().getStringExtra("GroupCode") != null) {
            GroupCode = getIntent().getStringExtra("GroupCode");
        }

        if (!SearchLiftStatus.isEmpty()) {
            // Selecting the column first sets CurrFilterColumn to "LiftStatus", so ApplyFilter
            // builds "LIFTSTATUS^" plus the passed status and starts a fetch at page 1.
            onFilterSelected("LiftStatus");
            ApplyFilter(CurrFilterColumn, SearchLiftStatus, SearchLiftStatus);
        }

        // When a status was passed, ApplyFilter has already started one fetch. This call replaces
        // it as LatestListing, so only this second answer is bound.
        SyncData();

    }

    @Override
    protected void onResume() {
        super.onResume();

        SelectMenuItem(1.0);
        mTitle.setText("Elevator Listing");
        toolbar_icon.setImageResource(R.drawable.lead_list);
    }

    private void initUIControls() {
        lyrFrameDetails = findViewById(R.id.lyrFrameDetails);
        lyrLoadingMain = findViewById(R.id.lyrLoadingMain);

        btnRefresh = findViewById(R.id.btnRefresh);
        iBtnFilter_lms = findViewById(R.id.iBtnFilter_lms);
        iBtnSort_lms = findViewById(R.id.iBtnSort_lms);
        lblPage_lms = findViewById(R.id.lblPage_lms);
        btnFilterFiller_LMSListing = findViewById(R.id.btnFilterFiller_LMSListing);
        btnSortFiller_LMSListing = findViewById(R.id.btnSortFiller_LMSListing);
        txtLMSListing_LiftCode = findViewById(R.id.txtLMSListing_LiftCode);
        txtLMSListing_LiftAlias = findViewById(R.id.txtLMSListing_LiftAlias);
        txtLMSListing_LiftStatus = findViewById(R.id.txtLMSListing_LiftStatus);
        btnLMSListing_ClearFilter = findViewById(R.id.btnLMSListing_ClearFilter);
        txtLMSListing_CurrentFilter = findViewById(R.id.txtLMSListing_CurrentFilter);
        txtLMSSort = findViewById(R.id.txtLMSSort);
        txtLMSSearch = findViewById(R.id.txtLMSSearch);
        btnLMSListing_ApplyLiftCode = findViewById(R.id.btnLMSListing_ApplyLiftCode);
        txtRegionName_lms = findViewById(R.id.txtRegionName_lms);
        recyclerLMSListing = findViewById(R.id.recyclerLMSListing);
        llLMSListingSearch = findViewById(R.id.llLMSListingSearch);
        llSort_LMSListing = findViewById(R.id.llSort_LMSListing);
        llLMSListing_Status = findViewById(R.id.llLMSListing_Status);
        llLMSListing_LiftCode = findViewById(R.id.llLMSListing_LiftCode);
        edtLMSListingSearch_LiftCode = findViewById(R.id.edtLMSListingSearch_LiftCode);
        btnLMSListingSort_ProfileWise = findViewById(R.id.btnLMSListingSort_ProfileWise);
        btnLMSListingSort_LiftCode = findViewById(R.id.btnLMSListingSort_LiftCode);
        btnLMSListingSort_LiftStatus = findViewById(R.id.btnLMSListingSort_LiftStatus);
        btnLMSListingSort_LiftAlias = findViewById(R.id.btnLMSListingSort_LiftAlias);
        txtLMSListing_NotWorking = findViewById(R.id.txtLMSListing_NotWorking);
        txtLMSListing_Idle = findViewById(R.id.txtLMSListing_Idle);
        txtLiftListing_Maintenance = findViewById(R.id.txtLiftListing_Maintenance);
        txtLiftListing_InUse = findViewById(R.id.txtLiftListing_InUse);
        txtLMSListing_InFault = findViewById(R.id.txtLMSListing_InFault);
        txtLMSListing_Inactive = findViewById(R.id.txtLMSListing_Inactive);

        txtLMSListing_alert = findViewById(R.id.txtLMSListing_alert);
        txtLiftListing_critical = findViewById(R.id.txtLiftListing_critical);
        txtLMSListing_Major = findViewById(R.id.txtLMSListing_Major);
        txtLMSListing_Minor = findViewById(R.id.txtLMSListing_Minor);
        txtLiftListing_warning = findViewById(R.id.txtLiftListing_warning);

        txtLMSListing_AlertType = findViewById(R.id.txtLMSListing_AlertType);
        llLMSListing_AlertType = findViewById(R.id.llLMSListing_AlertType);

        txtLiftsWorking = findViewById(R.id.txtLiftsWorking);
        txtLiftsNotWorking = findViewById(R.id.txtLiftsNotWorking);
        prgLoader = findViewById(R.id.prgLoader);
        txtProgressMessage = findViewById(R.id.txtProgressMessage);
        txtTimer = findViewById(R.id.txtTimer);
        btnCancelRetry = findViewById(R.id.btnCancelRetry);
        lyrLoading = findViewById(R.id.lyrLoading);
        lyrLiftDetails = findViewById(R.id.lyrLiftDetails);

        // Cancel/Retry stays hidden until a command comes back QUEUED.
        btnCancelRetry.setVisibility(View.GONE);
        btnCancelRetry.setOnClickListener(this);

    }

    private void registerForListener() {
        btnRefresh.setOnClickListener(this);

        iBtnFilter_lms.setOnClickListener(this);
        iBtnSort_lms.setOnClickListener(this);
        lblPage_lms.setOnClickListener(this);
        btnFilterFiller_LMSListing.setOnClickListener(this);
        btnSortFiller_LMSListing.setOnClickListener(this);
        btnLMSListing_ClearFilter.setOnClickListener(this);
        txtLMSListing_CurrentFilter.setOnClickListener(this);
        txtLMSSort.setOnClickListener(this);
        txtLMSSearch.setOnClickListener(this);
        btnLMSListing_ApplyLiftCode.setOnClickListener(this);
        llLMSListingSearch.setOnClickListener(this);
        llSort_LMSListing.setOnClickListener(this);
        llLMSListing_Status.setOnClickListener(this);
        llLMSListing_LiftCode.setOnClickListener(this);
        btnLMSListingSort_ProfileWise.setOnClickListener(this);
        btnLMSListingSort_LiftCode.setOnClickListener(this);
        btnLMSListingSort_LiftStatus.setOnClickListener(this);
        btnLMSListingSort_LiftAlias.setOnClickListener(this);
        txtLMSListing_LiftAlias.setOnClickListener(this);
        txtLMSListing_LiftStatus.setOnClickListener(this);
        txtLMSListing_LiftCode.setOnClickListener(this);
        txtLMSListing_NotWorking.setOnClickListener(this);
        txtLMSListing_Idle.setOnClickListener(this);
        txtLiftListing_Maintenance.setOnClickListener(this);
        txtLiftListing_InUse.setOnClickListener(this);
        txtLMSListing_InFault.setOnClickListener(this);
        txtRegionName_lms.setOnClickListener(this);
        txtLMSListing_Inactive.setOnClickListener(this);

        txtLMSListing_alert.setOnClickListener(this);
        txtLiftListing_critical.setOnClickListener(this);
        txtLMSListing_Major.setOnClickListener(this);
        txtLMSListing_Minor.setOnClickListener(this);
        txtLiftListing_warning.setOnClickListener(this);

        txtLMSListing_AlertType.setOnClickListener(this);

        txtLiftsWorking.setOnClickListener(this);
        txtLiftsNotWorking.setOnClickListener(this);
    }

    /**
     * Called again after each successful listing, so a new adapter over the same Collection list
     * replaces the one detached in onLMSListingReceived.
     */
    private void setAdapter() {
        adapter = new LMSListingAdapter(this, Collection);
        recyclerLMSListing.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerLMSListing.setNestedScrollingEnabled(false);
        recyclerLMSListing.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txtLMSListing_CurrentFilter || v.getId() == R.id.txtLMSSort
                || v.getId() == R.id.txtLMSSearch || v.getId() == R.id.llLMSListingSearch) {
            // clicks on these views are consumed without action
        } else if (v.getId() == R.id.iBtnFilter_lms) {
            onFilterButtonClick();
        } else if (v.getId() == R.id.iBtnSort_lms) {
            onSortButtonClick();
        } else if (v.getId() == R.id.btnFilterFiller_LMSListing) {
            // A column of "-1" only closes the filter panel. ApplySort(-1) below does the same for
            // the sort panel, and neither one fetches.
            ApplyFilter("-1", "", "");
        } else if (v.getId() == R.id.btnSortFiller_LMSListing) {
            ApplySort(-1);
        } else if (v.getId() == R.id.btnLMSListing_ClearFilter) {
            // An empty column clears both the filter sent to the server and its label, then
            // fetches again from page 1.
            ApplyFilter("", "", "");
        } else if (v.getId() == R.id.txtLMSListing_LiftCode) {
            onFilterSelected("LiftCode");
        } else if (v.getId() == R.id.txtLMSListing_LiftAlias) {
            onFilterSelected("LiftAlias");
        } else if (v.getId() == R.id.txtLMSListing_LiftStatus) {
            onFilterSelected("LiftStatus");
        } else if (v.getId() == R.id.btnLMSListing_ApplyLiftCode) {
            // The one text box serves both LiftCode and LiftAlias. Blank or whitespace-only input
            // is rejected with an inline error. Otherwise the trimmed text goes in as
            // DisplayValue, which ApplyFilter uses for both of those columns.
            if (edtLMSListingSearch_LiftCode.getText().toString().trim().isEmpty()) {
                edtLMSListingSearch_LiftCode.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
                edtLMSListingSearch_LiftCode.setFocusableInTouchMode(true);
                edtLMSListingSearch_LiftCode.requestFocus();
                return;
            } else {
                ApplyFilter(CurrFilterColumn, edtLMSListingSearch_LiftCode.getText().toString().trim(), "");
            }
        } else if (v.getId() == R.id.txtLiftListing_InUse) {
            // Status buttons send the same word as label and as filter value.
            ApplyFilter(CurrFilterColumn, "In use", "In use");
        } else if (v.getId() == R.id.txtLMSListing_Inactive) {
            ApplyFilter(CurrFilterColumn, "Inactive", "Inactive");
        } else if (v.getId() == R.id.txtLiftListing_Maintenance) {
            ApplyFilter(CurrFilterColumn, "Maintenance", "Maintenance");
        } else if (v.getId() == R.id.txtLMSListing_Idle) {
            ApplyFilter(CurrFilterColumn, "Idle", "Idle");
        } else if (v.getId() == R.id.txtLMSListing_InFault) {
            ApplyFilter(CurrFilterColumn, "In fault", "In fault");
        } else if (v.getId() == R.id.txtLMSListing_NotWorking) {
            ApplyFilter(CurrFilterColumn, "Not working", "Not working");
        } else if (v.getId() == R.id.txtLMSListing_AlertType) {
            onFilterSelected("AlertType");
        } else if (v.getId() == R.id.txtLMSListing_alert) {
            // Alert buttons send a one-letter code as the filter value and the full word as the
            // label. "All" is sent as typed.
            ApplyFilter(CurrFilterColumn, "All", "All");
        } else if (v.getId() == R.id.txtLiftListing_critical) {
            ApplyFilter(CurrFilterColumn, "Critical", "C");
        } else if (v.getId() == R.id.txtLMSListing_Major) {
            ApplyFilter(CurrFilterColumn, "Major", "J");
        } else if (v.getId() == R.id.txtLMSListing_Minor) {
            ApplyFilter(CurrFilterColumn, "Minor", "N");
        } else if (v.getId() == R.id.txtLiftListing_warning) {
            ApplyFilter(CurrFilterColumn, "Warning", "W");
        } else if (v.getId() == R.id.txtLiftsWorking) {
            // These two summary views follow the current column like the others. Under LiftStatus
            // they give, for example, "LIFTSTATUS^Lifts Working".
            ApplyFilter(CurrFilterColumn, "Lifts Working", "Lifts Working");
        } else if (v.getId() == R.id.txtLiftsNotWorking) {
            ApplyFilter(CurrFilterColumn, "Lifts Not Working", "Lifts Not Working");
        } else if (v.getId() == R.id.btnRefresh) {
            // Fetches at once. The task's onPreExecute removes any pending timed refresh, so only
            // one refresh stays scheduled.
            SyncData();
        } else if (v.getId() == R.id.btnLMSListingSort_ProfileWise) {
            ApplySort(0);
        } else if (v.getId() == R.id.btnLMSListingSort_LiftCode) {
            ApplySort(1);
        } else if (v.getId() == R.id.btnLMSListingSort_LiftStatus) {
            ApplySort(2);
        } else if (v.getId() == R.id.btnLMSListingSort_LiftAlias) {
            ApplySort(3);
        } else if (v.getId() == R.id.btnCancelRetry) {
            // CallSyncTask's onPreExecute cancels the running countdown, so the queued RETRY is
            // never sent. The server's answer to CANCEL then decides how the chain ends.
            RequestType = "CANCEL";
            new CallSyncTask().execute();
        }
    }

    /**
     * ApplySort(-1) closes the sort panel without fetching. The filter panel then opens with the
     * filter button highlighted, and ShowFilterState shows the current label and clears any
     * half-made column choice.
     */
    public void onFilterButtonClick() {
        ApplySort(-1);

        llLMSListingSearch.setVisibility(View.VISIBLE);
        llSort_LMSListing.setVisibility(View.GONE);

        iBtnFilter_lms.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_line));
        iBtnSort_lms.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));

        ShowFilterState();

        llLMSListingSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Resets all four column headers and hides all three input groups, then highlights the chosen
     * header and shows its group. LiftCode and LiftAlias share the text-input group. An unknown
     * name still becomes CurrFilterColumn, but no group is shown. The text box and its error are
     * cleared, so old input never carries over to a new column.
     */
    public void onFilterSelected(String ColumnName) {
        edtLMSListingSearch_LiftCode.setError(null);
        txtLMSListing_LiftCode.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        txtLMSListing_LiftAlias.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        txtLMSListing_LiftStatus.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        txtLMSListing_AlertType.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));

        txtLMSListing_LiftCode.setTypeface(null, Typeface.NORMAL);
        txtLMSListing_LiftAlias.setTypeface(null, Typeface.NORMAL);
        txtLMSListing_LiftStatus.setTypeface(null, Typeface.NORMAL);
        txtLMSListing_AlertType.setTypeface(null, Typeface.NORMAL);

        edtLMSListingSearch_LiftCode.setText("");

        llLMSListing_LiftCode.setVisibility(View.GONE);
        llLMSListing_Status.setVisibility(View.GONE);
        llLMSListing_AlertType.setVisibility(View.GONE);

        CurrFilterColumn = ColumnName;

        if (ColumnName.equalsIgnoreCase("LiftCode")) {
            llLMSListing_LiftCode.setVisibility(View.VISIBLE);
            txtLMSListing_LiftCode.setTypeface(txtLMSListing_LiftCode.getTypeface(), Typeface.BOLD);
            txtLMSListing_LiftCode.setTextColor(ContextCompat.getColor(objActivity, R.color.red));
        } else if (ColumnName.equalsIgnoreCase("LiftAlias")) {
            llLMSListing_LiftCode.setVisibility(View.VISIBLE);
            txtLMSListing_LiftAlias.setTypeface(txtLMSListing_LiftAlias.getTypeface(), Typeface.BOLD);
            txtLMSListing_LiftAlias.setTextColor(ContextCompat.getColor(objActivity, R.color.red));
        } else if (ColumnName.equalsIgnoreCase("LiftStatus")) {
            llLMSListing_Status.setVisibility(View.VISIBLE);
            txtLMSListing_LiftStatus.setTypeface(txtLMSListing_LiftStatus.getTypeface(), Typeface.BOLD);
            txtLMSListing_LiftStatus.setTextColor(ContextCompat.getColor(objActivity, R.color.red));
        } else if (ColumnName.equalsIgnoreCase("AlertType")) {
            llLMSListing_AlertType.setVisibility(View.VISIBLE);
            txtLMSListing_AlertType.setTypeface(txtLMSListing_AlertType.getTypeface(), Typeface.BOLD);
            txtLMSListing_AlertType.setTextColor(ContextCompat.getColor(objActivity, R.color.red));
        }
    }

    public void onSortButtonClick() {
        // Closes the filter panel without fetching, since "-1" returns early in ApplyFilter.
        ApplyFilter("-1", "", "");

        iBtnFilter_lms.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));
        iBtnSort_lms.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_line));
        recyclerLMSListing.setEnabled(false);
        ShowSortState();

        llSort_LMSListing.setVisibility(View.VISIBLE);
    }

    /**
     * Gives all four sort buttons the black arrow, then gives the current sort column the red
     * arrow: the down_asc image when ascending, up_desc when descending. An iSort outside 0–3
     * leaves every button black.
     */
    public void ShowSortState() {
        // Change the image (down)
        Drawable arrowDown = ContextCompat.getDrawable(objActivity, R.drawable.down);
        arrowDown = DrawableCompat.wrap(arrowDown);
        DrawableCompat.setTint(arrowDown, ContextCompat.getColor(objActivity, R.color.black_night));

        // Change the image (asc)
        Drawable arrowUp = ContextCompat.getDrawable(objActivity, R.drawable.down_asc);
        arrowUp = DrawableCompat.wrap(arrowUp);
        DrawableCompat.setTint(arrowUp, ContextCompat.getColor(objActivity, R.color.red));

        if (!LMSListingManager.IsAsc) {
            // Change the image (desc)
            arrowUp = ContextCompat.getDrawable(objActivity, R.drawable.up_desc);
            arrowUp = DrawableCompat.wrap(arrowUp);
            DrawableCompat.setTint(arrowUp, ContextCompat.getColor(objActivity, R.color.red));
        }

        btnLMSListingSort_ProfileWise.setCompoundDrawablesWithIntrinsicBounds(null, arrowDown, null, null);
        btnLMSListingSort_LiftCode.setCompoundDrawablesWithIntrinsicBounds(null, arrowDown, null, null);
        btnLMSListingSort_LiftAlias.setCompoundDrawablesWithIntrinsicBounds(null, arrowDown, null, null);
        btnLMSListingSort_LiftStatus.setCompoundDrawablesWithIntrinsicBounds(null, arrowDown, null, null);

        if (LMSListingManager.iSort == 0) {
            btnLMSListingSort_ProfileWise.setCompoundDrawablesWithIntrinsicBounds(null, arrowUp, null, null);
        } else if (LMSListingManager.iSort == 1) {
            btnLMSListingSort_LiftCode.setCompoundDrawablesWithIntrinsicBounds(null, arrowUp, null, null);
        } else if (LMSListingManager.iSort == 2) {
            btnLMSListingSort_LiftStatus.setCompoundDrawablesWithIntrinsicBounds(null, arrowUp, null, null);
        } else if (LMSListingManager.iSort == 3) {
            btnLMSListingSort_LiftAlias.setCompoundDrawablesWithIntrinsicBounds(null, arrowUp, null, null);
        }
    }

    /**
     * Repeating the current column flips the direction, and a new column starts ascending. For
     * example, with iSort 1 and ascending, tapping Lift Code gives "LiftCode DESC", and tapping
     * Lift Status next gives "LiftStatus ASC". A negative value only closes the panel.
     */
    public void ApplySort(int iSort) {
        iBtnFilter_lms.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));
        iBtnSort_lms.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));
        llSort_LMSListing.setVisibility(View.GONE);

        if (iSort < 0) {
            return;
        }

        if (LMSListingManager.iSort == iSort) {
            // XOR with true flips the boolean.
            LMSListingManager.IsAsc ^= true;
        } else {
            LMSListingManager.IsAsc = true;
        }

        if (iSort == 1) {
            LMSListingManager.Sort = "LiftCode " + (LMSListingManager.IsAsc ? "ASC" : "DESC");
        } else if (iSort == 2) {
            LMSListingManager.Sort = "LiftStatus " + (LMSListingManager.IsAsc ? "ASC" : "DESC");
        } else if (iSort == 3) {
            LMSListingManager.Sort = "LiftAlias " + (LMSListingManager.IsAsc ? "ASC" : "DESC");
        } else if (iSort == 0) {
            LMSListingManager.Sort = "ProfileWise " + (LMSListingManager.IsAsc ? "ASC" : "DESC");
        }

        // iSort is stored only after the comparison above, which needs the previous column.
        LMSListingManager.iSort = iSort;
        ScreenUtility.Log("Sort", LMSListingManager.Sort);
        // Back to page 1, so the new order starts from its first record.
        LMSListingManager.PageIndex = 1;

        SyncData();
    }

    /**
     * Filter goes to the server as "COLUMN^value", and CurrentFilter is the label ShowFilterState
     * displays. LiftCode and LiftAlias send DisplayValue, the typed text, because that path passes
     * Value as "". LiftStatus and AlertType send the Value code. A non-empty column that matches
     * none of these leaves both fields unchanged but still fetches page 1.
     */
    public void ApplyFilter(String ColumnName, String DisplayValue, String Value) {
        iBtnFilter_lms.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));
        iBtnSort_lms.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_bg));
        llLMSListingSearch.setVisibility(View.GONE);

        if (ColumnName.equalsIgnoreCase("-1")) {
            return;
        }

        if (ColumnName.isEmpty()) {
            LMSListingManager.Filter = "";
            LMSListingManager.CurrentFilter = "";
        } else if (ColumnName.equalsIgnoreCase("LiftCode")) {
            LMSListingManager.Filter = "LIFTCODE^" + DisplayValue;
            LMSListingManager.CurrentFilter = "Lift Code : " + DisplayValue;
        } else if (ColumnName.equalsIgnoreCase("LiftStatus")) {
            LMSListingManager.Filter = "LIFTSTATUS^" + Value;
            LMSListingManager.CurrentFilter = "Lift Status : " + DisplayValue;
        } else if (ColumnName.equalsIgnoreCase("LiftAlias")) {
            LMSListingManager.Filter = "LIFTALIAS^" + DisplayValue;
            LMSListingManager.CurrentFilter = "Lift Alias : " + DisplayValue;
        } else if (ColumnName.equalsIgnoreCase("AlertType")) {
            LMSListingManager.Filter = "ALERTTYPE^" + Value;
            LMSListingManager.CurrentFilter = "Alert Type : " + DisplayValue;
        }

        ScreenUtility.Log("Filter", LMSListingManager.Filter);
        LMSListingManager.PageIndex = 1;
        SyncData();
    }

    /**
     * Besides showing the label, it resets CurrFilterColumn to "". A value tapped before a column
     * is chosen therefore reaches ApplyFilter with "" and clears the filter.
     */
    public void ShowFilterState() {
        if (LMSListingManager.CurrentFilter.isEmpty()) {
            txtLMSListing_CurrentFilter.setText("None");
        } else {
            txtLMSListing_CurrentFilter.setText(LMSListingManager.CurrentFilter);
        }

        txtLMSListing_LiftCode.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        txtLMSListing_LiftAlias.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        txtLMSListing_LiftStatus.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        txtLMSListing_AlertType.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));

        txtLMSListing_LiftCode.setTypeface(null, Typeface.NORMAL);
        txtLMSListing_LiftAlias.setTypeface(null, Typeface.NORMAL);
        txtLMSListing_LiftStatus.setTypeface(null, Typeface.NORMAL);
        txtLMSListing_AlertType.setTypeface(null, Typeface.NORMAL);

        llLMSListing_Status.setVisibility(View.GONE);
        llLMSListing_LiftCode.setVisibility(View.GONE);
        llLMSListing_AlertType.setVisibility(View.GONE);
        CurrFilterColumn = "";
    }

    /**
     * Shows the translucent grey overlay. Only the first listing task calls it.
     */
    void StartSync() {
        try {
            lyrLoadingMain.setVisibility(View.VISIBLE);
            lyrLoadingMain.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_trans40));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void EndSync() {
        // Runs for every listing task, stale ones included, so the overlay never stays up after
        // the first answer.
        try {
            lyrLoadingMain.setVisibility(View.GONE);
            lyrFrameDetails.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The page label, adapter and region label are cleared first, so an error or an empty list
     * leaves the grid blank. Lifts are bound only when Message is empty and the list is non-empty,
     * and only that branch arms the next refresh, so an empty list or a server message stops
     * polling until the user refreshes, filters or sorts. SwitchEndSync also calls this with a
     * command's final answer.
     */
    public void onLMSListingReceived() {
        try {
            lblPage_lms.setText("");
            recyclerLMSListing.setAdapter(null);
            txtRegionName_lms.setText("");

            if (ListingResponse != null && ListingResponse.LiftList != null) {

                if (ListingResponse.Message.isEmpty()) {
                    if (ListingResponse.LiftList.size() > 0) {
                        if (!ProfileName.isEmpty()) {
                            // Shown as "ProfileName > GroupAlias" when a profile name was passed
                            // in.
                            txtRegionName_lms.setText(ProfileName + " > " + GroupAlias);
                        }

                        lblPage_lms.setText(ListingResponse.Header);
                        Collection.clear();
                        Collection.addAll(ListingResponse.LiftList);
                        setAdapter();

                        StartTimer();

                        btnRefresh.setVisibility(View.VISIBLE);

                        // Uses double division so a partial page counts. For example, RecordCount
                        // 45 with PAGE_SIZE 20 gives 2.25, which becomes 3, and RecordCount 0
                        // gives 0.
                        LMSListingManager.TotalPages = (int) Math.ceil((double) LMSListingManager.RecordCount / Parameters.PAGE_SIZE);
                        ScreenUtility.Log("TotalPages", String.valueOf(LMSListingManager.TotalPages));

                        ShowPagingState(objActivity);
                    }
                }
            } else {
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response", LMSListingScreen.this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each call starts a new task and marks it as the latest. Earlier tasks still finish, but
     * onPostExecute drops their answers.
     */
    public void SyncData() {
        LMSListingSyncTask objLeadListSync = new LMSListingSyncTask();
        LatestListing = objLeadListSync;
        objLeadListSync.execute();
    }

    /**
     * For example, PageIndex 3 with PAGE_SIZE 20 gives EndNo 60 and StartNo 41. If RecordCount is
     * 45, EndNo is capped to 45, so the last page covers 41–45.
     */
    public void ShowPagingState(Activity objActivity) {
        LMSListingManager.EndNo = LMSListingManager.PageIndex * Parameters.PAGE_SIZE;
        LMSListingManager.StartNo = (LMSListingManager.EndNo - Parameters.PAGE_SIZE) + 1;

        if (LMSListingManager.EndNo > LMSListingManager.RecordCount) {
            LMSListingManager.EndNo = LMSListingManager.RecordCount;
        }
    }

    class LMSListingSyncTask extends MyAsyncTask<Void, Void, String> {

        // Parsed on the worker thread and handed to ListingResponse on the UI thread.
        LMSListingResponse TaskResponse;

        @Override
        protected void onBackgroundError(Exception error) {
            error.printStackTrace();
        }

        @Override
        protected void onPreExecute() {
            // Cancelling the timer here means a manual refresh and a timed one never both stay
            // scheduled.
            if (init) {
                StartSync();
            }
            init = false;
            CancelTimer();
            // Until onPostExecute, ListingResponse is this empty object. If the connection fails
            // it stays empty and the grid is not redrawn.
            ListingResponse = new LMSListingResponse();
            btnRefresh.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void params) {
            // A null result means no response arrived. Otherwise the returned text is the parsed
            // answer's Message, where empty means success.
            String res = WebServiceHandler.MakeServiceCall("ViewLiftListing", GetParametersForLiftListing(),
                    Configs.MOBILE_SERVICE);

            ScreenUtility.Log("Response", res);
            if (res == null) {
                return "Connection to Server could not be established\nTry again";
            } else {
                return onResponseReceived(res);
            }
        }

        @Override
        protected void onPostExecute(final String Message) {
            // The overlay is hidden before the staleness check, so a dropped answer still removes
            // it.
            EndSync();
            if (this != LatestListing) {
                return;
            }

            // This compares against the exact text returned by doInBackground when no response
            // arrives. If either string changes alone, a failed connection would run
            // onLMSListingReceived with no response.
            if (Message == null || !Message.equals("Connection to Server could not be established\nTry again")) {
                // When the connection failed, this block is skipped, and because onPreExecute
                // cancelled the timer, polling stops until the next manual action.
                ListingResponse = TaskResponse;
                onLMSListingReceived();
            }

            // Shows the server message, the parse error or the connection text. An empty message,
            // meaning success, shows nothing.
            if (Message != null && !Message.isEmpty()) {
                ScreenUtility.ShowToast(objActivity, Message, Toast.LENGTH_SHORT);
            }
        }

        /**
         * Copies the manager's sort, page, page size and filter, plus this screen's profile and
         * group, into one request object. It is serialized with Gson, Base64-encoded and sent as
         * the single "Request" pair. If filling it throws, requestJson stays an empty builder and
         * an empty string is encoded.
         */
        public List<BasicNameValuePair> GetParametersForLiftListing() {
            List<BasicNameValuePair> nameValuePairs = new ArrayList<>();

            LMSListingRequest objRequest = new LMSListingRequest();
            Gson gson = new Gson();
            StringBuilder requestJson = new StringBuilder();
            try {
                objRequest.UserCode = MyPreference.GetString(objActivity, "UserCode", "");
                objRequest.Sort = LMSListingManager.Sort;
                objRequest.PageIndex = LMSListingManager.PageIndex;
                objRequest.PageSize = Parameters.PAGE_SIZE;
                objRequest.Filter = LMSListingManager.Filter;
                objRequest.ProfileCode = ProfileCode;
                objRequest.GroupCode = GroupCode;

                requestJson = new StringBuilder(gson.toJson(objRequest));
            } catch (Exception e) {
                e.printStackTrace();
            }

            String request = Base64.encodeBytes(requestJson.toString().getBytes());
            nameValuePairs.add(new BasicNameValuePair("Request", request));
            return nameValuePairs;
        }

        String onResponseReceived(String response) {
            // This default is returned when Gson yields null. In that case onPostExecute binds
            // null, and onLMSListingReceived shows the server-response error dialog.
            String Message = "An error occurred in server response";
            try {
                Gson gson = new Gson();
                TaskResponse = gson.fromJson(response, LMSListingResponse.class);

                if (TaskResponse != null) {
                    Message = TaskResponse.Message;
                }
            } catch (Exception e) {
                e.printStackTrace();
                TaskResponse = new LMSListingResponse();
                TaskResponse.Message = "An error occurred in server response";
            }

            return Message;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending refresh is removed so SyncData does not run after the activity is gone. So is
        // a queued command's retry countdown.
        CancelTimer();
        if (timerRetry != null) {
            timerRetry.cancel();
        }
    }

    /**
     * Removes any pending LoadData first, so at most one refresh is queued.
     */
    public void StartTimer() {
        CancelTimer();
        // This is one refresh 5 seconds later, not a repeating timer. Each successful listing arms
        // the next one, unless it ends after onDestroy.
        if (!isDestroyed()) {
            TheHandler.postDelayed(LoadData, 5000);
        }
    }

    public void CancelTimer() {
        TheHandler.removeCallbacks(LoadData);
    }

    Runnable LoadData = new Runnable() {
        @Override
        public void run() {
            // Removing itself before SyncData keeps the queue empty until the new task's answer
            // arms the next run.
            TheHandler.removeCallbacks(LoadData);

            SyncData();
        }
    };

    /**
     * Swaps the lift details for the progress layout while a command runs.
     */
    void SwitchStartSync() {
        lyrLoading.setVisibility(View.VISIBLE);
        lyrLiftDetails.setVisibility(View.GONE);
    }

    /**
     * Clears the progress texts, the countdown label and the static command state, then restarts
     * polling and redraws from ListingResponse, which now holds the command's final answer. That
     * answer must carry a LiftList, or the server-response error dialog appears.
     */
    void SwitchEndSync() {
        lyrLoading.setVisibility(View.GONE);
        lyrLiftDetails.setVisibility(View.VISIBLE);

        txtProgressMessage.setText("");
        txtTimer.setText("");

        btnCancelRetry.setVisibility(View.GONE);

        CommandLiftCode = "";
        CommandAction = "";
        MessageCode = "";
        RequestType = "";

        // onLMSListingReceived calls StartTimer again on success, and StartTimer cancels first, so
        // only one refresh stays queued.
        StartTimer();
        onLMSListingReceived();
    }

    public void SwitchClick(String LiftCode) {
        // A CALL with an empty MessageCode starts a new "ONOFF" chain for this lift. The pending
        // refresh is cancelled so polling pauses until SwitchEndSync.
        RequestType = "CALL";
        MessageCode = "";
        CommandAction = "ONOFF";
        CommandLiftCode = LiftCode;
        CancelTimer();
        LatestListing = null;
        CallSyncTask objTask = new CallSyncTask();
        objTask.execute();
    }

    /**
     * This task runs a lift command as a chain of requests. SUCCESS, FAILURE or no readable answer
     * ends it and redraws the list. SENT resends at once with the returned MessageCode. QUEUED
     * shows Cancel/Retry and counts down RetryTimeout seconds before sending RETRY.
     */
    class CallSyncTask extends MyAsyncTask<Void, Void, String> {

        // Parsed on the worker thread and handed to ListingResponse on the UI thread.
        LMSListingResponse TaskResponse = new LMSListingResponse();

        @Override
        protected void onBackgroundError(Exception error) {
            error.printStackTrace();
        }

        @Override
        protected void onPreExecute() {
            // Cancelling the countdown first means neither a Cancel nor a resend leaves a RETRY
            // pending.
            if (timerRetry != null) {
                timerRetry.cancel();
            }

            // These texts are read before the reset below, so they come from the previous answer.
            // CALL and RETRY use its CallMsg, and SENT uses the SentMsg of the SENT answer that
            // started this step.
            if (RequestType.equalsIgnoreCase("CALL")) {
                txtProgressMessage.setText(ListingResponse.CallMsg);
            } else if (RequestType.equalsIgnoreCase("SENT")) {
                txtProgressMessage.setText(ListingResponse.SentMsg);
                txtTimer.setText("");
                btnCancelRetry.setVisibility(View.GONE);
            } else if (RequestType.equalsIgnoreCase("CANCEL")) {
                txtProgressMessage.setText("");
                txtTimer.setText("");
                btnCancelRetry.setVisibility(View.GONE);
            } else if (RequestType.equalsIgnoreCase("RETRY")) {
                txtProgressMessage.setText(ListingResponse.CallMsg);
                txtTimer.setText("");
                btnCancelRetry.setVisibility(View.GONE);
            }

            SwitchStartSync();
            ListingResponse = new LMSListingResponse();
        }

        @Override
        protected String doInBackground(Void params) {
            // Uses the same "ViewLiftListing" operation as the listing. The command fields in the
            // request tell the two kinds apart.
            String res = WebServiceHandler.MakeServiceCall("ViewLiftListing", GetParametersForLiftCommand(),
                    Configs.MOBILE_SERVICE);
            ScreenUtility.Log("Init Res", res);
            if (res == null) {
                // This text is returned as Message, so onPostExecute shows it in an OK dialog.
                // TaskResponse stays the object created with the task.
                return "Connection to Lift Server could not be established\nTry again";
            } else {
                String message = onResponseReceived(res);
                ScreenUtility.Log("Type Res", TaskResponse.ResponseType);

                return message;
            }
        }

        @Override
        protected void onPostExecute(final String Message) {
            // Stored before branching, so the next chained task reads its progress text and
            // MessageCode from this answer.
            ListingResponse = TaskResponse;
            // A null Message comes from a parsed answer whose Message field is null, and it is
            // reported with the connection text.
            if (Message == null) {
                txtProgressMessage.setText("");
                txtTimer.setText("");
                btnCancelRetry.setVisibility(View.GONE);

                ScreenUtility.ShowMessageWithOk("Connection to Lift Server could not be established\nTry again", objActivity, null);
            } else if (!Message.isEmpty()) {
                txtProgressMessage.setText("");
                txtTimer.setText("");
                btnCancelRetry.setVisibility(View.GONE);

                ScreenUtility.ShowMessageWithOk(Message, objActivity, null);
            }

            if (ListingResponse.ResponseType.equalsIgnoreCase("SUCCESS")) {
                SwitchEndSync();
            } else if (ListingResponse.ResponseType.equalsIgnoreCase("FAILURE")) {
                SwitchEndSync();
            } else if (ListingResponse.ResponseType.equalsIgnoreCase("SENT")) {
                // SENT resends at once, with no delay, carrying the server's MessageCode. Repeated
                // SENT answers keep chaining.
                RequestType = "SENT";
                MessageCode = ListingResponse.MessageCode;
                CallSyncTask objTask = new CallSyncTask();
                objTask.execute();
            } else if (ListingResponse.ResponseType.equalsIgnoreCase("QUEUED")) {
                RequestType = "RETRY";
                MessageCode = ListingResponse.MessageCode;

                btnCancelRetry.setVisibility(View.VISIBLE);
                txtProgressMessage.setText(ListingResponse.QueueMsg);
                txtTimer.setText("Retrying in " + ListingResponse.RetryTimeout + " seconds");
                // Seconds become milliseconds, with a tick every half second. For example,
                // RetryTimeout 30 gives a 30000 ms countdown that updates the label twice a second
                // and sends RETRY when it ends.
                timerRetry = new CounterClassRetry(ListingResponse.RetryTimeout * 1000, 500);
                timerRetry.start();
            } else {
                // No answer or an unreadable one ends the chain as FAILURE does.
                SwitchEndSync();
            }
        }

        /**
         * Sends the same listing fields as the listing request, plus the four static command
         * fields, so the answer can also carry the refreshed lift list.
         */
        public List<BasicNameValuePair> GetParametersForLiftCommand() {
            List<BasicNameValuePair> nameValuePairs = new ArrayList<>();

            Gson gson = new Gson();
            LMSListingRequest objRequest = new LMSListingRequest();
            StringBuilder requestJson = new StringBuilder();
            try {
                objRequest.UserCode = MyPreference.GetString(objActivity, "UserCode", "");
                objRequest.Sort = LMSListingManager.Sort;
                objRequest.PageIndex = LMSListingManager.PageIndex;
                objRequest.PageSize = Parameters.PAGE_SIZE;
                objRequest.Filter = LMSListingManager.Filter;
                objRequest.ProfileCode = ProfileCode;
                objRequest.GroupCode = GroupCode;
                objRequest.CommandAction = CommandAction;
                objRequest.CommandLiftCode = CommandLiftCode;
                objRequest.CommandMessageCode = MessageCode;
                objRequest.CommandRequestType = RequestType;

                requestJson = new StringBuilder(gson.toJson(objRequest));
            } catch (Exception e) {
                e.printStackTrace();
            }

            ScreenUtility.Log("Init Request", requestJson.toString());
            ScreenUtility.Log("Type Request", RequestType);
            String request = Base64.encodeBytes(requestJson.toString().getBytes());
            nameValuePairs.add(new BasicNameValuePair("Request", request));
            return nameValuePairs;
        }

        String onResponseReceived(String response) {
            String Message = "An error occurred in server response";
            try {
                Gson gson = new Gson();
                TaskResponse = gson.fromJson(response, LMSListingResponse.class);

                if (TaskResponse != null) {
                    Message = TaskResponse.Message;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike the listing parser, this sets no Message on the new object. The returned
                // string is still the default error text, so the OK dialog shows it.
                TaskResponse = new LMSListingResponse();
            }

            return Message;
        }
    }

    /**
     * At most one countdown is kept: each QUEUED answer replaces it, and CallSyncTask's
     * onPreExecute and onDestroy cancel it.
     */
    CounterClassRetry timerRetry;

    class CounterClassRetry extends CountDownTimer {
        public CounterClassRetry(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends it sends RETRY with the MessageCode saved from the QUEUED
            // answer.
            RequestType = "RETRY";
            CallSyncTask objTask = new CallSyncTask();
            objTask.execute();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // toSeconds truncates and %02d pads. For example, 29600 ms shows "29", and 5400 ms
            // shows "05". With half-second ticks the same number can appear twice, and the first
            // label set on QUEUED shows RetryTimeout unpadded.
            String output = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
            txtTimer.setText("Retrying in " + output + " seconds");
        }
    }
}
