/*
 * Drives the e-voucher screens end to end under Robolectric, for user UC0001, from the home menu
 * through the dashboard, the add-estimate screen and the voucher listing. Each test asserts on
 * rendered text, dialogs, started intents and records in the service's store. Helpers that click
 * buttons pass the screen through synced, which waits for the loading overlay to be GONE, so
 * assertions run after the screen's request has finished. column and row read RecyclerView rows by
 * scrolling each one into view first. Dialogs are read through Robolectric's latest-dialog record.
 */
package com.alvivex.client.vouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.AppTestCase;
import com.alvivex.client.R;
import com.alvivex.client.screen.MenuScreenNew;
import com.alvivex.client.screen.evouchers.AddEvoucherActivity;
import com.alvivex.client.screen.evouchers.EVoucherListingActivity;
import com.alvivex.client.screen.evouchers.EvoucherDashboardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class EVoucherTest extends AppTestCase {

    /** UC0001 signed in, My E-Vouchers from the drawer, loaded. */
    private EvoucherDashboardActivity dashboard() {
        // The device is set up before startApp because the cast below holds only if the app opens
        // on MenuScreenNew for this device.
        signedInDevice("UC0001");
        MenuScreenNew home = (MenuScreenNew) startApp();
        home.LoadScreen(MenuScreenNew.MENU_EVOUCHERS);
        // Waiting here means callers see the loaded totals and rows rather than an empty first
        // layout.
        return synced((EvoucherDashboardActivity) next(home));
    }

    /** Dashboard, Redeem Now. */
    private AddEvoucherActivity addScreen() {
        EvoucherDashboardActivity dashboard = dashboard();
        dashboard.findViewById(R.id.btnRedeemNow).performClick();
        return synced((AddEvoucherActivity) next(dashboard));
    }

    /** Waits until the screen's loading overlay is gone. */
    private static <T extends Activity> T synced(T screen) {
        // The overlay is looked up once, and waitFor then polls its visibility until it is GONE.
        View loading = screen.findViewById(R.id.lyrLoadingMain);
        waitFor("the sync", () -> loading.getVisibility() == View.GONE);
        return screen;
    }

    /**
     * Returns the same screen so that a click can be chained or assigned, and returns only after
     * the screen has finished loading.
     */
    private static <T extends Activity> T click(T screen, int id) {
        screen.findViewById(id).performClick();
        return synced(screen);
    }

    /** The text of the view id in each row of the list. */
    private static List<String> column(Activity screen, int listId, int id) {
        // Values are read in adapter order. A list with no adapter, or with zero items, gives an
        // empty list instead of failing.
        List<String> texts = new ArrayList<>();
        RecyclerView list = screen.findViewById(listId);
        // The adapter is read again on every pass, so the item count is always the current one.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView binds holders only for positions that are laid out, and
        // findViewHolderForAdapterPosition gives null for the others. Scrolling and then waiting
        // makes any row readable.
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        // The holder is looked up again because the lambda's result is not kept.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // The decor view is the root of the whole window, so ids are found anywhere on the screen.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static AlertDialog dialog() {
        // The latest dialog can be one that was already dismissed, which is why the check also
        // requires isShowing.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AlertDialog && d.isShowing());
        return (AlertDialog) d;
    }

    private static String message(AlertDialog d) {
        // android.R.id.message is the TextView inside the AlertDialog layout that holds its
        // message.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    private static void press(AlertDialog d, int button) {
        d.getButton(button).performClick();
    }

    private static void addEstimate(AddEvoucherActivity screen, String estimateNo) {
        ((EditText) screen.findViewById(R.id.txtEstimateNo)).setText(estimateNo);
        click(screen, R.id.btnAddEstimateNo);
    }

    @Test
    public void dashboardShowsTotalsFiltersByStatusAndSwitchesParty() {
        EvoucherDashboardActivity screen = dashboard();
        // Totals render as "count\nINR amount". Issued is the sum of the other three tiles: 1 in
        // process (750) + 1 redeemed (1,500) + 3 available (3,500) gives 5 and 5,750.00.
        assertEquals("5\nINR 5,750.00", text(screen, R.id.txtTotalIssuedAmountCount));
        assertEquals("1\nINR 750.00", text(screen, R.id.txtTotalInProcessAmountCount));
        assertEquals("1\nINR 1,500.00", text(screen, R.id.txtTotalRedeemAmountCount));
        assertEquals("3\nINR 3,500.00", text(screen, R.id.txtAvailableAmountCount));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnRedeemNow).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnPrintStatement).getVisibility());
        assertEquals(List.of("EV-1001", "EV-1002", "EV-1003", "EV-1004", "EV-1005"),
                column(screen, R.id.recycleView_DashboardList, R.id.txtVoucherNo));

        // Tapping a total tile filters the list to that status. In Process keeps only EV-1004.
        screen.findViewById(R.id.lyrTotalInProcessAmount).performClick();
        assertEquals(List.of("EV-1004"), column(screen, R.id.recycleView_DashboardList, R.id.txtVoucherNo));
        // The available tile keeps the three ISSUED vouchers.
        screen.findViewById(R.id.lyrRemeningvoucherAmount).performClick();
        assertEquals(List.of("ISSUED", "ISSUED", "ISSUED"), column(screen, R.id.recycleView_DashboardList, R.id.txtStatus));
        screen.findViewById(R.id.lyrTotalRedeemAmount).performClick();
        assertEquals(List.of("EV-1005"), column(screen, R.id.recycleView_DashboardList, R.id.txtVoucherNo));

        // The screen sets its SoldToPartyCode field from the spinner's selection callback, which
        // does not run at once. The test waits for the field before pressing Go, and Go reloads
        // the list and the totals.
        Spinner parties = screen.findViewById(R.id.spnSoldToParty);
        assertEquals(2, parties.getCount());
        parties.setSelection(1);
        waitFor("the party chosen", () -> "STP0002".equals(screen.SoldToPartyCode));
        click(screen, R.id.txtGo);
        assertEquals(List.of("EV-2001"), column(screen, R.id.recycleView_DashboardList, R.id.txtVoucherNo));
        assertEquals("1\nINR 300.00", text(screen, R.id.txtTotalIssuedAmountCount));
        // For the second party the Print Statement button is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.btnPrintStatement).getVisibility());
    }

    @Test
    public void cancellingARedemptionPutsTheVoucherBackToIssued() {
        EvoucherDashboardActivity screen = dashboard();
        RecyclerView list = screen.findViewById(R.id.recycleView_DashboardList);
        // Row 0 (EV-1001) has no Cancel Redemption link. Row 3 (EV-1004, the one in process) does.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.txtCancelredemption).getVisibility());
        row(list, 3).findViewById(R.id.txtCancelredemption).performClick();
        assertEquals("Cancel the redemption of voucher EV-1004?", message(dialog()));
        // dialog() is called again after each step, so it always reads the dialog that is on
        // screen at that moment.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        synced(screen);

        assertEquals("The redemption of voucher EV-1004 has been cancelled", message(dialog()));
        // The store record is checked directly, under VoucherCode EV0004.
        assertEquals("ISSUED", store().find("vouchers", "VoucherCode", "EV0004").get("VoucherStatus").getAsString());
        // The cancelled voucher moves from In Process to Available: 1/750.00 becomes 0/0.00, and
        // 3/3,500.00 becomes 4/4,250.00 (3,500 + 750).
        assertEquals("0\nINR 0.00", text(screen, R.id.txtTotalInProcessAmountCount));
        assertEquals("4\nINR 4,250.00", text(screen, R.id.txtAvailableAmountCount));
        assertEquals("ISSUED", text(row(list, 3), R.id.txtStatus));
    }

    @Test
    public void statementOpensInTheBrowserAndIsServed() throws Exception {
        EvoucherDashboardActivity screen = dashboard();
        screen.findViewById(R.id.btnPrintStatement).performClick();
        // Print Statement starts an ACTION_VIEW intent instead of showing the statement in the
        // app. getNextStartedActivity takes the first intent that was recorded.
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        String url = view.getData().toString();
        // The URL is passed as the assertion message so that a failure prints it.
        assertTrue(url, url.endsWith("CodeType=EVOUCHER&SoldToPartyNo=STP0001&LoginUserCode=UC0001"));
        // The URL is opened for real, so the statement service must be reachable from the test
        // JVM. The stream is closed by try-with-resources.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).startsWith("E-voucher statement, Lotus Residency"));
        }
    }

    @Test
    public void estimatesAreAddedRefusedWhenRepeatedRemovedAndGoOn() {
        AddEvoucherActivity screen = addScreen();
        assertEquals("Lotus Residency Association", text(screen, R.id.txtBranchHeader));
        // Next stays hidden until at least one estimate has been added.
        assertEquals(View.GONE, screen.findViewById(R.id.btnNext).getVisibility());
        addEstimate(screen, "EST-5001");
        addEstimate(screen, "EST-5003");
        assertEquals(List.of("EST-5001", "EST-5003"), column(screen, R.id.recyclerAddEvoucher, R.id.txtEstimatedNo));
        // Each estimate row shows two amounts as "a | b". The total adds up the first amounts:
        // 1,800.00 + 1,250.00 gives 3,050.00.
        assertEquals(List.of("1,800.00 | 1,800.00", "1,250.00 | 2,000.00"),
                column(screen, R.id.recyclerAddEvoucher, R.id.txtEstimateAmount));
        assertEquals("Estimate Total : INR 3,050.00", text(screen, R.id.txtTotalAmount));

        // The duplicate check ignores case, so est-5001 is refused after EST-5001. The message
        // repeats the text exactly as typed.
        addEstimate(screen, "est-5001");
        assertEquals("Estimate number est-5001 has already been added", message(dialog()));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        addEstimate(screen, "EST-5004");
        assertEquals("Estimate number EST-5004 has no amount left to pay", message(dialog()));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        // Neither refused estimate added a row.
        assertEquals(2, column(screen, R.id.recyclerAddEvoucher, R.id.txtEstimatedNo).size());

        RecyclerView list = screen.findViewById(R.id.recyclerAddEvoucher);
        // Delete asks for confirmation first. Once confirmed, the total falls to the remaining
        // 1,250.00.
        row(list, 0).findViewById(R.id.imgDelete).performClick();
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        synced(screen);
        assertEquals(List.of("EST-5003"), column(screen, R.id.recyclerAddEvoucher, R.id.txtEstimatedNo));
        assertEquals("Estimate Total : INR 1,250.00", text(screen, R.id.txtTotalAmount));

        screen.findViewById(R.id.btnNext).performClick();
        EVoucherListingActivity listing = synced((EVoucherListingActivity) next(screen));
        // The listing is headed by the estimate total left after the deletion.
        assertEquals("Select voucher(s) for total estimate of INR 1,250.00", text(listing, R.id.txt));
    }

    @Test
    public void unknownEstimateNumberIsRefused() {
        AddEvoucherActivity screen = addScreen();
        addEstimate(screen, "EST-6001");
        assertEquals("Estimate number EST-6001 was not found for Lotus Residency Association", message(dialog()));
        // A refused number stays in the input field.
        assertEquals("EST-6001", text(screen, R.id.txtEstimateNo));
        assertEquals(0, column(screen, R.id.recyclerAddEvoucher, R.id.txtEstimatedNo).size());
        assertEquals(View.GONE, screen.findViewById(R.id.btnNext).getVisibility());
    }

    @Test
    public void pickedVouchersAreRequestedAndShowInProcess() {
        AddEvoucherActivity add = addScreen();
        addEstimate(add, "EST-5001");
        add.findViewById(R.id.btnNext).performClick();
        EVoucherListingActivity screen = synced((EVoucherListingActivity) next(add));
        RecyclerView list = screen.findViewById(R.id.recyclerEvoucherListing);
        // Only the three ISSUED vouchers are offered, the same ones the dashboard's available tile
        // shows.
        assertEquals(List.of("EV-1001", "EV-1002", "EV-1003"), column(screen, R.id.recyclerEvoucherListing, R.id.txtVoucherNo));

        // EV-1003 alone is worth 2,000.00, more than the 1,800.00 estimate, so the request is
        // refused and no screen is started.
        row(list, 2).findViewById(R.id.chk).performClick();
        click(screen, R.id.btnRequestRedeem);
        assertEquals("The vouchers selected (INR 2,000.00) are more than the estimate total (INR 1,800.00)", message(dialog()));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        // Clicking a checkbox toggles it, so row 2 is cleared here. EV-1001 and EV-1002 then total
        // 1,500.00 (available 3,500 minus EV-1003's 2,000), which is within 1,800.00.
        row(list, 2).findViewById(R.id.chk).performClick();
        row(list, 0).findViewById(R.id.chk).performClick();
        row(list, 1).findViewById(R.id.chk).performClick();
        // The voucher half of this label is asserted unformatted ("1500.0"), while the estimate
        // half is formatted.
        assertEquals("Voucher / Estimate Total : INR 1500.0 / INR 1,800.00", text(screen, R.id.txtTotal));
        click(screen, R.id.btnRequestRedeem);
        assertEquals("Your request to redeem 2 voucher(s) of INR 1,500.00 has been submitted", message(dialog()));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);

        // Pressing OK opens the dashboard. In Process goes from 1/750.00 to 3/2,250.00, adding the
        // two requested vouchers worth 1,500.00.
        EvoucherDashboardActivity dashboard = synced((EvoucherDashboardActivity) next(screen));
        assertEquals("3\nINR 2,250.00", text(dashboard, R.id.txtTotalInProcessAmountCount));
        dashboard.findViewById(R.id.lyrTotalInProcessAmount).performClick();
        assertEquals(List.of("EV-1001", "EV-1002", "EV-1004"),
                column(dashboard, R.id.recycleView_DashboardList, R.id.txtVoucherNo));
    }

    @Test
    public void requestWithoutTheServiceShowsTheConnectionMessage() throws Exception {
        AddEvoucherActivity add = addScreen();
        addEstimate(add, "EST-5001");
        add.findViewById(R.id.btnNext).performClick();
        EVoucherListingActivity screen = synced((EVoucherListingActivity) next(add));
        row(screen.findViewById(R.id.recyclerEvoucherListing), 0).findViewById(R.id.chk).performClick();
        // Only the request click runs with the service down. The store then shows EV0001 still
        // ISSUED, so the failed request changed nothing.
        withServiceDown(() -> click(screen, R.id.btnRequestRedeem));
        assertEquals("Connection to Server could not be established\nTry again", message(dialog()));
        assertEquals("ISSUED", store().find("vouchers", "VoucherCode", "EV0001").get("VoucherStatus").getAsString());
    }
}
