/*
 * Tests the account screen reached through the navigation drawer. It covers loading the profile
 * and a site's lifts, saving a name, required-field checks, and the OTP step for a changed mobile
 * number. openProfile signs the device in and waits for the profile text to load. The other tests
 * read the service's store to confirm what was, or was not, saved.
 */
package com.alvivex.client.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alvivex.client.AppTestCase;
import com.alvivex.client.R;
import com.alvivex.client.json.LiftList;
import com.alvivex.client.screen.MenuScreenNew;
import com.alvivex.client.screen.MyAccountScreen;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class MyAccountTest extends AppTestCase {

    private MyAccountScreen openProfile(String userCode) {
        signedInDevice(userCode);
        Activity home = startApp();
        MenuItem item = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_my_accout);
        // The drawer's account item must be visible to a signed-in device before it is selected.
        assertTrue(item.isVisible());
        ((MenuScreenNew) home).onNavigationItemSelected(item);
        MyAccountScreen screen = (MyAccountScreen) next(home);
        // The name field is empty until the profile answer arrives, which is why a non-empty name
        // marks the load.
        waitFor("the profile", () -> text(screen, R.id.txtName).length() > 0);
        return screen;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProfileAndTheLiftsOfThePickedSite() {
        MyAccountScreen screen = openProfile("UC1101");
        assertEquals("MEERA NAIR", text(screen, R.id.txtName));
        assertEquals("+91", text(screen, R.id.txtDialCode));
        assertEquals("9800011101", text(screen, R.id.txtMobile1));
        Spinner sites = screen.findViewById(R.id.spnSiteName);
        // The spinner's entries are map entries. It starts on the entry keyed "-111", one of three
        // entries.
        assertEquals("-111", ((Map.Entry<?, ?>) sites.getSelectedItem()).getKey());
        assertEquals(3, sites.getCount());
        // Picking another site loads that site's lifts. The list becomes visible once they arrive.
        sites.setSelection(2);
        waitFor("the lifts", () -> screen.findViewById(R.id.lstLift).getVisibility() == View.VISIBLE);
        ListView lifts = screen.findViewById(R.id.lstLift);
        assertEquals(1, lifts.getAdapter().getCount());
        assertEquals("L11003", ((LiftList) lifts.getAdapter().getItem(0)).LiftCode);
    }

    /** Clicks Save and returns the message of the dialog it ends with. */
    private static String save(MyAccountScreen screen) {
        // The dialog in front before the click is compared by identity, so the wait ends only when
        // a new one appears.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.btnSave_AC).performClick();
        waitFor("the save's message", () -> ShadowDialog.getLatestDialog() != before);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void setText(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void savesAnUnchangedNumberAtOnce() {
        MyAccountScreen screen = openProfile("UC0001");
        setText(screen, R.id.txtName, "Asha R Rao");
        assertEquals("Your account details have been saved.", save(screen));
        JsonObject account = store().accountByUserCode("UC0001");
        // The name is stored in upper case: "Asha R Rao" becomes "ASHA R RAO".
        assertEquals("ASHA R RAO", account.get("Name").getAsString());
        // The unchanged mobile number means the save needs no OTP.
        assertEquals("+919876543210", account.get("MobileNo").getAsString());
        // The greeting saved in preferences uses the stored upper-case name.
        assertEquals("Good day, ASHA R RAO", app.getSharedPreferences("OmegaClientPref", 0).getString("Greeting", ""));
    }

    @Test
    public void nameAndEmailAreRequired() {
        MyAccountScreen screen = openProfile("UC0001");
        // A single space counts as empty.
        setText(screen, R.id.txtName, " ");
        screen.findViewById(R.id.btnSave_AC).performClick();
        assertEquals("Value must be provided!", ((EditText) screen.findViewById(R.id.txtName)).getError().toString());
        setText(screen, R.id.txtName, "Asha");
        setText(screen, R.id.txEmail, "");
        screen.findViewById(R.id.btnSave_AC).performClick();
        assertEquals("Value must be provided!", ((EditText) screen.findViewById(R.id.txEmail)).getError().toString());
        // Idling after the two rejected clicks lets any posted work run. The unchanged name then
        // shows that nothing was saved.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Asha Rao", store().accountByUserCode("UC0001").get("Name").getAsString());
    }

    /** Types the digits into the OTP panel and confirms. */
    private void confirm(MyAccountScreen screen, boolean rightDigits) {
        // The service records the expected code as PendingOTP on the account.
        String otp = store().accountByUserCode("UC0001").get("PendingOTP").getAsString();
        // For a wrong code it picks a six-digit string that differs from the OTP. For example, an
        // OTP of "111111" gives "222222", and any other OTP gives "111111".
        String digits = rightDigits ? otp : otp.equals("111111") ? "222222" : "111111";
        int[] boxes = {R.id.otp_first_edittext, R.id.otp_second_edittext, R.id.otp_third_edittext,
                R.id.otp_forth_edittext, R.id.otp_fifth_edittext, R.id.otp_six_edittext};
        for (int i = 0; i < 6; i++) {
            // Each of the six boxes takes exactly one character of the code.
            setText(screen, boxes[i], digits.substring(i, i + 1));
        }
        screen.findViewById(R.id.btnOK).performClick();
    }

    @Test
    public void aNewNumberIsStoredOnlyWithTheRightOtp() {
        MyAccountScreen screen = openProfile("UC0001");
        setText(screen, R.id.txtMobile1, "9876500000");
        screen.findViewById(R.id.btnSave_AC).performClick(); // the number changed
        // A changed number opens the OTP panel instead of saving at once.
        waitFor("the OTP panel", () -> screen.findViewById(R.id.relAccContact).getVisibility() == View.VISIBLE);
        confirm(screen, false);
        assertEquals("Verification failed!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.relAccContact).getVisibility()); // open for another try
        // After the wrong code the stored number is still the old one.
        assertEquals("+919876543210", store().accountByUserCode("UC0001").get("MobileNo").getAsString());
        Dialog before = ShadowDialog.getLatestDialog();
        confirm(screen, true);
        // Only the right code leads to the closing dialog. Both the store and the preferences then
        // hold the new number with the +91 prefix.
        waitFor("the saved message", () -> ShadowDialog.getLatestDialog() != before);
        assertEquals("+919876500000", store().accountByUserCode("UC0001").get("MobileNo").getAsString());
        assertEquals("+919876500000", app.getSharedPreferences("OmegaClientPref", 0).getString("MobilNo", ""));
    }
}
