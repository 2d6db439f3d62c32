/*
 * Opens the contact screen from the menu as account UC0002. It waits for the office details to
 * arrive from the service, then taps each contact icon. Each tap's intent is checked: dial with
 * the stored numbers, a chooser around a plain-text send, and a geo query with the office's
 * coordinates.
 */
package com.alvivex.client.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alvivex.client.AppTestCase;
import com.alvivex.client.R;
import com.alvivex.client.screen.ContactUsScreen;
import com.alvivex.client.screen.MenuScreenNew;

import org.junit.Test;

public class ContactUsTest extends AppTestCase {

    /**
     * Returns the intent the click started and consumes it, so the next tap's intent is read
     * rather than an older one.
     */
    private Intent tap(Activity screen, int button) {
        screen.findViewById(button).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void showsTheOfficeAndDialsWritesAndMapsIt() {
        signedInDevice("UC0002");
        MenuScreenNew home = (MenuScreenNew) startApp();
        home.LoadScreen(MenuScreenNew.MENU_CONTACT_US);
        ContactUsScreen screen = (ContactUsScreen) next(home);
        TextView title = screen.findViewById(R.id.lblTitle1);
        // The title starts empty and is filled only once the service's answer has been applied.
        waitFor("the office", () -> title.length() > 0);
        assertEquals("Alvivex Lifts Singapore Pte. Ltd.", title.getText().toString());
        assertEquals("10 Anson Road, #20-01", ((TextView) screen.findViewById(R.id.lblAddress11)).getText().toString());

        Intent call = tap(screen, R.id.iCall);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+6562234567", call.getDataString());
        assertEquals("tel:+6591112222", tap(screen, R.id.iMobile).getDataString());

        Intent chooser = tap(screen, R.id.iEmail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        assertArrayEquals(new String[]{"care.sg@alvivex.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        Intent map = tap(screen, R.id.iMap);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // A geo URI with 0,0 centres on the query, which carries the coordinates and a label.
        assertEquals("geo:0,0?q=1.2755,103.8455(Alvivex Office)", map.getDataString());
    }
}
