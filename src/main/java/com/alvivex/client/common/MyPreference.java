/*
 * Stores app settings in one private SharedPreferences file, opened once and cached in a static
 * field, with typed getters and setters keyed by the Settings names. Every getter and setter first
 * calls InitPreference, which opens the file only while nothing is cached and seeds a few absent
 * keys with defaults. Writes use apply, so the cached instance sees them at once while the disk
 * write happens in the background. After ClearPreference the cache stays set, so the seeded keys
 * stay absent for the rest of the process.
 */
package com.alvivex.client.common;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPreference {

    /**
     * Opened from the context given on the first call and reused afterwards; later callers'
     * contexts only matter while this is still null.
     */
    static SharedPreferences ThePref;
    final static String PREF_NAME = "OmegaClientPref";

    public abstract static class Settings {
        public final static String MessageCount = "MessageCount";
        public final static String LastNewsNo = "LastNewsNo";
        public final static String Messages = "Messages";
        public final static String CountryCode = "CountryCode";
        /**
         * The key written to the file is the text on the right, not the constant's name.
         */
        public final static String MobileNo = "MobilNo";
        public final static String UserCode = "UserCode";
        public final static String EncryptedMobileNo = "EncryptedMobileNo";
        public final static String TermsAgree = "TermsAgree";
        public final static String Greeting = "Greeting";
        public final static String CountryList = "CountryList";
        public final static String ShowCount = "ShowCount";
        public final static String ShowManageMembers = "ShowManageMembers";
        public final static String ShowLMS = "ShowLMS";
        public final static String ShowSpecialLift = "ShowSpecialLift";
        public final static String ShowLinks = "ShowLinks";
        public final static String EstimateCodes = "EstimateCodes";
        public final static String ShowContract = "ShowContract";
        public final static String DeleteAccountId = "DeleteAccountId";
        public final static String VoucherList = "VoucherList";

        public final static String ShowCallLift = "ShowCallLift";

    }

    static void InitPreference(Context context) {


        if (ThePref == null) {
            SharedPreferences.Editor pref;
            ThePref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            pref = ThePref.edit();

            // Each default is written only when its key is absent, so values saved in earlier runs
            // survive.
            if (!ThePref.contains(Settings.MessageCount)) {
                pref.putInt(Settings.MessageCount, 0);
            }

            if (!ThePref.contains(Settings.MobileNo)) {
                pref.putString(Settings.MobileNo, "");
            }

            if (!ThePref.contains(Settings.DeleteAccountId)) {
                pref.putString(Settings.DeleteAccountId, "");
            }

            if (!ThePref.contains(Settings.TermsAgree)) {
                pref.putBoolean(Settings.TermsAgree, false);
            }
            if (!ThePref.contains(Settings.UserCode)) {
                pref.putString(Settings.UserCode, "");
            }
            // One apply commits all seeded defaults together, and the cached ThePref sees them
            // immediately.
            pref.apply();
        }
    }

    public static void SetInteger(int value, Context context, String key) {
        InitPreference(context);
        SharedPreferences.Editor pref = ThePref.edit();
        pref.putInt(key, value);
        pref.apply();
    }

    public static int GetInteger(Context context, String key) {
        InitPreference(context);
        // A missing key reads as 0, the same as a stored 0, so the two cannot be told apart here;
        // GetBoolean and GetLong behave likewise with false and 0.
        return ThePref.getInt(key, 0);
    }

    public static boolean GetBoolean(Context context, String key) {
        InitPreference(context);
        return ThePref.getBoolean(key, false);
    }

    public static void SetLong(long value, Context context, String key) {
        InitPreference(context);
        SharedPreferences.Editor pref = ThePref.edit();
        pref.putLong(key, value);
        pref.apply();
    }

    public static long GetLong(Context context, String key) {
        InitPreference(context);
        return ThePref.getLong(key, 0);
    }

    public static void SetString(String value, Context context, String key) {
        InitPreference(context);
        SharedPreferences.Editor pref = ThePref.edit();
        pref.putString(key, value);
        pref.apply();
    }

    public static void SetBoolean(boolean value, Context context, String key) {
        InitPreference(context);
        SharedPreferences.Editor pref = ThePref.edit();
        pref.putBoolean(key, value);
        pref.apply();
    }

    /**
     * Default is returned only for an absent key; MobileNo, UserCode and DeleteAccountId are
     * seeded with a value, so for them it applies only after ClearPreference.
     */
    public static String GetString(Context context, String key, String Default) {
        InitPreference(context);
        return ThePref.getString(key, Default);
    }

    /**
     * Opens the file directly instead of calling InitPreference, so no defaults are seeded before
     * or after the clear.
     */
    public static void ClearPreference(Context context) {
        if (ThePref == null) {
            ThePref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor pref = ThePref.edit();
        pref.clear();
        pref.apply();
    }
}
