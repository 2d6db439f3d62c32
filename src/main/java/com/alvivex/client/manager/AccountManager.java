/*
 * Reads stored account values through MyPreference, each getter taking the calling Activity and a
 * fixed key. The String getters also pass an empty string as a third argument, while the boolean
 * getters pass only the key. IsSync is a mutable static flag that no method here reads or resets.
 */
package com.alvivex.client.manager;

import android.app.Activity;

import com.alvivex.client.common.MyPreference;

public class AccountManager {

    public static String UserCode(Activity activity){
        return MyPreference.GetString(activity, "UserCode","");
    }

    public static String MobileNo(Activity activity){
        // The key is spelled MobilNo, not MobileNo, so whatever stores this value must use the
        // same spelling to be read back here.
        return MyPreference.GetString(activity, "MobilNo","");
    }

    public static String CountryCode(Activity activity){
        return MyPreference.GetString(activity, "CountryCode","");
    }

    public static String Greeting(Activity activity){
        return MyPreference.GetString(activity, "Greeting","");
    }

    public static boolean ShowLMS(Activity activity){
        return MyPreference.GetBoolean(activity, "ShowLMS");
    }

    public static boolean ShowCallLift(Activity activity){
        return MyPreference.GetBoolean(activity, "ShowCallLift");
    }

    public static boolean ShowContract(Activity activity){
        return MyPreference.GetBoolean(activity, "ShowContract");
    }

    public static boolean ShowSpecialLift(Activity activity){
        return MyPreference.GetBoolean(activity, "ShowSpecialLift");
    }

    public static boolean ShowManageMembers(Activity activity){
        return MyPreference.GetBoolean(activity, "ShowManageMembers");
    }

    public static boolean ShowLinks(Activity activity){
        return MyPreference.GetBoolean(activity, "ShowLinks");
    }

    /**
     * Being static, it is shared across the whole process and keeps its value until some caller
     * changes it.
     */
    public static boolean IsSync=false;
}
