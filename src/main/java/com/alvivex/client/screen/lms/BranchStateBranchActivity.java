/*
 * Shows branches grouped by state for the location and countries passed in by the caller. onCreate
 * reads those values from the launching intent and starts one BranchStateSyncTask. Its
 * onPreExecute shows the loading overlay. doInBackground sends the values as a Base64-encoded JSON
 * request to the ViewStateBranchList service method and parses the reply into the shared
 * BranchResponse field. onPostExecute hides the overlay and, unless the connection failed, calls
 * onStateReceived to turn the reply into the nested state and branch list bound to the
 * RecyclerView; any non-empty message from the task is shown as a toast.
 */
package com.alvivex.client.screen.lms;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.lms.BranchStateResponse;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.adapter.lms.BranchStateAdapter;
import com.alvivex.client.common.Configs;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.request.lms.ViewBranchListRequest;
import com.alvivex.client.screen.MenuScreenNew;
import com.alvivex.client.screen.lmsdemo.MobileOS;
import com.alvivex.client.screen.lmsdemo.Phone;

import java.util.ArrayList;
import java.util.List;

public class BranchStateBranchActivity extends MenuScreenNew {

    /**
     * Filled from intent extras in onCreate; a missing extra leaves the field null, and Gson's
     * default settings then leave that field out of the request JSON.
     */
    public String LocationCountry;
    public String DeviceCountry;
    /**
     * Coordinates default to 0 when the launching intent has no Lat or Lng extra.
     */
    public double Lat;
    public double Lng;

    RecyclerView recycler_Branch_state;
    private BranchStateAdapter adapter;

