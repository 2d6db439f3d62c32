package com.alvivex.client;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;



import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.screen.MenuScreenNew;
import com.alvivex.client.screen.SplashScreen;
import com.alvivex.standin.StandInService;
import com.alvivex.standin.Store;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/**
 * Runs the app against one stand-in service per JVM, started on a free port of this machine; the
 * setting alvivex.service points the app's Configs at it. Each test starts with the store as the
 * data files give it and with fresh preferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final StandInService SERVICE = startService();

    private static StandInService startService() {
        try {
            StandInService service = new StandInService();
            service.start(0);
            System.setProperty("alvivex.service", "http://127.0.0.1:" + service.port());
            return service;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected Application app;

    @Before
    public void resetState() throws Exception {
        SERVICE.reset();
        app = RuntimeEnvironment.getApplication();
        Field pref = Class.forName("com.alvivex.client.common.MyPreference").getDeclaredField("ThePref");
        pref.setAccessible(true);
        pref.set(null, null);
        MenuScreenNew.navItemIndex = -1;
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Lets the calls a test started finish inside it, so none writes into the next test. */
    @After
    public void finishBackgroundCalls() {
        waitForBackgroundCalls();
    }

    protected static void waitForBackgroundCalls() {
        try {
            Field field = MyAsyncTask.class.getDeclaredField("EXECUTOR");
            field.setAccessible(true);
            ThreadPoolExecutor executor = (ThreadPoolExecutor) field.get(null);
            waitFor("the background calls", () -> executor.getActiveCount() == 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the screen and destroys it while its first call is held by the service, then lets the
     * call answer.
     */
    protected <T extends Activity> T closedWhileItsFirstCallRuns(Intent intent) {
        ActivityController<T> screen;
        synchronized (store()) {
            screen = AppTestCase.<T>controller(intent).setup();
            screen.destroy();
        }
        waitForBackgroundCalls();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    /** Runs the steps while the service can't be reached, then starts it again on its port. */
    protected static void withServiceDown(Runnable steps) throws Exception {
        int port = SERVICE.port();
        SERVICE.stop();
        try {
            steps.run();
        } finally {
            SERVICE.start(port);
        }
    }

    protected Store store() {
        return SERVICE.store();
    }

    /**
     * Runs the main looper, 50 ms of its clock at a time, until the condition holds, while
     * background calls go on.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Marks this device as signed in for the account, as SaveInstanceId would have done. */
    protected void signedInDevice(String userCode) {
        FirebaseApp.initializeApp(app);
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        JsonObject account = store().accountByUserCode(userCode);
        account.getAsJsonArray("InstanceIds").add(token);
        app.getSharedPreferences("OmegaClientPref", 0).edit()
                .putString("UserCode", userCode)
                .putString("MobilNo", account.get("MobileNo").getAsString()).commit();
    }

    /** Launches the manifest's launcher activity and returns the screen it opens. */
    protected Activity startApp() {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        return next(splash);
    }

    /** Waits for the activity to start another one and launches that one. */
    protected Activity next(Activity from) {
        waitFor("a screen started from " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        return launch(shadowOf(from).getNextStartedActivity());
    }

    protected static <T extends Activity> T launch(Intent intent) {
        return AppTestCase.<T>controller(intent).setup().get();
    }

    /** The controller of the activity that the intent names. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> controller(Intent intent) {
        assertNotNull(intent.getComponent());
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
