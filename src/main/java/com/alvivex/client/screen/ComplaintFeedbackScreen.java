/*
 * Lets a client close out one complaint in two steps: first the complaint details with a closure
 * code and feedback text, then a signature pad with an agreement checkbox. On create the screen
 * reads the selected complaint key from ComplaintManager and runs ComplaintFeedbackSyncTask, which
 * fetches the details into the static CFeedbackResponse; ViewRecord then fills the views from it.
 * Next checks the closure code against the fetched one before switching panels. Save writes the
 * drawn signature to a PNG, then runs SaveComplaintFeedBackTask to post the feedback and upload
 * the image. Both tasks send a Base64-encoded JSON body as a single Request field and toggle the
 * loading panel through StartSync and EndSync.
 */
package com.alvivex.client.screen;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.alvivex.client.R;
import com.alvivex.client.Response.ComplaintDetailResponse;
import com.alvivex.client.Response.SaveResponse;
import com.alvivex.client.Utility.CameraUtility;
import com.alvivex.client.Utility.HtmlCompat;
import com.alvivex.client.Utility.MultipartUtility;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.MyDialogFragment;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.adapter.MemoListAdapter;
import com.alvivex.client.common.Configs;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.ComplaintDetail;
import com.alvivex.client.json.MemoList;
import com.alvivex.client.manager.AccountManager;
import com.alvivex.client.manager.ComplaintManager;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import se.warting.signatureview.views.SignaturePad;
import se.warting.signatureview.views.SignedListener;

/**
 * Screen hosted inside the MenuScreenNew frame; its four buttons all route through the single
 * onClick below.
 */
public class ComplaintFeedbackScreen extends MenuScreenNew implements View.OnClickListener {


    Activity objActivity;
    MyDialogFragment MsgDialog;
    /**
     * Set by the save task when the service gives no response or the signature upload throws;
     * reset at the start of each save.
     */
    boolean IsError = false;

    /**
     * Holds the last fetched complaint details. It is static and shared by both tasks, onClick and
     * ViewRecord, so the button handlers assume a fetch has completed with Data filled.
     */
    static ComplaintDetailResponse CFeedbackResponse;
    /**
     * Static list the memo adapter reads; onMemoListingReceived clears and refills it on every
     * fetch.
     */
    public static List<MemoList> Memo = new ArrayList<>();
    MemoListAdapter MemoAdapter;
    /**
     * CountryCode, TranCSECode and BDONo are copied from the fetched record in ViewRecord and sent
     * with the save; TranCSECode and BDONo also go with the image upload.
     */
    String CountryCode,TranCSECode,BDONo;


    /**
     * Complaint key taken from ComplaintManager.SelectedComplaint in initUIControls and sent in
     * both the fetch and the save.
     */
    public static String TicketNo;



    TextView lblComplaintno, lblComplaintDate, lblSiteName, lblLiftName, lblProblemDesc;
    EditText lblFeedback1, lblClosureCode1;
    TextView lblName, lblAddress;
    /**
     * Path is the signature PNG written on Save and read by SaveImage; Feedback and ClosureCode
     * are captured when Next passes validation; ContactNo is built on Save.
     */
    String Path, Feedback, ContactNo, ClosureCode;

