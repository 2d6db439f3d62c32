/*
 * Walks the login and registration screens: agreeing to the terms, mobile-number login with a
 * six-box OTP, user id and password login, validation messages, and registering an unknown number.
 * Each test starts on a fresh device through loginForm or registration and fills fields with type
 * and enterOtp. It then checks both the next screen and what the test store and the
 * "OmegaClientPref" preferences hold afterwards. OTPs are read from the store's account or
 * registration record rather than known in advance.
 */
package com.alvivex.client.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alvivex.client.AppTestCase;
import com.alvivex.client.R;
import com.alvivex.client.common.Configs;
import com.alvivex.client.screen.LiftSnapShots.LiftSnapShotListing;
import com.alvivex.client.screen.LoginScreen;
import com.alvivex.client.screen.RegistrationScreen;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

public class SignInTest extends AppTestCase {
    /**
     * Box order is digit order: enterOtp writes character i of the code into OTP_BOXES[i].
     */
    private static final int[] OTP_BOXES = {R.id.otp_first_edittext, R.id.otp_second_edittext,
            R.id.otp_third_edittext, R.id.otp_forth_edittext, R.id.otp_fifth_edittext, R.id.otp_six_edittext};

    /** Starts the app on a fresh device and agrees to the terms, showing the login form. */
    private LoginScreen loginForm() {
        // On a fresh device the app must land on LoginScreen, or the cast throws.
        LoginScreen login = (LoginScreen) startApp();
        login.findViewById(R.id.btnAgree).performClick();
        return login;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void enterOtp(Activity a, String otp) {
        // Each box takes one character, so the OTP must have at least six characters or substring
        // throws; any extra characters are ignored.
        for (int i = 0; i < OTP_BOXES.length; i++) {
            type(a, OTP_BOXES[i], otp.substring(i, i + 1));
        }
        // OK is pressed only after all six boxes are filled.
        a.findViewById(R.id.btnOK).performClick();
    }

    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null while no dialog has been shown, so waitFor can poll this before the dialog
        // exists.
        return d == null ? null : ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    private String pref(String key) {
        return app.getSharedPreferences("OmegaClientPref", 0).getString(key, null);
    }

    private static String error(Activity a, int id) {
        CharSequence e = ((EditText) a.findViewById(id)).getError();
        // Null means the field carries no validation error.
        return e == null ? null : e.toString();
    }

    @Test
    public void logsInWithMobileNumberAndOtp() {
        LoginScreen login = loginForm();
        Spinner country = login.findViewById(R.id.spnMobileCountry);
        // Exactly three countries are offered, and index 2 must be the one with the +65 dial code.
        assertEquals(3, country.getCount());
        country.setSelection(2);
        // The dial label is polled rather than read at once, since it may change after
        // setSelection returns.
        waitFor("Singapore's dial code", () -> "+65".equals(((TextView) login.findViewById(R.id.lblDial)).getText().toString()));
        type(login, R.id.txtMobileNo, "91234567");
        login.findViewById(R.id.chkMobile).performClick();
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("the OTP boxes", () -> login.findViewById(R.id.otp_layout).getVisibility() == View.VISIBLE);
        // The entered number belongs to UC0002, so the OTP the login issued is read from that
        // account.
        JsonObject account = store().accountByUserCode("UC0002");
        enterOtp(login, account.get("OTP").getAsString());
        assertTrue(next(login) instanceof LiftSnapShotListing);
        // A successful OTP login registers exactly one instance id, marks the mobile as encrypted
        // and removes the used OTP from the account.
        assertEquals(1, account.getAsJsonArray("InstanceIds").size());
        assertTrue(account.get("EncryptedMobileNo").getAsBoolean());
        assertFalse(account.has("OTP"));
        assertEquals("UC0002", pref("UserCode"));
        assertEquals("CN00191", pref("CountryCode"));
        assertEquals("Good day, Tan Wei", pref("Greeting"));
    }

    @Test
    public void wrongOtpAndBadNumbersShowTheScreensMessages() {
        LoginScreen login = loginForm();
        login.findViewById(R.id.btnLogin).performClick();
        // With the number empty, the check stops before any request, so the error is already set
        // when read.
        assertEquals("Value must be provided!", error(login, R.id.txtMobileNo));
        type(login, R.id.txtMobileNo, "9876543");
        login.findViewById(R.id.btnLogin).performClick();
        // Seven digits are rejected as too small, while the ten digits below pass.
        assertEquals("Mobile No. is too small", error(login, R.id.txtMobileNo));
        type(login, R.id.txtMobileNo, "9876543210");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("the OTP boxes", () -> login.findViewById(R.id.otp_layout).getVisibility() == View.VISIBLE);
        String otp = store().accountByUserCode("UC0001").get("OTP").getAsString();
        // Changing only the first digit makes the code always wrong: "123456" becomes "223456",
        // and any other start, such as "987654", becomes "187654".
        enterOtp(login, otp.startsWith("1") ? "2" + otp.substring(1) : "1" + otp.substring(1));
        assertEquals("Verification failed!", ShadowToast.getTextOfLatestToast());
        // A failed OTP starts no screen and registers no instance id for UC0001.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(store().accountByUserCode("UC0001").getAsJsonArray("InstanceIds").isEmpty());
    }

    @Test
    public void logsInWithUserIdAndPassword() {
        LoginScreen login = loginForm();
        login.findViewById(R.id.btnLogin).performClick(); // an empty mobile attempt first must not carry over
        type(login, R.id.txtUserId, "asharao");
        type(login, R.id.txtPassword, "asha@123");
        login.findViewById(R.id.btnUserLogin).performClick();
        assertTrue(next(login) instanceof LiftSnapShotListing);
        // The user id and password belong to UC0001, the same account the ten-digit number reaches
        // in the test above.
        assertEquals(1, store().accountByUserCode("UC0001").getAsJsonArray("InstanceIds").size());
        assertEquals("UC0001", pref("UserCode"));
        assertEquals("CN00097", pref("CountryCode"));
        assertEquals("DA0001", pref("DeleteAccountId"));
    }

    @Test
    public void wrongPasswordShowsTheServicesMessage() {
        LoginScreen login = loginForm();
        type(login, R.id.txtUserId, "asharao");
        type(login, R.id.txtPassword, "tan@123");
        login.findViewById(R.id.btnUserLogin).performClick();
        // The rejection arrives as a dialog message after the service answers, hence the wait.
        waitFor("the service's message", () -> "Invalid User Id or Password!".equals(dialogMessage()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Types the unknown number +91 9123456789 and logs in, which opens the registration. */
    private RegistrationScreen registration() {
        LoginScreen login = loginForm();
        type(login, R.id.txtMobileNo, "9123456789");
        login.findViewById(R.id.btnLogin).performClick();
        // The cast fails unless the unknown number leads to the registration screen.
        return (RegistrationScreen) next(login);
    }

    @Test
    public void registersANewNumber() {
        RegistrationScreen reg = registration();
        type(reg, R.id.txtName, "Meera Iyer");
        type(reg, R.id.txEmail, "meera@example.com");
        reg.findViewById(R.id.btnSave_AC).performClick();
        waitFor("the OTP boxes", () -> reg.findViewById(R.id.relAccContact).getVisibility() == View.VISIBLE);
        // No account exists yet; the pending entry and its OTP live in the registrations
        // collection until the code is verified.
        assertNull(store().accountByMobile("+919123456789"));
        enterOtp(reg, store().find("registrations", "MobileNo", "+919123456789").get("OTP").getAsString());
        assertTrue(next(reg) instanceof LiftSnapShotListing);
        JsonObject account = store().accountByMobile("+919123456789");
        // The name is stored in upper case, whatever case was typed.
        assertEquals("MEERA IYER", account.get("Name").getAsString());
        // The country left untouched on the login form gives CN00097, the same code the user id
        // login stores for UC0001.
        assertEquals("CN00097", account.get("CountryCode").getAsString());
        // The store generates the user code, so it is compared with the account's value rather
        // than a fixed one.
        assertEquals(account.get("UserCode").getAsString(), pref("UserCode"));
        assertEquals("CN00097", pref("CountryCode"));
        assertEquals(1, account.getAsJsonArray("InstanceIds").size());
    }

    @Test
    public void registrationNeedsANameAndCancelCloses() {
        RegistrationScreen reg = registration();
        reg.findViewById(R.id.btnSave_AC).performClick();
        assertEquals("Value must be provided!", error(reg, R.id.txtName));
        // Validation stops the save before the loading overlay is shown.
        assertEquals(View.GONE, reg.findViewById(R.id.lyrLoading).getVisibility());
        reg.findViewById(R.id.btnCancel_AC).performClick();
        assertTrue(reg.isFinishing());
        // Cancelling after a failed save leaves no pending registration behind.
        assertTrue(store().list("registrations").isEmpty());
    }

    @Test
    public void policyUntilAgreedAndTermsInTheBrowser() {
        LoginScreen login = (LoginScreen) startApp();
        WebView web = login.findViewById(R.id.webMyExpenses);
        // Before agreeing, the policy page loads in the WebView and only the agree controls are
        // visible.
        assertEquals(Configs.TERMS_AND_CONDITION_POLICY, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, login.findViewById(R.id.lyrAgreeControls).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.lyrLoginControls).getVisibility());
        login.findViewById(R.id.btnAgree).performClick();
        assertEquals(View.GONE, login.findViewById(R.id.lyrAgreeControls).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.lyrLoginControls).getVisibility());
        // The terms link leaves the app: it starts an ACTION_VIEW intent for the terms address
        // instead of loading it in the WebView.
        login.findViewById(R.id.lnkTermsAndCond).performClick();
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Configs.TERMS_AND_CONDITION, browser.getDataString());
    }

    @Test
    public void copyrightShowsUnderTheLoginForm() {
        LoginScreen login = loginForm();
        View copyright = login.getSupportFragmentManager().findFragmentByTag("frgCopyright").getView();
        assertTrue(copyright.isShown());
        // The year is taken from the clock at run time, so the expected text follows the current
        // year.
        assertEquals("\u00a9 SampleClient " + Calendar.getInstance().get(Calendar.YEAR) + ", Sample Company",
                ((TextView) copyright.findViewById(R.id.lblCopyright)).getText().toString());
        // Until layout has run, top and bottom are all zero and the position check below would
        // pass trivially; waiting for a height avoids that.
        waitFor("the laid out copyright", () -> copyright.getHeight() > 0);
        assertTrue(copyright.getTop() >= login.findViewById(R.id.lyrLogin).getBottom());
    }
}
