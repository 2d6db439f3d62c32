/*
 * Drives the signed-in home screen's drawer, toolbar actions and back handling under Robolectric,
 * and checks which screen each one starts. home seeds a signed-in device and starts the app. pick
 * feeds a drawer item straight to MenuScreenNew.onNavigationItemSelected, and open builds the
 * activity that call queued, so tests chain from screen to screen through these helpers. Stored
 * account values are read back through pref from the "OmegaClientPref" preferences file.
 */
package com.alvivex.client.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;

import com.alvivex.client.AppTestCase;
import com.alvivex.client.R;
import com.alvivex.client.screen.ChatBotScreen;
import com.alvivex.client.screen.ComplaintDetailScreen;
import com.alvivex.client.screen.ComplaintListingScreen;
import com.alvivex.client.screen.ContactUsScreen;
import com.alvivex.client.screen.ContractScreen;
import com.alvivex.client.screen.CustomerSatisfacton.CustomerProjectSiteListingActivity;
import com.alvivex.client.screen.LiftSnapShots.LiftSnapShotListing;
import com.alvivex.client.screen.LoginScreen;
import com.alvivex.client.screen.MenuScreenNew;
import com.alvivex.client.screen.MyAccountScreen;
import com.alvivex.client.screen.NotificationListScreen;
import com.alvivex.client.screen.ScanActivity;
import com.alvivex.client.screen.SplashScreen;
import com.alvivex.client.screen.evouchers.EvoucherDashboardActivity;
import com.alvivex.client.screen.lms.BranchLocatorScreen;
import com.alvivex.client.screen.lms.LMSDashboardScreen;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class FrameTest extends AppTestCase {

    private MenuScreenNew home(String userCode) {
        signedInDevice(userCode);
        // The cast needs the app, started on a signed-in device, to land on a MenuScreenNew.
        return (MenuScreenNew) startApp();
    }

    private static Menu drawer(Activity screen) {
        // Every screen passed here must carry the nav_view NavigationView, or findViewById returns
        // null and getMenu throws.
        return ((NavigationView) screen.findViewById(R.id.nav_view)).getMenu();
    }

    /** Picks the drawer item on the screen and returns the screen it opens. */
    private Activity pick(Activity screen, int item) {
        ((MenuScreenNew) screen).onNavigationItemSelected(drawer(screen).findItem(item));
        // Because of the cast on the line above, the screen the item is picked from must be a
        // MenuScreenNew.
        return open(screen);
    }

    /**
     * Launches the screen the activity started. A screen that opened (resumed) but then fails on
     * the answer of its own data call, which belongs to another area, still counts as opened.
     */
    private Activity open(Activity from) {
        // Peeking leaves the intent queued, so the get on the next line still consumes it. The
        // wait covers screens that start their successor asynchronously.
        waitFor("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<Activity> screen;
        try {
            // Only an explicit intent works here, because the class comes from its component,
            // which an implicit intent lacks.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        try {
            screen.setup();
        } catch (RuntimeException e) {
            // The failure is rethrown unless the activity already reached RESUMED, so a screen
            // that crashes during creation still fails the test.
            if (!(screen.get() instanceof ComponentActivity c && c.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)) {
                throw e;
            }
        }
        return screen.get();
    }

    /** The system's back, as the dispatcher hands it out. */
    private static void back(Activity screen) {
        ((ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
    }

    private String pref(String key) {
        // Mode 0 is private. Null comes back when the key was never written, which tells an absent
        // value apart from the empty string a logout leaves.
        return app.getSharedPreferences("OmegaClientPref", 0).getString(key, null);
    }

    @Test
    public void everyDrawerItemOpensItsScreen() {
        Object[][] items = {{R.id.nav_lms, LMSDashboardScreen.class}, {R.id.nav_my_complaint, ComplaintListingScreen.class},
                {R.id.nav_register_complaint, ComplaintDetailScreen.class}, {R.id.nav_call_lift, ScanActivity.class},
                {R.id.nav_my_Contract, ContractScreen.class}, {R.id.nav_evouchers, EvoucherDashboardActivity.class},
                {R.id.nav_my_accout, MyAccountScreen.class}, {R.id.nav_view_notification, NotificationListScreen.class},
                {R.id.nav_branch_locator, BranchLocatorScreen.class}, {R.id.nav_contact_us, ContactUsScreen.class},
                {R.id.nav_customer_satisfaction, CustomerProjectSiteListingActivity.class},
                {R.id.nav_my_special_lift, ChatBotScreen.class, MenuScreenNew.MENU_MY_SPECIAL_LIFT},
                {R.id.nav_my_links, ChatBotScreen.class, MenuScreenNew.MENU_MY_LINKS},
                {R.id.nav_my_members, ChatBotScreen.class, MenuScreenNew.MENU_MY_MEMBERS},
                {R.id.nav_Help, ChatBotScreen.class, MenuScreenNew.MENU_HELP},
                {R.id.nav_delete_account, ChatBotScreen.class, MenuScreenNew.MENU_DELETE_ACCOUNT},
                {R.id.nav_lift_snapshot, LiftSnapShotListing.class}};
        // UC0001 is the account whose flags show every flagged item (the "1111111" row in the
        // flags test).
        Activity screen = home("UC0001");
        for (Object[] item : items) {
            // Each pick is made from the screen the previous item opened, so every target class
            // must also be a MenuScreenNew with the drawer, or the cast in pick throws.
            screen = pick(screen, (Integer) item[0]);
            assertEquals(item[1], screen.getClass());
            assertFalse(screen.isFinishing());
            if (item.length > 2) {
                // The chat bot entries share one class and differ only by the ScreenNo extra. The
                // cast unboxes item[2], so it must be a Double, and the zero delta demands an
                // exact match against the default of 0.
                assertEquals((double) item[2], screen.getIntent().getDoubleExtra("ScreenNo", 0), 0);
            }
        }
    }

    @Test
    public void drawerItemsFollowTheAccountsFlags() {
        // The order of these ids matches the character positions of each string in shown.
        int[] flagged = {R.id.nav_my_accout, R.id.nav_my_Contract, R.id.nav_evouchers, R.id.nav_lms,
                R.id.nav_my_members, R.id.nav_my_special_lift, R.id.nav_my_links};
        // There is one row per account, UC0001 to UC0003, and '1' means visible. For UC0002,
        // "1110000" shows my account, contract and e-vouchers and hides LMS, members, special lift
        // and links.
        String[] shown = {"1111111", "1110000", "1001000"};
        for (int a = 0; a < 3; a++) {
            // Each pass signs in a fresh account and starts a new home, so the preference checks
            // after the loop see the third account, UC0003.
            Menu menu = drawer(home("UC000" + (a + 1)));
            for (int i = 0; i < flagged.length; i++) {
                assertEquals("UC000" + (a + 1) + " item " + i, shown[a].charAt(i) == '1', menu.findItem(flagged[i]).isVisible());
            }
        }
        assertEquals("DA0003", pref("DeleteAccountId"));
        assertEquals("CN00129", pref("CountryCode"));
    }

    @Test
    public void bellOpensNotificationsAndRefreshReloads() {
        Activity home = home("UC0001");
        View loading = home.findViewById(R.id.lyrLoadingMain);
        // Refresh is clicked only after the first load ends, so the VISIBLE check below can only
        // come from the reload.
        waitFor("the first load", () -> loading.getVisibility() == View.GONE);
        shadowOf(home).clickMenuItem(R.id.action_refresh);
        // This is read right after the click, with no wait, so the refresh handler must show the
        // loading overlay synchronously.
        assertEquals(View.VISIBLE, loading.getVisibility());
        waitFor("the reload", () -> loading.getVisibility() == View.GONE);
        shadowOf(home).clickMenuItem(R.id.action_notification);
        assertEquals(NotificationListScreen.class, open(home).getClass());
    }

    @Test
    public void logoutClearsTheAccountAndExitCloses() {
        // Logout lands on the splash, which must in turn start the login screen.
        Activity splash = pick(home("UC0001"), R.id.nav_Logout);
        assertEquals(SplashScreen.class, splash.getClass());
        assertTrue(open(splash) instanceof LoginScreen);
        // Logout writes an empty UserCode rather than removing the key, since pref would return
        // null for a missing one.
        assertEquals("", pref("UserCode"));
        // The default of true makes this fail unless ShowContract was stored as false.
        assertFalse(app.getSharedPreferences("OmegaClientPref", 0).getBoolean("ShowContract", true));

        Activity home = home("UC0001");
        Activity exit = pick(home, R.id.nav_exit);
        // Exit finishes both the home that handled the item and the screen it started.
        assertTrue(home.isFinishing());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void backAsksToExitOnHomeGoesHomeElsewhereAndClosesDetails() {
        Activity home = home("UC0001");
        Activity detail = pick(home, R.id.nav_register_complaint);
        back(detail);
        assertTrue(detail.isFinishing());
        // Back on the complaint detail only finishes it, and no screen is started.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());

        // The item is picked from the original home again; its earlier intent was already consumed
        // by the first pick, so open gets the new one.
        Activity contact = pick(home, R.id.nav_contact_us);
        back(contact);
        Activity home2 = open(contact);
        // Back from contact us goes to the lift snapshot list, which acts as the home screen here.
        assertTrue(home2 instanceof LiftSnapShotListing);
        back(home2);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want exit from this application?",
                ((android.widget.TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // The dialog alone does not finish the screen. Only the positive button closes the app,
        // and the test waits for that close.
        assertFalse(home2.isFinishing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the app to close", home2::isFinishing);
    }
}
