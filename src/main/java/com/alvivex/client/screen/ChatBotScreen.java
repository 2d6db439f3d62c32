package com.alvivex.client.screen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alvivex.client.R;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.MyPreference;

public class ChatBotScreen extends MenuScreenNew {
    /**
     * Read from the intent extra; it selects the page in GetURL and the highlighted menu entry in
     * onResume. A missing extra gives 0.0, which falls through to the chat bot page.
     */
    double ScreenNo;
    WebView webMyExpenses;
    RelativeLayout lyrLoadingMain;
    LinearLayout lyrFrameDetails;
    private ValueCallback<Uri[]> uploadMessage = null;
    private ValueCallback<Uri> mUploadMessage = null;
    Activity objActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates into FrameContainer from MenuScreenNew rather than calling setContentView, so
        // this layout sits inside the parent's frame.
        getLayoutInflater().inflate(R.layout.activity_chat_bot_screen, FrameContainer);
        this.objActivity = this;

        Intent objIntent = getIntent();
        ScreenNo = objIntent.getDoubleExtra("ScreenNo", 0.0);

        webMyExpenses = findViewById(R.id.webMyExpenses);
        lyrLoadingMain = findViewById(R.id.lyrLoadingMain);
        lyrFrameDetails = findViewById(R.id.lyrFrameDetails);

        // StartSync touches the layouts looked up just above, so it must come after the
        // findViewById calls; the loader then stays up until onPageFinished.
        StartSync();
        // strURL is never reassigned, so it is effectively final and the permission callback below
        // can compare origins against it.
        String strURL = GetURL();

        ScreenUtility.Log("URL", strURL);
        WebSettings webSettings = webMyExpenses.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Together with clearCache(true) below, pages and resources are fetched from the network
        // on each open instead of from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Lets media such as a camera stream start without a tap from the user.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webMyExpenses.clearCache(true);

        webMyExpenses.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // StartSync runs only once in onCreate, so later navigations inside the page show
                // no loader.
                EndSync();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // This overload forwards the URL string to the String overload, so one rule set
                // handles both callback forms.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets the WebView load the address itself.
                if (url == null) return false;

                // Returning true stops the WebView from loading the address; it goes to whatever
                // app handles ACTION_VIEW for it. The imageuploader match ignores case, while the
                // base URL prefix match does not.
                if (url.startsWith(Configs.CHAT_BOT_BASE_URL) || url.toLowerCase().contains("imageuploader")) {

                    ScreenUtility.Log("PDF Url", url);
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(viewIntent);
                    return true;
                } else if (url.startsWith("whatsapp://")) {

                    Uri uri = Uri.parse(url);
                    // getQueryParameter returns the decoded text parameter, or null when it is
                    // absent, in which case the shared intent carries no text.
                    String msg = uri.getQueryParameter("text");

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
                    sendIntent.setType("text/plain");
                    // resolveActivity checks that a matching activity exists in this package
                    // before starting it, so startActivity is only called directly when the
                    // package can take the intent.
                    sendIntent.setPackage("com.whatsapp");

                    // WhatsApp installed
                    if (sendIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(sendIntent);
                    } else {
                        //Try whatsapp-business
                        sendIntent.setPackage("com.whatsapp.w4b");
                        if (sendIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(sendIntent);
                        } else {
                            Intent Select = Intent.createChooser(sendIntent, null);
                            startActivity(Select);
                        }
                    }

                    return true;
                } else {
                    return false;
                }
            }
        });
        webMyExpenses.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

                // Routes page console output to the app log with source and line; returning true
                // marks the message as handled.
                ScreenUtility.Log("Web Console", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Only video capture is granted, and only when a page from the origin this screen
                // opened asks for it; no other requested resource is granted.
                if (!isSameOrigin(Uri.parse(strURL), request.getOrigin())) {
                    request.deny();
                    return;
                }
                String[] permissions = request.getResources();
                for (String permission : permissions) {
                    if (permission.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                        request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                        break;
                    }
                }
            }
        });

        // Loading comes last, after both clients are set, so the first page's callbacks reach
        // them.
        webMyExpenses.loadUrl(strURL);
    }

    /**
     * Picks a base from Configs by ScreenNo (16, 13, 14 and 12 each have their own, anything else
     * the chat bot base plus its path) and appends "t=" directly, so each base must already end
     * ready for a query. t is the current time in milliseconds, making each address differ. Screen
     * 16 and the default send the user code as UserCode, the other three as Id.
     */
    String GetURL() {
        String strURl;
        String UserCode = MyPreference.GetString(ChatBotScreen.this, "UserCode", "");
        // Read under the key MobilNo as spelled; removing the plus keeps it from reading as a
        // space in the query, e.g. "+123" becomes "123".
        String strMobileNo = MyPreference.GetString(ChatBotScreen.this, "MobilNo", "");
        strMobileNo = strMobileNo.replace("+", "");

        // ScreenNo is a double; comparing it with these small int literals is exact because such
        // whole numbers are represented exactly in double.
        if (ScreenNo == 16) {
            strURl =
                    Configs.DELETE_ACCOUNT_URL +
                            "t=" + System.currentTimeMillis() +
                            "&App=OCLNT" +
                            "&ios=0" +
                            "&MobileNo=" + strMobileNo +
                            "&UserCode=" + UserCode;

        } else if (ScreenNo == 13) {
            strURl =
                    Configs.LMS_LINK_URL +
                            "t=" + System.currentTimeMillis() +
                            "&App=OCLNT" +
                            "&ios=0" +
                            "&MobileNo=" + strMobileNo +
                            "&Id=" + UserCode;
        } else if (ScreenNo == 14) {
            strURl =
                    Configs.LMS_MEMBERS_URL +
                            "t=" + System.currentTimeMillis() +
                            "&App=OCLNT" +
                            "&ios=0" +
                            "&MobileNo=" + strMobileNo +
                            "&Id=" + UserCode;
        } else if (ScreenNo == 12) {
            strURl =
                    Configs.SPECIAL_LIFT_URL +
                            "t=" + System.currentTimeMillis() +
                            "&App=OCLNT" +
                            "&ios=0" +
                            "&MobileNo=" + strMobileNo +
                            "&Id=" + UserCode;
        } else {
            strURl =
                    Configs.CHAT_BOT_BASE_URL + Configs.CHAT_BOT_URL +
                            "t=" + System.currentTimeMillis() +
                            "&App=OCLNT" +
                            "&ios=0" +
                            "&MobileNo=" + strMobileNo +
                            "&UserCode=" + UserCode;
        }

        return strURl;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-highlights this screen's menu entry on every resume, using the same ScreenNo that
        // chose the page.
        super.SelectMenuItem(ScreenNo);
    }

    /**
     * Hides the page frame and shows the loader; any exception is printed rather than thrown, so
     * onCreate carries on.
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

    private static boolean isSameOrigin(Uri expected, Uri actual) {
        return expected != null && actual != null
                && expected.getScheme() != null && expected.getScheme().equalsIgnoreCase(actual.getScheme())
                && expected.getHost() != null && expected.getHost().equalsIgnoreCase(actual.getHost())
                && expected.getPort() == actual.getPort();
    }
}
