/*
 * Shows a customer-satisfaction questionnaire for the current project site, collects a signature
 * and an email address, then submits the feedback and uploads the signature image. onCreate binds
 * the list to an empty Collection and starts QuestionListSyncTask, which fetches the questions and
 * fills Collection and the email field. When every required question is answered, Next opens the
 * signature panel, and Save writes the signature to a PNG and starts SaveFeedbackSyncTask. That
 * task posts the answers, keeps the returned ticket number and then uploads the PNG tagged with
 * that ticket. Both tasks and the UI thread share the QueResponse, SaveResponse, TicketNo, Path
 * and Emailid fields, so Path and Emailid must be set before the save task starts.
 */
package com.alvivex.client.screen.CustomerSatisfacton;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.customersatisfaction.FBQuestionListingResponse;
import com.alvivex.client.Response.customersatisfaction.SaveFeedbackResponse;
import com.alvivex.client.Utility.CameraUtility;
import com.alvivex.client.Utility.HtmlCompat;
import com.alvivex.client.Utility.MultipartUtility;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.adapter.customersatisfaction.CustomerFomListingAdapter;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.customersatisfaction.FBQuestionDetails;
import com.alvivex.client.request.GenericRequest;
import com.alvivex.client.request.customersatisfaction.SaveFeedbackRequest;
import com.alvivex.client.screen.LiftSnapShots.LiftSnapShotListing;
import com.alvivex.client.screen.MenuScreenNew;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import se.warting.signatureview.views.SignaturePad;
import se.warting.signatureview.views.SignedListener;

/**
 * Builds on MenuScreenNew, whose FrameContainer receives this screen's layout, and handles the
 * Next, Save and Clear buttons itself.
 */
public class CustomerFormListingActivity extends MenuScreenNew implements View.OnClickListener {

    Activity objActivity;
    RelativeLayout lyrLoadingMain;
    LinearLayout lyrFrameDetails;
    RecyclerView recycleView_FormListing;
    TextView btnNext, btnSave;
    FBQuestionListingResponse QueResponse;
    /**
     * The adapter gets this same list object, so it is cleared and refilled in place.
     * ManageNextButtonVisibility reads the answer flags on its entries.
     */
    private List<FBQuestionDetails> Collection = new ArrayList<FBQuestionDetails>();
    private CustomerFomListingAdapter adapter;
    /**
     * Rebuilt from zero on each ManageNextButtonVisibility call, so it is only valid right after
     * that call.
     */
    public int TotalAnsGiven = 0;

    TextView btnClear;
    TextView txtProjectSiteHeader;
    String Emailid;
    /**
     * Absolute path of the signature PNG. It is set by the Save click and read by SaveImage on the
     * background thread.
     */
    String Path;
    SignaturePad signature_pad;

    LinearLayout lyrSignature, lyrSignatureBorder;
    LinearLayout frmDetails;

    EditText txtEmailId;

    SaveFeedbackResponse SaveResponse;
    /**
     * Copied from the save response in the background before the image upload, because the upload
     * form sends it.
     */
    public String TicketNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates into the container owned by the base menu screen, not as the whole content
        // view.
        getLayoutInflater().inflate(R.layout.activity_customer_formlisting, FrameContainer);
        objActivity = this;

        showUpButton();
        initUIControls();
        // Binds the list while it is still empty; the sync below fills it later.
        setAdapter();

        txtProjectSiteHeader.setText(CustomerLiftManager.ProjectSite);

