/*
 * Holds the app's fixed values: service endpoint URLs, web method names, user-facing message
 * texts, preference names, timer periods and small integer codes. The fields built from HTTP and
 * SERVER are computed when the class loads, from the alvivex.service system property read once.
 * Every other field is a constant expression that the compiler copies into the code that uses it.
 */
package com.alvivex.client.common;

public class Configs {
    public static final String REG_VERIFICATION_FAILED = "Your Registration details are not verified!";
    /**
     * One setting points every URL at another service: the system property alvivex.service, for
     * example http://127.0.0.1:8080, replaces HTTP and SERVER. Without it the defaults apply.
     */
    private static final String SERVICE = System.getProperty("alvivex.service", "https://clientportal.example");
    public static final String HTTP = SERVICE.substring(0, SERVICE.indexOf("//") + 2);
    /**
     * Because SERVICE is read once at class initialization, setting alvivex.service after Configs
     * has loaded changes neither SERVER nor any URL below.
     */
    public static final String SERVER = SERVICE.substring(SERVICE.indexOf("//") + 2);
    public static final String DEV = "";
    /**
     * Each URL below joins HTTP and SERVER with a fixed path, so they all share the chosen scheme
     * and host.
     */
    public static final String MOBILE_SERVICE = HTTP + SERVER + "/ClientService/ClientService.asmx";
    public static final String CHAT_BOT_BASE_URL = HTTP + SERVER + "/portal/" + "ChatBot/";
    public static final String IMAGE_UPLOAD_URL = HTTP + SERVER + "/portal/" + "ImageUploader.ashx?Action=UP";
    public static final String IMAGE_DOWNLOAD_URL = HTTP + SERVER + "/portal/" + "ImageUploader.ashx?Action=DOWN";
    /**
     * This and the next three end in "=", so their key value is appended right after the sign.
     */
    public static final String IMAGE_DOWNLOAD_URL_EVOUCHERS = HTTP + SERVER + "/portal/ImageUploader.ashx?Action=DOWN&CodeType=EVOUCHER&SoldToPartyNo=";
    public static final String IMAGE_DOWNLOAD_URL_COMPLAINT_MEMO = HTTP + SERVER + "/portal/ImageUploader.ashx?Action=DOWN&CodeType=CMM&TicketNo=";
    public static final String IMAGE_DOWNLOAD_URL_COMPLAINT_DOCKET = HTTP + SERVER + "/portal/ImageUploader.ashx?Action=DOWN&CodeType=CMD&TicketNo=";
    public static final String IMAGE_DOWNLOAD_URL_COMPLAINT_SIGN = HTTP + SERVER + "/portal/ImageUploader.ashx?Action=DOWN&CodeType=CMS&ImgType=";
    /**
     * Holds only a relative page name with no scheme or host, unlike its neighbours; the trailing
     * "?" leaves room for query parameters.
     */
    public static final String CHAT_BOT_URL = "ChatBotDetails.aspx?";
    /**
     * These page URLs end in "?" so a query string can be added directly after.
     */
    public static final String DELETE_ACCOUNT_URL = HTTP + SERVER + "/portal/DeleteAccount.aspx?";
    public static final String SPECIAL_LIFT_URL = HTTP + SERVER + "/portal/MyExpense/LMSSpecialLift.aspx?";
    public static final String LMS_LINK_URL = HTTP + SERVER + "/portal/MyExpense/LMSLinkDetails.aspx?";
    public static final String LMS_MEMBERS_URL = HTTP + SERVER + "/portal/MyExpense/LMSMembers.aspx?";

    public static final String WEB_SERVICE_NAMESPACE = "http://tempuri.org/";
    public static final String TERMS_AND_CONDITION = HTTP + SERVER + "/portal/InternetAccessTermsConditions.html";
    public static final String TERMS_AND_CONDITION_POLICY = HTTP + SERVER + "/portal/Policy.html?v=1";
    /**
     * Not the same text as MyPreference.PREF_NAME, so the two name different preference files if
     * both are passed to getSharedPreferences.
     */
    public static final String PREF_NAME = "OmegaClient";
    public static final String APP_NAME = "OmegaClient";
    public static final String AUTH_FAILURE_NO_PERMISSION = "You are not authorized to use this app! Please provide all permissions to use this app.";
    public static final String AUTH_VERYFICATION = "Verification failed!";
    //Web Methods
    public static final String WEB_METHOD_LOGIN = "Login";
    public static final String WEB_METHOD_VIEWE_VOUCHERLISTING = "ViewEVoucherListing";
    public static final String WEB_METHOD_VIEWLIFT_SNAPSHOTDETAILS = "ViewLiftSnapshotDetails";
    public static final String WEB_METHOD_VIEWLIFT_SNAPSHOTLISTING = "ViewLiftSnapshotListing";
    public static final String WEB_METHOD_VIEW_BRANCH_LIST = "ViewBranchList";
    public static final String WEB_METHOD_VIEW_STATE_BRANCH_LIST = "ViewStateBranchList";


    //VIEW FB FORMS
    public static final String WEB_METHOD_VIEW_FB_PROJECT_SITE_LISTING = "ViewFBProjectSiteListing";
    public static final String WEB_METHOD_VIEW_FB_LIFT_LISTING = "ViewFBLiftListing";
    public static final String WEB_METHOD_VIEW_FB_QUESTION_LISTING = "ViewFBQuestionListing";
    public static final String WEB_METHOD_VIEWLIFT_SNAPSHOT_CONTRACTDETAILS = "ViewLiftSnapshotContractDetails";
    public static final String WEB_METHOD_VIEW_ACCOUNT_DETAILS = "ViewAccountDetails";
    public static final String WEB_METHOD_SAVE_ACCOUNT_DETAIL = "SaveAccount";

