// Stand-in for the backend's complaint web methods (ComplaintListing, CancelComplaint, AddComplaint, SaveComplaintDetail, ViewComplaintDetail, SaveComplaintFeedback, ViewDashboard).
package com.alvivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

/**
 * Data (complaints.json): problems (CodeOfProblem, ProblemDescription); complaints (ComplaintNo,
 * TicketNo, UserCode of who raised it, LiftCode, CodeOfProblem, ComplaintDesc, ComplaintDateTime
 * "dd/MM/yyyy HH:mm", Status OPEN/RSLVD/CLOSD/CNCLD, and once attended BDONo, TranCSECode,
 * ClosureCode, ClosedDateTime; feedback ClientFeedback and Sign*; Memos); files of their dockets
 * (CMD) and memos (CMM). An account's complaints are those on its lifts or raised by it. RSLVD is
 * resolved and awaiting the customer's signed feedback, which closes it (CLOSD). The OTPs it
 * issues go to complaintOtps; the dashboard's LMS counts read lms.json's lmsProfiles, lmsGroups
 * and lmsLifts.
 */
final class ComplaintMethods {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Status code -> {text shown, OmegaBusinessCode (the row's colour)}. */
    private static final Map<String, String[]> STATUS = Map.of("OPEN", new String[] {"Open", "1"},
            "RSLVD", new String[] {"Resolved", "2"}, "CLOSD", new String[] {"Closed", "3"},
            "CNCLD", new String[] {"Cancelled", "4"});
    /** The dashboard's Mode -> status code ("" or none: every complaint). */
    private static final Map<String, String> MODES = Map.of("OPEN", "OPEN", "AWAIT", "RSLVD", "CLOSED", "CLOSD");

    static void register(Registry r) {
        r.add("ComplaintListing", ComplaintMethods::listing);
        r.add("CancelComplaint", ComplaintMethods::cancel);
        r.add("AddComplaint", ComplaintMethods::add);
        r.add("SaveComplaintDetail", ComplaintMethods::save);
        r.add("ViewComplaintDetail", ComplaintMethods::view);
        r.add("SaveComplaintFeedback", ComplaintMethods::saveFeedback);
        r.add("ViewDashboard", ComplaintMethods::dashboard);
    }

    /** Mode, then Filter "COLUMN^value", then Sort "Column ASC|DESC", then the page (PageIndex from 0). */
    static JsonObject listing(JsonObject request, Store store) {
        JsonObject account = store.accountOf(request);
        if (account == null) {
            return SoapEndpoint.failure("Unknown user");
        }
        List<JsonObject> found = complaints(account, store);
        String mode = Handler.str(request, "Mode").toUpperCase(Locale.ROOT);
        String error = null;
        if (!mode.isEmpty() && !MODES.containsKey(mode)) {
            error = "Unknown mode " + mode;
        } else if (!mode.isEmpty()) {
            found.removeIf(c -> !Handler.str(c, "Status").equals(MODES.get(mode)));
        }
        if (error == null) {
            error = filter(found, Handler.str(request, "Filter"), store);
        }
        String sort = Handler.str(request, "Sort").trim();
        String[] parts = (sort.isEmpty() ? "ComplaintDateTime DESC" : sort).split("\\s+");
        Comparator<JsonObject> order = order(parts[0], store);
        if (error == null && (order == null || parts.length > 2
                || parts.length == 2 && !parts[1].matches("(?i)ASC|DESC"))) {
            error = "Unknown sort " + sort;
        }
        int page = number(request, "PageIndex"), size = number(request, "PageSize");
        if (error == null && (page < 0 || size < 1)) {
            error = "PageIndex must be 0 or more and PageSize positive";
        }
        JsonObject response = new JsonObject();
        JsonArray rows = new JsonArray();
        response.add("List", rows);
        if (error != null) {
            response.addProperty("IsSuccess", false);
            response.addProperty("Message", error);
            return response;
        }
        found.sort(parts.length == 2 && parts[1].equalsIgnoreCase("DESC") ? order.reversed() : order);
        int from = Math.min(page * size, found.size()), to = Math.min(from + size, found.size());
        for (JsonObject c : found.subList(from, to)) {
            rows.add(row(c, store));
        }
        response.addProperty("RecordCount", found.size());
        response.addProperty("IsSuccess", true);
        response.addProperty("Message", found.isEmpty() ? "No complaints found" : "");
        return response;
    }

    /** Keeps the complaints the filter matches; null, or the message of a bad filter. */
    private static String filter(List<JsonObject> found, String filter, Store store) {
        if (filter.isEmpty()) {
            return null;
        }
        int caret = filter.indexOf('^');
        String column = caret < 0 ? filter : filter.substring(0, caret).toUpperCase(Locale.ROOT);
        String value = caret < 0 ? "" : filter.substring(caret + 1).trim();
        Function<JsonObject, String> text;
        switch (column) {
            case "LIFTCODE" -> text = c -> Handler.str(c, "LiftCode");
            case "PROJECTNAME" -> text = c -> Handler.str(site(c, store), "ProjectName");
            case "PROBLEMDESC" -> text = c -> Handler.str(problem(c, store), "ProblemDescription");
            case "COMPLAINTNO" -> text = c -> Handler.str(c, "ComplaintNo");
            case "COMPLAINTSTATUS" -> {
                found.removeIf(c -> !Handler.str(c, "Status").equalsIgnoreCase(value));
                return null;
            }
            case "COMPLAINTDATETIME" -> {
                String[] range = value.split("(?i)\\s+To\\s+");
                try {
                    LocalDate first = LocalDate.parse(range[0].trim(), DATE);
                    LocalDate last = LocalDate.parse(range[range.length - 1].trim(), DATE);
                    found.removeIf(c -> {
                        LocalDate day = date(c, "ComplaintDateTime").toLocalDate();
                        return day.isBefore(first) || day.isAfter(last);
                    });
                    return null;
                } catch (DateTimeParseException e) {
                    return "The date range must read dd/MM/yyyy To dd/MM/yyyy";
                }
            }
            default -> {
                return "Unknown filter " + column;
            }
        }
        String v = value.toLowerCase(Locale.ROOT);
        found.removeIf(c -> !text.apply(c).toLowerCase(Locale.ROOT).contains(v));
        return null;
    }

    private static Comparator<JsonObject> order(String column, Store store) {
        Comparator<JsonObject> byNo = Comparator.comparing(c -> Handler.str(c, "ComplaintNo"));
        Function<JsonObject, String> text;
        switch (column.toUpperCase(Locale.ROOT)) {
            case "COMPLAINTDATETIME" -> {
                return Comparator.comparing((JsonObject c) -> date(c, "ComplaintDateTime")).thenComparing(byNo);
            }
            case "COMPLAINTNO" -> {
                return byNo;
            }
            case "PROJECTNAME" -> text = c -> Handler.str(site(c, store), "ProjectName");
            case "LIFTCODE" -> text = c -> Handler.str(c, "LiftCode");
            case "COMPLAINTSTATUS" -> text = c -> STATUS.get(Handler.str(c, "Status"))[0];
            case "PROBLEMDESC" -> text = c -> Handler.str(problem(c, store), "ProblemDescription");
            default -> {
                return null;
            }
        }
        return Comparator.comparing((JsonObject c) -> text.apply(c).toLowerCase(Locale.ROOT)).thenComparing(byNo);
    }

    /** Cancels an open complaint that no technician has taken up yet. */
    static JsonObject cancel(JsonObject request, Store store) {
        JsonObject account = store.accountOf(request);
        JsonObject complaint = account == null ? null : complaint(account, Handler.str(request, "TicketNo"), store);
        if (complaint == null) {
            return SoapEndpoint.failure(account == null ? "Unknown user" : "No such complaint");
        }
        String no = Handler.str(complaint, "ComplaintNo");
        if (!canCancel(complaint)) {
            return SoapEndpoint.failure("Complaint " + no + " can't be cancelled: "
                    + (Handler.str(complaint, "Status").equals("OPEN") ? "a technician is attending it."
                    : "it is " + STATUS.get(Handler.str(complaint, "Status"))[0].toLowerCase(Locale.ROOT) + "."));
        }
        complaint.addProperty("Status", "CNCLD");
        complaint.addProperty("ClosedDateTime", LocalDateTime.now().format(DATE_TIME));
        JsonObject response = new JsonObject();
        response.addProperty("IsSuccess", true);
        response.addProperty("Message", "Complaint " + no + " has been cancelled.");
        return response;
    }

    /**
     * The account's lifts as LiftCodeList ("-111" placeholder first); for the complaint screen
     * (CallLift false) also SiteList and CodeOfProblemList with their placeholders.
     */
    static JsonObject add(JsonObject request, Store store) {
        JsonObject account = store.accountOf(request);
        if (account == null) {
            return SoapEndpoint.failure("Unknown user");
        }
        JsonObject response = new JsonObject();
        addLists(response, account, store, Handler.bool(request, "CallLift"));
        response.addProperty("MaintenanceMsg", "");
        response.addProperty("IsSuccess", true);
        return response;
    }

    private static void addLists(JsonObject response, JsonObject account, Store store, boolean liftsOnly) {
        JsonArray lifts = new JsonArray(), sites = new JsonArray(), problems = new JsonArray();
        lifts.add(entry("LiftCode", "-111", "LiftProject", "Select Lift"));
        sites.add(entry("PLandmarkCode", "-111", "ProjectSite", "Select Site"));
        problems.add(entry("CodeOfProblem", "-111", "ProblemDescription", "Select Problem"));
        Set<String> siteCodes = new LinkedHashSet<>();
        for (JsonObject lift : store.liftsOf(Handler.str(account, "UserCode"))) {
            JsonObject site = store.find("sites", "PLandmarkCode", Handler.str(lift, "PLandmarkCode"));
            JsonObject l = entry("LiftCode", Handler.str(lift, "LiftCode"), "LiftProject",
                    Handler.str(lift, "LiftCode") + " - " + Handler.str(lift, "LiftAlias"));
            l.addProperty("PLandmarkCode", Handler.str(lift, "PLandmarkCode"));
            l.addProperty("ProjectName", site == null ? "" : Handler.str(site, "ProjectName"));
            lifts.add(l);
            if (site != null && siteCodes.add(Handler.str(site, "PLandmarkCode"))) {
                sites.add(entry("PLandmarkCode", Handler.str(site, "PLandmarkCode"), "ProjectSite",
                        Handler.str(site, "ProjectSite")));
            }
        }
        for (JsonElement e : store.list("problems")) {
            problems.add(e.deepCopy());
        }
        response.add("LiftCodeList", lifts);
        if (!liftsOnly) {
            response.add("SiteList", sites);
            response.add("CodeOfProblemList", problems);
        }
    }

    /**
     * Checks the lift (any stored lift: a code may be typed), problem and description; without
     * IsConfirmed answers an OTP for the app to check, with it stores the complaint under a new number.
     */
    static JsonObject save(JsonObject request, Store store) {
        JsonObject response = saveResponse(request, store);
        if (!response.has("OTP")) {
            response.addProperty("OTP", "");
        }
        return response;
    }

    private static JsonObject saveResponse(JsonObject request, Store store) {
        JsonObject account = store.accountOf(request);
        if (account == null) {
            return SoapEndpoint.failure("Unknown user");
        }
        String liftCode = Handler.str(request, "LiftCode").trim().toUpperCase(Locale.ROOT);
        if (store.find("lifts", "LiftCode", liftCode) == null) {
            return SoapEndpoint.failure("Invalid Lift Code " + liftCode);
        }
        if (store.find("problems", "CodeOfProblem", Handler.str(request, "CodeOfProblem")) == null) {
            return SoapEndpoint.failure("Select a valid code of problem");
        }
        String desc = Handler.str(request, "ComplaintDesc").trim();
        if (desc.isEmpty()) {
            return SoapEndpoint.failure("The complaint description must be given");
        }
        JsonObject response = new JsonObject();
        response.addProperty("IsSuccess", true);
        if (!Handler.bool(request, "IsConfirmed")) {
            // complaintOtps stands for the SMS that carries the OTP to the user.
            JsonObject sms = entry("UserCode", Handler.str(account, "UserCode"), "OTP",
                    String.format("%06d", RANDOM.nextInt(1000000)));
            store.list("complaintOtps").add(sms);
            response.add("OTP", sms.get("OTP"));
            return response;
        }
        int last = 1000;
        for (JsonElement e : store.list("complaints")) {
            String no = Handler.str(e.getAsJsonObject(), "ComplaintNo").replaceAll("\\D", "");
            last = Math.max(last, no.isEmpty() ? 0 : Integer.parseInt(no));
        }
        JsonObject complaint = new JsonObject();
        complaint.addProperty("ComplaintNo", "C" + (last + 1));
        complaint.addProperty("TicketNo", "T" + (last + 1));
        complaint.addProperty("UserCode", Handler.str(account, "UserCode"));
        complaint.addProperty("LiftCode", liftCode);
        complaint.addProperty("CodeOfProblem", Handler.str(request, "CodeOfProblem"));
        complaint.addProperty("ComplaintDesc", desc);
        complaint.addProperty("ComplaintDateTime", LocalDateTime.now().format(DATE_TIME));
        complaint.addProperty("Status", "OPEN");
        store.list("complaints").add(complaint);
        response.addProperty("Message", "Your complaint has been registered. Complaint No: C" + (last + 1));
        return response;
    }

    /** The complaint (Data, MemoDetails when it has memos); the feedback screen only for a resolved or closed one. */
    static JsonObject view(JsonObject request, Store store) {
        JsonObject account = store.accountOf(request);
        JsonObject complaint = account == null ? null : complaint(account, Handler.str(request, "TicketNo"), store);
        if (complaint == null) {
            return SoapEndpoint.failure(account == null ? "Unknown user" : "No such complaint");
        }
        boolean feedback = Handler.bool(request, "IsFeedbackScreen");
        if (feedback && !canEnterFeedback(complaint)) {
            return SoapEndpoint.failure("Feedback can be given only on a resolved complaint.");
        }
        JsonObject response = new JsonObject();
        JsonObject data = row(complaint, store);
        data.addProperty("ClosureCode", Handler.str(complaint, "ClosureCode"));
        response.add("Data", data);
        if (complaint.has("Memos") && !complaint.getAsJsonArray("Memos").isEmpty()) {
            response.add("MemoDetails", complaint.getAsJsonArray("Memos").deepCopy());
        }
        response.add("CountryList", store.countryList());
        JsonObject country = store.find("countries", "CountryCode", Handler.str(account, "CountryCode"));
        response.addProperty("SignCountryCode", Handler.str(account, "CountryCode"));
        response.addProperty("SignDialCode", country == null ? "" : Handler.str(country, "DialCode"));
        if (!feedback) {
            addLists(response, account, store, false);
        }
        response.addProperty("MaintenanceMsg", "");
        response.addProperty("IsSuccess", true);
        return response;
    }

    /** Stores the feedback and signer once, on a resolved or closed complaint, and closes it. */
    static JsonObject saveFeedback(JsonObject request, Store store) {
        JsonObject account = store.accountOf(request);
        JsonObject complaint = account == null ? null : complaint(account, Handler.str(request, "TicketNo"), store);
        if (complaint == null) {
            return SoapEndpoint.failure(account == null ? "Unknown user" : "No such complaint");
        }
        String no = Handler.str(complaint, "ComplaintNo");
        if (!canEnterFeedback(complaint)) {
            return SoapEndpoint.failure("Feedback can be given only on a resolved complaint.");
        }
        if (!Handler.str(complaint, "ClientFeedback").isEmpty()) {
            return SoapEndpoint.failure("Feedback has already been given for complaint " + no + ".");
        }
        String feedback = Handler.str(request, "Feedback").trim();
        if (feedback.isEmpty()) {
            return SoapEndpoint.failure("Feedback must be provided");
        }
        JsonObject country = store.find("countries", "CountryCode", Handler.str(request, "CountryCode"));
        String dial = country == null ? "" : Handler.str(country, "DialCode");
        String number = Handler.str(request, "ContactNo").replace("+", "");
        complaint.addProperty("ClientFeedback", feedback);
        complaint.addProperty("SignName", Handler.str(request, "Name"));
        complaint.addProperty("SignAddress", Handler.str(request, "Address"));
        complaint.addProperty("SignCountryCode", Handler.str(request, "CountryCode"));
        complaint.addProperty("SignDialCode", dial);
        complaint.addProperty("SignNo", !dial.isEmpty() && number.startsWith(dial) ? number.substring(dial.length()) : number);
        complaint.addProperty("Status", "CLOSD");
        JsonObject response = new JsonObject();
        response.addProperty("IsSuccess", true);
        response.addProperty("Message", "Thank you for your feedback on complaint " + no + ".");
        return response;
    }

    /** Complaint counts by state and sites; LMS counts from the LMS profiles, groups and lift states. */
    static JsonObject dashboard(JsonObject request, Store store) {
        JsonObject account = store.accountOf(request);
        if (account == null) {
            return SoapEndpoint.failure("Unknown user");
        }
        List<JsonObject> complaints = complaints(account, store);
        JsonObject response = new JsonObject();
        response.addProperty("CmplOpen", count(complaints, "OPEN"));
        response.addProperty("CmplAwait", count(complaints, "RSLVD"));
        response.addProperty("CmplClosed", count(complaints, "CLOSD"));
        response.addProperty("CmplTotal", String.valueOf(complaints.size()));
        Set<String> sites = new LinkedHashSet<>();
        for (JsonObject lift : store.liftsOf(Handler.str(account, "UserCode"))) {
            sites.add(Handler.str(lift, "PLandmarkCode"));
        }
        response.addProperty("CmplTotalSites", String.valueOf(sites.size()));
        JsonPrimitive user = new JsonPrimitive(Handler.str(account, "UserCode"));
        Set<String> groups = new LinkedHashSet<>(), lmsLifts = new LinkedHashSet<>(), lmsSites = new LinkedHashSet<>();
        for (JsonElement p : store.list("lmsProfiles")) {
            if (p.getAsJsonObject().getAsJsonArray("UserCodes").contains(user)) {
                for (JsonObject g : store.filter("lmsGroups", "ProfileCode", Handler.str(p.getAsJsonObject(), "ProfileCode"))) {
                    groups.add(Handler.str(g, "GroupCode"));
                }
            }
        }
        int working = 0, notWorking = 0;
        for (JsonElement e : store.list("lmsLifts")) {
            JsonObject l = e.getAsJsonObject();
            if (groups.contains(Handler.str(l, "GroupCode")) && lmsLifts.add(Handler.str(l, "LiftCode"))) {
                String status = Handler.str(l, "LiftStatus").toLowerCase(Locale.ROOT);
                working += status.equals("in use") || status.equals("idle") ? 1 : 0;
                notWorking += status.equals("not working") || status.equals("in fault") ? 1 : 0;
                JsonObject lift = store.find("lifts", "LiftCode", Handler.str(l, "LiftCode"));
                if (lift != null) {
                    lmsSites.add(Handler.str(lift, "PLandmarkCode"));
                }
            }
        }
        response.addProperty("LMSTotalSites", String.valueOf(lmsSites.size()));
        response.addProperty("LMSLift", String.valueOf(lmsLifts.size()));
        response.addProperty("LMSWorkingLift", String.valueOf(working));
        response.addProperty("LMSNonWorkingLift", String.valueOf(notWorking));
        response.addProperty("IsSuccess", true);
        return response;
    }

    /** The complaint as the app's ComplaintDetail, its flags following its state (no ClosureCode). */
    private static JsonObject row(JsonObject c, Store store) {
        JsonObject row = new JsonObject();
        for (String f : new String[] {"ComplaintNo", "TicketNo", "LiftCode", "ComplaintDesc", "ComplaintDateTime",
                "CodeOfProblem", "BDONo", "TranCSECode", "ClientFeedback"}) {
            row.addProperty(f, Handler.str(c, f));
        }
        JsonObject site = site(c, store);
        row.addProperty("ProjectName", Handler.str(site, "ProjectName"));
        row.addProperty("PLandmarkCode", Handler.str(site, "PLandmarkCode"));
        row.addProperty("ProblemDescription", Handler.str(problem(c, store), "ProblemDescription"));
        String[] status = STATUS.get(Handler.str(c, "Status"));
        row.addProperty("OmegaClientStatus", status[0]);
        row.addProperty("OmegaBusinessCode", status[1]);
        LocalDateTime end = c.has("ClosedDateTime") ? date(c, "ClosedDateTime") : LocalDateTime.now();
        long days = ChronoUnit.DAYS.between(date(c, "ComplaintDateTime").toLocalDate(), end.toLocalDate());
        row.addProperty("DaysText", days + (days == 1 ? " Day" : " Days"));
        row.addProperty("CanCancel", canCancel(c));
        row.addProperty("CanEnterFeedback", canEnterFeedback(c));
        row.addProperty("ShowMemo", c.has("Memos") && !c.getAsJsonArray("Memos").isEmpty());
        row.addProperty("ShowDocket", !Handler.str(c, "BDONo").isEmpty() && !Handler.str(c, "Status").equals("OPEN"));
        row.addProperty("HasSign", store.findFile(Map.of("CodeType", "CMS", "TicketNo", Handler.str(c, "TicketNo"))) != null);
        // Before feedback the signer is the account holder at the lift's site.
        JsonObject account = Objects.requireNonNullElse(store.accountByUserCode(Handler.str(c, "UserCode")), new JsonObject());
        boolean given = !Handler.str(c, "ClientFeedback").isEmpty();
        String dial = Handler.str(account, "DialCode");
        row.addProperty("SignName", given ? Handler.str(c, "SignName") : Handler.str(account, "Name").toUpperCase(Locale.ROOT));
        row.addProperty("SignAddress", given ? Handler.str(c, "SignAddress") : Handler.str(site, "Address").toUpperCase(Locale.ROOT));
        row.addProperty("SignNo", given ? Handler.str(c, "SignNo") : Handler.str(account, "MobileNo").replace(dial, ""));
        row.addProperty("SignCountryCode", given ? Handler.str(c, "SignCountryCode") : Handler.str(account, "CountryCode"));
        row.addProperty("SignDialCode", Handler.str(c, "SignDialCode"));
        return row;
    }

    private static boolean canCancel(JsonObject c) {
        return Handler.str(c, "Status").equals("OPEN") && Handler.str(c, "BDONo").isEmpty();
    }

    private static boolean canEnterFeedback(JsonObject c) {
        String status = Handler.str(c, "Status");
        return (status.equals("RSLVD") || status.equals("CLOSD")) && !Handler.str(c, "ClosureCode").isEmpty();
    }

    /** The complaints on the account's lifts or raised by it. */
    private static List<JsonObject> complaints(JsonObject account, Store store) {
        Set<String> liftCodes = new LinkedHashSet<>();
        for (JsonObject lift : store.liftsOf(Handler.str(account, "UserCode"))) {
            liftCodes.add(Handler.str(lift, "LiftCode"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("complaints")) {
            JsonObject c = e.getAsJsonObject();
            if (liftCodes.contains(Handler.str(c, "LiftCode"))
                    || Handler.str(c, "UserCode").equals(Handler.str(account, "UserCode"))) {
                found.add(c);
            }
        }
        return found;
    }

    private static JsonObject complaint(JsonObject account, String ticketNo, Store store) {
        for (JsonObject c : complaints(account, store)) {
            if (Handler.str(c, "TicketNo").equals(ticketNo)) {
                return c;
            }
        }
        return null;
    }

    /** The site of the complaint's lift (an empty object when unknown). */
    private static JsonObject site(JsonObject c, Store store) {
        JsonObject lift = store.find("lifts", "LiftCode", Handler.str(c, "LiftCode"));
        JsonObject site = lift == null ? null : store.find("sites", "PLandmarkCode", Handler.str(lift, "PLandmarkCode"));
        return site == null ? new JsonObject() : site;
    }

    private static JsonObject problem(JsonObject c, Store store) {
        JsonObject problem = store.find("problems", "CodeOfProblem", Handler.str(c, "CodeOfProblem"));
        return problem == null ? new JsonObject() : problem;
    }

    private static LocalDateTime date(JsonObject c, String field) {
        return LocalDateTime.parse(Handler.str(c, field), DATE_TIME);
    }

    private static String count(List<JsonObject> complaints, String status) {
        return String.valueOf(complaints.stream().filter(c -> Handler.str(c, "Status").equals(status)).count());
    }

    private static int number(JsonObject o, String name) {
        String s = Handler.str(o, name);
        return s.matches("-?\\d+") ? Integer.parseInt(s) : -1;
    }

    private static JsonObject entry(String keyName, String key, String textName, String text) {
        JsonObject o = new JsonObject();
        o.addProperty(keyName, key);
        o.addProperty(textName, text);
        return o;
    }
}