        // The three buttons start hidden. Signing shows Clear and Save, and a complete set of
        // required answers shows Next.
        btnClear.setVisibility(View.GONE);
        btnSave.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);

        // The text is only a log label; each call starts a new fetch.
        this.SyncData("Create");
    }

    private void initUIControls() {
        recycleView_FormListing = (RecyclerView) findViewById(R.id.recycleView_FormListing);
        lyrLoadingMain = (RelativeLayout) findViewById(R.id.lyrLoadingMain);
        lyrFrameDetails = (LinearLayout) findViewById(R.id.lyrFrameDetails);
        frmDetails = (LinearLayout) findViewById(R.id.frmDetails);

        lyrSignature = (LinearLayout) findViewById(R.id.lyrSignature);
        lyrSignature.setVisibility(View.GONE);

        btnNext = (TextView) findViewById(R.id.btnNext);
        btnSave = (TextView) findViewById(R.id.btnSave);
        btnClear = (TextView) findViewById(R.id.btnClear);

        btnNext.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        btnClear.setOnClickListener(this);

        txtProjectSiteHeader = (TextView) findViewById(R.id.txtProjectSiteHeader);
        signature_pad = (SignaturePad) findViewById(R.id.signature_pad);
        // Equal minimum and maximum widths give the pen a constant 5-unit stroke.
        signature_pad.setPenColor(ContextCompat.getColor(this, R.color.black));
        signature_pad.setMaxWidth(5.0f);
        signature_pad.setMinWidth(5.0f);

        // Keeps Clear and Save visible only while the pad holds a signature; clearing the pad
        // hides both again.
        signature_pad.setOnSignedListener(new SignedListener() {
            @Override
            public void onStartSigning() {
                btnClear.setVisibility(View.VISIBLE);
                btnSave.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSigned() {
                btnClear.setVisibility(View.VISIBLE);
                btnSave.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClear() {
                btnClear.setVisibility(View.GONE);
                btnSave.setVisibility(View.GONE);
            }

            @Override
            public void onSigning() {

            }
        });

        txtEmailId = (EditText) findViewById(R.id.txtEmailId);
        // Uppercases every character typed into the email field.
        txtEmailId.setFilters(new InputFilter[]{new InputFilter.AllCaps()});  // For ALL CAPS
    }

    private void setAdapter() {
        recycleView_FormListing.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView_FormListing.setLayoutManager(layoutManager);

        adapter = new CustomerFomListingAdapter(this, Collection);
        recycleView_FormListing.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.SelectMenuItem(11.0);
        ScreenUtility.Log("Screen Resume", "From Listing");
    }

    @Override
    protected void onStop() {
        super.onStop();
        ScreenUtility.Log("Screen Stop", "From Listing");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ScreenUtility.Log("Screen Pause", "From Listing");
    }

    @Override
    protected void onStart() {
        super.onStart();
        ScreenUtility.Log("Screen Start", "From Listing");
    }

    public void SyncData(String Action) {
        ScreenUtility.Log("Sync", Action);
        // QuestionListSyncTask resets QueResponse in its pre-execute step before fetching.
        new QuestionListSyncTask().execute();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                // Swaps the questionnaire for the signature panel; onBackPressed swaps them back.
                lyrSignature.setVisibility(View.VISIBLE);
                frmDetails.setVisibility(View.GONE);
                btnNext.setVisibility(View.GONE);
                break;

            case R.id.btnSave:

                // Rejects an email that is blank after trimming. The error text is rendered in
                // white through HTML, and the method returns before anything is saved.
                if (txtEmailId.getText().toString().trim().isEmpty()) {
                    txtEmailId.setError(HtmlCompat.fromHtml("<font color='white'>Value must be provided!</font>"));
                    txtEmailId.setFocusableInTouchMode(true);
                    txtEmailId.requestFocus();
                    return;
                }

                // Stored as typed, not trimmed.
                Emailid = txtEmailId.getText().toString();
                // 1 = internal app storage
                Path = GetImageURI("SF_" + System.currentTimeMillis(), 1).getPath();
                boolean Saved = false;
                try {
                    // A false result and an exception both count as failure, which shows an error
                    // dialog and skips the upload.
                    Saved = CameraUtility.SaveBitmap(Path, signature_pad.getSignatureBitmap());
                } catch (Exception e) {
                    e.printStackTrace();
                    Saved = false;
                }
                if (!Saved) {
                    ScreenUtility.ShowAuthErrorWithOK("There was some problem saving the image!", this);
                    return;
                }

                new SaveFeedbackSyncTask().execute();
                break;

            case R.id.btnClear:
                // Hides Save straight away; clearing the pad also fires onClear, which hides Clear
                // too.
                btnSave.setVisibility(View.GONE);
                signature_pad.clear();
                break;

            default:
                break;
        }
    }

    /**
     * Hides the form and shows the loading overlay. Each task calls this before its work and
     * EndSync after it.
     */
    void StartSync() {
        try {
            lyrFrameDetails.setVisibility(View.GONE);
            lyrLoadingMain.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void EndSync() {
        try {
            lyrLoadingMain.setVisibility(View.GONE);
            lyrFrameDetails.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onQuestionListReceived() {
        try {
            // Detaches the old adapter; setAdapter later creates a new one over the refilled list.
            recycleView_FormListing.setAdapter(null);
            if (this.QueResponse == null || this.QueResponse.List == null) {
                ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response", this);
            } else if (this.QueResponse.Message.isEmpty() && this.QueResponse.List.size() > 0) {
                Collection.clear();
                Collection.addAll(this.QueResponse.List);
                setAdapter();
            }

            // Fills in the email the server returned. A non-empty value locks the field, and an
            // empty one lets the user type an address.
            txtEmailId.setText(QueResponse.EmailId);
            if (QueResponse.EmailId.isEmpty()) {
                txtEmailId.setEnabled(true);
            } else {
                txtEmailId.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts entries that are both required and answered, and shows Next only when the count
     * equals the server's TotalRequiredAns. For example, with 3 required questions and 2 answered
     * it is 2 ≠ 3, so Next stays hidden; answering the third gives 3 = 3 and Next appears.
     * Answered optional questions are never counted.
     */
    public void ManageNextButtonVisibility() {
        TotalAnsGiven = 0;
        for (int IndexCmp = 0; IndexCmp < Collection.size(); IndexCmp++) {
            if (Collection.get(IndexCmp).IsAnswerRequired && Collection.get(IndexCmp).IsAnswerGiven) {
                TotalAnsGiven++;
            }
        }
        if (TotalAnsGiven == this.QueResponse.TotalRequiredAns) {
            btnNext.setVisibility(View.VISIBLE);
        } else {
            btnNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // From the signature panel, Back returns to the questionnaire and shows Next again.
        // Otherwise it opens the lift listing with CLEAR_TOP instead of calling the base handler.
        if (lyrSignature.getVisibility() == View.VISIBLE) {
            lyrSignature.setVisibility(View.GONE);
            frmDetails.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.VISIBLE);
        } else {
            Intent inti_Home = new Intent(objActivity, CustomerLiftListingActivity.class);
            inti_Home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(inti_Home);
        }
    }

    /**
     * Runs on the save task's background thread. It posts a multipart form with code type FBS, the
     * ticket number, the user code and, if the file exists, the PNG as File1. It returns false
     * only on an IOException.
     */
    boolean SaveImage() {
        boolean Saved = false;
        String UserCode = MyPreference.GetString(objActivity, "UserCode", "");

        try {
            MultipartUtility multipart = new MultipartUtility(Configs.IMAGE_UPLOAD_URL, "UTF-8");

            multipart.addHeaderField("User-Agent", "LiftcoMobile");
            multipart.addFormField("CodeType", "FBS");
            multipart.addFormField("TicketNo", TicketNo);
            multipart.addFormField("UserCode", UserCode);

            // An empty path, or one that already contains the uploader handler name, sends
            // nothing, and the method still returns true.
            if (!Path.isEmpty() && !Path.toLowerCase().contains("imageuploader.ashx")) {
                File fleTmp = new File(Path);
                if (fleTmp.exists()) {
                    multipart.addFilePart("File1", fleTmp);
                }

                // Sends the request and reads the reply lines, which are only printed.
                List<String> response = multipart.finish();

                System.out.println("SERVER REPLIED:");

                for (String line : response) {
                    System.out.println(line);
                }
                ScreenUtility.Log("Image Upload", "Over");
            }
            Saved = true;
        } catch (IOException ex) {
            ex.printStackTrace();
            Saved = false;
        }

        return Saved;
    }

    /**
     * Returns null when GetImageFileForSave could not produce a file.
     */
    Uri GetImageURI(String FileName, int StorageLoc) {
        Uri rv_Value = null;
        File fle_ImageFile = GetImageFileForSave(FileName, StorageLoc);

        if (fle_ImageFile != null) {
            rv_Value = Uri.fromFile(fle_ImageFile);
        }
        return rv_Value;
    }

    // StorageLoc: 0 = external pictures folder, 1 = internal app storage, -1 = default (internal)
    File GetImageFileForSave(String FileName, int StorageLoc) {
        File mediaStorageDir = null;

        // -1 is treated the same as internal storage.
        if (StorageLoc == -1) {
            StorageLoc = 1;
        }

        // External storage is used only when mounted; otherwise the method returns null.
        if (StorageLoc == 0) {
            String Status = Environment.getExternalStorageState();
            if (!Status.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
                return null;
            }
            mediaStorageDir = new File(
                    Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES), "LiftcoClient");
        } else if (StorageLoc == 1) {
            mediaStorageDir = new File(objActivity.getFilesDir(), "LiftcoClient");
        }

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // Returns null if the folder is missing and cannot be created.
            if (!mediaStorageDir.mkdirs()) {
                ScreenUtility.Log("Image Folder", "ERROR");
                return null;
            }
        }

        // Builds only the path; the file itself is created by whoever writes the bitmap.
        File fleFinal =
                new File(mediaStorageDir.getPath() + File.separator
                        + FileName + ".png");
        return fleFinal;
    }

    public void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    /**
     * Fetches the question list. It shows the loader and resets QueResponse on the UI thread,
     * calls ViewFBQuestionListing in the background, and applies the result on the UI thread.
     */
    class QuestionListSyncTask extends MyAsyncTask<Void, Void, String> {

        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPreExecute() {
            StartSync();
            QueResponse = new FBQuestionListingResponse();
        }

        @Override
        protected String doInBackground(Void params) {
            String response = WebServiceHandler.MakeServiceCall("ViewFBQuestionListing",
                    GetParametersForQuestionListing(), Configs.MOBILE_SERVICE);

            // This text must stay identical to the one checked in onPostExecute, which uses it to
            // tell a connection failure from a server message.
            if (response == null) {
                return "Connection to Server could not be established\nTry again";
            }
            return onResponseReceived(response);
        }

        @Override
        protected void onPostExecute(String result) {
            EndSync();
            if (result == null) {
                result = "Connection to Server could not be established\nTry again";
            }
            // On a connection failure it only shows a toast and leaves the list untouched.
            if (result.equalsIgnoreCase("Connection to Server could not be established\nTry again")) {
                ScreenUtility.ShowToast(objActivity, result, Toast.LENGTH_LONG);
            } else {
                // Any other result refreshes the list, even an empty one. A non-empty result is a
                // server or parse error message and is also toasted.
                onQuestionListReceived();

                if (!result.isEmpty()) {
                    ScreenUtility.ShowToast(objActivity, result, Toast.LENGTH_LONG);
                }
            }
        }

        /**
         * Serialises a GenericRequest carrying only the user code to JSON, Base64-encodes it and
         * sends it as the single Request parameter.
         */
        public List<BasicNameValuePair> GetParametersForQuestionListing() {
            List<BasicNameValuePair> lst_Params = new ArrayList<BasicNameValuePair>();
            StringBuffer InitData = new StringBuffer();
            Gson gson = new Gson();
            GenericRequest request = new GenericRequest();

            try {

                request.UserCode = MyPreference.GetString(objActivity, "UserCode", "");
                InitData.append(gson.toJson(request));

            } catch (Exception e) {
                e.printStackTrace();
            }

            ScreenUtility.Log("Init Request", InitData.toString());
            String SerializedData = Base64.encodeBytes(InitData.toString().getBytes());
            lst_Params.add(new BasicNameValuePair("Request", SerializedData));

            return lst_Params;
        }

        /**
         * Parses the reply into QueResponse and returns its Message, which is empty on success. If
         * parsing throws, QueResponse becomes a fresh response holding the error text, and the
         * default error string is returned.
         */
        String onResponseReceived(String Result) {
            String Message = "An error occurred in server response";
            ScreenUtility.Log("Cmpl PeopleList", Result);
            try {
                Gson gson = new Gson();
                QueResponse = gson.fromJson(Result, FBQuestionListingResponse.class);

                // Gson yields null for empty input, so this branch keeps the default error text.
                if (QueResponse != null)
                    Message = QueResponse.Message;
                else
                    Message = "An error occurred in server response";
            } catch (Exception ex) {
                ex.printStackTrace();
                QueResponse = new FBQuestionListingResponse();
                QueResponse.Message = "An error occurred in server response";
            }
            return Message;
        }
    }

    /**
     * Submits the feedback. On success it uploads the signature and then either shows a success
     * dialog that leaves this screen or shows an error dialog.
     */
    class SaveFeedbackSyncTask extends MyAsyncTask<Void, Void, String> {

        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPreExecute() {
            StartSync();
            SaveResponse = new SaveFeedbackResponse();
        }

        @Override
        protected String doInBackground(Void params) {
            String response = WebServiceHandler.MakeServiceCall("SaveFeedback",
                    GetParametersForSaveFeedback(), Configs.MOBILE_SERVICE);

            if (response == null) {
                return "Connection to Liftco Server could not be established\nTry again";
            }

            String Message = onResponseReceived(response);

            // Copied before SaveImage runs, because the upload form reads TicketNo.
            TicketNo = SaveResponse.TicketNo;

            // The upload runs only after a successful save, because the && short-circuits. A
            // failed upload clears IsSuccess, so onPostExecute shows the error dialog instead of
            // the success dialog.
            if (SaveResponse.IsSuccess && !SaveImage()) {
                SaveResponse.IsSuccess = false;
                return "There was some problem uploading the signature image!\nTry again";
            }

            return Message;
        }

        @Override
        protected void onPostExecute(String result) {
            EndSync();

            if (result == null) {
                result = "Connection to Liftco Server could not be established\nTry again";
            }

            // The dialog choice depends on IsSuccess, not on the text. Pressing OK on success
            // opens the snapshot listing with CLEAR_TOP and finishes this screen.
            if (SaveResponse.IsSuccess) {
                DialogInterface.OnClickListener dlgClick = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent inti_Home = new Intent(objActivity, LiftSnapShotListing.class);
                        inti_Home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(inti_Home);
                        finish();
                    }
                };
                ScreenUtility.ShowMessageWithOk(result, objActivity, dlgClick);
            } else {
                ScreenUtility.ShowAuthErrorWithOK(result, objActivity);
            }
        }

        /**
         * Builds the save request from the user code, project site, entered email, answered
         * question list and lift codes joined by commas. For example, lift codes A1 and B2 become
         * "A1,B2". The JSON is Base64-encoded and sent as Request.
         */
        public List<BasicNameValuePair> GetParametersForSaveFeedback() {
            List<BasicNameValuePair> lst_Params = new ArrayList<BasicNameValuePair>();
            SaveFeedbackRequest InitData = new SaveFeedbackRequest();
            Gson gsonSave = new Gson();
            String InputJSONString = "";

            try {
                InitData.UserCode = MyPreference.GetString(objActivity, "UserCode", "");
                InitData.ProjectSite = CustomerLiftManager.ProjectSite;
                InitData.EmailId = Emailid;
                // Sends the list held by the adapter, which carries the answers as edited on
                // screen.
                InitData.List = adapter.Collection;
                InitData.Lifts = TextUtils.join(",", CustomerLiftManager.LiftCodes);
                InputJSONString = gsonSave.toJson(InitData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ScreenUtility.Log("Request Register Details", InputJSONString);
            String SerializedData = Base64.encodeBytes(InputJSONString.getBytes());
            lst_Params.add(new BasicNameValuePair("Request", SerializedData));

            return lst_Params;
        }

        /**
         * A parse exception leaves a fresh SaveResponse and returns the default error text. The
         * second block keeps a non-empty server message. If the server message is null, the result
         * is null, and onPostExecute then shows the connection message.
         */
        String onResponseReceived(String Result) {
            String Message = "An error occurred in server response";

            try {
                Gson gsonSave = new Gson();
                SaveResponse = gsonSave.fromJson(Result, SaveFeedbackResponse.class);
                if (SaveResponse != null)
                    Message = SaveResponse.Message;
                else {
                    Message = "An error occurred in server response";
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                SaveResponse = new SaveFeedbackResponse();
                return Message;
            }

            try {
                if (SaveResponse != null) {
                    if (SaveResponse.Message != null && ! SaveResponse.Message.isEmpty()) {
                        Message = SaveResponse.Message;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return Message;
        }
    }
}
