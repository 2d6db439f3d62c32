package com.alvivex.client.complaints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.AppTestCase;
import com.alvivex.client.R;
import com.alvivex.client.adapter.ComplaintListRecycleAdapter;
import com.alvivex.client.common.Configs;
import com.alvivex.client.json.ComplaintDetail;
import com.alvivex.client.json.MemoList;
import com.alvivex.client.manager.ComplaintManager;
import com.alvivex.client.screen.ComplaintDetailScreen;
import com.alvivex.client.screen.ComplaintFeedbackScreen;
import com.alvivex.client.screen.ComplaintListingScreen;
import com.alvivex.client.screen.DashboardScreen;
import com.alvivex.client.screen.MenuScreenNew;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ComplaintsTest extends AppTestCase {
    private static final String ALL = "C1005[] C1001[cancel] C1002[feedback docket] C1003[feedback memo docket] C1004[]";

    @Before
    public void freshListState() {
        ComplaintManager.Init(); // its statics outlive a test in this JVM
    }

    @Test
    public void listsSortsFiltersSearchesAndRefreshesMyComplaints() {
        ComplaintListingScreen list = myComplaints();
        assertEquals(ALL, shown(list)); // newest first; C1005 is being attended, so no cancel
        tap(list, R.id.iBtnSort, R.id.btnSort_LiftCode);
        assertEquals("[C1001, C1004, C1002, C1003, C1005]", rows(list).toString());
        tap(list, R.id.iBtnSort, R.id.btnSort_LiftCode);
        assertEquals("[C1005, C1003, C1002, C1004, C1001]", rows(list).toString());
        tap(list, R.id.iBtnFilter, R.id.btnFilter_Status, R.id.lblFilter_Open);
        assertEquals("[C1005, C1001]", rows(list).toString());
        tap(list, R.id.iBtnFilter, R.id.btnFilter_ComplainDateTime);
        type(list, R.id.lblFilter_FromDate, "01/04/2024");
        type(list, R.id.lblFilter_ToDate, "30/04/2024");
        tap(list, R.id.btnDateApplyFilter);
        assertEquals("[C1002]", rows(list).toString());
        tap(list, R.id.iBtnFilter, R.id.btnFilter_LiftCode);
        type(list, R.id.txtSearch_Complaint, "l10003");
        tap(list, R.id.btnApplyFilter_Complaint);
        assertEquals("[C1005, C1003]", rows(list).toString());
        tap(list, R.id.iBtnFilter, R.id.btnClearFilter_Complaint);
        type(list, R.id.txtQuickSearchLocal, "door");
        assertEquals("[C1002]", rows(list).toString());
        tap(list, R.id.btnClearQuick, R.id.iBtnSort, R.id.btnSort_ComplaintDataeTime, R.id.iBtnSort, R.id.btnSort_ComplaintDataeTime);
        complaint("T1001").addProperty("Status", "RSLVD");
        complaint("T1001").addProperty("ClosureCode", "5555");
        shadowOf(list).clickMenuItem(R.id.action_refresh);
        assertEquals(ALL.replace("C1001[cancel]", "C1001[feedback]"), shown(loaded(list)));
    }

    @Test
    public void cancelsAnOpenComplaint() {
        ComplaintListingScreen list = myComplaints();
        assertEquals("Complaint C1001 has been cancelled.", cancel(list, "C1001"));
        assertEquals(ALL.replace("C1001[cancel]", "C1001[]"), shown(loaded(list)));
        assertEquals("Cancelled", text(row(list, "C1001"), R.id.lblStatus));
        assertEquals("CNCLD", complaint("T1001").get("Status").getAsString());
    }

    @Test
    public void aComplaintTakenUpMeanwhileCannotBeCancelled() {
        ComplaintListingScreen list = myComplaints();
        complaint("T1001").addProperty("BDONo", "BD5010");
        assertEquals("Complaint C1001 can't be cancelled: a technician is attending it.", cancel(list, "C1001"));
        assertEquals(ALL.replace("C1001[cancel]", "C1001[]"), shown(loaded(list)));
        assertEquals("OPEN", complaint("T1001").get("Status").getAsString());
    }

    @Test
    public void opensTheDocketAndTheMemoThatTheServiceHolds() throws Exception {
        ComplaintListingScreen list = myComplaints();
        row(list, "C1003").findViewById(R.id.imgPdf).performClick();
        Intent docket = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, docket.getAction());
        assertEquals(Configs.IMAGE_DOWNLOAD_URL_COMPLAINT_DOCKET + "T1003", docket.getDataString());
        assertTrue(fetch(docket.getDataString()).contains("Service docket T1003"));
        row(list, "C1003").findViewById(R.id.imgMemo).performClick();
        Intent memo = shadowOf(list).getNextStartedActivity();
        assertEquals(Configs.IMAGE_DOWNLOAD_URL_COMPLAINT_MEMO + "T1003&BDONo=BD5003", memo.getDataString());
        assertTrue(fetch(memo.getDataString()).contains("Memo T1003"));
    }

    @Test
    public void registersAComplaintOnceTheScreensChecksPass() {
        ComplaintDetailScreen add = register(home());
        add.findViewById(R.id.btnSave1).performClick();
        assertEquals("Value must be provided!", error(add, R.id.txtLift1)); // no lift
        select(add, R.id.spnSiteName, "PL0001");
        select(add, R.id.spnLiftCode, "L10002");
        add.findViewById(R.id.btnSave1).performClick();
        assertEquals("Select Code Of Problem!", ShadowToast.getTextOfLatestToast());
        select(add, R.id.spnProblem, "P03");
        add.findViewById(R.id.btnSave1).performClick();
        assertEquals("Value must be provided!", error(add, R.id.txtComplaintDesc));
        type(add, R.id.txtComplaintDesc, "Rattling in the car");
        add.findViewById(R.id.btnSave1).performClick();
        assertEquals("Your complaint has been registered. Complaint No: C1008", answer(null));
        assertEquals("C1008", rows(loaded((ComplaintListingScreen) next(add))).get(0));
        JsonObject c = complaint("T1008");
        assertEquals("L10002 P03 RATTLING IN THE CAR", c.get("LiftCode").getAsString() + " "
                + c.get("CodeOfProblem").getAsString() + " " + c.get("ComplaintDesc").getAsString());
    }

    @Test
    public void withoutAStoredMobileNumberTheComplaintIsConfirmedByOtp() {
        signedInDevice("UC0001");
        store().accountByUserCode("UC0001").remove("MobileNo"); // an account known by its user code only
        ComplaintDetailScreen add = register((MenuScreenNew) startApp());
        assertEquals(View.GONE, add.findViewById(R.id.spnLiftCode).getVisibility());
        type(add, R.id.txtLift1, "100000001");
        select(add, R.id.spnProblem, "P01");
        type(add, R.id.txtComplaintDesc, "STUCK AT B1");
        add.findViewById(R.id.btnSave1).performClick();
        waitFor("the OTP box", () -> add.findViewById(R.id.relAccContact).getVisibility() == View.VISIBLE);
        assertNull(store().find("complaints", "TicketNo", "T1008"));
        JsonArray sms = store().list("complaintOtps");
        String otp = sms.get(sms.size() - 1).getAsJsonObject().get("OTP").getAsString();
        int[] boxes = {R.id.otp_first_edittext, R.id.otp_second_edittext, R.id.otp_third_edittext,
                R.id.otp_forth_edittext, R.id.otp_fifth_edittext, R.id.otp_six_edittext};
        for (int i = 0; i < 6; i++) {
            type(add, boxes[i], otp.substring(i, i + 1));
        }
        add.findViewById(R.id.btnOK).performClick();
        assertEquals("Your complaint has been registered. Complaint No: C1008", answer(null));
        assertTrue(rows(loaded((ComplaintListingScreen) next(add))).contains("C1008"));
        assertEquals("EL100000001", complaint("T1008").get("LiftCode").getAsString());
    }

    @Test
    public void givesSignedFeedbackThatIsLockedWhenOpenedAgain() throws Exception {
        ComplaintListingScreen list = myComplaints();
        ComplaintFeedbackScreen screen = feedback(list, "C1002");
        assertEquals("C1002 91", text(screen, R.id.lblComplaintno) + " " + text(screen, R.id.lblDialCode));
        next(screen, "4821", "QUICK AND CLEAN WORK");
        View pad = screen.findViewById(R.id.signature_pad);
        for (int[] p : new int[][] {{MotionEvent.ACTION_DOWN, 20, 20}, {MotionEvent.ACTION_MOVE, 80, 50}, {MotionEvent.ACTION_UP, 120, 30}}) {
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, p[0], p[1], p[2], 0));
        }
        ((CheckBox) screen.findViewById(R.id.chkAgree)).setChecked(true);
        withServiceDown(() -> {
            screen.findViewById(R.id.btnSave).performClick();
            waitFor("the error", () -> ShadowDialog.getLatestDialog() != null);
        });
        Dialog failed = ShadowDialog.getLatestDialog();
        assertEquals("An error occurred on server while saving data!", text(failed, android.R.id.message));
        screen.findViewById(R.id.btnSave).performClick(); // a retry once the service is back
        waitFor("the answer", () -> ShadowDialog.getLatestDialog() != failed);
        assertEquals("Thank you for your feedback on complaint C1002.", text(ShadowDialog.getLatestDialog(), android.R.id.message));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing()); // OK goes back to the list
        JsonObject c = complaint("T1002");
        assertEquals("CLOSD QUICK AND CLEAN WORK 9876543210", c.get("Status").getAsString() + " "
                + c.get("ClientFeedback").getAsString() + " " + c.get("SignNo").getAsString());
        assertEquals("image/png", store().findFile(Map.of("CodeType", "CMS", "TicketNo", "T1002")).contentType());

        ComplaintFeedbackScreen again = feedback(list, "C1002");
        assertFalse(again.findViewById(R.id.lblFeedback1).isEnabled());
        next(again, "4821", "");
        ImageView sign = again.findViewById(R.id.imgSignature);
        assertEquals(View.VISIBLE, sign.getVisibility());
        waitFor("the signature from the service", () -> sign.getDrawable() != null);
    }

    @Test
    public void aWrongClosureCodeIsRefused() {
        ComplaintFeedbackScreen screen = feedback(myComplaints(), "C1003");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lyrMemo).getVisibility());
        assertEquals("Worn guide shoes to be replaced",
                ((MemoList) ((ListView) screen.findViewById(R.id.lstMemo)).getItemAtPosition(0)).MemoReason);
        next(screen, "1234", "");
        assertEquals("Invalid Closure Code!", error(screen, R.id.lblClosureCode1));
        assertEquals(View.GONE, screen.findViewById(R.id.lyrSignature).getVisibility());
    }

    @Test
    public void dashboardCountsOpenTheListInTheirMode() {
        home();
        DashboardScreen dash = launch(new Intent(app, DashboardScreen.class));
        waitFor("the counts", () -> dash.findViewById(R.id.lyrLoadingMain).getVisibility() == View.GONE);
        String counts = "";
        for (int id : new int[] {R.id.txtActiveComp, R.id.txtWaitingApp, R.id.txtResolvedComp, R.id.txtTotalComp, R.id.txtTotalSite1}) {
            counts += text(dash, id) + " ";
        }
        assertEquals("2 1 1 5 1 ", counts);
        dash.findViewById(R.id.llActiveComplaint).performClick();
        assertEquals("[C1005, C1001]", rows(loaded((ComplaintListingScreen) next(dash))).toString());
        dash.findViewById(R.id.llWaitingApp).performClick();
        assertEquals("[C1002]", rows(loaded((ComplaintListingScreen) next(dash))).toString());
    }

    @Test
    public void aDashboardLeftWhileItsFirstCallRunsRefreshesNoMore() {
        home();
        DashboardScreen dash = closedWhileItsFirstCallRuns(new Intent(app, DashboardScreen.class));
        assertEquals("2", text(dash, R.id.txtActiveComp));
        store().find("complaints", "ComplaintNo", "C1005").addProperty("Status", "CLOSD");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitForBackgroundCalls();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(dash, R.id.txtActiveComp));
    }

    private MenuScreenNew home() {
        signedInDevice("UC0001");
        return (MenuScreenNew) startApp();
    }

    private ComplaintListingScreen myComplaints() {
        MenuScreenNew home = home();
        home.LoadScreen(MenuScreenNew.MENU_MY_COMPLAINT);
        return loaded((ComplaintListingScreen) next(home));
    }

    private ComplaintDetailScreen register(MenuScreenNew home) {
        home.LoadScreen(MenuScreenNew.MENU_REGI_COMPLAINT);
        ComplaintDetailScreen add = (ComplaintDetailScreen) next(home);
        waitFor("the complaint form", () -> add.findViewById(R.id.lyrLoading).getVisibility() == View.GONE);
        return add;
    }

    private ComplaintFeedbackScreen feedback(ComplaintListingScreen list, String no) {
        row(list, no).findViewById(R.id.imgFeedback).performClick();
        ComplaintFeedbackScreen screen = (ComplaintFeedbackScreen) next(list);
        waitFor("the complaint", () -> screen.findViewById(R.id.lyrLoading).getVisibility() == View.GONE);
        return screen;
    }

    /** Fills closure code and (when editable) feedback, then taps Next. */
    private static void next(ComplaintFeedbackScreen screen, String closureCode, String feedback) {
        if (screen.findViewById(R.id.lblFeedback1).isEnabled()) {
            type(screen, R.id.lblFeedback1, feedback);
        }
        type(screen, R.id.lblClosureCode1, closureCode);
        screen.findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ComplaintListingScreen loaded(ComplaintListingScreen list) {
        waitFor("the complaint list", () -> list.findViewById(R.id.lyrLoadingMain).getVisibility() == View.GONE);
        return list;
    }

    private static void tap(ComplaintListingScreen list, int... views) {
        for (int id : views) {
            list.findViewById(id).performClick();
            loaded(list);
        }
    }

    private static List<String> rows(ComplaintListingScreen list) {
        List<String> nos = new ArrayList<>();
        RecyclerView view = list.findViewById(R.id.recycleView_Complaint);
        for (ComplaintDetail c : ((ComplaintListRecycleAdapter) view.getAdapter()).Collection) {
            nos.add(c.ComplaintNo);
        }
        return nos;
    }

    private static View row(ComplaintListingScreen list, String no) {
        RecyclerView view = list.findViewById(R.id.recycleView_Complaint);
        int index = rows(list).indexOf(no);
        assertTrue("no row " + no, index >= 0);
        view.scrollToPosition(index);
        shadowOf(Looper.getMainLooper()).idle();
        return view.findViewHolderForAdapterPosition(index).itemView;
    }

    /** Each row's number with the action buttons it shows. */
    private static String shown(ComplaintListingScreen list) {
        List<String> shown = new ArrayList<>();
        for (String no : rows(list)) {
            View row = row(list, no);
            List<String> buttons = new ArrayList<>();
            String[] names = {"feedback", "memo", "docket", "cancel"};
            int[] ids = {R.id.imgFeedback, R.id.imgMemo, R.id.imgPdf, R.id.imgCancel};
            for (int i = 0; i < ids.length; i++) {
                if (row.findViewById(ids[i]).getVisibility() == View.VISIBLE) {
                    buttons.add(names[i]);
                }
            }
            shown.add(no + "[" + String.join(" ", buttons) + "]");
        }
        return String.join(" ", shown);
    }

    /** Taps the row's cancel, says Yes, and returns the service's answer. */
    private static String cancel(ComplaintListingScreen list, String no) {
        row(list, no).findViewById(R.id.imgCancel).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return answer(confirm);
    }

    /** Waits for a message dialog newer than the given one, taps its OK, and returns its text. */
    private static String answer(Dialog before) {
        waitFor("a message", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = text(dialog, android.R.id.message);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return message;
    }

    private static void select(Activity screen, int spinner, String key) {
        Spinner view = screen.findViewById(spinner);
        for (int i = 0; i < view.getCount(); i++) {
            if (((Map.Entry<?, ?>) view.getItemAtPosition(i)).getKey().equals(key)) {
                view.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + key);
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String error(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getError().toString();
    }

    private static String text(Object parent, int id) {
        View view = parent instanceof Activity a ? a.findViewById(id)
                : parent instanceof Dialog d ? d.findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private JsonObject complaint(String ticketNo) {
        return store().find("complaints", "TicketNo", ticketNo);
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes());
        }
    }
}