    public static final String WEB_METHOD_VIEW_NOTIFICATION_LIST = "ViewNotifications";
    public static final String WEB_METHOD_VIEW_CONTACTUS = "ViewContactUs";
    public static final String WEB_METHOD_ADD_COMPLAINT = "AddComplaint";
    public static final String WEB_METHOD_LIST_COMPLAINT = "ComplaintListing";
    public static final String WEB_METHOD_CHECK_MOBILE = "CheckMobileNo";

    public static final String WEB_METHOD_CANCEL_COMPLAINT = "CancelComplaint";
    public static final String WEB_METHOD_SAVE_REGISTRATION = "SaveRegistration";
    //ViewDashboard
    public static final String WEB_METHOD_VIEW_DASHBOARD = "ViewDashboard";
    public static final String WEB_METHOD_SAVE_COMPLAINT_DETAIL = "SaveComplaintDetail";
    public static final String WEB_METHOD_VIEW_COMPLAINT_DETAILS = "ViewComplaintDetail";
    public static final String WEB_METHOD_VIEW_LMS_LISTING = "ViewLiftListing";
    public static final String WEB_METHOD_VIEW_LMS_LIFT_DETAILS = "ViewLiftDetails";
    public static final String WEB_METHOD_VIWE_LMS_DASHBOARD = "ViewLMSDashboard";
    public static final String WEB_METHOD_VIEW_SAVE_FEEDBACK = "SaveFeedback";
    public static final String WEB_METHOD_SAVE_COMPLAINT_FEEDBACK_DETAILS = "SaveComplaintFeedback";
    public static final String WEB_METHOD_CALL_LIFT = "CallLift";
    public static final String WEB_METHOD_CALL_LIFT_DESTI_NOT_GIVEN = "CallLiftDestiNotGiven";
    public static final String WEB_METHOD_SAVE_INSTANCEID = "SaveInstanceId";
    public static final String WEB_METHOD_INIT_CALL_LIFT = "InitCallLift";
    public static final String WEB_METHOD_VIEW_CONTRACT = "ViewContract";
    public static final String WEB_METHOD_ADDEVOUCHER_ESTIMATE  = "AddEVoucherEstimate";
    public static final String WEB_METHOD_NEXTEVOUCHER_ESTIMATE  = "NextEVoucherEstimate";
    public static final String WEB_METHOD_INITEVOUCHER_REDEEM  = "InitEVoucherRedeem";
    public static final String WEB_METHOD_SAVEEVOUCHER_REDEEM  = "SaveEVoucherRedeem";

    /**
     * Kept as text and separate from REGI_WAIT_DURATION, so changing one does not change the
     * other.
     */
    public static final String REGI_WAIT_TIME = "05:00";
    /**
     * 5 * 60 * 1000 is a constant expression folded to 300000 at compile time; read as
     * milliseconds it is five minutes.
     */
    public static final int REGI_WAIT_DURATION = 5 * 60 * 1000;

    /**
     * Ends with a space so text appended after it stays separated.
     */
    public static final String SMS_LOG_MESSAGE = "Omega Client Registration OTP is ";

    // Message Types
    public static final String NO_INTERNET = "Internet connection is not available";
    /**
     * The \n splits the message over two lines wherever it is shown as plain text.
     */
    public static final String SERVER_CONNECTION_PROB = "Connection to Server could not be established\nTry again";
    public static final String AUTH_FAILURE_3_MSG = "Connection to Omega Server could not be established\nTry again";

    public static final String SAVE_ERROR = "An error occurred on server while saving data!";
    public static final String IMAGE_SAVE_ERROR = "There was some problem saving the image!";
    public static final String SYNC_ON = "Sync is on!";
    public static final String BACK_CONFIRM = "Are you sure you want exit from this application?";
    public static final String CANCEL_COMPLAINT = "Are you sure you want to Cancel Complaint?";
    public static final String DELETE_CONFIRM = "Are you sure you want to Delete?";
    /**
     * Ends at "Voucher no." so the voucher number can be appended after it.
     */
    public static final String CANCEL_REDEEMPTION_CONFIRM = "Are you sure you want to cancel redemption for Voucher no.";

    public static final String INTENT_ACTION_NOTIFICATION_DELETE = "com.alvivex.client.intent.action.NOTIFICATION_DELETED";
    public static final String SHOW_NOTI_SCREEN = "ShowNoti";

    //LMS

    public static final int LMS_STATUS = 1;
    public static final int LMS_DETAIL = 2;
    public static final String DIAL_CODE = "+91";


    public static final int LMS_ENEGY = 3;
    public static final int LMS_SPEED = 4;
    public static final int LMS_CHART = 5;
    public static final int LMS_POWER = 7;

    /**
     * At 5000 ms the chart refresh period equals LOAD_DATA1_TIMER; LOAD_DATA_TIMER is one minute
     * and LOAD_DATA15_TIMER fifteen seconds.
     */
    public static final int LOAD_DATA_TIMER_CHART = 5000; // In milliseconds
    public static final int LOAD_DATA_TIMER = 60000; // In milliseconds
    public static final int LOAD_DATA15_TIMER = 15000;
    public static final int LOAD_DATA1_TIMER = 5000;
    public static final int PAGE_SIZE = 25;

    /**
     * The LIFT_ codes run from 1 to 6 and reuse the same numbers as the LMS_ codes, so a bare int
     * does not show which set it belongs to.
     */
    public static final int LIFT_RC = 1;
    public static final int LIFT_PM = 2;
    public static final int LIFT_RS = 3;
    public static final int LIFT_SI = 4;
    public static final int LIFT_MATERIAL = 5;
    public static final int LIFT_PM_VISIT = 6;
}
