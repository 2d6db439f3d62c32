/*
 * Feeds push messages to the app's messaging service and checks the notifications it posts. Each
 * message is posted under an id taken from a counter in shared preferences, so the second message
 * gets id 2. Sending a notification's delete intent, as a swipe would, resets the counter to 0,
 * and the next message then reuses id 1.
 */
package com.alvivex.client.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.alvivex.client.AppTestCase;
import com.alvivex.client.fcm.MyFcmListenerService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Map;

public class PushTest extends AppTestCase {

    @Test
    public void postsEachMessageUnderACountedIdUntilDismissed() throws Exception {
        MyFcmListenerService service = Robolectric.setupService(MyFcmListenerService.class);
        service.onMessageReceived(new RemoteMessage(Map.of("message", "Lift A is back in service")));
        service.onMessageReceived(new RemoteMessage(Map.of("message", "Complaint CMP1001 closed")));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager posted = shadowOf(manager);
        assertEquals(2, posted.size());
        assertNotNull(manager.getNotificationChannel("alvivex_notifications"));
        Notification second = posted.getNotification(2);
        assertEquals("alvivex_notifications", second.getChannelId());
        assertEquals("Complaint CMP1001 closed", second.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        second.deleteIntent.send(); // the user swipes it away
        // The delete intent is handled on the main looper, so it must be idled before the stored
        // count is read; the default of -1 tells a missing key apart from a reset to 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, app.getSharedPreferences("OmegaClientPref", 0).getInt("MessageCount", -1));
        service.onMessageReceived(new RemoteMessage(Map.of("message", "Contract renewal reminder")));
        assertEquals("Contract renewal reminder",
                posted.getNotification(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
