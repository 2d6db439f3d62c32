/*
 * Reports which permissions from a fixed set the app does not hold yet, without asking for any.
 * CheckForThePermission builds the set for the given code and clears the static list.
 * FilterPermissions then adds each missing name to it. Only ALL (100) yields a non-empty set; any
 * other code returns an empty list.
 */
package com.alvivex.client.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class PermissionManagerNew {

    // region - Constants & Params

    // region |-> App Predefined codes
    public abstract static class PermissionCodes {
        public static final int ALL = 100;
    }
    // endregion |<- App Predefined codes

    // region |-> Class objects
    private static Activity CurrentActivity;
    private static ArrayList<String> AskablePermissions = new ArrayList<>();
    // endregion |<- Class objects

    // endregion - Constants & Params


    public static ArrayList<String> CheckForThePermission(Activity activity, int PermissionCode) {
        ArrayList<String> Permissions = new ArrayList<>();
		/* Based on the param value, filter the required permissions */
        if (PermissionCode == PermissionCodes.ALL) {
            // Make sure you add this in 'AndroidManifest.xml'
            Permissions.add(Manifest.permission.READ_PHONE_STATE);
            Permissions.add(Manifest.permission.CAMERA);
            // POST_NOTIFICATIONS is checked only on API 33 and later.
            if (Build.VERSION.SDK_INT >= 33)
                Permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }

        CurrentActivity = activity;
        AskablePermissions.clear();
        FilterPermissions(Permissions);

        // The returned list is the static field itself, so the next call clears and refills a list
        // that an earlier caller may still hold; copy it to keep it.
        return AskablePermissions;
    }

    private static void FilterPermissions(ArrayList<String> Permissions) {
        for (String permission : Permissions) {
            if (!HasPermission(permission, CurrentActivity)) {
                AskablePermissions.add(permission);
            }
        }
    }

    private static Boolean HasPermission(String permission, Context context) {
        return (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Returns true only when both coarse and fine location are granted.
     */
    public static Boolean CanUseLocation(Context context) {
        return (HasPermission(Manifest.permission.ACCESS_COARSE_LOCATION, context)
                && HasPermission(Manifest.permission.ACCESS_FINE_LOCATION, context));
    }


}
