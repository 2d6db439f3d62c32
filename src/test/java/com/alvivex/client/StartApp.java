/*
 * Drives the app like a user starting it. It optionally marks the device as signed in, launches
 * the splash screen, then follows at most two started activities. Each screen's class and toolbar
 * title are printed to standard output. There are no assertions: it stops early if no screen
 * follows within the time limit.
 */
package com.alvivex.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alvivex.client.screen.SplashScreen;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The program's start, not a test of the default run: `mvn test -Dtest=StartApp` starts the
 * stand-in service, launches the manifest's launcher activity in Robolectric and prints each screen
 * it reaches. -Dstart.userCode=UC0001 starts as a device that account has signed in on.
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() {
        // An empty default means the app starts as a device that is not signed in.
        String userCode = System.getProperty("start.userCode", "");
        if (!userCode.isEmpty()) {
            signedInDevice(userCode);
        }
        System.out.println("Service: " + System.getProperty("alvivex.service"));
        Activity screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        print(screen);
        // Two hops: from the splash screen to the next screen, then from that screen to whichever
        // one it starts.
        for (int i = 0; i < 2; i++) {
            long end = System.currentTimeMillis() + 15000;
            // Polls for up to 15 seconds per hop, idling the looper so callbacks from background
            // calls are delivered.
            while (shadowOf(screen).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                sleep();
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                // No further screen within the time limit ends the run without failing.
                break;
            }
            screen = launch(next);
            // About 100 rounds of 20 ms let the new screen load its data before it is printed.
            for (int j = 0; j < 100; j++) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                sleep();
            }
            print(screen);
        }
    }

    private static void print(Activity screen) {
        // Not every screen has a toolbar_title view. Without one, only the class name is printed.
        TextView title = screen.findViewById(R.id.toolbar_title);
        System.out.println("Screen: " + screen.getClass().getSimpleName()
                + (title != null ? " \"" + title.getText() + "\"" : ""));
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
