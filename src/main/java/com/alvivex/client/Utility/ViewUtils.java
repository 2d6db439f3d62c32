/*
 * Reads the boolean resource isTablet, so the answer follows the current configuration's resource
 * qualifiers.
 */
package com.alvivex.client.Utility;

import android.content.Context;

import com.alvivex.client.R;

public class ViewUtils {

    /**
     * True on screens of at least 600dp, where values-sw600dp sets isTablet.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }
}
