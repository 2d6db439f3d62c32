/*
 * Shows the details of one lift, chosen by the "LiftCode" intent extra. It fills a header with
 * site, branch, zone and lift attributes, a swipeable pager of the lift's contracts, and five tab
 * lists of contract detail rows. onCreate binds the views, attaches empty adapters and starts
 * ViewLiftSnapshotDetailsSyncTask. That task's result fills the header and pager, sets ContractID
 * to the first contract, and then chains SyncTab. Each SyncTab sends LiftCode, ContractID and
 * CurrTab to the contract-details service and routes the returned TabList to the list named by
 * CurrTab. Tab clicks and pager swipes change CurrTab or ContractID before calling SyncTab, and
 * both tasks show the lyrLoadingMain overlay while they run.
 */
package com.alvivex.client.screen.LiftSnapShots;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.LiftSnapshot.ViewLiftSnapshotContractDetailsResponse;
import com.alvivex.client.Response.LiftSnapshot.ViewLiftSnapshotDetailsResponse;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.adapter.LiftSnapShot.CustomPagerAdapter;
import com.alvivex.client.adapter.LiftSnapShot.LiftSnapshotPMAdapter;
import com.alvivex.client.adapter.LiftSnapShot.LiftSnapshotRCAdapter;
import com.alvivex.client.adapter.LiftSnapShot.LiftSnapshotRSAdapter;
import com.alvivex.client.adapter.LiftSnapShot.LiftSnapshotSIAdapter;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.LiftSnapShot.LiftContract;
import com.alvivex.client.json.LiftSnapShot.LiftSnapshotContractDetails;
import com.alvivex.client.request.LiftSnapshot.ViewLiftSnapshotDetailsRequest;
import com.alvivex.client.screen.MenuScreenNew;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates its layout into the FrameContainer of MenuScreenNew and acts as the click listener for
 * the tab header layouts.
 */
public class LiftSnapshotsDetailsActivity extends MenuScreenNew implements View.OnClickListener {

    /**
     * Holds the activity itself, used as the Context for color lookups, preferences and toasts
     * made from the inner task callbacks.
     */
    Activity objActivity;
    LinearLayout lyrFrameDetails, lyrTopDetail, lyrTab, lyrBehaviour, lyrTimelines;
    RelativeLayout lyrLoadingMain;
    LinearLayout tabMaterial, tabSI, tabPM, tabPMVisit, tabRS, tabRC;
    public ViewPager viewPager_booking;
    private RecyclerView recycleView_RC, recycleView_PM, recycleView_RS, recycleView_SI, recycleView_PMVisit;

    ImageView btnQuick, imgNavigation, imgshare;
    LinearLayout btnLoading, btnRefresh;
    LiftSnapshotRSAdapter adapterRS;
    LiftSnapshotSIAdapter adapterSI;
    LiftSnapshotSIAdapter adapterPMVisit;
    LiftSnapshotRCAdapter adapterRC;
    LiftSnapshotPMAdapter adapterPM;

    CustomPagerAdapter customPagerAdapter;

    /**
     * The last parsed lift-details response. ViewRecord, onHorizonatalgReceived and the pager
     * listener all read ContractList and LiftData from it.
     */
    ViewLiftSnapshotDetailsResponse SnapdhotDetailsResponse;
    /**
     * The tab response being applied. The five on...Received methods read TabList from it, and
     * onPostExecute of the newest tab task assigns it.
     */
    ViewLiftSnapshotContractDetailsResponse ContractDetailsResponse;
    // The tab request whose answer is shown; an earlier one still in flight is dropped when it ends.
    ViewLiftSnapshotContractSyncTask LatestTabSync;

    TextView  txt_RC, txt_PM, txt_RS, txt_SI,txt_PMVisit,txt_Material,
            txtLiftCode,txtShipToParty,
            txtMachineRoom,txtCabinDoor,
            txtLiftType,txtOpening,
    txtContractDetails,txtHeaderDetails;

     ImageView btnQuickClear;


    View line_RC, line_PM, line_RS, line_SI,line_PMVisit,line_Material;

