/*
 * Keeps a night-mode flag in memory and mirrors it to the default shared preferences. onCreate
 * loads the stored value, or false when none was saved; the setter updates the field and the
 * preferences together; the getter reads only the field.
 */
package com.alvivex.client.screen.lmsdemo;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class InitApplication extends Application {
    private static InitApplication singleton;
    public static final String NIGHT_MODE = "NIGHT_MODE";
    private boolean isNightModeEnabled = false;

    public static InitApplication getInstance() {
        if (singleton == null)
            singleton = new InitApplication();
        return singleton;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Replaces any instance getInstance created earlier, so later callers reach the running
        // application.
        singleton = this;

        SharedPreferences shPrefs =
                PreferenceManager.getDefaultSharedPreferences(this);
        isNightModeEnabled = shPrefs.getBoolean(NIGHT_MODE, false);
    }

    public void setIsNightModeEnabled(boolean isNightModeEnabled) {
        this.isNightModeEnabled = isNightModeEnabled;

        SharedPreferences shPrefs =
                PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = shPrefs.edit();
        editor.putBoolean(NIGHT_MODE, isNightModeEnabled);
        // apply writes in the background, but the field is already set, so reads right after this
        // see the new value.
        editor.apply();
    }

    public boolean isNightModeEnabled() {
        return isNightModeEnabled;
    }
}
