/*
 * Starts the splash screen under different device and service states and checks where start-up
 * leads. The outcomes are the login screen, the lift snapshot list for a signed-in device, a
 * blocking dialog, or the settings and store pages. Permissions are denied through the shadow
 * application. Each answer is fed back by calling onRequestPermissionsResult with request code
 * 100, since no real system prompt answers. The splash's own dialogs are reached through
 * ShadowDialog, and their positive buttons are pressed to check where each leads.
 */
package com.alvivex.client.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.alvivex.client.AppTestCase;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.screen.LiftSnapShots.LiftSnapShotListing;
import com.alvivex.client.screen.LoginScreen;
import com.alvivex.client.screen.SplashScreen;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class SplashScreenTest extends AppTestCase {

    @Test
    public void firstStartOpensLogin() {
        Activity screen = startApp();
        assertTrue(screen instanceof LoginScreen);
        // A fresh start also caches the country list in preferences, including the code CN00097.
        assertTrue(MyPreference.GetString(app, "CountryList", "").contains("CN00097"));
    }

    @Test
    public void permissionsAreAskedOneAtATime() {
        String[] asked = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS};
        // All three start out denied, so the splash has to ask for each one.
        shadowOf(app).denyPermissions(asked);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        for (String permission : asked) {
            // From the second round on, the previous request is still reported, so the array check
            // below, not the wait, proves the next permission was asked.
            waitFor(permission, () -> shadowOf(splash).getLastRequestedPermission() != null);
            ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
            // Each request carries exactly one permission, in the order of asked.
            assertArrayEquals(new String[]{permission}, request.requestedPermissions);
            shadowOf(splash).getNextStartedActivity(); // the system's permission prompt
            shadowOf(app).grantPermissions(permission);
            splash.onRequestPermissionsResult(100, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED});
        }
        // Only after the last grant does the start go on to login.
        assertTrue(next(splash) instanceof LoginScreen);
    }

    @Test
    public void deniedPermissionStopsTheStart() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        waitFor("the request", () -> shadowOf(splash).getLastRequestedPermission() != null);
        splash.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A denial is answered with a refusal dialog instead of going on.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("You are not authorized"));
        shadowOf(splash).getNextStartedActivity(); // the system's permission prompt
        // Idling a full second gives any delayed work time to run; no screen is started even then,
        // so the start stays stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aPermissionDeniedBeforeIsGivenInTheSettingsAndTheStartGoesOn() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // With the rationale flag set, the splash offers the settings through its own dialog
        // instead of the system prompt.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens the app's details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(splash.get()).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Resuming after the grant is what lets the start go on to login.
        splash.pause().resume(); // back from the settings
        assertTrue(next(splash.get()) instanceof LoginScreen);
    }

    @Test
    public void signedInDeviceOpensTheLiftListWithTheAccountStored() {
        // With UC0002 signed in, the splash skips login and stores that account's user code and
        // country.
        signedInDevice("UC0002");
        Activity screen = startApp();
        assertTrue(screen instanceof LiftSnapShotListing);
        assertEquals("UC0002", MyPreference.GetString(app, "UserCode", ""));
        assertEquals("CN00191", MyPreference.GetString(app, "CountryCode", ""));
    }

    @Test
    public void oldVersionIsAskedToUpdate() {
        // A minimum version of 2.0 from the store makes the splash ask for an update.
        store().setMinVersion("2.0");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        waitFor("the update message", () -> ShadowDialog.getLatestDialog() != null);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The message names the required version.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("2.0"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The positive button opens a store page whose link ends with this app's package id.
        assertTrue(store.getDataString().endsWith("id=com.alvivex.client"));
    }

    @Test
    public void serviceDownShowsItsMessageWithExit() throws Exception {
        withServiceDown(() -> {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            waitFor("the error message", () -> ShadowDialog.getLatestDialog() != null);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The message spans two lines, and exit sits on the positive button.
            assertEquals("Connection to Server could not be established\nTry again",
                    shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Pressing exit finishes the splash.
            assertTrue(splash.isFinishing());
        });
    }
}
