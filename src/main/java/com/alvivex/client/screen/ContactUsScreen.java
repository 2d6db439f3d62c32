/*
 * Contact details screen: onCreate inflates the layout into the menu frame and initUIControls
 * binds the views and starts ContactUsSyncTask. The task shows the loader, posts a Base64-encoded
 * JSON request holding the account's mobile number to the ViewContactUs service, and parses the
 * reply with Gson into the shared ContactUsResponse field; on success the text views are filled
 * and made read-only. The call, mobile, email and map buttons build intents from that same field.
 * A draggable floating button tells taps from drags by duration and distance and sends taps to
 * ScreenUtility.onFloatButtonClick.
 */
package com.alvivex.client.screen;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.ContactUsResponse;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.MyDialogFragment;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.common.Configs;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.manager.AccountManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactUsScreen extends MenuScreenNew implements View.OnClickListener{


    MyDialogFragment MsgDialog;

    TextView lblAddress11,lblAddress22,lblAddress33;
    TextView lblEmail1,lblMobileNo1,lblWebSite1;
    TextView lblPhoneNo1,lblTitle1;

    Button iMap;
    Button iCall;
    Button iMobile;
    Button iEmail;

    TextView btnFloat;

    /**
     * Offset from the finger to the button's position, captured on ACTION_DOWN so the button keeps
     * the same grip point while dragged.
     */
    float dX;
    float dY;
    int lastAction;
    long startClickTime;

    /**
     * x1 and y1 hold the raw touch-down point; x2, y2, dx and dy hold the latest point and its
     * distance from it, used for the tap test.
     */
    float  x1, y1, x2, y2,dx,dy;

    RelativeLayout lyrLoading;
    LinearLayout lyrDetails;

    Activity objActivity;

    /**
     * In expressions such as ContactUsResponse.PhoneNo the name means this field, because a
     * variable takes precedence over a type of the same name; ContactUsResponse.class still names
     * the class. The task replaces it, while onClick and ViewRecord read it.
     */
    ContactUsResponse ContactUsResponse;
    /**
     * A touch counts as a tap only if it lasts under 400 ms and moves under 5 px on each axis;
     * e.g. 150 ms with a 3 px drift is a tap, while 150 ms with an 8 px drift is a drag.
     */
    int MAX_CLICK_DURATION = 400,MAX_CLICK_DISTANCE = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLayoutInflater().inflate(R.layout.fragment_contactus, FrameContainer);

        this.objActivity = this;

        // initUIControls ends by starting the sync, so every view StartSync and ViewRecord use is
        // bound before the task runs.
        initUIControls();
    }
    private void initUIControls() {
        lblTitle1=findViewById(R.id.lblTitle1);
        lblAddress11=findViewById(R.id.lblAddress11);
        lblAddress22=findViewById(R.id.lblAddress22);
        lblAddress33=findViewById(R.id.lblAddress33);
        lblMobileNo1=findViewById(R.id.lblMobileNo1);
        lblEmail1=findViewById(R.id.lblEmail1);
        lblWebSite1=findViewById(R.id.lblWebSite1);
        lblPhoneNo1=findViewById(R.id.lblPhoneNo1);

        lyrLoading=findViewById(R.id.lyrLoading);
        lyrDetails=findViewById(R.id.lyrDetails);

        iCall=findViewById(R.id.iCall);
        iCall.setOnClickListener(this);
        iMobile=findViewById(R.id.iMobile);
        iMobile.setOnClickListener(this);
        iEmail=findViewById(R.id.iEmail);
        iEmail.setOnClickListener(this);
        iMap=findViewById(R.id.iMap);
        iMap.setOnClickListener(this);

        btnFloat =findViewById(R.id.btnFloat);
        // The touch listener returns true for every event, so it consumes the touch and the
        // OnClickListener set on the next line receives no taps from it; taps are detected inside
        // onFloatingButtonTouch instead.
        btnFloat.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return onFloatingButtonTouch(view,event);
            }
        });
        btnFloat.setOnClickListener(this);

        SyncData();
    }
    public void SyncData() {
        ContactUsSyncTask objSyncTask = new ContactUsSyncTask();
        objSyncTask.execute();
    }
    /**
     * doInBackground reports the outcome as a string: empty on success, a message otherwise, and
     * onPostExecute branches on that value.
     */
    class ContactUsSyncTask extends MyAsyncTask<Void, Void, String> {


        @Override
        protected void onBackgroundError(Exception e) {
            e.printStackTrace();
        }

        @Override
        protected void onPreExecute() {

            StartSync();

            // Puts a new object in the shared field before the call, so readers during the sync
            // get an object with unset fields.
            ContactUsResponse = new ContactUsResponse();
        }

        @Override
        protected String doInBackground(Void params) {
            // Call the service
            String response = WebServiceHandler.MakeServiceCall("ViewContactUs", GetParametersForContactUs(),
                    Configs.MOBILE_SERVICE);

            ScreenUtility.Log("Response", response);

            // Check Response
            if (response == null) {
                // This exact text is compared again in onPostExecute, so both copies must stay
                // identical.
                return "Connection to Server could not be established\nTry again";
            } else {
                // onResponseReceived also replaces the shared response field as a side effect.
                return onResponseReceived(response);
            }
        }


        @Override
        protected void onPostExecute(String Message)  {

            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onBackPressed();
                }
            };
            // Only an empty string reaches onDetailsReceived; null, the connection message and any
            // other message leave the labels unfilled, and EndSync still shows the details layout.
            if (Message == null) {

            } else if (Message.equals("Connection to Server could not be established\nTry again")) {

            }else if (!Message.isEmpty()) {

            } else {
                onDetailsReceived(objActivity,ContactUsResponse);
            }
            EndSync();
        }


        /**
         * Builds the single Request parameter: a JSON object with MobileNo from AccountManager,
         * turned into bytes in the platform default charset and Base64-encoded.
         */
        public List<BasicNameValuePair> GetParametersForContactUs() {

            final List<BasicNameValuePair> parametersList = new ArrayList<BasicNameValuePair>();

            final JSONObject jsonRequestIds = new JSONObject();
            try {
                // If put throws, the object stays empty and {} is still encoded and sent.
                jsonRequestIds.put("MobileNo", AccountManager.MobileNo(objActivity));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ScreenUtility.Log("Request ContactUs. Details", jsonRequestIds.toString());

            final String request = Base64.encodeBytes(jsonRequestIds.toString().getBytes());

            parametersList.add(new BasicNameValuePair("Request", request));

            return parametersList;
        }

        /**
         * Returns an empty string when Gson produces an object and the server-error message
         * otherwise; on a null result or a parse exception the field is reset to a new
         * ContactUsResponse so later reads do not see null. For example, an empty body makes Gson
         * return null, giving the error message. The return sits in finally, so it still returns
         * after a caught exception.
         */
        String onResponseReceived(final String response) {

            String strResult="An error occurred in server response";
            try {
                Gson gson = new Gson();
                ContactUsResponse = gson.fromJson(response, ContactUsResponse.class);
                if (ContactUsResponse != null) {
                    strResult = "";
                } else {
                    ContactUsResponse = new ContactUsResponse();
                }
            } catch (Exception e) {
                e.printStackTrace();

                ContactUsResponse = new ContactUsResponse();
            }finally{
                return strResult;
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Highlights menu entry 10 for this screen each time it comes back to the front.
        super.SelectMenuItem(10);

    }
    @Override
    public void onClick(View v) {
        // Each branch builds its intent from the shared response, so the values come from the last
        // sync.
        int id = v.getId();
        if (id == R.id.iCall) {
            String strPhoneNo = ContactUsResponse.PhoneNo;
            Intent objCallIntent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            objCallIntent.setData(Uri.parse("tel:"+ strPhoneNo));
            startActivity(objCallIntent);
        } else if (id == R.id.iEmail) {
            Intent objEmailIntent = new Intent(android.content.Intent.ACTION_SEND);
            objEmailIntent.setType("text/plain");
            // EXTRA_EMAIL takes an array of addresses, here the single one from the response;
            // subject and body start empty, and createChooser lets the user pick the app.
            objEmailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,new String[] {ContactUsResponse.EmailId});
            objEmailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
            objEmailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
            startActivity(Intent.createChooser(objEmailIntent, ""));
        } else if (id == R.id.iMobile) {
            String strMobileNo = ContactUsResponse.MobileNo;
            Intent objMobileIntent = new Intent(Intent.ACTION_DIAL);
            objMobileIntent.setData(Uri.parse("tel:"+ strMobileNo));
            startActivity(objMobileIntent);
        } else if (id == R.id.iMap) {
            Intent objIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:0,0?q="+ContactUsResponse.Latitude+","+ContactUsResponse.Longitude+"("+getString(R.string.name)+")"));
            startActivity(objIntent);
        }
    }
    void StartSync() {
        lyrLoading.setVisibility(View.VISIBLE);
        lyrDetails.setVisibility(View.GONE);
    }

    void EndSync() {
        lyrLoading.setVisibility(View.GONE);
        lyrDetails.setVisibility(View.VISIBLE);
    }
    /**
     * Copies the eight response fields into the labels, then removes key listeners and turns off
     * clicking and focus so none of the text views can be edited or focused.
     */
    void ViewRecord(final ContactUsResponse objDetails) {
        lblTitle1.setText(objDetails.Title);
        lblAddress11.setText(objDetails.Address1);
        lblAddress22.setText(objDetails.Address2);
        lblAddress33.setText(objDetails.Address3);
        lblEmail1.setText(objDetails.EmailId);
        lblMobileNo1.setText(objDetails.MobileNo);
        lblWebSite1.setText(objDetails.Website);
        lblPhoneNo1.setText(objDetails.PhoneNo);

        lblTitle1.setKeyListener(null);
        lblTitle1.setClickable(false);
        lblTitle1.setFocusable(false);
        lblAddress11.setKeyListener(null);
        lblAddress11.setClickable(false);
        lblAddress11.setFocusable(false);
        lblAddress22.setKeyListener(null);
        lblAddress22.setClickable(false);
        lblAddress22.setFocusable(false);
        lblAddress33.setKeyListener(null);
        lblAddress33.setClickable(false);
        lblAddress33.setFocusable(false);
        lblEmail1.setKeyListener(null);
        lblEmail1.setClickable(false);
        lblEmail1.setFocusable(false);
        lblMobileNo1.setKeyListener(null);
        lblMobileNo1.setClickable(false);
        lblMobileNo1.setFocusable(false);
        lblWebSite1.setKeyListener(null);
        lblWebSite1.setClickable(false);
        lblWebSite1.setFocusable(false);
        lblPhoneNo1.setKeyListener(null);
        lblPhoneNo1.setClickable(false);
        lblPhoneNo1.setFocusable(false);

    }

    public void onDetailsReceived(final Activity activity,final ContactUsResponse response) {

        // Any exception while filling the labels is printed and swallowed, leaving the views as
        // they were.
        try {
            if (ContactUsResponse == null) {
                ScreenUtility.ShowMessageWithOk("An error occurred while processing server response", activity, null);
            } else {
                ViewRecord(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * ACTION_DOWN records the start time, raw point and finger offset; ACTION_MOVE repositions the
     * view so the finger keeps that offset; ACTION_UP runs the tap test and places the view at the
     * release point. Returning true consumes every event, including actions other than these
     * three.
     */
    public boolean onFloatingButtonTouch(View view, MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                startClickTime = Calendar.getInstance().getTimeInMillis();
                x1 = event.getRawX();
                y1 = event.getRawY();
                // view.getX() is relative to the parent while getRawX() is on screen; the offset
                // still works because both change by the same amount during the drag.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();

                lastAction = MotionEvent.ACTION_DOWN;
                break;
            case MotionEvent.ACTION_MOVE:
                x2 = event.getRawX();
                y2 = event.getRawY();
                dx=x2-x1;
                dy=y2-y1;

                view.setY(event.getRawY() + dY);
                view.setX(event.getRawX() +dX);

                lastAction = MotionEvent.ACTION_MOVE;
                break;

            case MotionEvent.ACTION_UP:
                // Milliseconds since ACTION_DOWN; e.g. a press starting at 1000 and released at
                // 1300 gives 300, under the 400 limit.
                long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;

                x2 = event.getRawX();
                y2 = event.getRawY();
                dx=x2-x1;
                dy=y2-y1;


                if(clickDuration < MAX_CLICK_DURATION &&
                        Math.abs(dx)<MAX_CLICK_DISTANCE&&
                        Math.abs(dy)<MAX_CLICK_DISTANCE) {
                    //click event has occurred
                    ScreenUtility.onFloatButtonClick(ContactUsScreen.this);
                }
                x2 = event.getX();
                y2 = event.getY();
                dx=x2-x1;
                dy=y2-y1;

                // Moves the view to the release point as well, so its final position matches the
                // last finger location.
                view.setY(event.getRawY() + dY);
                view.setX(event.getRawX() +dX);

                lastAction = MotionEvent.ACTION_MOVE;
                break;
        }

        return true;

    }
}
