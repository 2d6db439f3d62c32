/*
 * Resets the stored message count to 0 when an intent with the notification-delete action arrives,
 * and ignores every other action.
 */
package com.alvivex.client.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the delete intent of the notifications that MyFcmListenerService posts. Dismissing
 * them restarts the notification counter, so the next notification gets id 1.
 */
public class MyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant is placed first so that an intent without an action compares false instead
        // of throwing.
        if (Configs.INTENT_ACTION_NOTIFICATION_DELETE.equals(intent.getAction())) {
            MyPreference.SetInteger(0, context, MyPreference.Settings.MessageCount);
        }
    }
}
