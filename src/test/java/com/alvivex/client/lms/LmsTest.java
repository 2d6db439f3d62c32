/*
 * Robolectric tests that drive the LMS dashboard, listing and details screens against the store of
 * lift records that store() exposes. The helpers go from the signed-in menu to the dashboard, open
 * one group's card into a listing, and read RecyclerView rows as the child views laid out on
 * screen. A test changes a lift record, then advances the main looper's clock with idle so the
 * screens' timed refreshes run, and waits until the new value shows. The listingScreen field is
 * shared state, set by listing() so that a later step can destroy that activity.
 */
package com.alvivex.client.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.R;
import com.alvivex.client.screen.MenuScreenNew;
import com.alvivex.client.screen.lms.LMSDashboardScreen;
import com.alvivex.client.screen.lms.LMSDetailsScreen;
import com.alvivex.client.screen.lms.LMSListingScreen;
import com.github.anastr.speedviewlib.TubeSpeedometer;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class LmsTest extends LmsCase {

    /**
     * Opens the LMS entry from the signed-in menu and takes the screen it starts as the dashboard.
     * It returns only once the group recycler has at least one laid-out row, so callers can index
     * rows 0 and 1 at once.
     */
    private LMSDashboardScreen dashboard() {
        MenuScreenNew home = signedInStart();
        home.LoadScreen(MenuScreenNew.MENU_LMS);
        LMSDashboardScreen d = (LMSDashboardScreen) next(home);
        waitFor("the groups", () -> rows(d, R.id.recyclerlmsDashBoard).size() > 0);
        return d;
    }

    /**
     * Controller of the listing most recently opened by listing(), or null before any call.
     * Keeping it lets a test destroy the activity and run its full teardown.
     */
    private ActivityController<LMSListingScreen> listingScreen;

    /** Opens the group's card (row index) of the dashboard and waits for its lifts. */
    private LMSListingScreen listing(int group) {
        LMSDashboardScreen d = dashboard();
        rows(d, R.id.recyclerlmsDashBoard).get(group).performClick();
        // Built by hand from the intent the card click queued, so the controller can be kept.
        // getNextStartedActivity removes that intent from the queue. setup() takes the activity
        // through create, start and resume.
        listingScreen = Robolectric.buildActivity(LMSListingScreen.class, shadowOf(d).getNextStartedActivity()).setup();
        LMSListingScreen l = listingScreen.get();
        waitFor("the lifts", () -> rows(l, R.id.recyclerLMSListing).size() > 0);
        return l;
    }

    /**
     * Collects only attached child views, not adapter items, so rows not laid out are left out.
     * The adapter check returns an empty list before data is bound instead of reading stale
     * children.
     */
    private static List<View> rows(Activity a, int recycler) {
        RecyclerView r = a.findViewById(recycler);
        List<View> rows = new ArrayList<>();
        for (int i = 0; r.getAdapter() != null && i < r.getChildCount(); i++) {
            rows.add(r.getChildAt(i));
        }
        return rows;
    }

    /** The text of the view in the recycler's row, "" while the row is not there. */
    private static String cell(Activity a, int recycler, int row, int id) {
        List<View> rows = rows(a, recycler);
        // Returning "" instead of throwing lets waitFor poll this as a condition before the
        // refresh has bound the row.
        return rows.size() > row ? text(rows.get(row), id) : "";
    }

    private static String text(View v, int id) {
        // If id is not inside v, findViewById returns null and the cast-and-read throws
        // NullPointerException.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The lift names the listing shows, in order. */
    private static String names(Activity a) {
        // Each name ends with ';', so no lifts give "", and three give "Lift A;Lift B;Service
        // Lift;". A string comparison therefore checks both count and order.
        StringBuilder s = new StringBuilder();
        for (View row : rows(a, R.id.recyclerLMSListing)) {
            s.append(text(row, R.id.txtLiftName)).append(';');
        }
        return s.toString();
    }

    /**
     * Clicks happen in the order given, and each id is looked up only when it is reached, so a
     * view shown by an earlier click, such as a filter panel's chip, can be clicked next.
     */
    private static void click(Activity a, int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
        }
    }

    /**
     * Tests set fields on the returned record and then wait for a screen to show the new value.
     */
    private JsonObject lift(String code) {
        return store().find("lmsLifts", "LiftCode", code);
    }

    /**
     * Advances the paused main looper's clock and runs every task due within that span. This fires
     * the 5-second listing and 15-second dashboard timers without real waiting.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void dashboardShowsCountsAndPieSwitchesProfileAndRefreshes() {
        LMSDashboardScreen d = dashboard();
        Spinner profiles = d.findViewById(R.id.spnProfile);
        assertEquals(2, profiles.getCount());
        assertEquals("PR01", d.ProfileCode);
        // The two rows are read through different count cells: in-use, idle and not-working for
        // the tower, in-maintenance, alerts and inactive for the mall. Both give "3 1 1 1".
        View tower = rows(d, R.id.recyclerlmsDashBoard).get(0), mall = rows(d, R.id.recyclerlmsDashBoard).get(1);
        assertEquals("Tower Lifts 3 1 1 1", text(tower, R.id.txtBranch) + " " + text(tower, R.id.txtTotalCnt) + " "
                + text(tower, R.id.txtInUse) + " " + text(tower, R.id.txtIdle) + " " + text(tower, R.id.txtNotWorking));
        assertEquals("Mall Lifts 3 1 1 1", text(mall, R.id.txtBranch) + " " + text(mall, R.id.txtTotalCnt) + " "
                + text(mall, R.id.txtInMaint) + " " + text(mall, R.id.txtAlerts) + " " + text(mall, R.id.txtInactive));
        // Each slice becomes "label=int value " in chart order; the loop leaves the trailing space
        // that the expected string ends with.
        StringBuilder pie = new StringBuilder();
        for (PieEntry e : ((PieChart) d.findViewById(R.id.pieChart)).getData().getDataSets().get(0).getValues()) {
            pie.append(e.getLabel()).append('=').append((int) e.getValue()).append(' ');
        }
        assertEquals("Idle=1 Maintenance=1 In Use=1 Not working=1 Alarm=1 Inactive=1 ", pie.toString());

        idle(2); // the profile spinner listens 1.5 s after the load
        profiles.setSelection(1);
        waitFor("the other profile", () -> cell(d, R.id.recyclerlmsDashBoard, 0, R.id.txtBranch).equals("Mall Escalators"));
        assertEquals("PR02", d.ProfileCode);

        // Changed while PR02 is shown; idle(15) lets the dashboard's periodic refresh reread it,
        // and the first row's not-working count reaching "1" proves the refresh ran.
        lift("L40004").addProperty("LiftStatus", "Not working");
        idle(15);
        waitFor("the refresh", () -> cell(d, R.id.recyclerlmsDashBoard, 0, R.id.txtNotWorking).equals("1"));
    }

    @Test
    public void aProfileChosenWhileARefreshRunsIsTheOneShown() {
        LMSDashboardScreen d = dashboard();
        Spinner profiles = d.findViewById(R.id.spnProfile);
        String[] groups = {"Tower Lifts", "Mall Escalators"};
        for (int round = 1; round <= 4; round++) {
            // Alternates the choice: round 1 picks index 1 (Mall Escalators), round 2 index 0
            // (Tower Lifts), and so on. Each round's refresh was started for the other profile.
            int chosen = round % 2;
            idle(2); // the profile spinner listens 1.5 s after each load
            synchronized (store()) { // the service holds both calls
                idle(15); // the refresh starts
                profiles.setSelection(chosen);
                idle(1);
            }
            waitForBackgroundCalls();
            idle(1);
            // The refresh started before the selection finishes after it. The row must still name
            // the chosen profile's group, not what that older call returned.
            assertEquals(groups[chosen], cell(d, R.id.recyclerlmsDashBoard, 0, R.id.txtBranch));
        }
    }

    @Test
    public void statusCellOpensTheGroupsLiftsOfThatStatus() {
        LMSDashboardScreen d = dashboard();
        rows(d, R.id.recyclerlmsDashBoard).get(0).findViewById(R.id.llIdle).performClick();
        // peek, not get, leaves the intent queued for the step that opens the listing. Its extras
        // carry the profile, the group and the clicked status "Idle".
        Intent i = shadowOf(d).peekNextStartedActivity();
        assertEquals("PR01 Lotus Group GR01 Tower Lifts Idle", i.getStringExtra("ProfileCode") + " " + i.getStringExtra("ProfileName")
                + " " + i.getStringExtra("GroupCode") + " " + i.getStringExtra("GroupAlias") + " " + i.getStringExtra("SearchLiftStatus"));
        LMSListingScreen l = (LMSListingScreen) next(d);
        waitFor("the idle lifts", () -> names(l).equals("Lift B;"));
        assertEquals("Lotus Group > Tower Lifts", ((TextView) l.findViewById(R.id.txtRegionName_lms)).getText().toString());
    }

    @Test
    public void screensClosedWhileTheirFirstCallRunsRefreshNoMore() {
        LMSDashboardScreen d = dashboard();
        // Three screens, dashboard, listing and details, are each closed while their first call is
        // running. Their adapters and floor text are recorded so any later change can be detected.
        LMSDashboardScreen closedDashboard = closedWhileItsFirstCallRuns(new Intent(app, LMSDashboardScreen.class));
        // Consumes the started listing intent for the closed listing; listing(0) below then opens
        // a fresh dashboard of its own.
        rows(d, R.id.recyclerlmsDashBoard).get(0).performClick();
        LMSListingScreen closedListing = closedWhileItsFirstCallRuns(shadowOf(d).getNextStartedActivity());
        LMSListingScreen l = listing(0);
        rows(l, R.id.recyclerLMSListing).get(0).performClick();
        LMSDetailsScreen closedDetails = closedWhileItsFirstCallRuns(shadowOf(l).getNextStartedActivity());
        RecyclerView.Adapter<?> groups = ((RecyclerView) closedDashboard.findViewById(R.id.recyclerlmsDashBoard)).getAdapter();
        RecyclerView.Adapter<?> lifts = ((RecyclerView) closedListing.findViewById(R.id.recyclerLMSListing)).getAdapter();
        assertEquals("5", text(closedDetails.getWindow().getDecorView(), R.id.txtFloorText));

        lift("L10001").addProperty("CurrentFloor", "7");
        // Sixteen seconds passes both the 15-second dashboard and the 5-second listing and details
        // timers, so any refresh still scheduled by a closed screen would run.
        idle(16);
        waitForBackgroundCalls();
        idle(1);
        // assertSame checks the instance, so a refresh that set a new adapter on a closed screen
        // would fail here.
        assertSame(groups, ((RecyclerView) closedDashboard.findViewById(R.id.recyclerlmsDashBoard)).getAdapter());
        assertSame(lifts, ((RecyclerView) closedListing.findViewById(R.id.recyclerLMSListing)).getAdapter());
        assertEquals("5", text(closedDetails.getWindow().getDecorView(), R.id.txtFloorText));
    }

    @Test
    public void listingFiltersClearsSortsAndRefreshes() {
        LMSListingScreen l = listing(0);
        assertEquals("Lift A;Lift B;Service Lift;", names(l));
        assertEquals("1 - 3 of 3", ((TextView) l.findViewById(R.id.lblPage_lms)).getText().toString());
        // Opens the filter panel, then picks the lift-code field whose text box is filled next.
        click(l, R.id.iBtnFilter_lms, R.id.txtLMSListing_LiftCode);
        ((EditText) l.findViewById(R.id.edtLMSListingSearch_LiftCode)).setText("0002");
        click(l, R.id.btnLMSListing_ApplyLiftCode);
        // Only Lift B matches "0002".
        waitFor("the code filter", () -> names(l).equals("Lift B;"));
        click(l, R.id.iBtnFilter_lms, R.id.btnLMSListing_ClearFilter);
        waitFor("all lifts", () -> names(l).equals("Lift A;Lift B;Service Lift;"));
        click(l, R.id.iBtnSort_lms, R.id.btnLMSListingSort_LiftStatus);
        // A second press on the same status sort button reverses the order, as the next step
        // checks.
        waitFor("status ascending", () -> names(l).equals("Lift B;Lift A;Service Lift;"));
        click(l, R.id.iBtnSort_lms, R.id.btnLMSListingSort_LiftStatus);
        waitFor("status descending", () -> names(l).equals("Service Lift;Lift A;Lift B;"));

        lift("L10003").addProperty("CurrentFloor", "B2");
        click(l, R.id.btnRefresh);
        // Under the descending status sort Service Lift is row 0. The floor set on L10003 shows
        // there once the refresh button reloads the list, and the sort is kept.
        waitFor("the manual refresh", () -> cell(l, R.id.recyclerLMSListing, 0, R.id.txtStatus_AddLeave).equals("B2"));
        lift("L10003").addProperty("CurrentFloor", "1");
        idle(5);
        waitFor("the 5-second refresh", () -> cell(l, R.id.recyclerLMSListing, 0, R.id.txtStatus_AddLeave).equals("1"));
    }

    @Test
    public void statusAndAlertChipsFilterAndLabelTheirValue() {
        // Index 1 is the Mall Lifts card, whose lifts differ from the tower group's.
        LMSListingScreen l = listing(1);
        click(l, R.id.iBtnFilter_lms, R.id.txtLMSListing_LiftStatus, R.id.txtLMSListing_Inactive);
        waitFor("the inactive lifts", () -> names(l).equals("Goods Lift;"));
        // Reopening the panel shows the active filter's label. The panel stays open, so the
        // alert-type chips are clicked without opening it again.
        click(l, R.id.iBtnFilter_lms);
        assertEquals("Lift Status : Inactive", ((TextView) l.findViewById(R.id.txtLMSListing_CurrentFilter)).getText().toString());
        click(l, R.id.txtLMSListing_AlertType, R.id.txtLiftListing_critical);
        waitFor("the critical alerts", () -> names(l).equals("Mall Lift 1;"));
    }

    @Test
    public void filterMatchingNothingShowsNoLiftsAndSaysSo() {
        LMSListingScreen l = listing(0);
        // The alias option reuses the lift-code text box, which is filled next.
        click(l, R.id.iBtnFilter_lms, R.id.txtLMSListing_LiftAlias);
        ((EditText) l.findViewById(R.id.edtLMSListingSearch_LiftCode)).setText("Escalator");
        click(l, R.id.btnLMSListing_ApplyLiftCode);
        waitFor("the empty list", () -> "No lifts match the filter".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", names(l));
    }

    @Test
    public void switchTurnsTheLiftsServiceOff() {
        LMSListingScreen l = listing(0);
        SwitchCompat liftA = rows(l, R.id.recyclerLMSListing).get(0).findViewById(R.id.switchLift);
        assertTrue(liftA.isChecked());
        liftA.performClick();
        // Row 0 is fetched again on each poll because the refresh rebinds rows; both the stored
        // OnOffService flag and the redrawn switch must be off.
        waitFor("the command", () -> !lift("L10001").get("OnOffService").getAsBoolean()
                && !((SwitchCompat) rows(l, R.id.recyclerLMSListing).get(0).findViewById(R.id.switchLift)).isChecked());
        assertEquals("DONE", store().find("lmsCommands", "LiftCode", "L10001").get("Status").getAsString());
    }

    @Test
    public void aRefreshInFlightWhenACommandStartsLeavesPollingStopped() {
        LMSListingScreen l = listing(0);
        synchronized (store()) { // the service holds both calls
            idle(5); // the refresh starts
            rows(l, R.id.recyclerLMSListing).get(1).findViewById(R.id.switchLift).performClick(); // Lift B is busy
        }
        TextView timer = l.findViewById(R.id.txtTimer);
        waitFor("the queue", () -> timer.getText().toString().startsWith("Retrying in"));
        // Row 0 (Lift A) stays at "5" after six seconds. This shows that polling stayed stopped
        // while the command is queued, even though a refresh was in flight when the command began.
        lift("L10001").addProperty("CurrentFloor", "B2");
        idle(6);
        waitForBackgroundCalls();
        idle(1);
        assertEquals("5", cell(l, R.id.recyclerLMSListing, 0, R.id.txtStatus_AddLeave));
        assertEquals("Lift B is busy. The command is queued.", text(l.getWindow().getDecorView(), R.id.txtProgressMessage));
    }

    @Test
    public void aCommandThatCannotReachTheServerEndsAndPollingGoesOn() throws Exception {
        LMSListingScreen l = listing(0);
        // The switch click fails to reach the server. The loading layer must close and the details
        // layer return, and the floor change after idle(5) proves the 5-second polling resumed.
        withServiceDown(() -> {
            rows(l, R.id.recyclerLMSListing).get(0).findViewById(R.id.switchLift).performClick();
            waitForBackgroundCalls();
            idle(1);
        });
        assertEquals(View.GONE, l.findViewById(R.id.lyrLoading).getVisibility());
        assertEquals(View.VISIBLE, l.findViewById(R.id.lyrLiftDetails).getVisibility());
        lift("L10001").addProperty("CurrentFloor", "B2");
        idle(5);
        waitFor("the 5-second refresh", () -> cell(l, R.id.recyclerLMSListing, 0, R.id.txtStatus_AddLeave).equals("B2"));
    }

    @Test
    public void queuedCommandRetriesAndIsCancelled() {
        LMSListingScreen l = listing(0);
        rows(l, R.id.recyclerLMSListing).get(1).findViewById(R.id.switchLift).performClick();
        TextView timer = l.findViewById(R.id.txtTimer);
        // Lift B is reported busy, so the command is queued with a 10-second retry countdown.
        waitFor("the queue", () -> timer.getText().toString().equals("Retrying in 10 seconds"));
        assertEquals("Lift B is busy. The command is queued.", text(l.getWindow().getDecorView(), R.id.txtProgressMessage));
        JsonObject command = store().find("lmsCommands", "LiftCode", "L10002");
        idle(10);
        // Ten seconds lets the countdown expire, so the stored command records a second attempt
        // and the countdown restarts.
        waitFor("the retry", () -> command.get("Attempts").getAsInt() > 1 && timer.getText().toString().startsWith("Retrying"));
        click(l, R.id.btnCancelRetry);
        waitFor("the cancel", () -> command.get("Status").getAsString().equals("CANCELLED")
                && l.findViewById(R.id.lyrLiftDetails).getVisibility() == View.VISIBLE);
        // After the cancel, the lift keeps its service on and the switch is checked again.
        assertTrue(lift("L10002").get("OnOffService").getAsBoolean());
        assertTrue(((SwitchCompat) rows(l, R.id.recyclerLMSListing).get(1).findViewById(R.id.switchLift)).isChecked());
    }

    @Test
    public void closingTheListingStopsAQueuedCommandsRetry() {
        LMSListingScreen l = listing(0);
        rows(l, R.id.recyclerLMSListing).get(1).findViewById(R.id.switchLift).performClick();
        TextView timer = l.findViewById(R.id.txtTimer);
        waitFor("the queue", () -> timer.getText().toString().startsWith("Retrying in"));
        listingScreen.destroy();
        // Eleven seconds passes the 10-second retry; Attempts staying at 1 shows that destroying
        // the listing stopped it.
        idle(11);
        waitForBackgroundCalls();
        assertEquals(1, store().find("lmsCommands", "LiftCode", "L10002").get("Attempts").getAsInt());
    }

    @Test
    public void liftDetailsShowStatusGaugeAndChartsAndRefresh() {
        LMSListingScreen l = listing(0);
        rows(l, R.id.recyclerLMSListing).get(0).performClick();
        LMSDetailsScreen s = (LMSDetailsScreen) next(l);
        View v = s.getWindow().getDecorView();
        waitFor("the details", () -> !text(v, R.id.txtProfile_code).isEmpty());
        // Lift A's header reads "L10001 - Lift A, Tower Lifts", followed by floor 5 and registered
        // call 3.
        assertEquals("L10001 - Lift A, Tower Lifts 5 3", text(v, R.id.txtProfile_code) + " " + text(v, R.id.txtFloorText)
                + " " + text(v, R.id.txtRegisterCall));
        // Each pair is a tab and the panel that clicking it must make visible; only that panel's
        // visibility is checked.
        int[][] tabs = {{R.id.tabEnegy, R.id.llEnergy}, {R.id.tabSpeed, R.id.llSpeed}, {R.id.tabChat, R.id.llChart},
                {R.id.tabPower, R.id.llPower}, {R.id.tabStatusDetails, R.id.llStatusDetail}, {R.id.tabDetails, R.id.llDetails}};
        for (int[] tab : tabs) {
            click(s, tab[0]);
            assertEquals(View.VISIBLE, s.findViewById(tab[1]).getVisibility());
        }
        waitFor("the detail rows", () -> cell(s, R.id.recyclerLiftDetail, 0, R.id.txtName).equals("Lift A"));
        assertEquals(2, ((RecyclerView) s.findViewById(R.id.recyclerLiftEnergy)).getAdapter().getItemCount());
        TubeSpeedometer gauge = s.findViewById(R.id.tubeSpeed);
        assertEquals(2.5f, gauge.getMaxSpeed(), 0);
        assertEquals(1.75f, gauge.getSpeed(), 0);
        LineChart speed = s.findViewById(R.id.lineChart), power = s.findViewById(R.id.linePower);
        assertEquals(4, speed.getData().getDataSets().get(0).getEntryCount());
        // The speed chart's x-axis labels index 1 as a clock time, while the power chart labels it
        // as a weekday.
        assertEquals("10:12", speed.getXAxis().getValueFormatter().getFormattedValue(1, speed.getXAxis()));
        assertEquals(3, power.getData().getDataSets().get(0).getEntryCount());
        assertEquals("Tue", power.getXAxis().getValueFormatter().getFormattedValue(1, power.getXAxis()));

        lift("L10001").addProperty("CurrentFloor", "7");
        idle(5);
        // The details screen's own 5-second refresh picks up floor 7, and the screen must still be
        // open afterwards.
        waitFor("the 5-second refresh", () -> text(v, R.id.txtFloorText).equals("7"));
        assertFalse(s.isFinishing());
    }
}
