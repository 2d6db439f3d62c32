/*
 * Runs Call Lift end to end against the test service. The signed-in home screen opens the scan
 * screen, a lift is chosen by QR code or from the spinner, a simulated GPS fix proves the user
 * stands near it, and the call screen that follows sends regular or Gold calls. Helpers build each
 * stage, so tests start from scanScreen, regularCallScreen or goldScreenAfterTheFloorCall. Results
 * are read both from the views and from the liftCalls and liftLocationFailures records in the
 * service's store, where calls are looked up by table number.
 */
package com.alvivex.client.calllift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alvivex.client.AppTestCase;
import com.alvivex.client.R;
import com.alvivex.client.screen.MenuScreenNew;
import com.alvivex.client.screen.ScanActivity;
import com.alvivex.client.screen.calllift.CallLiftGoldScreen;
import com.alvivex.client.screen.calllift.CallLiftScreen;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

/** Call Lift from the drawer: the lifts, the scan or pick, the location proof, regular and Gold calls. */
public class CallLiftTest extends AppTestCase {
    /**
     * Latitude and longitude pairs for fix; LOTUS passes the location check for UC0001's lifts,
     * and ORCHID is the spot used for UC0003.
     */
    private static final double[] LOTUS = {12.9747, 77.6094}, ORCHID = {3.1598, 101.7133};

    @Test
    public void loadsMyLiftsAfterThePlaceholder() {
        ScanActivity scan = scanScreen("UC0001");
        // Pausing and resuming must restart the scanner camera, which the next check reads.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(scan); // to the background
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(scan); // and back
        assertTrue(((ZBarScannerView) scan.findViewById(R.id.mScannerView)).isCameraStarted());
        Spinner lifts = scan.findViewById(R.id.spnLiftCode);
        List<Object> codes = new ArrayList<>();
        // Each spinner item is a map entry keyed by lift code, and the expected list puts the
        // placeholder key at index 0.
        for (int i = 0; i < lifts.getAdapter().getCount(); i++) {
            codes.add(((Map.Entry<?, ?>) lifts.getAdapter().getItem(i)).getKey());
        }
        assertEquals(List.of("-111", "L10001", "L10002", "L10003"), codes);
    }

    @Test
    public void qrScanAtALandingChoosesTheLiftAndMyFloor() {
        ScanActivity scan = scanScreen("UC0001");
        // Here the fix arrives before the scan; regularCallScreen covers the opposite order.
        fix(scan, LOTUS);
        scan.handleResult(new Result("L10001-F3", BarcodeFormat.QRCODE));
        Activity call = next(scan);
        assertEquals("L10001", text(call, R.id.lblLiftName));
        assertEquals("I am at floor 3", text(call, R.id.lblSourceFloor));
    }

    @Test
    public void aFixArrivingAfterTheLiftIsPickedProvesTheLocation() {
        assertEquals("L10001", text(regularCallScreen("UC0001", LOTUS), R.id.lblLiftName));
    }

    @Test
    public void aFixOutsideTheBufferEndsInTheLocationFailure() {
        ScanActivity scan = scanScreen("UC0001");
        ((Spinner) scan.findViewById(R.id.spnLiftCode)).setSelection(1);
        // Only the latitude moves, by 0.0053 degrees; along a meridian that is about 0.0053 ×
        // 111,195 m ≈ 589 m. This is the distance that both the dialog and the failure record
        // report, well past the 60 m the message allows.
        fix(scan, new double[]{12.9800, 77.6094});
        waitFor("the location failure", () -> dialogText() != null);
        assertEquals("You are 589 m from Lift A; come within 60 m of it to call it.", dialogText());
        assertEquals(589, store().list("liftLocationFailures").get(0).getAsJsonObject().get("DistanceMetres").getAsInt());
    }

    @Test
    public void aRegularCallNeedsMyFloorAndIsTakenAfterTheResend() {
        CallLiftScreen screen = regularCallScreen("UC0001", LOTUS);
        // Pressing Call before any floor is chosen only raises a toast, and the first call
        // recorded later is still T00002.
        screen.findViewById(R.id.btnCall).performClick();
        assertEquals("Select your current floor", ShadowToast.getTextOfLatestToast());
        // Position 0 of the first list sets the source floor; positions 2 and 4 of the second add
        // two destinations, stored as ["2","4"].
        tapFloor(screen, R.id.recycleview1, 0);
        tapFloor(screen, R.id.recycleview2, 2);
        tapFloor(screen, R.id.recycleview2, 4);
        screen.findViewById(R.id.btnCall).performClick();
        waitFor("the call taken", () -> call("T00002") != null && screen.findViewById(R.id.lyrLoading).getVisibility() == View.GONE);
        assertEquals("G00002  0 [\"2\",\"4\"] SUCCESS", summary(call("T00002")));
        // Table numbers step by one per call, so the repeat press is looked for as T00003.
        screen.findViewById(R.id.btnCall).performClick(); // a second press is a new call
        waitFor("the second call taken", () -> call("T00003") != null && screen.findViewById(R.id.lyrLoading).getVisibility() == View.GONE);
        assertEquals("G00003  0 [\"2\",\"4\"] SUCCESS", summary(call("T00003")));
    }

