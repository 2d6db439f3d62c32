/*
 * Shows a dashboard with a profile spinner, a list of group details and a pie chart of status
 * shares, refreshed from the server every 15 seconds while the latest reply has list data.
 * SyncData starts an LMSDashboardSyncTask and records it in LatestSync. The task sends the stored
 * user code and ProfileCode as a Base64-encoded JSON request to ViewLMSDashboard, parses the reply
 * on the worker thread, and binds it on the UI thread through onDashReceived and ViewChartData
 * only if it is still the latest task. onDashReceived arms the next refresh through StartTimer,
 * and a delayed SetupSpinner attaches the spinner listener, whose user choice changes ProfileCode
 * and starts another sync. A draggable floating button treats short, nearly still touches as
 * clicks.
 */
package com.alvivex.client.screen.lms;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.lms.LMSDashboardResponse;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.adapter.lms.LMSDashBoardAdapter;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.lms.ComboDetailsJSON;
import com.alvivex.client.json.lms.LMSGroupDetails;
import com.alvivex.client.json.lms.PieChartDetails_LMS;
import com.alvivex.client.request.lms.LMSDashboardRequest;
import com.alvivex.client.screen.MenuScreenNew;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LMSDashboardScreen extends MenuScreenNew implements View.OnClickListener  {

    private String TAG = "LMSDashboardScreen";
    Activity objActivity;
    private RecyclerView recyclerlmsDashBoard;
    LMSDashboardResponse DashResponse;
    // The sync whose answer is bound; an earlier one still in flight is dropped when it ends.
    LMSDashboardSyncTask LatestSync;
    Handler TheHandler = new Handler();

    private ArrayList<LMSGroupDetails> Collection=new ArrayList<LMSGroupDetails>();
    /**
     * Profile code to display text, in ProfileList order because LinkedHashMap keeps insertion
     * order; onDashReceived relies on that order to map a spinner position back to a ProfileList
     * entry.
     */
    private LinkedHashMap<String, String> spinnerBind= new LinkedHashMap<String, String>();
    RelativeLayout lyrLoadingMain;
    LinearLayout lyrFrameDetails;
    private Spinner spnProfile;
    private PieChart pieChart;
    /**
     * Empty until the first reply is bound, and while empty onDashReceived rebuilds the spinner;
     * afterwards it holds the server's SelectedProfileCode or the user's spinner choice and goes
     * out with every request.
     */
    public String ProfileCode="";
    public String ProfileName;
    List<PieChartDetails_LMS> PieChartList;
    ArrayList<PieEntry> PieEntry;
    ArrayList<String> PieEntryLabels=new ArrayList<>();
    /**
     * Keeps the spinner listener from syncing until the first latest task has finished;
     * onPostExecute sets it false.
     */
    private boolean IsInit=true;
    /**
     * Only the first sync shows the loading overlay; later refreshes update the screen in place.
     */
    boolean init = true;
    float dX, dY, x1,x2,y1,y2,dx,dy;
    long startClickTime;
    /**
     * Click limits for the floating button: milliseconds between down and up, and raw-pixel
     * movement allowed on each axis.
     */
    int MAX_CLICK_DURATION =400;
    int MAX_CLICK_DISTANCE= 5;
    int lastAction;
    TextView btnFloat;
    private LMSDashBoardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_lms_dashboard,FrameContainer);

        objActivity = this;

        initUIControls();
        registerForListener();

        ProfileCode="";
        // Binds an empty list first so the recycler has an adapter before any reply arrives.
        setAdapter();
        SyncData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SelectMenuItem(1);
    }

    private void initUIControls() {

        recyclerlmsDashBoard  = (RecyclerView) findViewById(R.id.recyclerlmsDashBoard);

        pieChart=(PieChart)findViewById(R.id.pieChart);

        spnProfile = (Spinner)findViewById(R.id.spnProfile);

        lyrLoadingMain = (RelativeLayout) findViewById(R.id.lyrLoadingMain);
        lyrFrameDetails = (LinearLayout) findViewById(R.id.lyrFrameDetails);

        btnFloat = (TextView) findViewById(R.id.btnFloat);
        btnFloat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return onFloatingButtonTouch(view, motionEvent);
            }
        });
        // The touch listener returns true for every event, so the view's own click handling never
        // runs and this listener gets no taps; onFloatingButtonTouch detects clicks itself.
        btnFloat.setOnClickListener(this);

    }

    private void setAdapter() {
        adapter = new LMSDashBoardAdapter(this,Collection);

        recyclerlmsDashBoard.setLayoutManager(new LinearLayoutManager(this));
        recyclerlmsDashBoard.setNestedScrollingEnabled(false);
        recyclerlmsDashBoard.setAdapter(adapter);

    }

    void StartSync()
    {
        try
        {
            lyrFrameDetails.setVisibility(View.GONE);
            lyrLoadingMain.setVisibility(View.VISIBLE);

        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    void EndSync()
    {
        try
        {
            lyrLoadingMain.setVisibility(View.GONE);
            lyrFrameDetails.setVisibility(View.VISIBLE);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }


    /**
     * Applies DashResponse to the screen. With a ProfileList present, it rebuilds the spinner only
     * on the first reply, replaces the list adapter and arms the 15-second refresh only when List
     * has entries, then selects the server's SelectedProfileCode. Without a ProfileList it shows
     * an error dialog. The chart is drawn in both cases unless an exception comes first; any
     * exception is printed and skips the remaining steps.
     */
    public void onDashReceived() {

        try {
            // Empties whatever the current adapter shows, so old rows disappear even when the new
            // reply has no list.
            if(adapter!=null && adapter.getItemCount()>0) {
                adapter.Collection.clear();
                adapter.notifyDataSetChanged();
            }

            if(DashResponse !=null && DashResponse.ProfileList !=null) {
                if (ProfileCode.isEmpty()) {
                    GenerateBranchSpinner();
                    ScreenUtility.BindComboNew(spnProfile, spinnerBind, objActivity);
                }

                if (DashResponse.List.size() > 0) {
                    StartTimer();
                    adapter = new LMSDashBoardAdapter(this,DashResponse.List);
                    recyclerlmsDashBoard.setAdapter(adapter);
                }
                ProfileCode = DashResponse.SelectedProfileCode;

                // Position lookup example: with codes A, B, C bound and SelectedProfileCode B, i
                // is 1 and ProfileName comes from ProfileList entry 1. A code missing from the
                // spinner gives -1, ProfileList.get(-1) throws, and the chart update is skipped.
                List<String> keySet = new ArrayList<String>(spinnerBind.keySet());
                int i = keySet.indexOf(ProfileCode);
                spnProfile.setSelection(i,false);
                ProfileName = DashResponse.ProfileList.get(i).Text;

                // Attaches the spinner listener 1.5 seconds after the programmatic selection
                // above; each run replaces the listener set by the previous one.
                TheHandler.postDelayed(SetupSpinner, 1500);
            }else{
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response",LMSDashboardScreen.this);
            }

            ViewChartData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Once IsInit is false, a selection copies the chosen entry's key and text into ProfileCode
     * and ProfileName and requests that profile's dashboard; the spinner items are Map.Entry
     * objects from spinnerBind.
     */
    Runnable SetupSpinner = new Runnable() {
        @Override
        public void run() {
            spnProfile.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if(adapterView.getId() == R.id.spnProfile){
                        if(!IsInit){
                            Map.Entry<String, String> entry = (Map.Entry<String, String>) spnProfile.getSelectedItem();
                            ProfileCode = entry.getKey();
                            ProfileName = entry.getValue();
                            SyncData();
                        }
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    };

    /**
     * Leaves the map empty when ProfileList is empty or null; codes become keys, so a repeated
     * code keeps a single entry, in its first position, holding the last text.
     */
    void GenerateBranchSpinner(){

        spinnerBind.clear();
        List<ComboDetailsJSON> BranchList = DashResponse.ProfileList;

        if(BranchList!=null){
            if(BranchList.size()==0){return;}
            for (int i = 0; i < BranchList.size(); i++) {
                spinnerBind.put(BranchList.get(i).Code,BranchList.get(i).Text);
            }
        }
    }

    /**
     * Draws DashResponse.PieList as a pie. An empty list shows the no-data text; otherwise each
     * item becomes one slice, with its label shown only in the legend because entry labels are
     * turned off.
     */
    void ViewChartData(){

        List<Integer> colors = new ArrayList<>();

        if(DashResponse.PieList.size() == 0){
            pieChart.setNoDataText("No statistics available!");
            pieChart.clear();
        }else {
            PieChartList = DashResponse.PieList;
            PieEntry = new ArrayList<>();
            PieEntryLabels = new ArrayList<>();

            for (int i = 0;i < DashResponse.PieList.size(); i++) {
                PieEntry.add(new PieEntry(DashResponse.PieList.get(i).Value, DashResponse.PieList.get(i).LabelText));
                PieEntryLabels.add(DashResponse.PieList.get(i).LabelText);

                // Colors are picked by label, ignoring case; a label outside these six adds no
                // color, so colors match slices by position only when every label is one of the
                // six.
                if(DashResponse.PieList.get(i).LabelText.equalsIgnoreCase("Idle")){
                    colors.add(ContextCompat.getColor(objActivity, R.color.idle));
                }else if(DashResponse.PieList.get(i).LabelText.equalsIgnoreCase("Maintenance")){
                    colors.add(ContextCompat.getColor(objActivity, R.color.maintenance));
                }else if(DashResponse.PieList.get(i).LabelText.equalsIgnoreCase("In Use")){
                    colors.add(ContextCompat.getColor(objActivity, R.color.in_use));
                }else if(DashResponse.PieList.get(i).LabelText.equalsIgnoreCase("Not working")){
                    colors.add(ContextCompat.getColor(objActivity, R.color.not_working));
                }
                else if(DashResponse.PieList.get(i).LabelText.equalsIgnoreCase("Alarm")){
                    colors.add(ContextCompat.getColor(objActivity, R.color.purple));
                }
                else if(DashResponse.PieList.get(i).LabelText.equalsIgnoreCase("Inactive")){
                    colors.add(ContextCompat.getColor(objActivity, R.color.inactive));
                }
            }

            PieDataSet dataSet = new PieDataSet(PieEntry, "");
            dataSet.setColors(colors);
            dataSet.setSliceSpace(3f);

            PieData data = new PieData(dataSet);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(12f);
            // With percent values on, slices with values 30 and 10 are shown as 75.0 % and 25.0 %.
            data.setValueFormatter(new PercentFormatter());
            pieChart.setData(data);

            pieChart.setUsePercentValues(true);
            pieChart.setDrawHoleEnabled(true);
            pieChart.animateY(3000);
            pieChart.setDescription(null);
            pieChart.setDrawEntryLabels(false);

            Legend legend = pieChart.getLegend();
            legend.setTextColor(ContextCompat.getColor(objActivity,R.color.black_night));
        }
    }

    private void registerForListener() {
    }

    @Override
    public void onClick(View view){
    }

    /**
     * Recording the task before execute makes any earlier task still running stale, so only the
     * newest reply is bound.
     */
    public void SyncData() {
        LMSDashboardSyncTask objService = new LMSDashboardSyncTask();
        LatestSync = objService;
        objService.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CancelTimer();
    }

    /**
     * Schedules LoadData 15 seconds out; only onDashReceived calls it, and only when the reply has
     * list rows, so an empty list, an error or a failed connection leaves no refresh pending.
     */
    public void StartTimer(){
        // Cancelling first keeps at most one refresh pending. A sync that ends after onDestroy
        // arms none.
        CancelTimer();
        if (!isDestroyed()) {
            TheHandler.postDelayed(LoadData, 15000);
        }
    }

    public void CancelTimer(){
        TheHandler.removeCallbacks(LoadData);
    }

    /**
     * Refresh tick: starts a new sync, whose onPreExecute cancels any timer again and whose reply
     * may arm it once more.
     */
    Runnable LoadData = new Runnable() {
        @Override
        public void run() {
            TheHandler.removeCallbacks(LoadData);
            SyncData();
        }
    };

    /**
     * Drags the view and detects clicks. On down it stores the time, the raw finger position and
     * the offset from finger to view; move and up place the view at finger plus offset. Example:
     * down at raw (100, 200), up 250 ms later at (103, 202) is a click, since 250 < 400 and both
     * shifts are under 5 pixels.
     */
    public boolean onFloatingButtonTouch(View view, MotionEvent event) {
        int Action = event.getAction();
        if (Action == (MotionEvent.ACTION_DOWN)) {
            startClickTime = Calendar.getInstance().getTimeInMillis();
            x1 = event.getRawX();
            y1 = event.getRawY();
            // Keeping this offset lets the view follow the finger without jumping its corner under
            // it.
            dX = view.getX() - event.getRawX();
            dY = view.getY() - event.getRawY();
            lastAction = MotionEvent.ACTION_DOWN;
        } else if (Action == (MotionEvent.ACTION_UP)) {
            long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
            x2 = event.getRawX();
            y2 = event.getRawY();
            dx = x2 - x1;
            dy = y2 - y1;
            // a short touch with little movement counts as a click
            if (clickDuration < MAX_CLICK_DURATION && Math.abs(dx) < MAX_CLICK_DISTANCE && Math.abs(dy) < MAX_CLICK_DISTANCE) {
                ScreenUtility.onFloatButtonClick(LMSDashboardScreen.this);
            }
            x2 = event.getX();
            y2 = event.getY();
            dx = x2 - x1;
            dy = y2 - y1;
            // The up event also moves the view to its final dragged position, whether or not it
            // counted as a click.
            view.setY(event.getRawY() + dY);
            view.setX(event.getRawX() + dX);
            lastAction = MotionEvent.ACTION_MOVE;
        } else if (Action == (MotionEvent.ACTION_MOVE)) {
            x2 = event.getX();
            y2 = event.getY();
            dx = x2 - x1;
            dy = y2 - y1;
            view.setY(event.getRawY() + dY);
            view.setX(event.getRawX() + dX);
            lastAction = MotionEvent.ACTION_MOVE;
        }
        return true;
    }

    /**
     * One dashboard request; quick refreshes or spinner changes can leave several in flight, and
     * LatestSync decides which reply is bound.
     */
    class LMSDashboardSyncTask extends MyAsyncTask<Void, Void, String> {

        // Parsed on the worker thread and handed to DashResponse on the UI thread.
        LMSDashboardResponse TaskResponse;

        @Override
        protected void onBackgroundError(Exception e) {

            e.printStackTrace();

        }

        @Override
        protected void onPreExecute() {
            if(init) {
                StartSync();
            }
            init = false;

            // On a failed connection DashResponse stays this empty object, while the views keep
            // what was bound before.
            DashResponse = new LMSDashboardResponse();
            // Stops a pending refresh so it cannot start a second request while this one runs.
            CancelTimer();
        }


        @Override
        protected String doInBackground(Void params) {


            String URL = Configs.MOBILE_SERVICE;
            String METHOD_NAME = "ViewLMSDashboard";
            String strResponse = WebServiceHandler.MakeServiceCall(
                    METHOD_NAME, GetParametersForDashboard(),
                    URL);

            ScreenUtility.Log("Response LMS Dashboard", strResponse);

            if (strResponse == null) {
                return "Connection to Server could not be established\nTry again";
            } else {
                return onResponseReceived(strResponse);
            }

        }

        /**
         * Sends the UserCode preference (with an empty default) and the current ProfileCode, which
         * is empty on the first request, as Base64-encoded JSON in the Request pair.
         */
        List<BasicNameValuePair> GetParametersForDashboard()
        {
            List<BasicNameValuePair> list = new ArrayList<>();

            LMSDashboardRequest obj = new LMSDashboardRequest();
            Gson gson = new Gson();
            String value = "";
            try
            {
                obj.UserCode = MyPreference.GetString(objActivity,"UserCode","");
                obj.ProfileCode = ProfileCode;

                value = gson.toJson(obj);
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }

            String request = Base64.encodeBytes(value.toString().getBytes());
            BasicNameValuePair pair = new BasicNameValuePair("Request",request);
            ScreenUtility.Log("Request LMS Dashboard", request);
            list.add(pair);

            return list;
        }

        /**
         * Parses into TaskResponse rather than DashResponse so a stale task cannot overwrite the
         * screen's data; returns the server Message or a generic error text.
         */
        String onResponseReceived(String strResponse) {

            try {

                Gson gson = new Gson();
                TaskResponse = gson.fromJson(strResponse,
                        LMSDashboardResponse.class);

                return TaskResponse != null ? TaskResponse.Message
                        : "An error occurred in server response";

            } catch (Exception ex) {
                ex.printStackTrace();
                TaskResponse = new LMSDashboardResponse();
                return "An error occurred in server response";

            }

        }

        @Override
        protected void onPostExecute(String strReult) {

            // EndSync runs for stale tasks too; it only hides the overlay.
            EndSync();
            if (this != LatestSync) {
                return;
            }

            // Any result but the connection-failure text, including a null Message, hands the
            // parsed reply over and binds it.
            if (strReult == null
                    || !strReult
                    .equals("Connection to Server could not be established\nTry again")) {
                DashResponse = TaskResponse;
                onDashReceived();
            }
            // Only the latest task clears IsInit, so the spinner listener stays inert until one
            // reply has been bound or has failed.
            IsInit=false;

            // An empty Message means success and shows no toast.
            if (strReult != null && !strReult.isEmpty()) {
                ScreenUtility.ShowToast(objActivity, strReult, Toast.LENGTH_SHORT);
            }

        }

    }
}
