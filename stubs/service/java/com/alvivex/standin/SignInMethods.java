// Stand-in for the backend's sign-in web methods (Login, SaveInstanceId, SaveRegistration, CheckMobileNo).
package com.alvivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Arrays;

final class SignInMethods {
    /** The account fields a CheckMobileResponse carries, named as in the data file. */
    private static final String[] ACCOUNT_FIELDS = {"UserCode", "MobileNo", "Greeting", "ShowContract",
            "ShowLMS", "ShowLinks", "ShowManageMembers", "ShowSpecialLift", "CallLift", "EncryptedMobileNo",
            "CountryCode", "DialCode", "DeleteAccountId"};

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Registry r) {
        r.add("CheckMobileNo", SignInMethods::checkMobileNo);
        r.add("Login", SignInMethods::login);
        r.add("SaveInstanceId", SignInMethods::saveInstanceId);
        r.add("SaveRegistration", SignInMethods::saveRegistration);
    }

    /**
     * Registered when the account of the request's UserCode or MobileNo has signed in on its
     * InstanceId; an app older than the store's MinVersionNo is told to update.
     */
    static JsonObject checkMobileNo(JsonObject request, Store store) {
        JsonObject response = new JsonObject();
        response.add("CountryList", store.countryList());
        if (versionUpdate(request, store, response)) {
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

    /** Tells an app older than the store's MinVersionNo to update; true when it did. */
    static boolean versionUpdate(JsonObject request, Store store, JsonObject response) {
        if (!store.isBelowMinVersion(Handler.str(request, "VersionNo"))) {
            return false;
        }
        response.addProperty("IsSuccess", false);
        response.addProperty("IsVersionUpdate", true);
        response.addProperty("Message", "A new version (" + store.minVersion()
                + ") of the app is available. Please update to continue.");
        return true;
    }

    /**
     * By UserId and Password: a right pair signs this InstanceId in and returns the account. By
     * MobileNo: a known number gets a new OTP, kept on the account until SaveInstanceId; an unknown
     * one gets OTP "" and UserCode "" (the app then registers it). The EncryptedMobileNo choice is
     * kept on the account.
     */
    static JsonObject login(JsonObject request, Store store) {
        JsonObject response = new JsonObject();
        response.addProperty("OTP", "");
        response.addProperty("UserCode", "");
        if (versionUpdate(request, store, response)) {
            return response;
        }
        String mobileNo = Handler.str(request, "MobileNo");
        String userId = Handler.str(request, "UserId");
        if (mobileNo.isEmpty()) {
            JsonObject account = userId.isEmpty() ? null : store.find("accounts", "UserId", userId);
            if (account == null || !Handler.str(account, "Password").equals(Handler.str(request, "Password"))) {
                return SoapEndpoint.failure("Invalid User Id or Password!");
            }
            account.addProperty("EncryptedMobileNo", Handler.bool(request, "EncryptedMobileNo"));
            addInstanceId(account, Handler.str(request, "InstanceId"));
            addAccount(response, account);
        } else {
            response.addProperty("MobileNo", mobileNo);
            JsonObject account = store.accountByMobile(mobileNo);
            if (account != null) {
                account.addProperty("EncryptedMobileNo", Handler.bool(request, "EncryptedMobileNo"));
                account.addProperty("OTP", newOtp());
                response.add("OTP", account.get("OTP"));
            }
        }
        response.addProperty("IsSuccess", true);
        return response;
    }

    /**
     * After the OTP of Login was entered: signs this InstanceId in for the account of the
     * MobileNo (or UserCode) and returns its flags, UserCode and Greeting. Without an OTP given
     * out it fails with no Message (the app says the OTP failed).
     */
    static JsonObject saveInstanceId(JsonObject request, Store store) {
        String instanceId = Handler.str(request, "InstanceId");
        JsonObject account = store.accountByUserCode(Handler.str(request, "UserCode"));
        if (account == null) {
            account = store.accountByMobile(Handler.str(request, "MobileNo"));
        }
        if (account == null || instanceId.isEmpty()) {
            return SoapEndpoint.failure(account == null ? "This mobile number is not registered!" : "No InstanceId was given!");
        }
        JsonObject response = new JsonObject();
        if (Handler.str(account, "OTP").isEmpty()) {
            response.addProperty("IsSuccess", false);
            return response;
        }
        account.remove("OTP");
        addInstanceId(account, instanceId);
        addAccount(response, account);
        response.addProperty("IsSuccess", true);
        return response;
    }

    /**
     * IsConfirmed false: checks the Data (Name required, the MobileNo not yet registered) and
     * keeps it as a pending registration with a new OTP, which it returns. IsConfirmed true:
     * creates the account of the pending registration of that MobileNo, signed in on the
     * InstanceId, and returns its Greeting and LiftUserCode.
     */
    static JsonObject saveRegistration(JsonObject request, Store store) {
        JsonObject response = new JsonObject();
        response.addProperty("OTP", "");
        String mobileNo = Handler.str(request, "MobileNo");
        JsonObject data = request.has("Data") && request.get("Data").isJsonObject() ? request.getAsJsonObject("Data") : new JsonObject();
        if (mobileNo.replaceAll("\\D", "").length() < 8) {
            response.addProperty("Message", "A valid mobile number must be provided!");
        } else if (store.accountByMobile(mobileNo) != null) {
            response.addProperty("Message", "This mobile number is already registered!");
        } else if (!Handler.bool(request, "IsConfirmed")) {
            if (Handler.str(data, "Name").trim().isEmpty()) {
                response.addProperty("Message", "Name must be provided!");
            } else {
                store.list("registrations").remove(store.find("registrations", "MobileNo", mobileNo));
                JsonObject pending = data.deepCopy();
                pending.addProperty("MobileNo", mobileNo);
                pending.addProperty("OTP", newOtp());
                store.list("registrations").add(pending);
                response.add("OTP", pending.get("OTP"));
            }
        } else {
            JsonObject pending = store.find("registrations", "MobileNo", mobileNo);
            if (pending == null) {
                response.addProperty("Message", "No registration of this mobile number is pending!");
            } else {
                store.list("registrations").remove(pending);
                JsonObject account = newAccount(store, pending, request);
                store.list("accounts").add(account);
                response.add("Greeting", account.get("Greeting"));
                response.add("LiftUserCode", account.get("UserCode"));
                response.addProperty("MobileNo", mobileNo);
                response.addProperty("Message", "Your registration is successful.");
            }
        }
        response.addProperty("IsSuccess", !response.has("Message"));
        return response;
    }

    /** An account of the pending registration with the next free user code and no extra features. */
    static JsonObject newAccount(Store store, JsonObject pending, JsonObject request) {
        int last = 0;
        for (JsonElement e : store.list("accounts")) {
            String digits = Handler.str(e.getAsJsonObject(), "UserCode").replaceAll("\\D", "");
            last = Math.max(last, digits.isEmpty() ? 0 : Integer.parseInt(digits));
        }
        String number = String.format("%04d", last + 1);
        JsonObject country = store.find("countries", "CountryCode", Handler.str(pending, "CountryCode"));
        String name = Handler.str(pending, "Name").trim();
        JsonObject account = new JsonObject();
        account.addProperty("UserCode", "UC" + number);
        account.add("MobileNo", pending.get("MobileNo"));
        account.addProperty("CountryCode", Handler.str(pending, "CountryCode"));
        account.addProperty("DialCode", country == null ? "" : "+" + Handler.str(country, "DialCode"));
        account.addProperty("Name", name);
        account.addProperty("EmailId", Handler.str(pending, "EmailId"));
        account.addProperty("Greeting", "Good day, " + name);
        for (String flag : new String[]{"ShowContract", "ShowLMS", "ShowLinks", "ShowManageMembers", "ShowSpecialLift"}) {
            account.addProperty(flag, false);
        }
        account.addProperty("CallLift", true);
        account.addProperty("EncryptedMobileNo", Handler.bool(request, "EncryptedMobileNo"));
        account.addProperty("DeleteAccountId", "DA" + number);
        account.add("InstanceIds", new JsonArray());
        addInstanceId(account, Handler.str(request, "InstanceId"));
        return account;
    }

    static void addInstanceId(JsonObject account, String instanceId) {
        if (!instanceId.isEmpty() && !signedInOn(account, instanceId)) {
            account.getAsJsonArray("InstanceIds").add(instanceId);
        }
    }

    static String newOtp() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }
}