    String LiftCode;
    /**
     * Picks the highlighted header and visible list in SetupTabs: 1 is RC, 2 is PM, 3 is RS, 4 is
     * SI, 5 is Material and 6 is PM VISIT. onClick always sets it together with CurrTab.
     */
    private int DetailsTabNo = 1;
    Handler TheHandler = new Handler();
    /**
     * Each list below backs one tab's adapter. The matching received method clears and refills it,
     * then builds a new adapter over it.
     */
    private List<LiftSnapshotContractDetails> CollectionRC = new ArrayList<LiftSnapshotContractDetails>();
    private List<LiftSnapshotContractDetails> CollectionRS = new ArrayList<LiftSnapshotContractDetails>();
    private List<LiftSnapshotContractDetails> CollectionPM = new ArrayList<LiftSnapshotContractDetails>();
    private List<LiftSnapshotContractDetails> CollectionPMVisit = new ArrayList<LiftSnapshotContractDetails>();
    private List<LiftSnapshotContractDetails> CollectionSI = new ArrayList<LiftSnapshotContractDetails>();
    /**
     * CardInd is the pager page whose contract is loaded, so reselecting the same page sends no
     * request. Position is the pager item read back after an adapter is attached.
     */
    int CardInd=0,Position;
    /**
     * Contract cards shown in the pager, copied in order from ContractList so that a page index is
     * also a ContractList index.
     */
    private List<LiftContract> CollectionPager = new ArrayList<LiftContract>();

    /**
     * Sent as ContractNo with every tab request. It stays empty until the details response sets it
     * to the first contract.
     */
    public String ContractID = "",BranchName,ZoneName;
    /**
     * Sent to the server as the tab name and used in onPostExecute to route the reply. The values
     * set in this class are "RC", "PM", "PM VISIT", "RS" and "SI".
     */
    public String CurrTab = "RS";
    public String Mode = "";
    TabLayout tabLayout;
    public EditText txtQuickSearch ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated into FrameContainer before addListenerOnButton looks up
        // views. Every later step in onCreate uses those bound views.
        getLayoutInflater().inflate(R.layout.activity_lift_snapshot_details, FrameContainer);
        objActivity = this;
        showUpButton();
        addListenerOnButton();
        // Without the extra, LiftCode stays null, and Gson by default leaves null fields out of
        // the request JSON.
        if (getIntent().getStringExtra("LiftCode") != null) {
            LiftCode = getIntent().getStringExtra("LiftCode");
        }

        // Only the RS list starts visible, matching the initial CurrTab of "RS".
        recycleView_RC.setVisibility(View.GONE);
        recycleView_PM.setVisibility(View.GONE);
        recycleView_PMVisit.setVisibility(View.GONE);
        recycleView_SI.setVisibility(View.GONE);
        recycleView_RS.setVisibility(View.VISIBLE);
        // These adapters must exist before any SyncTab runs. The tab task's onPreExecute clears
        // adapterSI, adapterRC, adapterPM, adapterPMVisit and adapterRS directly.
        setAdapterRS();
        setAdapterSI();
        setAdapterRC();
        setAdapterPM();
        setAdapterPMVisit();
        viewPager_booking.setCurrentItem(0);
        // Attaches the still-empty pager adapter and registers the page listener. Swipes can only
        // trigger tab requests once ContractList has arrived.
        setAdapterViewPager();

