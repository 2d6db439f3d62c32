// Stand-in for the backend's account, contact and notification web methods (ViewAccountDetails, SaveAccount, ViewContactUs, ViewNotifications).
package com.alvivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The profile lives on the account records (core.json); the offices' contact details ("offices",
 * one per CountryCode) and the notifications ("notifications": NotiCode, LiftCode, DaysAgo, Time,
 * Message — dated DaysAgo days before the service's today) come from account.json. A changed
 * mobile number is saved only after SaveAccount has sent an OTP for it.
 */
final class AccountMethods {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    private static final DateTimeFormatter DATE_TIME_SECONDS = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Registry r) {
        r.add("ViewAccountDetails", AccountMethods::viewAccountDetails);
        r.add("SaveAccount", AccountMethods::saveAccount);
        r.add("ViewContactUs", AccountMethods::viewContactUs);
        r.add("ViewNotifications", AccountMethods::viewNotifications);
    }

    /** Data (the profile), SiteList (a "-111" placeholder, then the sites of the account's lifts), LiftList, CountryList. */
    static JsonObject viewAccountDetails(JsonObject request, Store store) {
        JsonObject account = store.accountOf(request);
        if (account == null) {
            return SoapEndpoint.failure("No account found for this user.");
        }
        JsonObject data = new JsonObject();
        data.add("Name", account.get("Name"));
        data.add("OldMobileNo", account.get("MobileNo"));
        data.add("EmailId", account.get("EmailId"));
        data.add("CountryCode", account.get("CountryCode"));
        data.add("DialCode", account.get("DialCode"));
        data.add("EncryptedMobileNo", account.get("EncryptedMobileNo"));
        JsonArray sites = new JsonArray();
        JsonObject placeholder = new JsonObject();
        placeholder.addProperty("PLandmarkCode", "-111");
        placeholder.addProperty("ProjectSite", "-- Select Site --");
        sites.add(placeholder);
        JsonArray lifts = new JsonArray();
        List<String> siteCodes = new ArrayList<>();
        for (JsonObject lift : store.liftsOf(Handler.str(account, "UserCode"))) {
            String code = Handler.str(lift, "PLandmarkCode");
            JsonObject site = store.find("sites", "PLandmarkCode", code);
            if (!siteCodes.contains(code)) {
                siteCodes.add(code);
                JsonObject s = new JsonObject();
                s.addProperty("PLandmarkCode", code);
                s.addProperty("ProjectSite", Handler.str(site, "ProjectSite"));
                sites.add(s);
            }
            JsonObject l = new JsonObject();
            l.addProperty("PLandmarkCode", code);
            l.add("LiftCode", lift.get("LiftCode"));
            l.add("LiftProject", lift.get("LiftAlias"));
            l.addProperty("ProjectName", Handler.str(site, "ProjectName"));
            lifts.add(l);
        }
        JsonObject response = new JsonObject();
        response.add("Data", data);
        response.add("SiteList", sites);
        response.add("LiftList", lifts);
        response.add("CountryList", store.countryList());
        response.addProperty("IsSuccess", true);
        return response;
    }

    /**
     * Saves Name, EmailId, CountryCode and EncryptedMobileNo of the account of MobileNo. A new
     * number first gets an OTP (IsConfirmed false); resent with IsConfirmed true, it replaces the
     * account's number. OTP is always present ("" when none is sent).
     */
    static JsonObject saveAccount(JsonObject request, Store store) {
        JsonObject response = new JsonObject();
        response.addProperty("OTP", "");
        response.addProperty("IsSuccess", false);
        JsonObject account = store.accountByMobile(Handler.str(request, "MobileNo"));
        JsonObject data = request.has("Data") && request.get("Data").isJsonObject() ? request.getAsJsonObject("Data") : null;
        if (account == null || data == null) {
            response.addProperty("Message", "No account found for this mobile number.");
            return response;
        }
        String name = Handler.str(data, "Name").trim(), email = Handler.str(data, "EmailId").trim();
        String newMobile = Handler.str(data, "NewMobileNo").replaceAll("\\s", "");
        JsonObject country = store.find("countries", "CountryCode", Handler.str(data, "CountryCode"));
        if (name.isEmpty() || email.isEmpty()) {
            response.addProperty("Message", "Name and e-mail are required.");
            return response;
        }
        if (country == null || newMobile.replaceAll("\\D", "").length() < 8) {
            response.addProperty("Message", "Please give a valid country and mobile number.");
            return response;
        }
        boolean changed = store.accountByMobile(newMobile) != account;
        if (changed && store.accountByMobile(newMobile) != null) {
            response.addProperty("Message", "The mobile number " + newMobile + " is registered to another account.");
            return response;
        }
        if (changed && !Handler.bool(request, "IsConfirmed")) {
            String otp = String.format("%06d", RANDOM.nextInt(1000000));
            account.addProperty("PendingMobileNo", newMobile);
            account.addProperty("PendingOTP", otp); // what the SMS to the new number would carry
            response.addProperty("OTP", otp);
            response.addProperty("IsSuccess", true);
            response.addProperty("Message", "An OTP has been sent to " + newMobile + ".");
            return response;
        }
        if (changed && !newMobile.equals(Handler.str(account, "PendingMobileNo"))) {
            response.addProperty("Message", "The mobile number " + newMobile + " has not been verified.");
            return response;
        }
        account.remove("PendingMobileNo");
        account.remove("PendingOTP");
        account.addProperty("Name", name);
        account.addProperty("EmailId", email);
        account.addProperty("CountryCode", Handler.str(country, "CountryCode"));
        account.addProperty("DialCode", "+" + Handler.str(country, "DialCode"));
        account.addProperty("MobileNo", newMobile);
        account.addProperty("EncryptedMobileNo", Handler.bool(data, "EncryptedMobileNo"));
        account.addProperty("Greeting", "Good day, " + name);
        response.addProperty("IsSuccess", true);
        response.addProperty("Message", "Your account details have been saved.");
        response.add("Greeting", account.get("Greeting"));
        response.add("MobileNo", account.get("MobileNo"));
        response.add("LiftUserCode", account.get("UserCode"));
        return response;
    }

    /** The contact details of the office of the account's country. */
    static JsonObject viewContactUs(JsonObject request, Store store) {
        JsonObject account = store.accountByMobile(Handler.str(request, "MobileNo"));
        if (account == null) {
            return SoapEndpoint.failure("No account found for this mobile number.");
        }
        JsonObject office = store.find("offices", "CountryCode", Handler.str(account, "CountryCode"));
        if (office == null) {
            return SoapEndpoint.failure("No office serves this account's country.");
        }
        JsonObject response = office.deepCopy();
        response.remove("CountryCode");
        response.addProperty("IsSuccess", true);
        return response;
    }

    /**
     * The notifications of the account's lifts whose project, lift and message contain the
     * filters (ignoring case) and whose time lies in [NotificationFromDateTime,
     * NotificationToDateTime] ("dd/MM/yyyy HH:mm" or with ":ss"; a "HH:mm" end covers its whole
     * minute), sorted by Sort ("Column ASC|DESC"), page PageIndex (from 1) of PageSize. A page past
     * the end answers an empty List and "No record found".
     */
    static JsonObject viewNotifications(JsonObject request, Store store) {
        JsonObject account = store.accountOf(request);
        if (account == null) {
            return SoapEndpoint.failure("No account found for this user.");
        }
        LocalDateTime from, to;
        try {
            from = dateTime(Handler.str(request, "NotificationFromDateTime"), false);
            to = dateTime(Handler.str(request, "NotificationToDateTime"), true);
        } catch (DateTimeParseException e) {
            return SoapEndpoint.failure("Please give the dates as dd/MM/yyyy HH:mm.");
        }
        String[] sort = Handler.str(request, "Sort").trim().split("\\s+");
        Comparator<JsonObject> order = sort.length == 2 ? comparator(sort[0]) : null;
        if (order == null || !sort[1].matches("(?i)ASC|DESC")) {
            return SoapEndpoint.failure("Unknown sort: " + Handler.str(request, "Sort"));
        }
        if (sort[1].equalsIgnoreCase("DESC")) {
            order = order.reversed();
        }
        int page = request.has("PageIndex") ? request.get("PageIndex").getAsInt() : 1;
        int size = request.has("PageSize") ? request.get("PageSize").getAsInt() : 25;
        if (page < 1 || size < 1) {
            return SoapEndpoint.failure("PageIndex and PageSize start from 1.");
        }
        String project = Handler.str(request, "ProjectNameFilter").toLowerCase();
        String liftFilter = Handler.str(request, "LiftCodeFilter").toLowerCase();
        String message = Handler.str(request, "MessageFilter").toLowerCase();
        LocalDate today = LocalDate.now();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject lift : store.liftsOf(Handler.str(account, "UserCode"))) {
            JsonObject site = store.find("sites", "PLandmarkCode", Handler.str(lift, "PLandmarkCode"));
            String liftText = Handler.str(lift, "LiftCode") + " - " + Handler.str(lift, "LiftAlias");
            for (JsonObject n : store.filter("notifications", "LiftCode", Handler.str(lift, "LiftCode"))) {
                LocalDateTime at = today.minusDays(n.get("DaysAgo").getAsLong()).atTime(LocalTime.parse(Handler.str(n, "Time")));
                if (!at.isBefore(from) && !at.isAfter(to)
                        && Handler.str(site, "ProjectName").toLowerCase().contains(project)
                        && liftText.toLowerCase().contains(liftFilter)
                        && Handler.str(n, "Message").toLowerCase().contains(message)) {
                    JsonObject row = new JsonObject();
                    row.add("NotiCode", n.get("NotiCode"));
                    row.add("LiftCode", n.get("LiftCode"));
                    row.addProperty("LiftCodeText", liftText);
                    row.addProperty("ProjectName", Handler.str(site, "ProjectName"));
                    row.add("Message", n.get("Message"));
                    row.addProperty("NotificationDateTime", at.format(DATE_TIME));
                    row.addProperty("At", at.toString()); // ISO, so it sorts as text; dropped below
                    found.add(row);
                }
            }
        }
        found.sort(order.thenComparing(n -> Handler.str(n, "NotiCode")));
        JsonArray list = new JsonArray();
        for (JsonObject row : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            row.remove("At");
            row.remove("ProjectName");
            list.add(row);
        }
        JsonObject response = new JsonObject();
        response.add("List", list);
        response.addProperty("RecordCount", found.size());
        response.addProperty("IsSuccess", true);
        response.addProperty("Message", list.isEmpty() ? "No record found" : "");
        return response;
    }

    private static Comparator<JsonObject> comparator(String column) {
        String field = switch (column) {
            case "NotificationDateTime" -> "At";
            case "ProjectName", "LiftCode", "Message" -> column;
            default -> null;
        };
        return field == null ? null : Comparator.comparing((JsonObject n) -> Handler.str(n, field).toLowerCase());
    }

    /** "dd/MM/yyyy HH:mm[:ss]"; an end given without seconds covers its whole minute. */
    private static LocalDateTime dateTime(String text, boolean end) {
        String t = text.trim();
        if (t.length() == 16) {
            LocalDateTime at = LocalDateTime.parse(t, DATE_TIME);
            return end ? at.plusSeconds(59) : at;
        }
        return LocalDateTime.parse(t, DATE_TIME_SECONDS);
    }
}