    RelativeLayout lyrLoadingMain;
    LinearLayout lyrFrameDetails;
    Activity objActivity;
    /**
     * One MobileOS per state, each holding its branches as Phone items; only onStateReceived fills
     * it, and setAdapter hands it to the adapter.
     */
    private ArrayList<MobileOS> StateList;
    /**
     * Written on the worker thread by onResponseReceived and read on the UI thread by
     * onStateReceived; onPreExecute replaces it with an empty response before the request starts.
     */
    BranchStateResponse BranchResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_branch_state,FrameContainer);

        objActivity = this;

        showUpButton();
        initUIControls();

        if(getIntent().getStringExtra("LocationCountry")!=null){
            LocationCountry = getIntent().getStringExtra("LocationCountry");
        }
        if(getIntent().getStringExtra("DeviceCountry")!=null){
            DeviceCountry = getIntent().getStringExtra("DeviceCountry");
        }

        Lat = getIntent().getDoubleExtra("Lat",0);
        Lng = getIntent().getDoubleExtra("Lng",0);

        // Runs once per activity creation; nothing else in this class starts a request.
        SyncData();
    }

    public void initUIControls() {

        recycler_Branch_state  = (RecyclerView) findViewById(R.id.recycler_Branch_state);

        StateList = new ArrayList<MobileOS>();

        lyrLoadingMain = (RelativeLayout) findViewById(R.id.lyrLoadingMain);
        lyrFrameDetails = (LinearLayout) findViewById(R.id.lyrFrameDetails);

    }

    @Override
    protected void onResume() {
        super.onResume();
        SelectMenuItem(9);
    }

    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_Branch_state.setLayoutManager(layoutManager);

        adapter = new BranchStateAdapter(this,StateList);
        recycler_Branch_state.setAdapter(adapter);
    }

    public void SyncData() {
        BranchStateSyncTask objService = new BranchStateSyncTask();
        objService.execute();
    }

    /**
     * Swaps the content for the loading overlay, and EndSync reverses it; an exception such as a
     * view missing from the inflated layout is printed and ignored.
     */
    void StartSync()
    {
        try
        {
            lyrLoadingMain.setVisibility(View.VISIBLE);
            lyrFrameDetails.setVisibility(View.GONE);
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
     * Builds the two-level list from BranchResponse. Data is bound only when the response and its
     * List exist, Message is empty and List holds at least one state. A non-empty Message leaves
     * the recycler empty and is shown by onPostExecute as a toast instead. Example: a List of 2
     * states with 3 and 1 branches yields 2 MobileOS entries holding 3 and 1 Phone items.
     */
    public void onStateReceived()
    {
        try
        {
            // Detaching the old adapter first keeps the list empty whenever the checks below skip
            // binding.
            recycler_Branch_state.setAdapter(null);

            if(BranchResponse !=null && BranchResponse.List !=null) {
                if (BranchResponse.Message.isEmpty() && BranchResponse.List.size() > 0) {
                    for (int i = 0; i < BranchResponse.List.size(); i++) {
                        ArrayList<Phone> BranchList = new ArrayList<Phone>();
                        for (int j = 0; j < BranchResponse.List.get(i).BranchList.size(); j++) {
                            BranchList.add(new Phone(BranchResponse.List.get(i).BranchList.get(j).BranchName, BranchResponse.List.get(i).BranchList.get(j).BranchCode, objActivity));
                        }

                        StateList.add(new MobileOS(BranchResponse.List.get(i).State, BranchList));
                    }
                    setAdapter();
                }
            }else{
                // Reached when there is no response object or it has no List; an exception above,
                // such as a null Message or BranchList, is printed instead and also leaves the
                // list empty.
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response",BranchStateBranchActivity.this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class BranchStateSyncTask extends MyAsyncTask<Void, Void, String> {

        @Override
        protected void onBackgroundError(Exception e) {

            e.printStackTrace();

        }

        @Override
        protected void onPreExecute() {
            StartSync();
            BranchResponse = new BranchStateResponse();
        }

        @Override
        protected String doInBackground(Void params) {


            String URL = Configs.MOBILE_SERVICE;
            String METHOD_NAME = "ViewStateBranchList";
            String strResponse = WebServiceHandler.MakeServiceCall(
                    METHOD_NAME, GetParametersForViewBranch(),
                    URL);

            ScreenUtility.Log("Response Branch", strResponse);

            // A null reply means the server could not be reached; onPostExecute matches this exact
            // string to skip binding, so the two texts must stay identical.
            if (strResponse == null) {
                return "Connection to Server could not be established\nTry again";
            } else {
                return onResponseReceived(strResponse);
            }

        }

        /**
         * Serializes the coordinates and countries to JSON and sends them Base64-encoded in a
         * single form pair named Request; if serialization throws, value stays empty and an empty
         * string is encoded.
         */
        List<BasicNameValuePair> GetParametersForViewBranch()
        {
            List<BasicNameValuePair> list = new ArrayList<>();

            ViewBranchListRequest obj = new ViewBranchListRequest();
            Gson gson = new Gson();
            String value = "";
            try
            {
                obj.Latitude = Lat;
                obj.Longitude = Lng;
                obj.DeviceCountry = DeviceCountry;
                obj.LocCountry = LocationCountry;

                value = gson.toJson(obj);
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }

            // getBytes uses the platform default charset, which is UTF-8 on Android.
            String request = Base64.encodeBytes(value.toString().getBytes());
            ScreenUtility.Log("value",request);
            ScreenUtility.Log("Json",value.toString());
            BasicNameValuePair pair = new BasicNameValuePair("Request",request);
            list.add(pair);

            return list;
        }

        /**
         * Returns the server's Message, which onPostExecute toasts when non-empty; a parse failure
         * replaces BranchResponse with an empty response and returns a generic error text instead.
         */
        String onResponseReceived(String strResponse) {

            try {

                Gson gson = new Gson();
                BranchResponse = gson.fromJson(strResponse,
                        BranchStateResponse.class);

                return BranchResponse != null ? BranchResponse.Message
                        : "An error occurred in server response";

            } catch (Exception ex) {
                ex.printStackTrace();
                BranchResponse = new BranchStateResponse();
                return "An error occurred in server response";

            }

        }

        @Override
        protected void onPostExecute(String strReult) {

            EndSync();

            // Every result except the connection-failure text, including null, goes on to
            // onStateReceived.
            if (strReult == null
                    || !strReult
                    .equals("Connection to Server could not be established\nTry again")) {
                onStateReceived();
            }

            // An empty Message means success and shows no toast.
            if (strReult != null && !strReult.isEmpty()) {
                ScreenUtility.ShowToast(objActivity, strReult, Toast.LENGTH_SHORT);
            }


        }

    }

}
