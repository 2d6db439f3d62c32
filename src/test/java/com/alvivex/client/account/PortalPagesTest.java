/*
 * Checks that each portal page opens in the shared web view with the app's query string. The test
 * reaches the chat screen through the Contact Us floating button, then opens each later page from
 * the drawer of the screen before it, so each step needs the previous one to succeed. drawer picks
 * the entry and returns the next screen, and assertLoads matches the web view's last loaded URL.
 */
package com.alvivex.client.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.alvivex.client.AppTestCase;
import com.alvivex.client.R;
import com.alvivex.client.screen.ChatBotScreen;
import com.alvivex.client.screen.MenuScreenNew;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;

import java.util.regex.Pattern;

public class PortalPagesTest extends AppTestCase {

    private static void assertLoads(Activity screen, String page, String idName) {
        String url = shadowOf((WebView) screen.findViewById(R.id.webMyExpenses)).getLastLoadedUrl();
        // The base and page are quoted literally, and t takes any run of digits; matches needs the
        // whole URL to fit, so any extra parameter fails.
        String expected = Pattern.quote(System.getProperty("alvivex.service") + "/portal/" + page)
                + "t=\\d+&App=OCLNT&ios=0&MobileNo=919876543210&" + idName + "=UC0001";
        assertTrue(url, url.matches(expected));
    }

    private Activity drawer(Activity from, int item) {
        MenuItem entry = ((NavigationView) from.findViewById(R.id.nav_view)).getMenu().findItem(item);
        assertTrue(entry.isVisible());
        ((MenuScreenNew) from).onNavigationItemSelected(entry);
        return next(from);
    }

    @Test
    public void opensEachPortalPageWithTheAppsQuery() {
        signedInDevice("UC0001");
        MenuScreenNew home = (MenuScreenNew) startApp();
        Activity contact = drawer(home, R.id.nav_contact_us);
        View chat = contact.findViewById(R.id.btnFloat);
        long t = android.os.SystemClock.uptimeMillis();
        // A down and then an up 50 ms later at the same point, so touch handling sees a complete
        // tap rather than a click.
        chat.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        chat.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        Activity screen = next(contact);
        assertTrue(screen instanceof ChatBotScreen);
        assertLoads(screen, "ChatBot/ChatBotDetails.aspx?", "UserCode");
        assertLoads(screen = drawer(screen, R.id.nav_Help), "ChatBot/ChatBotDetails.aspx?", "UserCode");
        assertLoads(screen = drawer(screen, R.id.nav_delete_account), "DeleteAccount.aspx?", "UserCode");
        assertLoads(screen = drawer(screen, R.id.nav_my_special_lift), "MyExpense/LMSSpecialLift.aspx?", "Id");
        assertLoads(screen = drawer(screen, R.id.nav_my_links), "MyExpense/LMSLinkDetails.aspx?", "Id");
        assertLoads(drawer(screen, R.id.nav_my_members), "MyExpense/LMSMembers.aspx?", "Id");
    }
}