    @Test
    public void aQueuedCallCountsDownAndCanBeCancelled() {
        CallLiftScreen screen = regularCallScreen("UC0003", ORCHID);
        tapFloor(screen, R.id.recycleview1, 0);
        tapFloor(screen, R.id.recycleview2, 3);
        screen.findViewById(R.id.btnCall).performClick();
        View cancel = screen.findViewById(R.id.btnCancelRetry);
        waitFor("the queued call", () -> cancel.getVisibility() == View.VISIBLE);
        assertEquals("Lift 1 is busy. Your call is number 1 in the queue.", text(screen, R.id.txtProgressMessage));
        // Either value passes because the countdown may already have ticked once by the time the
        // text is read.
        assertTrue(text(screen, R.id.txtTimer).matches("Retrying in (10|09) seconds"));
        cancel.performClick();
        waitFor("the cancellation", () -> dialogText() != null);
        assertEquals("Your lift call has been cancelled.", dialogText());
        assertEquals("CANCELLED", call("T00002").get("Status").getAsString());
    }

    @Test
    public void aGoldCallFromOutsideCallsMyFloorFirstThenTheDestination() {
        CallLiftGoldScreen gold = goldScreenAfterTheFloorCall();
        gold.findViewById(R.id.btnNext).performClick();
        // After Next, position 1 of the destination list is the floor sent, stored as ["0"], while
        // Source stays at floor 4 from the QR code.
        tapFloor(gold, R.id.lstDestination, 1);
        gold.findViewById(R.id.btnCall).performClick();
        waitFor("the destination call", () -> call("T00003") != null && gold.findViewById(R.id.lyrLoading).getVisibility() == View.GONE);
        assertEquals("G00002 Destination 4 [\"0\"] SUCCESS", summary(call("T00003")));
    }

    @Test
    public void leavingAGoldCallWithoutADestinationReportsIt() {
        CallLiftGoldScreen gold = goldScreenAfterTheFloorCall();
        gold.findViewById(R.id.btnCancel).performClick();
        // The report lands on the floor call T00002 as a change of its status.
        waitFor("the report", () -> "DESTINATION_NOT_GIVEN".equals(call("T00002").get("Status").getAsString()));
    }

    private CallLiftGoldScreen goldScreenAfterTheFloorCall() {
        ScanActivity scan = scanScreen("UC0001");
        fix(scan, LOTUS);
        scan.handleResult(new Result("L10002-F4", BarcodeFormat.QRCODE));
        CallLiftGoldScreen gold = (CallLiftGoldScreen) next(scan);
        // Scanning a Gold lift already sends the floor call: mode Source, floor 4 from the QR
        // code, no destinations yet.
        assertEquals("G00002 Source 4 [] SUCCESS", summary(call("T00002")));
        assertEquals(View.VISIBLE, gold.findViewById(R.id.btnNext).getVisibility());
        return gold;
    }

    /** The user's device opens Call Lift from the drawer and has its lifts. */
    private ScanActivity scanScreen(String userCode) {
        signedInDevice(userCode);
        MenuScreenNew home = (MenuScreenNew) startApp();
        home.LoadScreen(MenuScreenNew.MENU_CALL_LIFT);
        ScanActivity scan = (ScanActivity) next(home);
        // A set adapter is taken as the sign that the lift list has arrived.
        waitFor("my lifts", () -> ((Spinner) scan.findViewById(R.id.spnLiftCode)).getAdapter() != null);
        // Clearing the record makes dialogText return null until a Call Lift dialog shows, and the
        // waits in the tests poll on that.
        ShadowDialog.reset(); // only dialogs of Call Lift count
        return scan;
    }

    /** Picks the first lift from the list; the fix arrives only after that. */
    private CallLiftScreen regularCallScreen(String userCode, double[] at) {
        ScanActivity scan = scanScreen(userCode);
        ((Spinner) scan.findViewById(R.id.spnLiftCode)).setSelection(1);
        // The fix is simulated only after the selection, so the location check has to run when the
        // fix arrives.
        fix(scan, at);
        return (CallLiftScreen) next(scan);
    }

    private static void fix(Activity activity, double[] at) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(at[0]);
        location.setLongitude(at[1]);
        location.setAccuracy(8);
        location.setTime(System.currentTimeMillis());
        // The shadow location manager hands the location to the listeners that the activity
        // registered.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    private static void tapFloor(Activity activity, int list, int position) {
        RecyclerView floors = activity.findViewById(list);
        // Rows are bound only after layout, so the test waits for the view holder before clicking
        // its floor label.
        waitFor("the floors", () -> floors.findViewHolderForAdapterPosition(position) != null);
        floors.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtFloor1).performClick();
    }

    private JsonObject call(String tableNo) {
        return store().find("liftCalls", "TableNo", tableNo);
    }

    private static String summary(JsonObject call) {
        // Destinations is appended as a JSON element, so it prints as array text such as
        // ["2","4"]. The empty SelectionMode of a regular call leaves two spaces after the group
        // code.
        return call.get("GroupCode").getAsString() + " " + call.get("SelectionMode").getAsString() + " "
                + call.get("Source").getAsString() + " " + call.get("Destinations") + " " + call.get("Status").getAsString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        // Returns null while no dialog has been shown, so waitFor can poll it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