        // Starts the chain. The first tab request is sent only after this details call completes,
        // because its onPostExecute calls SyncTab.
        SyncSnapDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SelectMenuItem(0.0);
        // The title is set on every resume, after SelectMenuItem, so it shows this screen's name
        // whenever the activity returns to the front.
        mTitle.setText("Elevator Details");
    }

    public void addListenerOnButton() {

        // All lookups here need the inflated layout, so this method must run after the inflate
        // call in onCreate.
        viewPager_booking = (ViewPager) findViewById(R.id.viewPager_booking);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);


        tabMaterial = (LinearLayout) findViewById(R.id.tabMaterial);
        tabSI = (LinearLayout) findViewById(R.id.tabSI);
        tabPM = (LinearLayout) findViewById(R.id.tabPM);
        tabPMVisit = (LinearLayout) findViewById(R.id.tabPMVisit);
        tabRS = (LinearLayout) findViewById(R.id.tabRS);
        tabRC = (LinearLayout) findViewById(R.id.tabRC);
        txtHeaderDetails = (TextView) findViewById(R.id.txtHeaderDetails);


        // All tab headers share this activity as their listener, and onClick tells them apart by
        // view id. tabMaterial is registered here too.
        tabMaterial.setOnClickListener(this);
        tabSI.setOnClickListener(this);
        tabPM.setOnClickListener(this);
        tabPMVisit.setOnClickListener(this);
        tabRS.setOnClickListener(this);
        tabRC.setOnClickListener(this);


        txt_RC = (TextView) findViewById(R.id.txt_RC);
        txt_PM = (TextView) findViewById(R.id.txt_PM);
        txt_PMVisit = (TextView) findViewById(R.id.txt_PMVisit);
        txt_RS = (TextView) findViewById(R.id.txt_RS);
        txt_SI = (TextView) findViewById(R.id.txt_SI);
        txt_Material = (TextView) findViewById(R.id.txt_Material);

        line_RC = findViewById(R.id.line_RC);
        line_PM = findViewById(R.id.line_PM);
        line_PMVisit = findViewById(R.id.line_PMVisit);
        line_RS = findViewById(R.id.line_RS);
        line_SI = findViewById(R.id.line_SI);
        line_Material = findViewById(R.id.line_Material);

        lyrLoadingMain = (RelativeLayout) findViewById(R.id.lyrLoadingMain);
        lyrFrameDetails = (LinearLayout) findViewById(R.id.lyrFrameDetails);
        recycleView_RC = (RecyclerView) findViewById(R.id.recycleView_RC);
        recycleView_PM = (RecyclerView) findViewById(R.id.recycleView_PM);
        recycleView_PMVisit = (RecyclerView) findViewById(R.id.recycleView_PMVisit);
        recycleView_RS = (RecyclerView) findViewById(R.id.recycleView_RS);
        recycleView_SI = (RecyclerView) findViewById(R.id.recycleView_SI);
        txtLiftCode = (TextView) findViewById(R.id.txtLiftCode);
        txtShipToParty = (TextView) findViewById(R.id.txtShipToParty);
        txtMachineRoom = (TextView) findViewById(R.id.txtMachineRoom);
        txtCabinDoor = (TextView) findViewById(R.id.txtCabinDoor);
        txtLiftType = (TextView) findViewById(R.id.txtLiftType);
        txtOpening = (TextView) findViewById(R.id.txtOpening);
        lyrTab = (LinearLayout) findViewById(R.id.lyrTab);

        txtContractDetails = (TextView) findViewById(R.id.txtContractDetails);

    }

    void StartSync() {
        try {

            // Shows the overlay over the content with a translucent gray background. Any
            // exception, such as one from unbound views, is only printed.
            lyrLoadingMain.setVisibility(View.VISIBLE);
            lyrLoadingMain.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.gray_trans40));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void EndSync() {
        try {
            // Hides the overlay and reveals the details frame. Both tasks call this from
            // onPostExecute, except for a dropped stale tab request.
            lyrLoadingMain.setVisibility(View.GONE);
            lyrFrameDetails.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch sets CurrTab and DetailsTabNo as a pair, restyles the headers, then fetches
        // with the current ContractID. For example, tapping PM sets "PM" and 2, shows
        // recycleView_PM, and sends CurrTab "PM". Tapping the tab already shown fetches it again.
        int id = v.getId();
        if (id == R.id.tabRC) {
            CurrTab = "RC";
            DetailsTabNo = 1;
            SetupTabs();
            SyncTab();
            Log.e("RC",""+DetailsTabNo);

        } else if (id == R.id.tabPM) {
            CurrTab = "PM";
            DetailsTabNo = 2;
            SetupTabs();
            SyncTab();
            Log.e("PM",""+DetailsTabNo);

        } else if (id == R.id.tabPMVisit) {
            CurrTab = "PM VISIT";
            DetailsTabNo = 6;
            SetupTabs();
            SyncTab();
            Log.e("PM VISIT",""+DetailsTabNo);

        } else if (id == R.id.tabRS) {
            CurrTab = "RS";
            DetailsTabNo = 3;
            SetupTabs();
            SyncTab();
            Log.e("RS",""+DetailsTabNo);

        } else if (id == R.id.tabSI) {
            CurrTab = "SI";
            DetailsTabNo = 4;
            SetupTabs();
            SyncTab();
            Log.e("SI",""+DetailsTabNo);

        }


    }

    void SetupTabs() {
        // First resets all six headers to the default text color and underline, so the previously
        // selected tab loses its accent.
        txt_RC.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        line_RC.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.dark_blue));
        txt_PM.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        line_PM.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.dark_blue));
        txt_PMVisit.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        line_PMVisit.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.dark_blue));
        txt_RS.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        line_RS.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.dark_blue));
        txt_SI.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        line_SI.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.dark_blue));
        txt_Material.setTextColor(ContextCompat.getColor(objActivity, R.color.black_night));
        line_Material.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.dark_blue));


        // Hides all five lists before the branch below shows one. For values 1 to 4 and 6, exactly
        // one list ends up visible.
        recycleView_PM.setVisibility(View.GONE);

        recycleView_SI.setVisibility(View.GONE);

        recycleView_RS.setVisibility(View.GONE);

        recycleView_RC.setVisibility(View.GONE);

        recycleView_PMVisit.setVisibility(View.GONE);


        if (DetailsTabNo == 1) {
            txt_RC.setTextColor(ContextCompat.getColor(objActivity, R.color.colorAccent));
            line_RC.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.colorAccent));
            recycleView_RC.setVisibility(View.VISIBLE);

        } else if (DetailsTabNo == 2) {
            txt_PM.setTextColor(ContextCompat.getColor(objActivity, R.color.colorAccent));
            line_PM.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.colorAccent));
            recycleView_PM.setVisibility(View.VISIBLE);

        }else if (DetailsTabNo == 6) {
            txt_PMVisit.setTextColor(ContextCompat.getColor(objActivity, R.color.colorAccent));
            line_PMVisit.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.colorAccent));
            recycleView_PMVisit.setVisibility(View.VISIBLE);

        } else if (DetailsTabNo == 3) {
            txt_RS.setTextColor(ContextCompat.getColor(objActivity, R.color.colorAccent));
            line_RS.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.colorAccent));
            recycleView_RS.setVisibility(View.VISIBLE);

        } else if (DetailsTabNo == 4) {
            txt_SI.setTextColor(ContextCompat.getColor(objActivity, R.color.colorAccent));
            line_SI.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.colorAccent));
            recycleView_SI.setVisibility(View.VISIBLE);
        } else if (DetailsTabNo == 5) {
            txt_Material.setTextColor(ContextCompat.getColor(objActivity, R.color.colorAccent));
            line_Material.setBackgroundColor(ContextCompat.getColor(objActivity, R.color.colorAccent));

        }


    }

    public void hideKeyBoard() {
        // Does nothing when no view has focus. Otherwise it hides the soft keyboard through that
        // view's window token.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    public void SyncSnapDetails() {
        // Each call starts a new task. Its callbacks overwrite SnapdhotDetailsResponse and then
        // chain a tab request.
        new ViewLiftSnapshotDetailsSyncTask().execute();
    }

    public void onViewSnapshotReceived() {
        try {

            // The pager runs before the header so that ContractID is set from the new list before
            // SyncTab follows. An exception from ViewRecord is only printed, leaving the header
            // partly filled.
            onHorizonatalgReceived();

            ViewRecord();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void ViewRecord() {

        // The header joins ProjectSite, BranchName and ZoneName with " | ", dropping the zone part
        // when it is empty. For example, an empty ZoneName with ProjectSite "A" and BranchName "B"
        // gives "A | B". ZoneName and ProjectName must be non-null, because isEmpty on null throws
        // into the caller's catch.
        if(!SnapdhotDetailsResponse.LiftData.ZoneName.isEmpty()) {
            txtHeaderDetails.setText( SnapdhotDetailsResponse.LiftData.ProjectSite+" | "+SnapdhotDetailsResponse.LiftData.BranchName+" | "+SnapdhotDetailsResponse.LiftData.ZoneName);
        }else{
            txtHeaderDetails.setText( SnapdhotDetailsResponse.LiftData.ProjectSite+" | "+SnapdhotDetailsResponse.LiftData.BranchName);
        }

        txtLiftCode.setText(SnapdhotDetailsResponse.LiftData.LiftCode);

        if(!SnapdhotDetailsResponse.LiftData.ProjectName.isEmpty()) {
            // The project name is prefixed with " | " so it reads as a continuation of the lift
            // code beside it. Otherwise the field is cleared.
            txtShipToParty.setText(" | " + SnapdhotDetailsResponse.LiftData.ProjectName);
        }else{
            txtShipToParty.setText("");
        }
        txtMachineRoom.setText(SnapdhotDetailsResponse.LiftData.MachineRoomGear);
        txtCabinDoor.setText(SnapdhotDetailsResponse.LiftData.CabinDoorType);
        txtLiftType.setText(SnapdhotDetailsResponse.LiftData.Product);
        txtOpening.setText(SnapdhotDetailsResponse.LiftData.OpeningStops);



    }

    /**
     * SETTING ADAPTER RS
     */
    private void setAdapterRS() {
        // Each call builds a fresh adapter and layout manager over CollectionRS. The received
        // methods redraw this way instead of calling notifyDataSetChanged on the old adapter.
        adapterRS = new LiftSnapshotRSAdapter(this, CollectionRS);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycleView_RS.setLayoutManager(mLayoutManager);
        recycleView_RS.setItemAnimator(new DefaultItemAnimator());
        recycleView_RS.setAdapter(adapterRS);
    }
    private void setAdapterSI() {
        adapterSI = new LiftSnapshotSIAdapter(this, CollectionSI);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycleView_SI.setLayoutManager(mLayoutManager);
        recycleView_SI.setItemAnimator(new DefaultItemAnimator());
        recycleView_SI.setAdapter(adapterSI);
    }
    private void setAdapterRC() {
        adapterRC = new LiftSnapshotRCAdapter(this, CollectionRC);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycleView_RC.setLayoutManager(mLayoutManager);
        recycleView_RC.setItemAnimator(new DefaultItemAnimator());
        recycleView_RC.setAdapter(adapterRC);
    }
    private void setAdapterPM() {
        adapterPM = new LiftSnapshotPMAdapter(this, CollectionPM);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycleView_PM.setLayoutManager(mLayoutManager);
        recycleView_PM.setItemAnimator(new DefaultItemAnimator());
        recycleView_PM.setAdapter(adapterPM);
    }
    private void setAdapterPMVisit() {
        // The PM VISIT list reuses the SI adapter class, but over its own CollectionPMVisit.
        adapterPMVisit = new LiftSnapshotSIAdapter(this, CollectionPMVisit);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycleView_PMVisit.setLayoutManager(mLayoutManager);
        recycleView_PMVisit.setItemAnimator(new DefaultItemAnimator());
        recycleView_PMVisit.setAdapter(adapterPMVisit);
    }
    private void setAdapterViewPager() {

        // Passing true to setupWithViewPager keeps the TabLayout indicators in step when the
        // adapter's data changes.
        customPagerAdapter = new CustomPagerAdapter(this, CollectionPager);
        viewPager_booking.setAdapter(customPagerAdapter);
        tabLayout.setupWithViewPager(viewPager_booking, true);

        // Reads the current item before adding the listener and writes it back afterwards, so
        // re-attaching the adapter keeps the page the pager reports.
        Position = viewPager_booking.getCurrentItem();

        viewPager_booking.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only a real page change reloads. For example, swiping from card 0 to card 1 sets
                // CardInd to 1, takes ContractID from ContractList.get(1), and fetches the current
                // tab for that contract.
                if(CardInd!=position) {
                    CardInd = position;
                    ContractID=SnapdhotDetailsResponse.ContractList.get(CardInd).ContractID;
                    SyncTab();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager_booking.setCurrentItem(Position);
        ScreenUtility.Log("POS"," " + Position);

    }

    public void onHorizonatalgReceived() {
        try{
            // The adapter is detached before its collection is cleared, so the pager does not draw
            // from a list that is changing.
            viewPager_booking.setAdapter(null);
            customPagerAdapter.Collection.clear();
            if(SnapdhotDetailsResponse != null && SnapdhotDetailsResponse.ContractList !=null){
                // The pager is rebuilt only for a non-empty list. A null response or null
                // ContractList shows an error dialog instead.
                if (SnapdhotDetailsResponse.ContractList.size() > 0) {

                    CollectionPager.clear();
                    CollectionPager.addAll(SnapdhotDetailsResponse.ContractList);
                    viewPager_booking.setCurrentItem(0);
                    setAdapterViewPager();
                }
            }else {
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response", this);
            }


            // With no contracts, the tab strip, indicators, all lists and the contract label are
            // hidden, leaving only the lift header.
            if(SnapdhotDetailsResponse.ContractList.size() == 0)
            {

                    tabLayout.setVisibility(View.GONE);
                    lyrTab.setVisibility(View.GONE);
                    recycleView_RS.setVisibility(View.GONE);
                recycleView_RC.setVisibility(View.GONE);
                recycleView_PM.setVisibility(View.GONE);
                recycleView_PMVisit.setVisibility(View.GONE);
                recycleView_SI.setVisibility(View.GONE);
                txtContractDetails.setVisibility(View.GONE);

            }else{
                tabLayout.setVisibility(View.VISIBLE);
                lyrTab.setVisibility(View.VISIBLE);
                // All five lists are made visible at once, but only the one for CurrTab is filled.
                // The next tab click narrows the view to one list through SetupTabs.
                recycleView_RS.setVisibility(View.VISIBLE);
                recycleView_RC.setVisibility(View.VISIBLE);
                recycleView_PM.setVisibility(View.VISIBLE);
                recycleView_PMVisit.setVisibility(View.VISIBLE);
                recycleView_SI.setVisibility(View.VISIBLE);
                txtContractDetails.setVisibility(View.VISIBLE);

            }

            // Resets to the first card, so the SyncTab that follows in the details task's
            // onPostExecute loads contract 0.
            CardInd=0;
            ContractID=SnapdhotDetailsResponse.ContractList.get(CardInd).ContractID;

        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }


    public void SyncTab() {

        // Each call replaces LatestTabSync with a new task. GetParametersForContractDetails runs
        // inside doInBackground, so ContractID and CurrTab are read when the background step
        // starts, not at this call.
        LatestTabSync = new ViewLiftSnapshotContractSyncTask();
        LatestTabSync.execute();

    }

    public void onViewLiftSnapshotContractRSReceived() {
        try {
            // Detaches the list first. A non-empty TabList is then copied into CollectionRS and
            // gets a new adapter, while a null response or list shows the error dialog. An empty
            // TabList leaves the list detached and toasts "No more data!".
            recycleView_RS.setAdapter(null);

            if (ContractDetailsResponse != null && ContractDetailsResponse.TabList != null) {
                if (ContractDetailsResponse.TabList.size() > 0) {
                    CollectionRS.clear();
                    CollectionRS.addAll(ContractDetailsResponse.TabList);
                    setAdapterRS();
                }
            } else {
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response", this);
            }
            if (ContractDetailsResponse.TabList.isEmpty()) {
                ScreenUtility.ShowToast(objActivity, "No more data!", Toast.LENGTH_SHORT);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void onViewLiftSnapshotContractSIReceived() {
        try {
            // Same steps as the RS handler, applied to CollectionSI and recycleView_SI.
            recycleView_SI.setAdapter(null);

            if (ContractDetailsResponse != null && ContractDetailsResponse.TabList != null) {
                if (ContractDetailsResponse.TabList.size() > 0) {
                    CollectionSI.clear();
                    CollectionSI.addAll(ContractDetailsResponse.TabList);
                    setAdapterSI();
                }
            } else {
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response", this);
            }
            if (ContractDetailsResponse.TabList.isEmpty()) {
                ScreenUtility.ShowToast(objActivity, "No more data!", Toast.LENGTH_SHORT);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public void onViewLiftSnapshotContractRCReceived() {
        try {
            // Same steps as the RS handler, applied to CollectionRC and recycleView_RC.
            recycleView_RC.setAdapter(null);

            if (ContractDetailsResponse != null && ContractDetailsResponse.TabList != null) {
                if (ContractDetailsResponse.TabList.size() > 0) {
                    CollectionRC.clear();
                    CollectionRC.addAll(ContractDetailsResponse.TabList);
                    setAdapterRC();
                }
            } else {
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response", this);
            }
            if (ContractDetailsResponse.TabList.isEmpty()) {
                ScreenUtility.ShowToast(objActivity, "No more data!", Toast.LENGTH_SHORT);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public void onViewLiftSnapshotContractPMReceived() {
        try {
            // Same steps as the RS handler, applied to CollectionPM and recycleView_PM.
            recycleView_PM.setAdapter(null);

            if (ContractDetailsResponse != null && ContractDetailsResponse.TabList != null) {
                if (ContractDetailsResponse.TabList.size() > 0) {
                    CollectionPM.clear();
                    CollectionPM.addAll(ContractDetailsResponse.TabList);
                    setAdapterPM();
                }
            } else {
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response", this);
            }
            if (ContractDetailsResponse.TabList.isEmpty()) {
                ScreenUtility.ShowToast(objActivity, "No more data!", Toast.LENGTH_SHORT);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public void onViewLiftSnapshotContractPMVisitReceived() {
        try {
            // Same steps as the RS handler, applied to CollectionPMVisit, whose adapter uses the
            // SI adapter class.
            recycleView_PMVisit.setAdapter(null);

            if (ContractDetailsResponse != null && ContractDetailsResponse.TabList != null) {
                if (ContractDetailsResponse.TabList.size() > 0) {
                    CollectionPMVisit.clear();
                    CollectionPMVisit.addAll(ContractDetailsResponse.TabList);
                    setAdapterPMVisit();
                }
            } else {
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response", this);
            }
            if (ContractDetailsResponse.TabList.isEmpty()) {
                ScreenUtility.ShowToast(objActivity, "No more data!", Toast.LENGTH_SHORT);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loads the lift header and contract list. onPreExecute shows the overlay, doInBackground
     * calls the service and parses the reply, and onPostExecute hides the overlay, applies the
     * result and starts the first tab request.
     */
    class ViewLiftSnapshotDetailsSyncTask extends MyAsyncTask<Void, Void, String> {

        @Override
        protected void onBackgroundError(Exception ex) {
            ex.printStackTrace();
        }

        @Override
        protected void onPreExecute() {

            StartSync();
            // Replaces the previous response with an empty one before the call, so the parse below
            // always writes into a fresh object.
            SnapdhotDetailsResponse = new ViewLiftSnapshotDetailsResponse();

        }

        @Override
        protected String doInBackground(Void arg0) {
            // A null reply from the service is treated as no connection and returned as that fixed
            // message, which onPostExecute recognizes by exact text.
            String Response = WebServiceHandler.MakeServiceCall("ViewLiftSnapshotDetails", GetParametersForSnapshotDetails(), Configs.MOBILE_SERVICE);
            ScreenUtility.Log("Response", Response);
            if (Response == null) {
                return "Connection to Server could not be established\nTry again";
            } else {
                return onResponseReceived(Response);
            }
        }

        @Override
        protected void onPostExecute(String result) {

            EndSync();

            // Any other result, including a server error message, applies the response and chains
            // SyncTab. Only the exact connection message skips both steps.
            if (result == null || !result.equals("Connection to Server could not be established\nTry again")) {

                onViewSnapshotReceived();
                SyncTab();

            }
            // Shows the returned text, which is the server's Message or one of the fixed error
            // texts. The empty string returned for a missing Message shows nothing.
            if (!result.isEmpty()) {
                ScreenUtility.ShowToast(objActivity, result, Toast.LENGTH_SHORT);
            }
        }

        List<BasicNameValuePair> GetParametersForSnapshotDetails() {
            List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
            ViewLiftSnapshotDetailsRequest Objrequest = new ViewLiftSnapshotDetailsRequest();
            String value = "";
            String json = "";
            Gson gson = new Gson();

            try {
                // The request JSON holds the stored UserCode and the LiftCode. It is
                // Base64-encoded and sent as the single "Request" parameter.
                Objrequest.UserCode = MyPreference.GetString(objActivity, "UserCode", "");
                Objrequest.LiftCode = LiftCode;
                json = gson.toJson(Objrequest);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            value = Base64.encodeBytes(json.toString().getBytes());
            ScreenUtility.Log("value", value);
            ScreenUtility.Log("Json", json.toString());


            nameValuePairs.add(new BasicNameValuePair("Request", value));
            return nameValuePairs;
        }


        String onResponseReceived(String response) {


            String Message = "";
            try {
                try {
                    Gson gson = new Gson();
                    // Gson's fromJson returns null for empty input, which gives the generic
                    // message. A parse exception instead stores an empty response carrying that
                    // message.
                    SnapdhotDetailsResponse = gson.fromJson(response, ViewLiftSnapshotDetailsResponse.class);

                    Message = SnapdhotDetailsResponse != null ?SnapdhotDetailsResponse.Message: "An error occurred in server response";
                } catch (Exception ex) {
                    ex.printStackTrace();
                    SnapdhotDetailsResponse = new ViewLiftSnapshotDetailsResponse();
                    SnapdhotDetailsResponse.Message = "An error occurred in server response";
                    Message = SnapdhotDetailsResponse.Message;
                }


            } catch (Throwable t) {
                Message = "An error occurred in server response";
            }

            // A missing server Message becomes "", so onPostExecute shows no toast for it.
            if (Message == null) {
                Message = "";
            }
            return Message;
        }

    }

    /**
     * Loads one tab's rows for the current contract. The existing field comments cover how stale
     * replies are dropped.
     */
    class ViewLiftSnapshotContractSyncTask extends MyAsyncTask<Void, Void, String> {

        // Parsed on the worker thread and handed to ContractDetailsResponse on the UI thread.
        ViewLiftSnapshotContractDetailsResponse TaskResponse;

        @Override
        protected void onBackgroundError(Exception ex) {
            ex.printStackTrace();
        }

        @Override
        protected void onPreExecute() {

            StartSync();

            // Clears and detaches all five lists so none shows rows from the previous contract or
            // tab while the request runs. This relies on the adapters created in onCreate.
            adapterSI.Collection.clear();
            adapterSI.notifyDataSetChanged();
            recycleView_SI.setAdapter(null);

            adapterRC.Collection.clear();
            adapterRC.notifyDataSetChanged();
            recycleView_RC.setAdapter(null);

            adapterPM.Collection.clear();
            adapterPM.notifyDataSetChanged();
            recycleView_PM.setAdapter(null);

            adapterPMVisit.Collection.clear();
            adapterPMVisit.notifyDataSetChanged();
            recycleView_PMVisit.setAdapter(null);

            adapterRS.Collection.clear();
            adapterRS.notifyDataSetChanged();
            recycleView_RS.setAdapter(null);


            // A newer task's onPreExecute may reset this field while an older task is still
            // running. Parsed data therefore goes to TaskResponse and is copied here only in
            // onPostExecute.
            ContractDetailsResponse = new ViewLiftSnapshotContractDetailsResponse();


        }

        @Override
        protected String doInBackground(Void arg0) {
            // The parameters are built here, on the background step, using the ContractID and
            // CurrTab values current at that moment.
            String Response = WebServiceHandler.MakeServiceCall("ViewLiftSnapshotContractDetails", GetParametersForContractDetails(), Configs.MOBILE_SERVICE);
            ScreenUtility.Log("Tab Details Contract ID", Response);
            if (Response == null) {
                return "Connection to Server could not be established\nTry again";
            } else {
                return onResponseReceived(Response);
            }
        }

        @Override
        protected void onPostExecute(String result) {

            if (this != LatestTabSync) {
                return;
            }
            // A dropped stale request returns before this line, so the overlay stays up until the
            // newest request finishes.
            EndSync();
            // Only the latest request gets here, so CurrTab still names the tab it was sent for.
            if (result == null || !result.equals("Connection to Server could not be established\nTry again")) {
                // A CurrTab value matching none of the five names below applies nothing, though
                // the response is still stored.
                ContractDetailsResponse = TaskResponse;

                if (CurrTab.equals("SI")) {
                    onViewLiftSnapshotContractSIReceived();
                } else if (CurrTab.equals("RC")) {
                    onViewLiftSnapshotContractRCReceived();
                } else if (CurrTab.equals("PM")) {
                    onViewLiftSnapshotContractPMReceived();
                } else if (CurrTab.equals("PM VISIT")) {
                    onViewLiftSnapshotContractPMVisitReceived();
                } else if (CurrTab.equals("RS")) {
                    onViewLiftSnapshotContractRSReceived();
                }

            }
            // Unlike the details task, a null Message comes back as null. This guard skips the
            // toast, and the check above treats null as success.
            if (result != null && !result.isEmpty()) {
                ScreenUtility.ShowToast(objActivity, result, Toast.LENGTH_SHORT);
            }
        }

        public List<BasicNameValuePair> GetParametersForContractDetails() {
            List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
            ViewLiftSnapshotDetailsRequest Objrequest = new ViewLiftSnapshotDetailsRequest();
            String value = "";
            String json = "";
            Gson gson = new Gson();
            try {


                Objrequest.UserCode =MyPreference.GetString(objActivity, "UserCode", "");
                Objrequest.LiftCode = LiftCode;
                // Adds ContractNo and CurrTab to the same request class used for lift details. For
                // example, a PM VISIT click sends CurrTab "PM VISIT" with the selected card's
                // contract.
                Objrequest.ContractNo = ContractID;
                Objrequest.CurrTab = CurrTab;

                json = gson.toJson(Objrequest);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            value = Base64.encodeBytes(json.toString().getBytes());

            nameValuePairs.add(new BasicNameValuePair("Request", value));
            return nameValuePairs;
        }

        String onResponseReceived(String response) {
            String Message = "";
            try {
                try {
                    Gson gson = new Gson();
                    // The parse goes into the task's own field, so a stale task finishing later
                    // cannot overwrite the shared ContractDetailsResponse.
                    TaskResponse = gson.fromJson(response, ViewLiftSnapshotContractDetailsResponse.class);

                    Message = TaskResponse != null ?TaskResponse.Message: "An error occurred in server response";
                } catch (Exception ex) {
                    ex.printStackTrace();
                    TaskResponse = new ViewLiftSnapshotContractDetailsResponse();
                    TaskResponse.Message = "An error occurred in server response";
                    Message = TaskResponse.Message;
                }


            } catch (Throwable t) {
                Message = "An error occurred in server response";
            }

            // No empty-string default is applied here, so a reply without Message returns null to
            // onPostExecute.
            return Message;
        }

    }

}
