/*
 * Checks that the launcher activity shows "v 1.0" in its version label right after setup, without
 * waiting for the service.
 */
package com.alvivex.client;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alvivex.client.screen.SplashScreen;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LauncherTest extends AppTestCase {

    @Test
    public void launcherOpensWithItsVersion() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals("v 1.0", ((TextView) splash.findViewById(R.id.txtVersion)).getText().toString());
    }
}
