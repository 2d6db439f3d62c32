// Stand-in for the backend's sign-in web methods (Login, SaveInstanceId, SaveRegistration, CheckMobileNo).
package com.alvivex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;

final class SignInMethods {
    /** The account fields a CheckMobileResponse carries, named as in the data file. */
    private static final String[] ACCOUNT_FIELDS = {"UserCode", "MobileNo", "Greeting", "ShowContract",
            "ShowLMS", "ShowLinks", "ShowManageMembers", "ShowSpecialLift", "CallLift", "EncryptedMobileNo",
            "CountryCode", "DialCode", "DeleteAccountId"};

    static void register(Registry r) {
        r.add("CheckMobileNo", SignInMethods::checkMobileNo);
    }

    /**
     * Registered when the account of the request's UserCode or MobileNo has signed in on its
     * InstanceId; an app older than the store's MinVersionNo is told to update.
     */
    static JsonObject checkMobileNo(JsonObject request, Store store) {
        JsonObject response = new JsonObject();
        response.add("CountryList", store.countryList());
        if (store.isBelowMinVersion(Handler.str(request, "VersionNo"))) {
            response.addProperty("IsSuccess", false);
            response.addProperty("IsVersionUpdate", true);
            response.addProperty("Message", "A new version (" + store.minVersion()
                    + ") of the app is available. Please update to continue.");
            return response;
        }
        String instanceId = Handler.str(request, "InstanceId");
        boolean registered = false;
        for (JsonObject account : Arrays.asList(store.accountByUserCode(Handler.str(request, "UserCode")),
                store.accountByMobile(Handler.str(request, "MobileNo")))) {
            if (!registered && account != null && signedInOn(account, instanceId)) {
                addAccount(response, account);
                registered = true;
            }
        }
        response.addProperty("IsRegistered", registered);
        response.addProperty("IsSuccess", true);
        return response;
    }

    static boolean signedInOn(JsonObject account, String instanceId) {
        for (JsonElement id : account.getAsJsonArray("InstanceIds")) {
            if (!instanceId.isEmpty() && id.getAsString().equals(instanceId)) {
                return true;
            }
        }
        return false;
    }

    /** Copies the account's CheckMobileResponse fields into the response. */
    static void addAccount(JsonObject response, JsonObject account) {
        for (String field : ACCOUNT_FIELDS) {
            if (account.has(field)) {
                response.add(field, account.get(field));
            }
        }
    }
}
