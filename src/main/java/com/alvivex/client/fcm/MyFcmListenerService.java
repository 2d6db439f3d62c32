/*
 * Turns each incoming push message into a system notification. onMessageReceived passes the
 * message to ShowNotification, which reads the text from the data payload, takes a running counter
 * from preferences as the notification id, and builds a big-text notification with the default
 * sound. It also attaches a delete intent that broadcasts to MyBroadcastReceiver when the user
 * dismisses the notification. onNewToken only logs the new registration token.
 */
package com.alvivex.client.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.alvivex.client.R;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.common.MyBroadcastReceiver;
import com.alvivex.client.common.MyPreference;

public class MyFcmListenerService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        ShowNotification(remoteMessage);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        ScreenUtility.Log("New Instance Id", s);
    }

    private void ShowNotification(RemoteMessage remoteMessage) {
        // Only the data payload is read; if it has no "message" key the text is null.
        String message = remoteMessage.getData().get("message");

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        String channelId = this.getString(R.string.default_notification_channel_id);
        // The counter is read, incremented and stored before the notification is built, so each
        // message gets the next id (a stored 4 gives 5) and earlier notifications are not
        // replaced. The new value is kept even if building fails below.
        int id = MyPreference.GetInteger(this, "MessageCount");
        id++;
        MyPreference.SetInteger(id, this, "MessageCount");

        NotificationCompat.BigTextStyle bigStyle;

        bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.bigText(message);

        try {
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.drawable.noti_icon)
                            .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                                    R.drawable.ic_launcher))
                            .setContentTitle(this.getString(R.string.app_name))
                            .setAutoCancel(true)
                            .setContentText(message)
                            .setStyle(bigStyle)
                            .setSound(defaultSoundUri);
            Intent resultIntent2= new Intent(this, MyBroadcastReceiver.class);
            resultIntent2.setAction("com.alvivex.client.intent.action.NOTIFICATION_DELETED");
            PendingIntent resultPendingIntent2;
            // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used
            // there; request code 0 means every notification shares one delete PendingIntent.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
                resultPendingIntent2 = PendingIntent.getBroadcast(this, 0, resultIntent2, PendingIntent.FLAG_IMMUTABLE);
            else
                resultPendingIntent2 = PendingIntent.getBroadcast(this, 0, resultIntent2, PendingIntent.FLAG_CANCEL_CURRENT);
            notificationBuilder.setDeleteIntent(resultPendingIntent2);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Notifications",
                        NotificationManager.IMPORTANCE_DEFAULT);
                // The platform accepts creating a channel whose id already exists and does not add
                // a second one, so this runs on every message.
                notificationManager.createNotificationChannel(channel);
            }

            notificationManager.notify(id /* ID of notification */, notificationBuilder.build());
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }


}