    ImageView imgSignature;
    TextView btnSave, btnClear, btnNext, btnPrev;
    LinearLayout lyrName, lyrAddress, lyrNo, lyrSignature, lyrFeedbackDetails, lyrMemo, lyrDetails,lyrSignatureBorder;
    RelativeLayout lyrLoading, lyrComplaintDetails;
    SignaturePad signature_pad;
    TextView lblDialCode, lblContactNo, txtFlag;
    ListView lstMemo;
    CheckBox chkAgree;
    /**
     * True while the agreement box is checked; Next uses it to decide whether Save and Clear show
     * on the signature step.
     */
    Boolean blnSave = false;
    public LinkedHashMap<String, String> CountryComboList = new LinkedHashMap<String, String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated into FrameContainer, the container provided by MenuScreenNew,
        // rather than set as the whole content view.
        getLayoutInflater().inflate(R.layout.fragment_complaint_feedback, FrameContainer);
        objActivity = this;
        showUpButton();
        initUIControls();


    }

    /**
     * Binds views, puts the screen in its loading state on step one, wires listeners and then
     * starts the fetch; SyncData comes last because the task callbacks use the views bound here.
     */
    private void initUIControls() {

        lblName = (TextView) findViewById(R.id.lblName);
        lblContactNo = (TextView) findViewById(R.id.lblContactNo);
        lblAddress = (TextView) findViewById(R.id.lblAddress);
        lblComplaintno = (TextView) findViewById(R.id.lblComplaintno);
        lblComplaintDate = (TextView) findViewById(R.id.lblComplaintDate);
        lblSiteName = (TextView) findViewById(R.id.lblSiteName);
        lblLiftName = (TextView) findViewById(R.id.lblLiftName);
        lblProblemDesc = (TextView) findViewById(R.id.lblProblemDesc);
        lblClosureCode1 = (EditText) findViewById(R.id.lblClosureCode1);
        lblFeedback1 = (EditText) findViewById(R.id.lblFeedback1);
        lyrLoading = (RelativeLayout) findViewById(R.id.lyrLoading);
        lyrDetails = (LinearLayout) findViewById(R.id.lyrDetails);
        lyrName = (LinearLayout) findViewById(R.id.lyrName);
        lyrAddress = (LinearLayout) findViewById(R.id.lyrAddress);
        lyrNo = (LinearLayout) findViewById(R.id.lyrNo);
        imgSignature = (ImageView) findViewById(R.id.imgSignature);


        btnClear = (TextView) findViewById(R.id.btnClear);
        btnSave = (TextView) findViewById(R.id.btnSave);
        btnPrev = (TextView) findViewById(R.id.btnPrev);
        btnNext = (TextView) findViewById(R.id.btnNext);
        chkAgree = (CheckBox) findViewById(R.id.chkAgree);
        lyrMemo = (LinearLayout) findViewById(R.id.lyrMemo);
        lyrFeedbackDetails = (LinearLayout) findViewById(R.id.lyrFeedbackDetails);
        lblDialCode = (TextView) findViewById(R.id.lblDialCode);
        lstMemo = (ListView) findViewById(R.id.lstMemo);
        txtFlag = (TextView) findViewById(R.id.txtFlag);
        lyrComplaintDetails = (RelativeLayout) findViewById(R.id.lyrComplaintDetails);
        lyrSignature = (LinearLayout) findViewById(R.id.lyrSignature);
        lyrSignatureBorder = (LinearLayout) findViewById(R.id.lyrSignatureBorder);


        // TextView applies input filters to setText as well, so server values shown here come out
        // upper-cased and cut to 50 characters; the feedback field allows 200.
        lblName.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(50)});
        lblAddress.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(50)});

        lblFeedback1.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});


        // Starting state: the loading panel covers the details until EndSync, and only the first
        // step (feedback panel plus Next) is visible.
        lyrDetails.setVisibility(View.GONE);
        lyrLoading.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);
        lyrFeedbackDetails.setVisibility(View.VISIBLE);
        lyrSignature.setVisibility(View.GONE);

        btnClear.setVisibility(View.GONE);
        btnPrev.setVisibility(View.GONE);
        btnSave.setVisibility(View.GONE);





        // Name, contact and address are display-only: removing the key listener and focus stops
        // edits while keeping the field appearance.
        lblName.setKeyListener(null);
        lblName.setClickable(false);
        lblName.setFocusable(false);

        lblContactNo.setKeyListener(null);
        lblContactNo.setClickable(false);
        lblContactNo.setFocusable(false);


        lblAddress.setKeyListener(null);
        lblAddress.setClickable(false);
        lblAddress.setFocusable(false);

        btnSave.setOnClickListener(this);
        btnClear.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnPrev.setOnClickListener(this);

        signature_pad = (SignaturePad) findViewById(R.id.signature_pad);


        // Equal minimum and maximum widths give a constant stroke width regardless of pen speed.
        signature_pad.setPenColor(ContextCompat.getColor(this, R.color.black));
        signature_pad.setMaxWidth(5);
        signature_pad.setMinWidth(5);
        // Clear is shown once the pad holds ink and hidden again when the pad is cleared.
        signature_pad.setOnSignedListener(new SignedListener() {
            @Override
            public void onStartSigning() {
                btnClear.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSigned() {
                btnClear.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClear() {
                btnClear.setVisibility(View.GONE);
            }

            @Override
            public void onSigning() {

            }
        });


        // The listing must set SelectedComplaint before this screen starts, since the fetch below
        // sends it immediately.
        TicketNo = ComplaintManager.SelectedComplaint;

        // The agreement box gates saving: checking it shows Save and sets blnSave, unchecking
        // hides Save and clears the flag.
        chkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    blnSave = true;
                    btnSave.setVisibility(View.VISIBLE);

                } else {
                    blnSave = false;
                    btnSave.setVisibility(View.GONE);
                }
            }
        });






        SyncData();


    }



    /**
     * Starts a fresh fetch of the selected complaint; each run replaces CFeedbackResponse.
     */
    public void SyncData() {
        new ComplaintFeedbackSyncTask().execute();
    }

    /**
     * Fetches the complaint, its memos and the country list. The background step returns a message
     * string: a fixed connection text when no response came, the server's Message, or an error
     * text when parsing fails; an empty or null message means the details are ready.
     */
    class ComplaintFeedbackSyncTask extends MyAsyncTask<Void, Void, String> {
        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPreExecute() {
            StartSync();
            // Reset before the call so a failed call never leaves a previous complaint's data in
            // the shared field.
            CFeedbackResponse = new ComplaintDetailResponse();
        }

        @Override
        protected String doInBackground(Void arg0) {
            String response = WebServiceHandler.MakeServiceCall("ViewComplaintDetail", GetParametersForViewFeedback(),
                    Configs.MOBILE_SERVICE);
            ScreenUtility.Log("Response", response);
            // A null response means the call itself failed, which is kept apart from a server-side
            // error message.
            if (response == null) {
                return "Connection to Omega Server could not be established\nTry again";
            } else {
                return onResponseReceived(response);
            }
        }

        @Override
        protected void onPostExecute(String result) {
            EndSync();
            // Three outcomes. The connection text is shown and the user stays here. Any other
            // non-empty text is a server or parse error, and its OK opens ComplaintListingScreen.
            // Null or empty means success, e.g. a Message of "" leads to onDetailsReceived and
            // ViewRecord.
            if (result == null || !result.equals("Connection to Omega Server could not be established\nTry again")) {
                if (result != null && !result.isEmpty()) {
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            Intent intent = new Intent(objActivity, ComplaintListingScreen.class);
                            startActivity(intent);
                        }
                    };

                    ScreenUtility.ShowMessageWithOk(result, objActivity, listener);
                } else
                    onDetailsReceived(objActivity);
            } else
                ScreenUtility.ShowMessageWithOk(result, objActivity, null);
        }



        /**
         * Builds the fetch request: JSON with the account's mobile number and user code, the
         * complaint key and an IsFeedbackScreen flag, Base64-encoded and sent as the single
         * Request field. A JSONException is only printed, so a partly filled object is still sent.
         */
        public List<BasicNameValuePair> GetParametersForViewFeedback() {
            List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
            JSONObject jsObject = new JSONObject();
            try {
                jsObject.put("MobileNo", AccountManager.MobileNo(objActivity));
                jsObject.put("TicketNo", TicketNo);
                jsObject.put("UserCode", AccountManager.UserCode(objActivity));
                jsObject.put("IsFeedbackScreen", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ScreenUtility.Log("Request Complaint FeedBack. Details", jsObject.toString());
            String encRequest = Base64.encodeBytes(jsObject.toString().getBytes());
            parameters.add(new BasicNameValuePair("Request", encRequest));
            return parameters;
        }

        /**
         * Parses the reply into CFeedbackResponse and returns its Message. Gson yields null for an
         * empty body, which gives the error text, and any exception leaves an empty response
         * object with the same text.
         */
        String onResponseReceived(String response) {
            try {
                Gson gson = new Gson();
                CFeedbackResponse = gson.fromJson(response, ComplaintDetailResponse.class);
                return (CFeedbackResponse != null) ? CFeedbackResponse.Message : "An error occurred in server response";
            } catch (Exception e) {
                e.printStackTrace();
                CFeedbackResponse = new ComplaintDetailResponse();
            }
            return "An error occurred in server response";
        }
    }



    /**
     * Highlights menu entry 2 and resets the title on each resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SelectMenuItem(2);
        mTitle.setText("Complaint Feedback");
    }

    /**
     * Only written here when a save succeeds, just before the screen is left.
     */
    public static boolean IsInit;

    /**
     * Dispatches the four buttons; every branch that reads CFeedbackResponse.Data relies on a
     * completed fetch.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSave) {


            // The signature image is written only when no feedback exists yet; SaveImage uses the
            // same check, so Path is set whenever it is read there. If writing fails, the save is
            // not started.
            if (CFeedbackResponse.Data.ClientFeedback.isEmpty()) {
                // Option 1 puts the file in the app's files folder; e.g. a Data.TicketNo of 123
                // gives a file named 123_S.png.
                Path = GetImageURI(CFeedbackResponse.Data.TicketNo + "_S", 1).getPath();
                boolean bmp = CameraUtility.SaveBitmap(Path, signature_pad.getSignatureBitmap());
                if (!bmp) {
                    ScreenUtility.ShowAuthErrorWithOK("There was some problem saving the image!", objActivity);
                    return;
                }

            }

            // Dial code and number are joined with no separator, e.g. +44 and 12345 give +4412345.
            ContactNo = lblDialCode.getText().toString() + lblContactNo.getText().toString();
            new SaveComplaintFeedBackTask().execute();
        } else if (id == R.id.btnClear) {
            // Clear also unchecks the agreement box, so the user must confirm again before Save
            // reappears.
            btnSave.setVisibility(View.GONE);
            chkAgree.setChecked(false);
            signature_pad.clear();
        } else if (id == R.id.btnNext) {
            // Moving to step two: an empty closure code, then empty feedback, then a wrong code
            // each stop here with an error on the field and focus moved to it.
            if (lblClosureCode1.getText().toString().trim().isEmpty()){

                lblClosureCode1.setError(HtmlCompat.fromHtml("<font color='white'>Closure Code must be provided!</font>"));
                lblClosureCode1.setFocusableInTouchMode(true);
                lblClosureCode1.requestFocus();
            }
            else if (lblFeedback1.getText().toString().trim().isEmpty()) {
                lblFeedback1.setError(HtmlCompat.fromHtml("<font color='white'>Feedback must be provided!</font>"));
                lblFeedback1.setFocusableInTouchMode(true);
                lblFeedback1.requestFocus();
            } else {
                Feedback = lblFeedback1.getText().toString();

                // isNoEdit is true when the code field is enabled and feedback already exists.
                boolean isNoEdit = (lblClosureCode1.isEnabled()) && (!CFeedbackResponse.Data.ClientFeedback.isEmpty());

                // The first clause always holds here because the empty case was caught above, so
                // the check comes down to a case-insensitive match with the fetched ClosureCode;
                // e.g. ab12 matches AB12, but the untrimmed text is compared, so " AB12" does not.
                if (((!lblClosureCode1.getText().toString().isEmpty()) || (isNoEdit))
                        && !lblClosureCode1.getText().toString().equalsIgnoreCase(CFeedbackResponse.Data.ClosureCode)) {
                    lblClosureCode1.setError(HtmlCompat.fromHtml("<font color='white'>Invalid Closure Code!</font>"));
                    lblClosureCode1.setFocusableInTouchMode(true);
                    lblClosureCode1.requestFocus();
                }
                else {
                    // Switch to the signature step; Save and Clear come back only if the agreement
                    // box was already checked.
                    ClosureCode = lblClosureCode1.getText().toString();

                    btnNext.setVisibility(View.GONE);
                    lyrFeedbackDetails.setVisibility(View.GONE);
                    lyrSignature.setVisibility(View.VISIBLE);
                    lyrSignatureBorder.setVisibility(View.VISIBLE);
                    btnClear.setVisibility(View.GONE);
                    btnPrev.setVisibility(View.VISIBLE);
                    btnSave.setVisibility(View.GONE);
                    if (blnSave) {
                        btnClear.setVisibility(View.VISIBLE);
                        btnSave.setVisibility(View.VISIBLE);
                    }

                    // Feedback already given: show the stored signature instead of the pad
                    if (!CFeedbackResponse.Data.ClientFeedback.isEmpty()) {
                        btnClear.setVisibility(View.GONE);
                        lyrSignatureBorder.setVisibility(View.GONE);
                        imgSignature.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (id == R.id.btnPrev) {
            // Back to step one; the pad and checkbox keep their state, Save is hidden here, and
            // Next restores it while blnSave is still true.
            btnNext.setVisibility(View.VISIBLE);
            lyrFeedbackDetails.setVisibility(View.VISIBLE);
            lyrSignature.setVisibility(View.GONE);
            lyrSignatureBorder.setVisibility(View.GONE);
            btnClear.setVisibility(View.GONE);
            btnPrev.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);




        }
    }


    /**
     * Posts the feedback, then uploads the signature file when the save succeeded and no earlier
     * feedback existed. Results pass from the background step to onPostExecute through objResponse
     * and the screen's IsError.
     */
    class SaveComplaintFeedBackTask extends MyAsyncTask<Void, Void, Void> {

        SaveResponse objResponse;
        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPreExecute() {
            IsError = false;
            StartSync();
        }

        @Override
        protected Void doInBackground(Void arg0) {
            List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
            JSONObject jsObject = new JSONObject();
            try {

                jsObject.put("MobileNo", AccountManager.MobileNo(objActivity));
                jsObject.put("UserCode", AccountManager.UserCode(objActivity));
                jsObject.put("TicketNo", TicketNo);
                jsObject.put("Feedback", Feedback);

                // Name and address come from the fetched record, not from the read-only fields,
                // while the contact number is the one built in onClick.
                jsObject.put("Address", CFeedbackResponse.Data.SignAddress);
                jsObject.put("Name", CFeedbackResponse.Data.SignName);
                jsObject.put("ContactNo", ContactNo);
                jsObject.put("TranCSECode", TranCSECode);
                jsObject.put("BDONo", BDONo);
                jsObject.put("CountryCode", CountryCode);



            } catch (JSONException e) {
                e.printStackTrace();
            }
            String encRequest = Base64.encodeBytes(jsObject.toString()
                    .getBytes());
            parameters.add(new BasicNameValuePair("Request", encRequest));
            String response = WebServiceHandler.MakeServiceCall("SaveComplaintFeedback",
                    parameters, Configs.MOBILE_SERVICE);

            ScreenUtility.Log("ComplaintFeedbackDetailResponse", response);

            // No response: flag the error and skip parsing so onPostExecute shows the generic
            // message.
            if (response == null) {
                IsError = true;
                return null;
            }

            try {
                Gson gson = new Gson();
                // A malformed body is caught and leaves objResponse null, which onPostExecute
                // treats as an error.
                objResponse = gson.fromJson(response, SaveResponse.class);
                // The upload runs on this background thread before onPostExecute, so the result
                // dialog appears only after it finishes.
                if (objResponse.IsSuccess && CFeedbackResponse.Data.ClientFeedback.isEmpty())
                    SaveImage();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            return null;

        }

        @Override
        protected void onPostExecute(Void arg0) {
            // A missing or empty message counts as failure; an upload exception also sets IsError,
            // so the generic text then replaces the server's message.
            EndSync();
            // Invalid Server Response.
            if (IsError || objResponse == null || objResponse.Message == null || objResponse.Message.isEmpty())
                ScreenUtility.ShowMessageWithOk("An error occurred on server while saving data!", objActivity, null);
            else {
                DialogInterface.OnClickListener listener = null;
                // Only a successful save gets an OK handler that leaves the screen; a failure
                // message just closes.
                if (objResponse.IsSuccess) {
                    listener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            IsInit = false;
                            onBackPressed();
                        }
                    };

                }
                ScreenUtility.ShowMessageWithOk(objResponse.Message, objActivity, listener);


            }
        }


        /**
         * Sends the signature PNG as File1 with CodeType, the complaint key, TranCSECode and BDONo
         * as form fields to the configured upload URL. Any exception is printed and sets IsError.
         */
        void SaveImage() {
            try {
                String charset = "UTF-8";
                String requestURL = Configs.IMAGE_UPLOAD_URL;

                MultipartUtility multipart;
                multipart = new MultipartUtility(requestURL, charset);
                multipart.addHeaderField("User-Agent", "OmegaMobile");
                multipart.addFormField("CodeType", "CMS");
                multipart.addFormField("TicketNo", TicketNo);
                multipart.addFormField("TranCSECode", TranCSECode);
                multipart.addFormField("BDONo", BDONo);

                // The file part is added only when the file exists, and finish plus the logging of
                // each reply line happen only when Path is non-empty and does not contain the text
                // imageuploader.ashx.
                if (!Path.isEmpty() && !Path.toLowerCase().contains("imageuploader.ashx")) {
                    File uploadFile1 = new File(Path);
                    if (uploadFile1.exists()) {
                        multipart.addFilePart("File1", uploadFile1);
                    }

                    List<String> response = multipart.finish();
                    System.out.println("SERVER REPLIED:");

                    for (String line : response) {
                        System.out.println(line);
                    }

                    ScreenUtility.Log("Image Upload", "Over");
                }
            } catch (Exception e) {
                e.printStackTrace();
                IsError = true;
            }

        }



    }


    /**
     * Loading and details panels are kept opposite: StartSync shows the loading panel, EndSync the
     * details.
     */
    void StartSync() {
        lyrLoading.setVisibility(View.VISIBLE);
        lyrDetails.setVisibility(View.GONE);
    }

    void EndSync() {
        lyrLoading.setVisibility(View.GONE);
        lyrDetails.setVisibility(View.VISIBLE);
    }


    /**
     * Returns a file URI for the PNG location, or null when the folder could not be prepared.
     */
    Uri GetImageURI(String fileName, int path) {
        File imgFile = GetImageFileForSave(fileName, path);
        if (imgFile != null)
            return Uri.fromFile(imgFile);
        return null;
    }

    // path: 0 = public pictures folder, 1 (or -1) = app files folder
    File GetImageFileForSave(String fileName, int path) {
        // -1 is treated like 1, the app's private files folder.
        if (path == -1)
            path = 1;
        File externalStorage = null;
        if (path == 0) {
            // The public pictures folder needs mounted external storage; otherwise null is
            // returned and no file is made.
            if (Environment.getExternalStorageState().equalsIgnoreCase(
                    Environment.MEDIA_MOUNTED)) {
                externalStorage = new File(
                        Environment
                                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "OmegaClient");
            } else
                return null;
        } else if (path == 1) {
            externalStorage = new File(objActivity.getFilesDir(),
                    "OmegaClient");
        }
        // The folder is created on first use; a failed mkdirs is logged and gives null.
        if (!externalStorage.exists()) {
            if (!externalStorage.mkdirs()) {
                ScreenUtility.Log("Image Folder", "ERROR");
                return null;
            }
        }
        // The name gets a .png suffix, e.g. 123_S becomes 123_S.png in that folder.
        return new File(externalStorage.getPath()
                + File.separator + fileName + ".png");
    }



    /**
     * Fills both steps from the fetched record and resets the flow to step one with the agreement
     * box unchecked.
     */
    void ViewRecord(ComplaintDetail objModule) {
        blnSave = false;
        TranCSECode = objModule.TranCSECode;
        BDONo = objModule.BDONo;

        // Feedback already given is shown but locked against editing.
        if (!objModule.ClientFeedback.isEmpty()) {
            lblFeedback1.setEnabled(false);
        }

        lyrName.setVisibility(View.VISIBLE);
        lyrAddress.setVisibility(View.VISIBLE);
        lyrNo.setVisibility(View.VISIBLE);
        btnClear.setVisibility(View.GONE);
        lyrSignatureBorder.setVisibility(View.GONE);

        lblName.setText(objModule.SignName);
        lblAddress.setText(objModule.SignAddress);
        CountryCode = objModule.SignCountryCode;
        lblDialCode.setText(objModule.SignDialCode);

        // Looks up the record's country code in the fetched country list, case-insensitively; the
        // first match replaces the dial code and sets the flag emoji, and with no match the
        // record's own dial code stays.
        for (int index = 0; index < CFeedbackResponse.CountryList.size(); index++) {
            if (CFeedbackResponse.CountryList.get(index).CountryCode.equalsIgnoreCase(CountryCode)) {
                lblDialCode.setText(CFeedbackResponse.CountryList.get(index).DialCode);
                txtFlag.setText(ScreenUtility.LocaleToEmoji(CFeedbackResponse.CountryList.get(index).FlagCode));
                break;
            }
        }


        lblContactNo.setText(objModule.SignNo);
        lblFeedback1.setText(objModule.ClientFeedback);

        // The stored signature is loaded from a URL built from the complaint key and TranCSECode,
        // with disk caching off so each view fetches it anew; Next shows it when feedback exists.
        if (objModule.HasSign) {
            String Path = Configs.IMAGE_DOWNLOAD_URL_COMPLAINT_SIGN + "F&TicketNo="
                    + objModule.TicketNo + "&TranCSECode="+objModule.TranCSECode;
            Glide.with(this).load(Path).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(imgSignature);

        }

        imgSignature.setVisibility(View.VISIBLE);
        imgSignature.setVisibility(View.GONE);
        chkAgree.setVisibility(View.VISIBLE);
        chkAgree.setText(HtmlCompat.fromHtml("I have signed & given feedback."));

        lyrSignatureBorder.setVisibility(View.GONE);
        chkAgree.setChecked(false);
        blnSave = false;
        btnNext.setVisibility(View.VISIBLE);
        btnPrev.setVisibility(View.GONE);
        btnClear.setVisibility(View.GONE);


        lblComplaintno.setText(objModule.ComplaintNo);
        lblComplaintDate.setText(objModule.ComplaintDateTime);
        lblSiteName.setText(objModule.ProjectName);
        lblLiftName.setText(objModule.LiftCode);
        lblProblemDesc.setText(objModule.ProblemDescription);
        // When memos exist the checkbox label gets a red marker and the memo list is shown.
        if (CFeedbackResponse.MemoDetails != null && CFeedbackResponse.MemoDetails.size() > 0) {
            chkAgree.setText(HtmlCompat.fromHtml("I have signed & given feedback." + " " + "<font color='red'>" + "Received memo" + "</font>"));
            lyrMemo.setVisibility(View.VISIBLE);
        } else {
            lyrMemo.setVisibility(View.GONE);
        }
        onMemoListingReceived();

        ScreenUtility.Log("Code",objModule.ClosureCode);

    }

    /**
     * Rebuilds the shared Memo list from MemoDetails and attaches a new adapter; with no memos it
     * returns right after clearing, leaving any earlier adapter attached to the now empty list.
     */
    public void onMemoListingReceived() {
        Memo.clear();
        if ((CFeedbackResponse.MemoDetails == null)) return;
        if ((CFeedbackResponse.MemoDetails.size() == 0)) return;
        List<MemoList> Memo1 = CFeedbackResponse.MemoDetails;
        if (Memo1.size() > 0) {
            int iCount = Memo1.size();
            for (int index = 0; index < iCount; index++) {
                Memo.add(Memo1.get(index));
            }
        }
        MemoAdapter = new MemoListAdapter(objActivity, Memo);
        lstMemo.setAdapter(MemoAdapter);

    }
    /**
     * Called after a successful fetch; exceptions from ViewRecord, such as a reply without Data,
     * are only printed.
     */
    public void onDetailsReceived(Context obj) {

        try {

            ComplaintDetailResponse objResponse = CFeedbackResponse;
            // Invalid Server Response.
            if (objResponse == null)
                ScreenUtility.ShowMessageWithOk(
                        "An error occurred while processing server response",
                        objActivity, null);
            else {
                ViewRecord(objResponse.Data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
