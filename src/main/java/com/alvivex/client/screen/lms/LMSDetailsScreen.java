/*
 * Shows the live state of one lift, identified by the LiftCode intent extra, and keeps it current
 * by polling a web service. onCreate builds the views and the empty list adapters, then SyncData
 * runs LiftDetailsSyncTask, which sends a Base64-encoded JSON request, parses the reply into the
 * shared DetailResponse field and passes control to onViewLiftReceived. ViewRecords copies that
 * response into text fields, status icons, two lists, a speed gauge and two line charts; the
 * charts are set up only on the first response because their axis limits come from it. After each
 * refresh that reaches ViewRecords, StartTimer posts LoadData five seconds later, which calls
 * SyncData again, so polling runs until onDestroy or until a sync ends without calling StartTimer.
 * Six tab buttons set DetailsTabNo, and SetupTabs shows the matching panel.
 */
package com.alvivex.client.screen.lms;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.anastr.speedviewlib.TubeSpeedometer;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.lms.LMSLiftDetailsResponse;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.adapter.lms.LMSDetailTabAdapter;
import com.alvivex.client.adapter.lms.LMSEnergyTabAdapter;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.lms.LiftDetailStatus;
import com.alvivex.client.json.lms.LiftDetails;
import com.alvivex.client.request.lms.LMSLiftDetailsRequest;
import com.alvivex.client.screen.MenuScreenNew;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Its layout is inflated into FrameContainer from MenuScreenNew, and the screen is its own click
 * listener for the tabs, icons and refresh button.
 */
public class LMSDetailsScreen extends MenuScreenNew implements View.OnClickListener{

