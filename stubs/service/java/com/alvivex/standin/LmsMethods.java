// Stand-in for the backend's lift monitoring (LMS) and branch web methods (ViewLMSDashboard, ViewLiftListing, ViewLiftDetails, ViewBranchList, ViewStateBranchList).
package com.alvivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Data (lms.json): lmsProfiles (ProfileCode, ProfileName, UserCodes, IsDefault), lmsGroups
 * (GroupCode, GroupAlias, ProfileCode), lmsLifts (the monitored state of a lift of "lifts", by
 * LiftCode, in a group; Link ONLINE / BUSY / OFFLINE says how an on/off command fares),
 * lmsCommands (on/off commands, recorded here) and branches (with State and CountryAbr).
 */
final class LmsMethods {
    /** Seconds the app waits before it retries a queued command. */
    static final int RETRY_SECONDS = 10;

    /** Pie labels by lift status, in the app's colour order; a lift in fault counts as an alarm. */
    private static final String[][] PIE = {{"Idle", "Idle"}, {"Maintenance", "Maintenance"}, {"In use", "In Use"},
            {"Not working", "Not working"}, {"In fault", "Alarm"}, {"Inactive", "Inactive"}};

    static void register(Registry r) {
        r.add("ViewLMSDashboard", LmsMethods::dashboard);
        r.add("ViewLiftListing", LmsMethods::listing);
        r.add("ViewLiftDetails", LmsMethods::details);
        r.add("ViewBranchList", LmsMethods::branchList);
        r.add("ViewStateBranchList", LmsMethods::stateBranchList);
    }

