/*
 * Lists the project sites for the stored user and filters them by site name or address as the user
 * types. onCreate looks up the search box and list, sets up the adapter, then starts
 * ProjectSiteListSyncTask. The task sends a Base64-encoded JSON GenericRequest holding the user
 * code to "ViewFBProjectSiteListing" and parses the reply into FBResponse, which
 * onBookingListReceived copies into OriginalList. GenerateFilteredList rebuilds FilterList from
 * OriginalList on every edit and copies it into the adapter's list. In this class, only the clear
 * button's clicks are handled.
 */
package com.alvivex.client.screen.CustomerSatisfacton;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.customersatisfaction.FBProjectSiteListingResponse;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.adapter.customersatisfaction.CustomerProjectSiteListingAdapter;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.customersatisfaction.ProjectSite;
import com.alvivex.client.request.GenericRequest;
import com.alvivex.client.screen.MenuScreenNew;

import java.util.ArrayList;
import java.util.List;

public class CustomerProjectSiteListingActivity extends MenuScreenNew implements View.OnClickListener, TextWatcher {

    private CustomerProjectSiteListingAdapter adapter;
    Activity objActivity;
    RelativeLayout lyrLoadingMain;
    LinearLayout lyrFrameDetails;

    /**
     * Only passed to the adapter's constructor; refreshes go through adapter.Collection.
     */
    private List<ProjectSite> Collection = new ArrayList<ProjectSite>();
    List<ProjectSite> FilterList = new ArrayList<ProjectSite>();
    /**
     * Complete last server result; filtering reads from it but never changes it.
     */
    public List<ProjectSite> OriginalList = new ArrayList<ProjectSite>();
    /**
     * Set to an empty placeholder before each request and to the parsed reply afterwards.
     */
    FBProjectSiteListingResponse FBResponse;
    RecyclerView recycleView_ProjectSite;
    EditText txtQuickSearchLocal;
    ImageView btnClearQuick;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_customer_projectlisting, FrameContainer);
        objActivity = this;
        // Must come before setAdapter, which needs the RecyclerView found here.
        initUIControls();
        setAdapter();
        // Fetches the site list as soon as the screen is built.
        SyncData("Create");
    }

    private void initUIControls() {
        lyrLoadingMain = (RelativeLayout) findViewById(R.id.lyrLoadingMain);
        lyrFrameDetails = (LinearLayout) findViewById(R.id.lyrFrameDetails);

        recycleView_ProjectSite = (RecyclerView) findViewById(R.id.recycleView_ProjectSite);

        //search
        txtQuickSearchLocal = (EditText) findViewById(R.id.txtQuickSearchLocal);
        txtQuickSearchLocal.addTextChangedListener(this);

        btnClearQuick = (ImageView) findViewById(R.id.btnClearQuick);
        btnClearQuick.setOnClickListener(this);
    }

    private void setAdapter() {
        recycleView_ProjectSite.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CustomerProjectSiteListingActivity.this);


        recycleView_ProjectSite.setLayoutManager(linearLayoutManager);

        adapter = new CustomerProjectSiteListingAdapter(CustomerProjectSiteListingActivity.this, Collection);

        recycleView_ProjectSite.setAdapter(adapter);
    }
    @Override
    protected void onResume() {
        super.onResume();

        SelectMenuItem(11);
    }
    /**
     * CallMode is used only for the log; each call runs a new task instance.
     */
    public void SyncData(String CallMode) {
        ScreenUtility.Log("Sync",CallMode);
        ProjectSiteListSyncTask ObjSync = new ProjectSiteListSyncTask();
        ObjSync.execute();
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnClearQuick) {
            onClearSearch();
            hideSoftKeyboard(objActivity);
        }
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        GenerateFilteredList();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    // FILTER REGION
    public void GenerateFilteredList() {

        // A site matches when its ProjectSite or Address contains the text, ignoring case; for
        // example, "north" matches "North Tower". Empty text keeps every site.
        String filtertext = txtQuickSearchLocal.getText().toString();
        FilterList.clear();
        if (filtertext.isEmpty()) {
            FilterList.addAll(OriginalList);
        } else {
            for (int i = 0; i < OriginalList.size(); i++) {
                if (OriginalList.get(i).ProjectSite.toLowerCase().contains(filtertext.toLowerCase())
                        || OriginalList.get(i).Address.toLowerCase().contains(filtertext.toLowerCase())
                ) {
                    FilterList.add(OriginalList.get(i));
                }
            }
        }
        BindBookingList();
    }
    /**
     * Clears the adapter's list, refills it from FilterList, and redraws all rows.
     */
    public void BindBookingList() {

        adapter.Collection.clear();
        adapter.Collection.addAll(FilterList);
        adapter.notifyDataSetChanged();
    }
    void onClearSearch() {

        // Detaching the watcher stops setText("") from firing onTextChanged; the list is refreshed
        // by the explicit call, then the watcher is attached again.
        txtQuickSearchLocal.removeTextChangedListener(this);
        txtQuickSearchLocal.setText("");
        GenerateFilteredList();
        txtQuickSearchLocal.addTextChangedListener(this);
    }

    public void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
    //endregion

    void StartSync() {
        try {
            lyrFrameDetails.setVisibility(View.GONE);
            lyrLoadingMain.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    void EndSync() {
        try {
            lyrLoadingMain.setVisibility(View.GONE);
            lyrFrameDetails.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Rows are loaded only when Message is empty and the list has items; any other reply leaves
     * OriginalList empty.
     */
    public void onBookingListReceived() {
        try {
            OriginalList.clear();
            FilterList.clear();
            if (FBResponse != null && FBResponse.List != null) {
                if (FBResponse.Message.isEmpty() && FBResponse.List.size() > 0) {
                    OriginalList.addAll(FBResponse.List);
                    // Nulling List means a repeat call without a fresh reply shows the error
                    // dialog.
                    FBResponse.List = null;
                }
            } else {
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response",CustomerProjectSiteListingActivity.this);
            }
            // Always runs, so the adapter mirrors the latest data filtered by whatever is in the
            // search box.
            GenerateFilteredList();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    class ProjectSiteListSyncTask extends MyAsyncTask<Void, Void, String> {
        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }
        @Override
        protected void onPreExecute() {
            StartSync();
            // Drops any earlier reply before the new request starts.
            FBResponse = new FBProjectSiteListingResponse();
        }
        @Override
        protected String doInBackground(Void voids) {


            String url = Configs.MOBILE_SERVICE;
            String responseString = WebServiceHandler.MakeServiceCall("ViewFBProjectSiteListing", GetParametersForSiteListing(),url);

            if (responseString == null){
                // Fixed text that onPostExecute recognises as a connection failure.
                return "Connection to Server could not be established\nTry again";
            }

            return onResponseReceived(responseString);
        }
        @Override
        protected void onPostExecute(String result) {
            // Runs before anything else, so the loading panel always goes away.
            EndSync();

            if (result == null)
                result = "Connection to Server could not be established\nTry again";

            // A connection failure only raises a toast; any other result rebuilds the list and
            // toasts a non-empty Message.
            if (result.equalsIgnoreCase("Connection to Server could not be established\nTry again")) {
                ScreenUtility.ShowToast(objActivity, result, Toast.LENGTH_LONG);
            } else {
                onBookingListReceived();
                if (!result.isEmpty()) {
                    ScreenUtility.ShowToast(objActivity, result, Toast.LENGTH_LONG);
                }
            }

        }

        /**
         * The request carries only UserCode, read from preferences with "" as default, serialised
         * to JSON and Base64-encoded under the "Request" key.
         */
        public List<BasicNameValuePair> GetParametersForSiteListing() {
            List<BasicNameValuePair> lstNameValuePair = new ArrayList<BasicNameValuePair>();
            Gson gson = new Gson();

            String ReqData = "";
            GenericRequest genericRequest = new GenericRequest();
            try {
                genericRequest.UserCode =  MyPreference.GetString(objActivity, "UserCode", "");
                ReqData = gson.toJson(genericRequest);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            ScreenUtility.Log("Init Request", ReqData.toString());
            String base64 = Base64.encodeBytes(ReqData.toString().getBytes());
            lstNameValuePair.add(new BasicNameValuePair("Request", base64));
            return lstNameValuePair;
        }
        /**
         * Yields the reply's Message when parsing produces an object and an error text otherwise;
         * onPostExecute toasts whatever non-empty text comes back.
         */
        String onResponseReceived(String responseString) {
            String outputResult = "An error occurred in server response";
            ScreenUtility.Log("Cmpl PeopleList", responseString);
            try {
                Gson gson = new Gson();
                FBResponse = gson.fromJson(responseString, FBProjectSiteListingResponse.class);
                if (FBResponse != null) {
                    outputResult = FBResponse.Message;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // A placeholder with the error Message keeps FBResponse non-null for
                // onBookingListReceived.
                FBResponse = new FBProjectSiteListingResponse();
                FBResponse.Message = "An error occurred in server response";
                outputResult = "An error occurred in server response";
            } catch (Throwable ex) {
                outputResult = "An error occurred in server response";
            }
            return outputResult;
        }
    }
}
