/*
 * Decides which runtime permissions an activity still lacks and asks for them.
 * CheckForThePermission maps a request code to permission names, stores the activity and clears
 * two shared static lists. FilterPermissions then sorts each missing permission into the list to
 * request, the list with no rationale, or both. The sizes of those lists pick the returned status.
 * Because the activity and the lists are static, calls must not overlap, and the lists reflect
 * only the latest call.
 */
package com.alvivex.client.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class PermissionManager {

    // region - Constants & Params

    // region |-> App Predefined codes
    public abstract static class PermissionCodes {
        public static final int ALL = 100;
        public static final int WRITE_EXTERNAL_STORAGE = 101;
        public static final int READ_PHONE_STATE = 102;
        public static final int CAMERA = 103;
    }
    // endregion |<- App Predefined codes

    // region |-> Class objects
    private static Activity CurrentActivity;
    private static ArrayList<String> AskablePermissions = new ArrayList<>();
    private static ArrayList<String> DeniedPermissions = new ArrayList<>();
    // endregion |<- Class objects

    // endregion - Constants & Params

    public static boolean IsProLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Returns 2 when a request was sent, so the answer arrives later in the activity's permission
     * callback with PermissionCode as the request code. Returns 1 when nothing is asked but some
     * permission has no rationale, and 0 otherwise. A code with no branch here, such as
     * WRITE_EXTERNAL_STORAGE, leaves the list empty and returns 0 at once. AskManual is unboxed,
     * so it must not be null.
     */
    public static int CheckForThePermission(Activity activity, int PermissionCode, @NonNull Boolean AskManual) {
        ArrayList<String> Permissions = new ArrayList<>();
		/* Based on the param value, filter the required permissions */
        if (PermissionCode == PermissionCodes.READ_PHONE_STATE) {
            Permissions.add(Manifest.permission.READ_PHONE_STATE);
        } else if (PermissionCode == PermissionCodes.CAMERA) {
            Permissions.add(Manifest.permission.CAMERA);
        } else if (PermissionCode == PermissionCodes.ALL) {
            // Make sure you add this in 'AndroidManifest.xml'
            Permissions.add(Manifest.permission.READ_PHONE_STATE);
            Permissions.add(Manifest.permission.CAMERA);
            // POST_NOTIFICATIONS exists only from API 33, so older devices never ask for it.
            if (Build.VERSION.SDK_INT >= 33)
                Permissions.add(Manifest.permission.POST_NOTIFICATIONS);

        }

        CurrentActivity = activity;
        AskablePermissions.clear();
        DeniedPermissions.clear();
        FilterPermissions(Permissions, AskManual);

        // Requesting wins over reporting: with AskManual true, a permission with no rationale
        // stays askable, so the result is 2, not 1.
        if (AskablePermissions.size() > 0) {
            ActivityCompat.requestPermissions(CurrentActivity,
                    AskablePermissions.toArray(new String[AskablePermissions.size()]), PermissionCode);
            return 2;
        } else if (DeniedPermissions.size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    private static void FilterPermissions(ArrayList<String> Permissions, Boolean AskManual) {
        for (String permission : Permissions) {
            if (!HasPermission(permission, CurrentActivity)) {
                AskablePermissions.add(permission);
                // The rationale flag is false, for example, before the first request and after a
                // permanent denial. Such permissions are recorded as denied and, unless AskManual
                // is set, are dropped from the request.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(CurrentActivity, permission)) {
                    DeniedPermissions.add(permission);
                    if (!AskManual)
                        AskablePermissions.remove(permission);
                }
            }
        }
    }

    private static Boolean HasPermission(String permission, Context context) {
        return (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
    }

    public static Boolean CanReadIMEIAndSIM(Context context) {
        return HasPermission(Manifest.permission.READ_PHONE_STATE, context);
    }

    /**
     * True only when both coarse and fine location are granted.
     */
    public static Boolean CanUseLocation(Context context) {
        return (HasPermission(Manifest.permission.ACCESS_COARSE_LOCATION, context)
                && HasPermission(Manifest.permission.ACCESS_FINE_LOCATION, context));
    }


}