    /**
     * Copied from the intent extras of the same names in onCreate and left null when an extra is
     * absent; LiftCode is the value placed in every request.
     */
    String LiftCode,ProfileCode,LiftAlias,GroupCode,GroupAlias;
    /**
     * Shared between the sync task and the view code: replaced by an empty instance when each sync
     * starts, then by the parsed reply, and null when Gson's result is null.
     */
    LMSLiftDetailsResponse DetailResponse;
    private LinearLayout lyrFrameDetails;
    RelativeLayout lyrLoadingMain;
    private TextView txtRegisterCall,txtUp_LMSDetail,txtDn_LMSDetail,txtFloorText,txtProfile_code,txtDateTime,txtFloor;
    private ImageView imgLift_LMSDetail,imgGPS_LMSDetail,imgMode_LMSDetail,imgArrowUP,imgArrowDN;
    private LinearLayout tabStatusDetails,tabDetails,tabEnegy,tabSpeed,tabChart,llStatusDetail,llDetails,llEnergy,llChart;
    /**
     * Selected tab: 1 status, 2 details, 3 energy, 4 speed, 5 chart, 7 power; onClick never sets
     * 6.
     */
    private int DetailsTabNo = 1;
    private RecyclerView recyclerLiftDetail,recyclerLiftEnergy;
    private LMSDetailTabAdapter adapterLiftDetail;
    private LMSEnergyTabAdapter adapterLiftEnergy;
    private LinearLayout btnRefresh;
    private TextView txtAlarmCountText;
    /**
     * Empty until the first response; ViewRecords then swaps in adapters built on the response
     * lists, so these lists stay empty.
     */
    private List<LiftDetails> CollectionLiftDetail = new ArrayList<>();
    private List<LiftDetails> CollectionLiftEnergy = new ArrayList<>();
    LinearLayout lyrAlarm;
    TubeSpeedometer tubeSpeed;
    Activity objActivity;
    /**
     * init makes only the first sync hide the content behind the loading layer; ChartInit makes
     * the two charts be configured once.
     */
    boolean init = true,ChartInit = false;
    LineChart lineChart,linePower;
    /**
     * Created with the activity, so LoadData is posted to the thread that built the screen, where
     * the views can be touched.
     */
    Handler TheHandler = new Handler();
    LineData data;
    LineDataSet dataSet;
    LineData dataPower;
    LineDataSet datasetpower;
    /**
     * Backing lists for the chart data sets; InitChart wraps entriespower and InitPowerChart wraps
     * entries, and both are cleared and refilled through their data sets.
     */
    ArrayList<Entry> entries = new ArrayList<>();
    /**
     * X-axis labels, one per chart point, indexed by the point's x value; refilled on each refresh
     * and read by the axis formatters at draw time.
     */
    List<String> Months = new ArrayList<String>();
    List<String> PowerMonths = new ArrayList<String>();
    TextView txtStatus,txtDetails,txtEmg,txtSpeed,txtChart,txtPower,txtValue;
    AppCompatImageView imgStatus,imgDetails,imgEmg,imgSpeed,imgChart,imgPower;
    float value;
    ArrayList<Entry> entriespower = new ArrayList<>();
    private LinearLayout llSpeed,llPower,tabPower;
    /**
     * Polling step posted by StartTimer; removing itself first leaves no other copy queued before
     * the next sync begins.
     */
    Runnable LoadData =new Runnable() {
        @Override
        public void run() {
            TheHandler.removeCallbacks(LoadData);
            SyncData();
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before initUIControls, since findViewById can only find views once this layout
        // is in the hierarchy.
        getLayoutInflater().inflate(R.layout.activity_lms_details, FrameContainer);

        showUpButton();
        objActivity = this;
        initUIControls();
        registerForListener();


        // Each extra is kept only when present, so a missing LiftCode stays null and goes into the
        // request as such.
        if (getIntent().getStringExtra("LiftCode") !=null){
            LiftCode = getIntent().getStringExtra("LiftCode");
        }
        if (getIntent().getStringExtra("ProfileCode") !=null){
            ProfileCode = getIntent().getStringExtra("ProfileCode");
        }
        if (getIntent().getStringExtra("LiftAlias") !=null){
            LiftAlias = getIntent().getStringExtra("LiftAlias");
        }
        if (getIntent().getStringExtra("GroupCode") !=null){
            GroupCode = getIntent().getStringExtra("GroupCode");
        }
        if (getIntent().getStringExtra("GroupAlias") !=null){
            GroupAlias = getIntent().getStringExtra("GroupAlias");
        }
        // Adapters are attached before any data arrives so both lists render empty rather than
        // without an adapter.
        setAdapterLiftDetail();
        setAdapterEnergy();
        DetailsTabNo =1;
        // Highlights the status tab and shows its panel before the first sync, so the screen has a
        // consistent tab state while loading.
        SetupTabs();
        SyncData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the shared menu, title and toolbar icon are
        // reset for this screen after another screen has changed them.
        SelectMenuItem(1.0);
        mTitle.setText("Elevator Details");
        toolbar_icon.setImageResource(R.drawable.lms_dashboard);
    }

    private void initUIControls() {
        lyrFrameDetails =  findViewById(R.id.lyrFrameDetails);
        lyrLoadingMain =  findViewById(R.id.lyrLoadingMain);

        tabStatusDetails = findViewById(R.id.tabStatusDetails);
        tabDetails = findViewById(R.id.tabDetails);
        tabEnegy = findViewById(R.id.tabEnegy);
        tabSpeed = findViewById(R.id.tabSpeed);
        // The chart tab is bound to the id tabChat, and onClick matches that same id for tab 5.
        tabChart = findViewById(R.id.tabChat);
        tabPower = findViewById(R.id.tabPower);
        txtValue = findViewById(R.id.txtValue);
        llStatusDetail = findViewById(R.id.llStatusDetail);
        llDetails = findViewById(R.id.llDetails);
        llEnergy = findViewById(R.id.llEnergy);
        llChart = findViewById(R.id.llChart);
        llPower = findViewById(R.id.llPower);
        llSpeed = findViewById(R.id.llSpeed);

        txtDateTime = findViewById(R.id.txtDateTime);
        txtFloor = findViewById(R.id.txtFloor);
        txtRegisterCall = findViewById(R.id.txtRegisterCall);
        txtUp_LMSDetail = findViewById(R.id.txtUp_LMSDetail);
        txtDn_LMSDetail = findViewById(R.id.txtDn_LMSDetail);
        txtFloorText = findViewById(R.id.txtFloorText);
        imgLift_LMSDetail = findViewById(R.id.imgLift_LMSDetail);
        imgGPS_LMSDetail = findViewById(R.id.imgGPS_LMSDetail);
        imgMode_LMSDetail = findViewById(R.id.imgMode_LMSDetail);
        imgArrowUP = findViewById(R.id.imgArrowUP);
        imgArrowDN = findViewById(R.id.imgArrowDN);
        txtProfile_code = findViewById(R.id.txtProfile_code);
        recyclerLiftDetail = findViewById(R.id.recyclerLiftDetail);
        recyclerLiftEnergy  = findViewById(R.id.recyclerLiftEnergy);
        btnRefresh = findViewById(R.id.btnRefresh);
        txtAlarmCountText = findViewById(R.id.txtAlarmCountText);
        lyrAlarm = findViewById(R.id.lyrAlarm);
        tubeSpeed = findViewById(R.id.tubeSpeed);
        lineChart = findViewById(R.id.lineChart);
        linePower = findViewById(R.id.linePower);

        txtStatus = findViewById(R.id.txtStatus);
        imgStatus = findViewById(R.id.imgStatus);
        txtDetails = findViewById(R.id.txtDetails);
        txtEmg = findViewById(R.id.txtEmg);
        txtSpeed  = findViewById(R.id.txtSpeed);
        txtChart = findViewById(R.id.txtChart);
        txtPower = findViewById(R.id.txtPower);
        imgDetails = findViewById(R.id.imgDetails);
        imgEmg = findViewById(R.id.imgEmg);
        imgSpeed = findViewById(R.id.imgSpeed);
        imgChart = findViewById(R.id.imgChart);
        imgPower  = findViewById(R.id.imgPower);
        
    }

    private void registerForListener() {
        tabStatusDetails.setOnClickListener(this);
        tabDetails.setOnClickListener(this);
        tabSpeed.setOnClickListener(this);
        tabChart.setOnClickListener(this);
        tabPower.setOnClickListener(this);
        tabEnegy.setOnClickListener(this);
        // These icons share the screen's listener, but onClick has no branch for their ids, so
        // clicking them does nothing.
        imgLift_LMSDetail.setOnClickListener(this);
        imgGPS_LMSDetail.setOnClickListener(this);
        imgMode_LMSDetail.setOnClickListener(this);
        imgArrowUP.setOnClickListener(this);
        imgArrowDN.setOnClickListener(this);
        btnRefresh.setOnClickListener(this);
    }

    private void setAdapterEnergy() {
        // With nested scrolling off, the lists scroll together with the surrounding layout instead
        // of on their own.
        recyclerLiftEnergy.setNestedScrollingEnabled(false);
        recyclerLiftEnergy.setHasFixedSize(false);
        adapterLiftEnergy = new LMSEnergyTabAdapter(LMSDetailsScreen.this, CollectionLiftEnergy);
        recyclerLiftEnergy.setLayoutManager(new LinearLayoutManager(this));
        recyclerLiftEnergy.setAdapter(adapterLiftEnergy);
    }

    private void setAdapterLiftDetail() {
        recyclerLiftDetail.setNestedScrollingEnabled(false);
        recyclerLiftDetail.setHasFixedSize(false);
        adapterLiftDetail = new LMSDetailTabAdapter(LMSDetailsScreen.this, CollectionLiftDetail);
        recyclerLiftDetail.setLayoutManager(new LinearLayoutManager(this));
        recyclerLiftDetail.setAdapter(adapterLiftDetail);
    }

    @Override
    public void onClick(View view) {
        // Tab clicks only store a tab number and redraw the tabs; no data is fetched, since every
        // panel is filled by the last sync. Refresh starts a new sync at once.
        int id = view.getId();
        if (id == R.id.tabStatusDetails) {
            DetailsTabNo =1;
            SetupTabs();
        } else if (id == R.id.tabDetails) {
            DetailsTabNo =2;
            SetupTabs();
        } else if (id == R.id.tabEnegy) {
            DetailsTabNo =3;
            SetupTabs();
        } else if (id == R.id.tabSpeed) {
            DetailsTabNo =4;
            SetupTabs();
        } else if (id == R.id.tabChat) {
            DetailsTabNo =5;
            SetupTabs();
        } else if (id == R.id.tabPower) {
            DetailsTabNo =7;
            SetupTabs();
        } else if (id == R.id.btnRefresh) {
            SyncData();
        }
    }

    /**
     * Resets all six tabs to the plain colour with black text and icon, then highlights the
     * selected tab with white_night and black_night and shows only its panel. Calling it again
     * with the same DetailsTabNo gives the same result, which is why ViewRecords can call it after
     * every refresh.
     */
    void SetupTabs(){
        tabStatusDetails.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.tab_color));
        tabDetails.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.tab_color));
        tabEnegy.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.tab_color));
        tabSpeed.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.tab_color));
        tabChart.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.tab_color));
        tabPower.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.tab_color));
        txtStatus.setTextColor(ContextCompat.getColor(objActivity, R.color.black));
        imgStatus.setColorFilter(ContextCompat.getColor(objActivity, R.color.black));
        txtDetails.setTextColor(ContextCompat.getColor(objActivity,R.color.black));
        imgDetails.setColorFilter(ContextCompat.getColor(objActivity,R.color.black));
        txtEmg.setTextColor(ContextCompat.getColor(objActivity,R.color.black));
        imgEmg.setColorFilter(ContextCompat.getColor(objActivity,R.color.black));
        txtSpeed.setTextColor(ContextCompat.getColor(objActivity,R.color.black));
        imgSpeed.setColorFilter(ContextCompat.getColor(objActivity,R.color.black));
        txtChart.setTextColor(ContextCompat.getColor(objActivity,R.color.black));
        imgChart.setColorFilter(ContextCompat.getColor(objActivity,R.color.black));
        txtPower.setTextColor(ContextCompat.getColor(objActivity,R.color.black));
        imgPower.setColorFilter(ContextCompat.getColor(objActivity,R.color.black));
        // A DetailsTabNo outside 1 to 5 and 7 leaves every tab plain and the panels as they were.
        switch (DetailsTabNo){
            case 1:
                tabStatusDetails.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.white_night));
                txtStatus.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
                imgStatus.setColorFilter(ContextCompat.getColor(objActivity, R.color.black_night));
                llStatusDetail.setVisibility(View.VISIBLE);
                llDetails.setVisibility(View.GONE);
                llEnergy.setVisibility(View.GONE);
                llChart.setVisibility(View.GONE);
                llPower.setVisibility(View.GONE);
                llSpeed.setVisibility(View.GONE);
                break;
            case 2:
                tabDetails.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.white_night));
                txtDetails.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
                imgDetails.setColorFilter(ContextCompat.getColor(objActivity, R.color.black_night));
                llStatusDetail.setVisibility(View.GONE);
                llDetails.setVisibility(View.VISIBLE);
                llEnergy.setVisibility(View.GONE);
                llChart.setVisibility(View.GONE);
                llPower.setVisibility(View.GONE);
                llSpeed.setVisibility(View.GONE);
                break;
                case 3:
                    tabEnegy.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.white_night));
                    txtEmg.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
                    imgEmg.setColorFilter(ContextCompat.getColor(objActivity, R.color.black_night));
                    llStatusDetail.setVisibility(View.GONE);
                    llDetails.setVisibility(View.GONE);
                    llChart.setVisibility(View.GONE);
                    llPower.setVisibility(View.GONE);
                    llSpeed.setVisibility(View.GONE);
                    llEnergy.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    tabSpeed.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.white_night));
                    txtSpeed.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
                    imgSpeed.setColorFilter(ContextCompat.getColor(objActivity, R.color.black_night));
                    llStatusDetail.setVisibility(View.GONE);
                    llDetails.setVisibility(View.GONE);
                    llEnergy.setVisibility(View.GONE);
                    llChart.setVisibility(View.GONE);
                    llPower.setVisibility(View.GONE);
                    llSpeed.setVisibility(View.VISIBLE);

                    break;

                case 5:
                    tabChart.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.white_night));
                    txtChart.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
                    imgChart.setColorFilter(ContextCompat.getColor(objActivity, R.color.black_night));
                    llStatusDetail.setVisibility(View.GONE);
                    llDetails.setVisibility(View.GONE);
                    llEnergy.setVisibility(View.GONE);
                    llChart.setVisibility(View.VISIBLE);
                    llPower.setVisibility(View.GONE);
                    llSpeed.setVisibility(View.GONE);

                    break;

                case 7:
                    tabPower.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.white_night));
                    txtPower.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
                    imgPower.setColorFilter(ContextCompat.getColor(objActivity, R.color.black_night));
                    llStatusDetail.setVisibility(View.GONE);
                    llDetails.setVisibility(View.GONE);
                    llEnergy.setVisibility(View.GONE);
                    llChart.setVisibility(View.GONE);
                    llSpeed.setVisibility(View.GONE);
                    llPower.setVisibility(View.VISIBLE);
                    break;
        }

    }

    /**
     * Builds a new task on each call; it is called from onCreate, from the refresh button and from
     * LoadData.
     */
    public void SyncData(){
        new LiftDetailsSyncTask().execute();
    }

    /**
     * Hides the content and shows the loading layer; the sync task calls it only for the first
     * sync, so later polls update the content in place.
     */
    void StartSync(){
        try{
            lyrFrameDetails.setVisibility(View.GONE);
            lyrLoadingMain.setVisibility(View.VISIBLE);
        }
        catch (Exception ae){
            ae.printStackTrace();
        }
    }

    /**
     * Runs at the end of every sync, including the ones that never called StartSync, so it must be
     * harmless when the loader is already hidden.
     */
    void EndSync(){
        try{
            lyrLoadingMain.setVisibility(View.GONE);
            lyrFrameDetails.setVisibility(View.VISIBLE);
        }
        catch (Exception ae){
            ae.printStackTrace();
        }
    }

    /**
     * A null DetailResponse means Gson returned no object; an error dialog is shown and no timer
     * is armed, so polling stops until refresh is pressed.
     */
    public void onViewLiftReceived() {
        if(DetailResponse == null){
            ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response",LMSDetailsScreen.this);
            return;
        }
        // The status panel is forced visible here, but the SetupTabs call at the end of
        // ViewRecords then reapplies whichever tab is selected.
        llStatusDetail.setVisibility(View.VISIBLE);
        llDetails.setVisibility(View.GONE);
        llEnergy.setVisibility(View.GONE);
        llChart.setVisibility(View.GONE);
        llPower.setVisibility(View.GONE);
        llSpeed.setVisibility(View.GONE);
        ViewRecords();
        // Arms the next poll only after the views hold the new data, so the next fetch starts five
        // seconds after this one finished.
        StartTimer();
    }

    /**
     * Fills every panel from DetailResponse in one pass, whichever tab is visible, so switching
     * tabs needs no fetch.
     */
    void ViewRecords(){
        LiftDetailStatus dto;
        dto = DetailResponse.LiftStatusList;
        txtDateTime.setText(dto.AcqDateTimeText);
        txtFloor.setText(dto.TargetFloor);
        txtRegisterCall.setText(dto.TotalCalls);
        txtFloorText.setText(dto.CurrentFloor);
        txtUp_LMSDetail.setText(dto.UpCalls);
        txtDn_LMSDetail.setText(dto.DownCalls);
        // The lift code and the response header are joined with no separator between them.
        txtProfile_code.setText(dto.LiftCode+DetailResponse.Header);
        // Any door value other than "Open", ignoring case, shows the closed lift image; both
        // images get the same tint.
        if (dto.Door1.equalsIgnoreCase("Open")){
            imgLift_LMSDetail.setImageResource(R.drawable.liftopen);
            imgLift_LMSDetail.setColorFilter(ContextCompat.getColor(objActivity,R.color.black_night));
        }
        else{
            imgLift_LMSDetail.setImageResource(R.drawable.liftclose);
            imgLift_LMSDetail.setColorFilter(ContextCompat.getColor(objActivity,R.color.black_night));
        }
        // Only "G" and the empty string are handled; any other arrow value leaves the image from
        // the previous refresh or the layout.
        if (dto.UpArrow.equalsIgnoreCase("G")){
            imgArrowUP.setImageResource(R.drawable.up_green);
        }else if(dto.UpArrow.equalsIgnoreCase("")){
            imgArrowUP.setImageResource(R.drawable.up_grey);
        }
        if (dto.DownArrow.equalsIgnoreCase("G")){
            imgArrowDN.setImageResource(R.drawable.down_green);
        }else if(dto.DownArrow.equalsIgnoreCase("")){
            imgArrowDN.setImageResource(R.drawable.down_grey);
        }

        // The five known statuses are matched ignoring case; an unmatched status keeps whatever
        // icon was shown before.
        if (dto.LiftStatus.equalsIgnoreCase("In Use")){
            imgMode_LMSDetail.setImageResource(R.drawable.in_use);
        }else if (dto.LiftStatus.equalsIgnoreCase("Not Working")){
            imgMode_LMSDetail.setImageResource(R.drawable.not_working);
        }else if (dto.LiftStatus.equalsIgnoreCase("Idle")){
            imgMode_LMSDetail.setImageResource(R.drawable.idle);
        }else if (dto.LiftStatus.equalsIgnoreCase("Maintenance")){
            imgMode_LMSDetail.setImageResource(R.drawable.maintenance);
        }else if (dto.LiftStatus.equalsIgnoreCase("Inactive")){
            imgMode_LMSDetail.setImageResource(R.drawable.inactive);
        }

        // Unlike the status icon, the signal icon has a fallback: any value other than the five
        // listed shows signal5.
        if (dto.Signal.equalsIgnoreCase("BEST")){
            imgGPS_LMSDetail.setImageResource(R.drawable.signal1);
        }else if (dto.Signal.equalsIgnoreCase("GOOD")){
            imgGPS_LMSDetail.setImageResource(R.drawable.signal2);
        }else if (dto.Signal.equalsIgnoreCase("AVERAGE")){
            imgGPS_LMSDetail.setImageResource(R.drawable.signal3);
        }else if (dto.Signal.equalsIgnoreCase("POOR")){
            imgGPS_LMSDetail.setImageResource(R.drawable.signal4);
        }else if (dto.Signal.equalsIgnoreCase("TCP")){
            imgGPS_LMSDetail.setImageResource(R.drawable.tcp);
        }else{
            imgGPS_LMSDetail.setImageResource(R.drawable.signal5);
        }

        txtAlarmCountText.setText(dto.AlarmCount);

        // INVISIBLE rather than GONE keeps the alarm badge's space, so the layout does not shift
        // when alarms come and go.
        if (dto.AlarmCount.isEmpty()){
            lyrAlarm.setVisibility(View.INVISIBLE);
        }
        else{
            lyrAlarm.setVisibility(View.VISIBLE);
        }
        // New adapters are built on the response lists on each refresh, replacing the ones built
        // on the empty lists in onCreate.
        adapterLiftDetail = new LMSDetailTabAdapter(LMSDetailsScreen.this, DetailResponse.LiftDetailsList);
        recyclerLiftDetail.setAdapter(adapterLiftDetail);

        adapterLiftEnergy = new LMSEnergyTabAdapter(LMSDetailsScreen.this, DetailResponse.LiftEnergyList);
        recyclerLiftEnergy.setAdapter(adapterLiftEnergy);


        // The gauge maximum is rounded to two decimals by formatting and parsing back, e.g. 1.756
        // becomes "1.76" and then 1.76. It is reset on every refresh, unlike the chart axis.
        float DemoAcc = DetailResponse.MaxSpeed;
        String StrMaxDrive = new DecimalFormat("0.00").format(DemoAcc);
        tubeSpeed.setMaxSpeed(Float.parseFloat(StrMaxDrive));
        float DemoSpeed = DetailResponse.SpeedOfTheCar;
        // The "#.##" pattern drops trailing zeros, e.g. 1.0 formats as "1" and 0.505 as "0.5" or
        // "0.51" depending on rounding; the parsed float is what the needle moves to.
        String StrValue = new DecimalFormat("#.##").format(DemoSpeed);
        float sp = Float.valueOf(StrValue);
        tubeSpeed.speedTo(sp);

        // Chart setup reads MaxSpeed and MaxDriveRating from DetailResponse, so it cannot run in
        // onCreate; it runs on the first response that reaches this point, and later values do not
        // change the axis bounds.
        if(!ChartInit){
            InitChart();
            InitPowerChart();
            ChartInit = true;
        }
        ShowSpeedChartDetails();
        ShowPowerChartDetails();
        // Reapplies the selected tab after onViewLiftReceived forced the status panel visible.
        SetupTabs();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending LoadData so no sync starts after the activity is gone.
        CancelTimer();
    }

    /**
     * Cancelling first keeps at most one LoadData pending, however many times this is called per
     * refresh. A sync that ends after onDestroy arms none.
     */
    public void StartTimer(){
        CancelTimer();
        if (!isDestroyed()) {
            TheHandler.postDelayed(LoadData,5000);
        }
    }

    public void CancelTimer(){
        TheHandler.removeCallbacks(LoadData);
    }

    /**
     * Rebuilds the speed series from SpeedChartList: point i gets x = i and the item's Value, and
     * its LabelText goes to Months at the same index, so the formatter can map x back to a label.
     */
    void getChatData(){
        dataSet.clear();
        Months.clear();
        int count = DetailResponse.SpeedChartList.size();
        for (int i = 0; i <count ; i++) {
            dataSet.addEntry(new Entry((float) (i), DetailResponse.SpeedChartList.get(i).Value));
            Months.add(DetailResponse.SpeedChartList.get(i).LabelText);
        }

    }

    void InitChart(){
        // The data set wraps the field list entriespower, which getChatData clears and refills
        // through dataSet.clear and addEntry.
        dataSet = new LineDataSet(entriespower, "Speed");
        dataSet.setColor(ContextCompat.getColor(LMSDetailsScreen.this, R.color.dark_blue));
        dataSet.setValueTextColor(ContextCompat.getColor(LMSDetailsScreen.this, R.color.dark_blue));
        dataSet.setFormSize(15f);
        dataSet.setValueTextSize(10f);
        dataSet.setLineWidth(2f);
        dataSet.setCircleRadius(5f);
        dataSet.setDrawValues(false);
        dataSet.setCircleColors(ContextCompat.getColor(LMSDetailsScreen.this, R.color.dark_blue));
        dataSet.setCircleColorHole(ContextCompat.getColor(LMSDetailsScreen.this, R.color.dark_blue));
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String s;
                try {
                    // The x value is truncated and taken modulo the label count, e.g. with 3
                    // labels x = 2.0 gives the third label and x = 4.0 gives 4 % 3 = 1, the
                    // second. With no labels, the modulo by zero throws and the label is "ERROR",
                    // as it is for a negative index.
                    s = Months.toArray(new String[Months.size()])[(int) value % Months.size()];
                } catch (Exception e) {
                    System.out.print(e.toString());
                    s = "ERROR";
                }
                return s;
            }
        };
        // A granularity of 1 keeps the axis from labelling fractional x values between points.
        xAxis.setGranularity(1.0f);
        xAxis.setValueFormatter(formatter);
        lineChart.getAxisRight().setEnabled(false);
        YAxis yAxis = lineChart.getAxisLeft();
        // The axis runs from 0 to MaxSpeed with 11 labels forced evenly, e.g. MaxSpeed 2.5 gives
        // labels 0, 0.25, ... 2.5; the granularity of MaxSpeed / 10 matches that same step.
        yAxis.setGranularity(DetailResponse.MaxSpeed/10f);
        yAxis.setLabelCount(11,true);
        yAxis.setAxisMaximum(DetailResponse.MaxSpeed);
        yAxis.setAxisMinimum(0);
        data = new LineData(dataSet);
        lineChart.setData(data);
        // The 2.5-second draw animation is set up here only, so it plays on the first response and
        // not on each poll.
        lineChart.animateX(2500);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.getAxisLeft().setTextColor(ContextCompat.getColor(objActivity,R.color.black_night));
        lineChart.getAxisLeft().setAxisLineColor(ContextCompat.getColor(objActivity,R.color.black_night));
        lineChart.getXAxis().setTextColor(ContextCompat.getColor(objActivity,R.color.black_night));
        lineChart.getXAxis().setAxisLineColor(ContextCompat.getColor(objActivity,R.color.black_night));
        lineChart.getLegend().setTextColor(ContextCompat.getColor(objActivity,R.color.black_night));

    }



    /**
     * Refreshes the speed chart: getChatData refills the series, notifyDataChanged recomputes the
     * data's min and max, notifyDataSetChanged makes the chart recompute from it, and invalidate
     * redraws.
     */
    public void ShowSpeedChartDetails() {
        getChatData();
        data.notifyDataChanged();
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
        // One of three StartTimer calls per refresh; StartTimer cancels first, so they leave a
        // single pending poll.
        StartTimer();
    }

    /**
     * Same as getChatData for the power series, with its own label list PowerMonths.
     */
    void getPowerChatData(){
        datasetpower.clear();
        PowerMonths.clear();
        // Point i gets x = i, so PowerMonths index i is the label for x = i.
        int count = DetailResponse.InputPowerList.size();
        for (int i = 0; i <count ; i++) {
            datasetpower.addEntry(new Entry((float) (i), DetailResponse.InputPowerList.get(i).Value));
            PowerMonths.add(DetailResponse.InputPowerList.get(i).LabelText);
        }

    }
    /**
     * Set up like InitChart, but the y axis is scaled by MaxDriveRating instead of MaxSpeed.
     */
    void InitPowerChart(){

        // Wraps the field list entries, which getPowerChatData clears and refills through
        // datasetpower.
        datasetpower = new LineDataSet(entries, "Power");
        datasetpower.setColor(ContextCompat.getColor(LMSDetailsScreen.this, R.color.dark_blue));
        datasetpower.setValueTextColor(ContextCompat.getColor(LMSDetailsScreen.this, R.color.dark_blue));
        datasetpower.setFormSize(15f);
        datasetpower.setValueTextSize(10f);
        datasetpower.setLineWidth(2f);
        datasetpower.setCircleRadius(5f);
        datasetpower.setDrawValues(false);
        datasetpower.setCircleColors(ContextCompat.getColor(LMSDetailsScreen.this, R.color.dark_blue));
        datasetpower.setCircleColorHole(ContextCompat.getColor(LMSDetailsScreen.this, R.color.dark_blue));
        datasetpower.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        XAxis power = linePower.getXAxis();
        power.setPosition(XAxis.XAxisPosition.BOTTOM);
        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String s;
                try {
                    // Same lookup as the speed chart, e.g. with 4 labels x = 5.0 gives 5 % 4 = 1,
                    // the second label; no labels gives "ERROR".
                    s = PowerMonths.toArray(new String[PowerMonths.size()])[(int) value % PowerMonths.size()];
                } catch (Exception e) {
                    System.out.print(e.toString());
                    s = "ERROR";
                }
                return s;
            }
        };
        power.setGranularity(1.0f);
        power.setValueFormatter(formatter);
        linePower.getAxisRight().setEnabled(false);
        YAxis yAxis = linePower.getAxisLeft();
        // Runs from 0 to MaxDriveRating in ten equal steps, e.g. 20 gives labels 0, 2, ... 20; it
        // is fixed at the first response.
        yAxis.setGranularity(DetailResponse.MaxDriveRating/10f);
        yAxis.setLabelCount(11,true);
        yAxis.setAxisMaximum(DetailResponse.MaxDriveRating);
        yAxis.setAxisMinimum(0);
        dataPower = new LineData(datasetpower);
        linePower.setData(dataPower);
        linePower.animateX(2500);
        linePower.getDescription().setEnabled(false);
        linePower.setDrawGridBackground(false);
        linePower.getAxisLeft().setTextColor(ContextCompat.getColor(objActivity,R.color.black_night));
        linePower.getAxisLeft().setAxisLineColor(ContextCompat.getColor(objActivity,R.color.black_night));
        linePower.getXAxis().setTextColor(ContextCompat.getColor(objActivity,R.color.black_night));
        linePower.getXAxis().setAxisLineColor(ContextCompat.getColor(objActivity,R.color.black_night));
        linePower.getLegend().setTextColor(ContextCompat.getColor(objActivity,R.color.black_night));

    }

    /**
     * Same refresh sequence as ShowSpeedChartDetails, for the power chart.
     */
    public void ShowPowerChartDetails() {
        getPowerChatData();
        dataPower.notifyDataChanged();
        linePower.notifyDataSetChanged();
        linePower.invalidate();
        StartTimer();
    }

    /**
     * One fetch of the lift details: onPreExecute prepares the screen, doInBackground calls the
     * service and parses the reply into DetailResponse, and onPostExecute hides the loader,
     * updates the views and reports a message.
     */
    class LiftDetailsSyncTask extends MyAsyncTask<Void, Void, String> {

        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPreExecute() {

            // Only the first sync covers the content with the loader; init is cleared at once, so
            // every later sync, including those from refresh, keeps the old data visible.
            if(init){
                StartSync();
            }
            init = false;
            // Drops any queued LoadData so a poll cannot start a second sync while this one runs.
            CancelTimer();
            // A new empty response replaces the old one before the request, so a failed connection
            // leaves an empty object rather than stale data.
            DetailResponse = new LMSLiftDetailsResponse();
            // Shown from the first sync on, so refresh is available even if this sync fails.
            btnRefresh.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void params) {

            // Calls the ViewLiftDetails service with one Request parameter; a null reply is
            // treated as no connection.
            String rawResponse = WebServiceHandler.MakeServiceCall("ViewLiftDetails", GetParametersForLiftDetails(),
                    Configs.MOBILE_SERVICE);
            ScreenUtility.Log("Response",rawResponse);
            // This exact text is compared in onPostExecute to tell a connection failure from other
            // messages, so the two strings must stay identical.
            if(rawResponse == null) {
                return "Connection to Server could not be established\nTry again";
            } else {
                return onResponseReceived(rawResponse);
            }
        }

        @Override
        protected void onPostExecute(String message) {

            // Always hides the loader first, so it never stays up after a failed sync.
            EndSync();
            // Every message except the connection error reaches onViewLiftReceived, which handles
            // a null response; after a connection error nothing else runs and no timer is armed,
            // so polling stops until refresh is pressed.
            if (message == null || !message.equals("Connection to Server could not be established\nTry again")) {
                onViewLiftReceived();
            }
            // The server's Message is shown as a toast whenever it is non-empty, on success as
            // well as on error.
            if(message != null && !message.isEmpty()) {
                ScreenUtility.ShowToast(objActivity, message, Toast.LENGTH_SHORT);
            }


        }

        /**
         * Builds the request from the stored UserCode and the screen's LiftCode, serialises it
         * with Gson, Base64-encodes the JSON bytes and sends it as the single Request pair.
         */
        List<BasicNameValuePair> GetParametersForLiftDetails() {

            List<BasicNameValuePair> suppliers = new ArrayList<BasicNameValuePair>();
            LMSLiftDetailsRequest dto = new LMSLiftDetailsRequest();
            Gson gson = new Gson();
            String jsonObj = "";
            try {
                // If no UserCode was stored, the default empty string is sent.
                dto.UserCode = MyPreference.GetString(objActivity,"UserCode","");
                dto.LiftCode =LiftCode;
                jsonObj = gson.toJson(dto);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String value = Base64.encodeBytes(jsonObj.toString().getBytes());
            ScreenUtility.Log("value", value);
            ScreenUtility.Log("Json", jsonObj.toString());
            suppliers.add(new BasicNameValuePair("Request", value));
            return suppliers;
        }

        /**
         * Returns the message for onPostExecute: the server's Message when parsing gives an
         * object, or the fixed error text when it gives null or throws.
         */
        String onResponseReceived(String result) {

            String message = "An error occurred in server response";
            try {
                Gson gson = new Gson();
                DetailResponse = gson.fromJson(result, LMSLiftDetailsResponse.class);
                // When Gson returns null, DetailResponse stays null and the default message is
                // kept; onViewLiftReceived then shows its error dialog.
                if (DetailResponse != null) {
                    message = DetailResponse.Message;
                }
            } catch (Exception e) {
                e.printStackTrace();
                DetailResponse = new LMSLiftDetailsResponse();
                DetailResponse.Message = "An error occurred in server response";
                message = "An error occurred in server response";
            }

            return message;
        }
    }
}