    /** The profiles of the user, the groups' counts of the selected one and its status pie. */
    static JsonObject dashboard(JsonObject request, Store store) {
        String user = Handler.str(request, "UserCode");
        List<JsonObject> profiles = profiles(user, store);
        if (profiles.isEmpty()) {
            return SoapEndpoint.failure(store.accountByUserCode(user) == null ? "User not found"
                    : "No monitoring profile is set up for this account");
        }
        JsonObject selected = profiles.get(0);
        for (JsonObject p : profiles) {
            if (Handler.bool(p, "IsDefault")) {
                selected = p;
            }
        }
        String defaultCode = Handler.str(selected, "ProfileCode");
        String asked = Handler.str(request, "ProfileCode");
        if (!asked.isEmpty()) {
            selected = find(profiles, "ProfileCode", asked);
            if (selected == null) {
                return SoapEndpoint.failure("Profile " + asked + " not found");
            }
        }
        JsonObject response = new JsonObject();
        JsonArray profileList = new JsonArray();
        for (JsonObject p : profiles) {
            JsonObject combo = new JsonObject();
            combo.addProperty("Code", Handler.str(p, "ProfileCode"));
            combo.addProperty("Text", Handler.str(p, "ProfileName"));
            combo.addProperty("IsSelected", p == selected);
            profileList.add(combo);
        }
        JsonArray groups = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : store.filter("lmsGroups", "ProfileCode", Handler.str(selected, "ProfileCode"))) {
            List<JsonObject> lifts = store.filter("lmsLifts", "GroupCode", Handler.str(g, "GroupCode"));
            all.addAll(lifts);
            JsonObject row = new JsonObject();
            row.addProperty("GroupCode", Handler.str(g, "GroupCode"));
            row.addProperty("GroupAlias", Handler.str(g, "GroupAlias"));
            row.addProperty("TotalLifts", String.valueOf(lifts.size()));
            row.addProperty("InUse", String.valueOf(count(lifts, "In use")));
            row.addProperty("Idle", String.valueOf(count(lifts, "Idle")));
            row.addProperty("Maintainance", String.valueOf(count(lifts, "Maintenance")));
            row.addProperty("NotWorking", String.valueOf(count(lifts, "Not working")));
            row.addProperty("GroupAlarmCount", String.valueOf(count(lifts, "In fault")));
            row.addProperty("Inactive", String.valueOf(count(lifts, "Inactive")));
            groups.add(row);
        }
        JsonArray pie = new JsonArray();
        for (String[] slice : PIE) {
            int n = count(all, slice[0]);
            if (n > 0) {
                JsonObject entry = new JsonObject();
                entry.addProperty("LabelText", slice[1]);
                entry.addProperty("Value", n);
                pie.add(entry);
            }
        }
        response.add("ProfileList", profileList);
        response.addProperty("DefaultProfileCode", defaultCode);
        response.addProperty("SelectedProfileCode", Handler.str(selected, "ProfileCode"));
        response.add("List", groups);
        response.add("PieList", pie);
        response.addProperty("IsSuccess", true);
        return response;
    }

    /**
     * The lifts of the profile (and group), filtered, sorted and paged; with CommandAction ONOFF it
     * first takes the command's step and answers its ResponseType.
     */
    static JsonObject listing(JsonObject request, Store store) {
        boolean command = !Handler.str(request, "CommandAction").isEmpty();
        JsonObject response = new JsonObject();
        String error = listing(request, store, response, command);
        if (error != null) {
            response = SoapEndpoint.failure(error);
            if (command) {
                response.addProperty("ResponseType", "FAILURE");
            }
        }
        return response;
    }

    private static String listing(JsonObject request, Store store, JsonObject response, boolean command) {
        String user = Handler.str(request, "UserCode");
        if (store.accountByUserCode(user) == null) {
            return "User not found";
        }
        List<JsonObject> lifts = new ArrayList<>();
        for (JsonObject p : profiles(user, store)) {
            String profile = Handler.str(request, "ProfileCode");
            if (profile.isEmpty() || profile.equals(Handler.str(p, "ProfileCode"))) {
                for (JsonObject g : store.filter("lmsGroups", "ProfileCode", Handler.str(p, "ProfileCode"))) {
                    String group = Handler.str(request, "GroupCode");
                    if (group.isEmpty() || group.equals(Handler.str(g, "GroupCode"))) {
                        lifts.addAll(store.filter("lmsLifts", "GroupCode", Handler.str(g, "GroupCode")));
                    }
                }
            }
        }
        if (lifts.isEmpty()) {
            return "No lifts are monitored for this profile and group";
        }
        if (command) {
            if (!"ONOFF".equalsIgnoreCase(Handler.str(request, "CommandAction"))) {
                return "Unknown command " + Handler.str(request, "CommandAction");
            }
            String error = onOff(request, store, lifts, user, response);
            if (error != null) {
                return error;
            }
        }
        String[] filter = Handler.str(request, "Filter").split("\\^", 2);
        if (filter.length == 2) {
            String error = filter(lifts, filter[0].toUpperCase(Locale.ROOT), filter[1].trim(), store);
            if (error != null) {
                return error;
            }
        }
        String sort = Handler.str(request, "Sort").trim();
        Comparator<JsonObject> order = order(sort.isEmpty() ? "ProfileWise" : sort.split(" ")[0], store);
        if (order == null) {
            return "Unknown sort " + sort;
        }
        if (sort.toUpperCase(Locale.ROOT).endsWith(" DESC")) {
            order = order.reversed();
        }
        lifts.sort(order);
        int page = number(request, "PageIndex", 1), size = number(request, "PageSize", 25);
        if (page < 1 || size < 1) {
            return "PageIndex and PageSize must be positive";
        }
        int from = Math.min((page - 1) * size, lifts.size()), to = Math.min(from + size, lifts.size());
        JsonArray rows = new JsonArray();
        for (JsonObject lift : lifts.subList(from, to)) {
            JsonObject row = new JsonObject();
            for (String f : new String[] {"LiftCode", "LiftType", "LiftStatus", "AcqDateTimeText", "AlarmCount",
                    "StopsCount", "UpArrow", "DownArrow", "TargetFloor", "CurrentFloor", "Door1"}) {
                row.addProperty(f, Handler.str(lift, f));
            }
            row.addProperty("LiftAlias", alias(lift, store));
            row.addProperty("ShowOnOffSwitch", Handler.bool(lift, "ShowOnOffSwitch"));
            row.addProperty("OnOffService", Handler.bool(lift, "OnOffService"));
            row.addProperty("RecordCount", String.valueOf(lifts.size()));
            rows.add(row);
        }
        response.add("LiftList", rows);
        response.addProperty("Header", lifts.isEmpty() ? "No lifts" : (from + 1) + " - " + to + " of " + lifts.size());
        response.addProperty("CallMsg", "Sending the command to the lift...");
        response.addProperty("SentMsg", "Command sent. Waiting for the lift to confirm...");
        if (lifts.isEmpty()) {
            response.addProperty("Message", "No lifts match the filter");
        }
        response.addProperty("IsSuccess", true);
        return null;
    }

    /** Keeps the lifts the filter column and value match; an unknown column is an error. */
    private static String filter(List<JsonObject> lifts, String column, String value, Store store) {
        String v = value.toLowerCase(Locale.ROOT);
        switch (column) {
            case "LIFTCODE":
                lifts.removeIf(l -> !Handler.str(l, "LiftCode").toLowerCase(Locale.ROOT).contains(v));
                return null;
            case "LIFTALIAS":
                lifts.removeIf(l -> !alias(l, store).toLowerCase(Locale.ROOT).contains(v));
                return null;
            case "LIFTSTATUS":
                lifts.removeIf(l -> !statusMatches(Handler.str(l, "LiftStatus"), value));
                return null;
            case "ALERTTYPE":
                lifts.removeIf(l -> Handler.str(l, "AlertType").isEmpty()
                        || !(value.equalsIgnoreCase("All") || Handler.str(l, "AlertType").equalsIgnoreCase(value)));
                return null;
            default:
                return "Unknown filter " + column;
        }
    }

    /** A status, or "Lifts Working" (in use or idle) / "Lifts Not Working" (not working or in fault). */
    private static boolean statusMatches(String status, String value) {
        if (value.equalsIgnoreCase("Lifts Working")) {
            return status.equalsIgnoreCase("In use") || status.equalsIgnoreCase("Idle");
        }
        if (value.equalsIgnoreCase("Lifts Not Working")) {
            return status.equalsIgnoreCase("Not working") || status.equalsIgnoreCase("In fault");
        }
        return status.equalsIgnoreCase(value);
    }

    private static Comparator<JsonObject> order(String column, Store store) {
        Comparator<JsonObject> byCode = Comparator.comparing(l -> Handler.str(l, "LiftCode"));
        switch (column.toUpperCase(Locale.ROOT)) {
            case "LIFTCODE":
                return byCode;
            case "LIFTALIAS":
                return Comparator.comparing((JsonObject l) -> alias(l, store).toLowerCase(Locale.ROOT))
                        .thenComparing(byCode);
            case "LIFTSTATUS":
                return Comparator.comparing((JsonObject l) -> Handler.str(l, "LiftStatus").toLowerCase(Locale.ROOT))
                        .thenComparing(byCode);
            case "PROFILEWISE":
                return Comparator.comparing((JsonObject l) -> Handler.str(store.find("lmsGroups", "GroupCode",
                        Handler.str(l, "GroupCode")), "ProfileCode") + Handler.str(l, "GroupCode")).thenComparing(byCode);
            default:
                return null;
        }
    }

    /**
     * One step of an on/off command. CALL records the command and tries the lift; RETRY tries a
     * queued one again; SENT completes a sent one (the lift's service flips); CANCEL cancels one
     * not yet done. Trying: an ONLINE lift takes it (SENT), a BUSY one queues it (QUEUED), an
     * OFFLINE one fails it.
     */
    private static String onOff(JsonObject request, Store store, List<JsonObject> lifts, String user, JsonObject response) {
        String type = Handler.str(request, "CommandRequestType").toUpperCase(Locale.ROOT);
        JsonObject command;
        if (type.equals("CALL")) {
            JsonObject lift = find(lifts, "LiftCode", Handler.str(request, "CommandLiftCode"));
            if (lift == null) {
                return "Lift " + Handler.str(request, "CommandLiftCode") + " not found";
            }
            if (!Handler.bool(lift, "ShowOnOffSwitch")) {
                return "The service of " + alias(lift, store) + " cannot be switched from the app";
            }
            command = new JsonObject();
            command.addProperty("MessageCode", String.format("MC%05d", store.list("lmsCommands").size() + 1));
            command.addProperty("LiftCode", Handler.str(lift, "LiftCode"));
            command.addProperty("UserCode", user);
            command.addProperty("Action", "ONOFF");
            command.addProperty("OnOffService", !Handler.bool(lift, "OnOffService"));
            command.addProperty("Attempts", 0);
            store.list("lmsCommands").add(command);
        } else {
            command = null;
            for (JsonObject c : store.filter("lmsCommands", "MessageCode", Handler.str(request, "CommandMessageCode"))) {
                command = Handler.str(c, "UserCode").equals(user) ? c : null;
            }
            if (command == null) {
                return "Command " + Handler.str(request, "CommandMessageCode") + " not found";
            }
        }
        JsonObject lift = find(lifts, "LiftCode", Handler.str(command, "LiftCode"));
        String status = Handler.str(command, "Status");
        response.addProperty("MessageCode", Handler.str(command, "MessageCode"));
        if (type.equals("CALL") || type.equals("RETRY") && status.equals("QUEUED")) {
            command.addProperty("Attempts", command.get("Attempts").getAsInt() + 1);
            String link = Handler.str(lift, "Link");
            if (link.equals("ONLINE")) {
                command.addProperty("Status", "SENT");
                response.addProperty("ResponseType", "SENT");
            } else if (link.equals("BUSY")) {
                command.addProperty("Status", "QUEUED");
                response.addProperty("ResponseType", "QUEUED");
                response.addProperty("QueueMsg", alias(lift, store) + " is busy. The command is queued.");
                response.addProperty("RetryTimeout", RETRY_SECONDS);
            } else {
                command.addProperty("Status", "FAILED");
                return alias(lift, store) + " is offline. The command could not be sent.";
            }
        } else if (type.equals("SENT") && status.equals("SENT")) {
            lift.addProperty("OnOffService", Handler.bool(command, "OnOffService"));
            command.addProperty("Status", "DONE");
            response.addProperty("ResponseType", "SUCCESS");
        } else if (type.equals("CANCEL") && (status.equals("QUEUED") || status.equals("SENT"))) {
            command.addProperty("Status", "CANCELLED");
            response.addProperty("ResponseType", "SUCCESS");
        } else {
            return "Command " + Handler.str(command, "MessageCode") + " is " + status + "; " + type + " is not possible";
        }
        return null;
    }

    /** The lift's status, details, energy, speed gauge and the speed and input-power series. */
    static JsonObject details(JsonObject request, Store store) {
        String user = Handler.str(request, "UserCode");
        if (store.accountByUserCode(user) == null) {
            return SoapEndpoint.failure("User not found");
        }
        JsonObject lift = store.find("lmsLifts", "LiftCode", Handler.str(request, "LiftCode"));
        JsonObject group = lift == null ? null : store.find("lmsGroups", "GroupCode", Handler.str(lift, "GroupCode"));
        if (group == null || find(profiles(user, store), "ProfileCode", Handler.str(group, "ProfileCode")) == null) {
            return SoapEndpoint.failure("Lift " + Handler.str(request, "LiftCode") + " not found");
        }
        JsonObject core = store.find("lifts", "LiftCode", Handler.str(lift, "LiftCode"));
        JsonObject site = core == null ? null : store.find("sites", "PLandmarkCode", Handler.str(core, "PLandmarkCode"));
        JsonObject status = new JsonObject();
        for (String f : new String[] {"LiftCode", "LiftStatus", "AlarmCount", "Signal", "AcqDateTimeText", "UpArrow",
                "DownArrow", "CurrentFloor", "TargetFloor", "Door1", "UpCalls", "DownCalls"}) {
            status.addProperty(f, Handler.str(lift, f));
        }
        status.addProperty("TotalCalls", String.valueOf(number(lift, "UpCalls", 0) + number(lift, "DownCalls", 0)));
        JsonArray details = new JsonArray();
        String[][] rows = {{"Lift Alias", alias(lift, store)}, {"Group", Handler.str(group, "GroupAlias")},
                {"Site", site == null ? "" : Handler.str(site, "ProjectSite")},
                {"Type", Handler.str(lift, "LiftType").equals("EL") ? "Elevator" : "Escalator"},
                {"Status", Handler.str(lift, "LiftStatus")},
                {"Service", Handler.bool(lift, "OnOffService") ? "On" : "Off"}};
        for (String[] r : rows) {
            JsonObject d = new JsonObject();
            d.addProperty("Name", r[0]);
            d.addProperty("Value", r[1]);
            d.addProperty("LastWeek", "");
            details.add(d);
        }
        JsonArray speeds = lift.getAsJsonArray("SpeedSeries");
        JsonObject response = new JsonObject();
        response.addProperty("Header", " - " + alias(lift, store) + ", " + Handler.str(group, "GroupAlias"));
        response.add("MaxSpeed", lift.get("MaxSpeed"));
        response.addProperty("SpeedOfTheCar", speeds.isEmpty() ? 0
                : speeds.get(speeds.size() - 1).getAsJsonObject().get("Value").getAsFloat());
        response.add("MaxDriveRating", lift.get("MaxDriveRating"));
        response.add("LiftStatusList", status);
        response.add("LiftDetailsList", details);
        response.add("LiftEnergyList", lift.getAsJsonArray("Energy").deepCopy());
        response.add("SpeedChartList", speeds.deepCopy());
        response.add("InputPowerList", lift.getAsJsonArray("PowerSeries").deepCopy());
        response.addProperty("IsSuccess", true);
        return response;
    }

    /** The branches of the location's (else the device's) country, nearest first, and the nearest's code. */
    static JsonObject branchList(JsonObject request, Store store) {
        List<JsonObject> branches = branches(request, store);
        if (branches == null) {
            return SoapEndpoint.failure("Latitude and Longitude must be numbers");
        }
        JsonArray list = new JsonArray();
        for (JsonObject b : branches) {
            list.add(branch(b));
        }
        JsonObject response = new JsonObject();
        response.add("List", list);
        boolean located = coordinate(request, "Latitude") != 0 || coordinate(request, "Longitude") != 0;
        response.addProperty("NearestBranchCode", located && !branches.isEmpty() ? Handler.str(branches.get(0), "BranchCode") : "");
        response.addProperty("IsSuccess", true);
        return response;
    }

    /** The same branches grouped by state, states and branches by name. */
    static JsonObject stateBranchList(JsonObject request, Store store) {
        List<JsonObject> branches = branches(request, store);
        if (branches == null) {
            return SoapEndpoint.failure("Latitude and Longitude must be numbers");
        }
        branches.sort(Comparator.comparing((JsonObject b) -> Handler.str(b, "State"))
                .thenComparing(b -> Handler.str(b, "BranchName")));
        Map<String, JsonArray> states = new LinkedHashMap<>();
        for (JsonObject b : branches) {
            states.computeIfAbsent(Handler.str(b, "State"), s -> new JsonArray()).add(branch(b));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : states.entrySet()) {
            JsonObject state = new JsonObject();
            state.addProperty("State", e.getKey());
            state.add("BranchList", e.getValue());
            list.add(state);
        }
        JsonObject response = new JsonObject();
        response.add("List", list);
        response.addProperty("IsSuccess", true);
        return response;
    }

    /**
     * The branches of LocCountry, else DeviceCountry (all when neither has any), nearest first
     * when the request has a location, else by name; null when a coordinate is not a number.
     */
    private static List<JsonObject> branches(JsonObject request, Store store) {
        double lat, lng;
        try {
            lat = coordinate(request, "Latitude");
            lng = coordinate(request, "Longitude");
        } catch (RuntimeException e) {
            return null;
        }
        List<JsonObject> found = store.filter("branches", "CountryAbr", Handler.str(request, "LocCountry").toUpperCase(Locale.ROOT));
        if (found.isEmpty()) {
            found = store.filter("branches", "CountryAbr", Handler.str(request, "DeviceCountry").toUpperCase(Locale.ROOT));
        }
        if (found.isEmpty()) {
            for (JsonElement e : store.list("branches")) {
                found.add(e.getAsJsonObject());
            }
        }
        if (lat != 0 || lng != 0) {
            found.sort(Comparator.comparingDouble(b -> distanceKm(lat, lng,
                    b.get("Latitude").getAsDouble(), b.get("Longitude").getAsDouble())));
        } else {
            found.sort(Comparator.comparing(b -> Handler.str(b, "BranchName")));
        }
        return found;
    }

    private static JsonObject branch(JsonObject b) {
        JsonObject o = new JsonObject();
        for (String f : new String[] {"BranchCode", "BranchName", "Address", "ContactPerson", "Mobile", "Phone", "Email",
                "Latitude", "Longitude"}) {
            o.add(f, b.get(f));
        }
        return o;
    }

    /** Great-circle distance. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private static double coordinate(JsonObject request, String name) {
        JsonElement e = request.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static int number(JsonObject o, String name, int absent) {
        String s = Handler.str(o, name);
        return s.isEmpty() ? absent : Integer.parseInt(s);
    }

    /** The LMS profiles whose UserCodes hold the user (none for an unknown user). */
    private static List<JsonObject> profiles(String user, Store store) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("lmsProfiles")) {
            if (!user.isEmpty() && e.getAsJsonObject().getAsJsonArray("UserCodes").contains(new JsonPrimitive(user))) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static JsonObject find(List<JsonObject> list, String field, String value) {
        for (JsonObject o : list) {
            if (Handler.str(o, field).equals(value)) {
                return o;
            }
        }
        return null;
    }

    private static int count(List<JsonObject> lifts, String status) {
        int n = 0;
        for (JsonObject l : lifts) {
            n += Handler.str(l, "LiftStatus").equalsIgnoreCase(status) ? 1 : 0;
        }
        return n;
    }

    /** The lift's alias, from the lift list by its code. */
    private static String alias(JsonObject lift, Store store) {
        JsonObject core = store.find("lifts", "LiftCode", Handler.str(lift, "LiftCode"));
        return core == null ? Handler.str(lift, "LiftCode") : Handler.str(core, "LiftAlias");
    }
}
