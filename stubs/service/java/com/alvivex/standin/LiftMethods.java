// Stand-in for the backend's lift snapshot and contract web methods (ViewLiftSnapshotListing, ViewLiftSnapshotDetails, ViewLiftSnapshotContractDetails, ViewContract).
package com.alvivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Lifts are core's "lifts" (UserCodes say whose they are) at core's "sites"; lifts.json adds per
 * lift a "snapshots" record (product, machine room, licence, flag), "contracts" (ContractID per
 * LiftCode) and "history" rows (ContractNo, LiftCode, Tab RC/PM/PM VISIT/RS/SI, TicketNo, dates,
 * ...). A lift's ContractNo is its latest contract; its RC/PM/RS/SI counts are its history rows of
 * that tab. A row's DocketURL/MemoURL name its stored file (CodeType CMD/CMM for complaints,
 * SVD/SVM for the other tabs, TicketNo), empty when none is stored.
 */
final class LiftMethods {
    static final String[] TABS = {"RC", "PM", "PM VISIT", "RS", "SI"};
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/uuuu");
    private static final String[] SNAPSHOT_FIELDS = {"Product", "License", "LicenseHeader", "MachineRoom",
            "MachineRoomGear", "LiftGear", "CabinDoorType", "OpeningStops", "FlagBy", "FlagDateTime"};
    private static final String[] CONTRACT_FIELDS = {"ContractID", "ContractStatus", "ContractCategory",
            "ContractCategoryCode", "ContractType", "ContractDate", "PaymentDate", "GracePeriodDate", "LiftType",
            "ResponsiblePerson", "ContactNo", "EmailId"};
    private static final String[] ROW_FIELDS = {"TicketNo", "Date1", "Date2", "Mode", "ServiceEngineer",
            "Supervisor", "LiftCodeValidation", "CodeOfProblem"};
    /** Sort names the screen sends -> field of a listing row. */
    private static final Map<String, String> SORTS = Map.of("projectsite", "ProjectSite", "liftcode", "LiftCode",
            "projectname", "ProjectName", "branch", "BranchName", "contractno", "ContractNo", "flagby", "FlagBy");
    /** Text filter keys -> field of a listing row. */
    private static final Map<String, String> TEXT_FILTERS = Map.of("LIFTCODE", "LiftCode", "PROJECTSITE",
            "ProjectSite", "PROJECTNAME", "ProjectName", "BRANCHNAME", "BranchName", "CONTRACTNO", "ContractNo");
    /** Count filter keys -> history tab. */
    private static final Map<String, String> COUNT_FILTERS = Map.of("RC", "RC", "PM", "PM", "PMVISIT", "PM VISIT",
            "RS", "RS", "SI", "SI");

    static void register(Registry r) {
        r.add("ViewLiftSnapshotListing", LiftMethods::listing);
        r.add("ViewLiftSnapshotDetails", LiftMethods::details);
        r.add("ViewLiftSnapshotContractDetails", LiftMethods::contractDetails);
        r.add("ViewContract", LiftMethods::contract);
    }

    /** The user's lifts as LiftSnapshotDetails rows, narrowed by Filter ("KEY^value") and sorted by Sort ("Column ASC|DESC"). */
    static JsonObject listing(JsonObject request, Store store) {
        String user = Handler.str(request, "UserCode");
        if (store.accountByUserCode(user) == null) {
            return SoapEndpoint.failure("Unknown user " + user);
        }
        Predicate<JsonObject> filter;
        Comparator<JsonObject> order;
        try {
            filter = filter(Handler.str(request, "Filter"), store);
            order = order(Handler.str(request, "Sort"));
        } catch (IllegalArgumentException e) {
            return SoapEndpoint.failure(e.getMessage());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject lift : store.liftsOf(user)) {
            JsonObject row = row(lift, store);
            if (filter.test(row)) {
                rows.add(row);
            }
        }
        rows.sort(order);
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject response = new JsonObject();
        response.add("List", list);
        response.addProperty("IsSuccess", true);
        return response;
    }

    /** LiftData of the user's lift and its contracts, newest first. */
    static JsonObject details(JsonObject request, Store store) {
        JsonObject lift = usersLift(request, store);
        if (lift == null) {
            return SoapEndpoint.failure("No lift " + Handler.str(request, "LiftCode") + " for this user");
        }
        JsonObject site = store.find("sites", "PLandmarkCode", Handler.str(lift, "PLandmarkCode"));
        JsonArray contracts = new JsonArray();
        for (JsonObject c : contractsOf(Handler.str(lift, "LiftCode"), store)) {
            JsonObject o = copy(c, CONTRACT_FIELDS);
            o.addProperty("LiftCode", Handler.str(lift, "LiftCode"));
            o.addProperty("PLandmarkCode", Handler.str(lift, "PLandmarkCode"));
            o.addProperty("Address", site == null ? "" : Handler.str(site, "Address"));
            contracts.add(o);
        }
        JsonObject response = new JsonObject();
        response.add("LiftData", row(lift, store));
        response.add("ContractList", contracts);
        response.addProperty("IsSuccess", true);
        return response;
    }

    /** TabList: the lift's history rows of ContractNo and CurrTab, newest first. */
    static JsonObject contractDetails(JsonObject request, Store store) {
        JsonObject lift = usersLift(request, store);
        String tab = Handler.str(request, "CurrTab");
        if (lift == null) {
            return SoapEndpoint.failure("No lift " + Handler.str(request, "LiftCode") + " for this user");
        }
        if (!List.of(TABS).contains(tab)) {
            return SoapEndpoint.failure("Unknown tab " + tab);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : history(Handler.str(lift, "LiftCode"), tab, store)) {
            if (Handler.str(h, "ContractNo").equals(Handler.str(request, "ContractNo"))) {
                rows.add(h);
            }
        }
        rows.sort(Comparator.comparing((JsonObject h) -> dateTime(Handler.str(h, "Date1"))).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject h : rows) {
            JsonObject o = copy(h, ROW_FIELDS);
            o.addProperty("ComplaintServiceNo", Handler.str(h, "TicketNo"));
            boolean complaint = tab.equals("RC");
            o.addProperty("DocketURL", fileUrl(complaint ? "CMD" : "SVD", Handler.str(h, "TicketNo"), store));
            o.addProperty("MemoURL", fileUrl(complaint ? "CMM" : "SVM", Handler.str(h, "TicketNo"), store));
            list.add(o);
        }
        JsonObject response = new JsonObject();
        response.add("TabList", list);
        response.addProperty("IsSuccess", true);
        return response;
    }

    /**
     * SiteList and LiftCodeList of the user's lifts, each led by its "-111" placeholder, and Data:
     * per lift its latest contract (fields empty for a lift without one).
     */
    static JsonObject contract(JsonObject request, Store store) {
        String user = Handler.str(request, "UserCode");
        if (store.accountByUserCode(user) == null) {
            return SoapEndpoint.failure("Unknown user " + user);
        }
        JsonArray sites = new JsonArray();
        JsonArray lifts = new JsonArray();
        JsonArray data = new JsonArray();
        sites.add(site("-111", "Select Site"));
        lifts.add(liftItem("-111", "-111", "Select Lift", ""));
        List<String> siteCodes = new ArrayList<>();
        for (JsonObject lift : store.liftsOf(user)) {
            String code = Handler.str(lift, "LiftCode");
            JsonObject site = store.find("sites", "PLandmarkCode", Handler.str(lift, "PLandmarkCode"));
            String siteCode = Handler.str(lift, "PLandmarkCode");
            if (!siteCodes.contains(siteCode)) {
                siteCodes.add(siteCode);
                sites.add(site(siteCode, site == null ? siteCode : Handler.str(site, "ProjectSite")));
            }
            lifts.add(liftItem(siteCode, code, code + " - " + Handler.str(lift, "LiftAlias"),
                    site == null ? "" : Handler.str(site, "ProjectName")));
            List<JsonObject> contracts = contractsOf(code, store);
            JsonObject d = copy(contracts.isEmpty() ? new JsonObject() : contracts.get(0), new String[]{
                    "ContractType", "ContractCategory", "ContractDate", "GracePeriodDate", "ContactNo", "EmailId",
                    "ResponsiblePerson", "LiftType"});
            d.addProperty("LiftCode", code);
            d.addProperty("Address", contracts.isEmpty() || site == null ? "" : Handler.str(site, "Address"));
            data.add(d);
        }
        JsonObject response = new JsonObject();
        response.add("SiteList", sites);
        response.add("LiftCodeList", lifts);
        response.add("Data", data);
        response.addProperty("IsSuccess", true);
        return response;
    }

    // ---------------------------------------------------------------- store look-ups

    /** The request's LiftCode when it is one of the request UserCode's lifts, else null. */
    private static JsonObject usersLift(JsonObject request, Store store) {
        for (JsonObject lift : store.liftsOf(Handler.str(request, "UserCode"))) {
            if (Handler.str(lift, "LiftCode").equals(Handler.str(request, "LiftCode"))) {
                return lift;
            }
        }
        return null;
    }

    /** The lift's contracts, latest ContractDate first. */
    private static List<JsonObject> contractsOf(String liftCode, Store store) {
        List<JsonObject> contracts = store.filter("contracts", "LiftCode", liftCode);
        contracts.sort(Comparator.comparing((JsonObject c) -> dateTime(Handler.str(c, "ContractDate"))).reversed());
        return contracts;
    }

    private static List<JsonObject> history(String liftCode, String tab, Store store) {
        List<JsonObject> rows = store.filter("history", "LiftCode", liftCode);
        rows.removeIf(h -> !Handler.str(h, "Tab").equals(tab));
        return rows;
    }

    /** A listing row (LiftSnapshotDetails) of the lift; "PM VISIT" is kept for the count filter and dropped by the app. */
    private static JsonObject row(JsonObject lift, Store store) {
        String code = Handler.str(lift, "LiftCode");
        JsonObject snapshot = store.find("snapshots", "LiftCode", code);
        JsonObject site = store.find("sites", "PLandmarkCode", Handler.str(lift, "PLandmarkCode"));
        JsonObject row = copy(snapshot == null ? new JsonObject() : snapshot, SNAPSHOT_FIELDS);
        row.addProperty("LiftCode", code);
        for (String f : new String[]{"ProjectSite", "ProjectName", "BranchName", "ZoneName"}) {
            row.addProperty(f, site == null ? "" : Handler.str(site, f));
        }
        List<JsonObject> contracts = contractsOf(code, store);
        row.addProperty("ContractNo", contracts.isEmpty() ? "" : Handler.str(contracts.get(0), "ContractID"));
        for (String tab : TABS) {
            row.addProperty(tab, String.valueOf(history(code, tab, store).size()));
        }
        row.addProperty("OtherEmpCount", String.valueOf(lift.getAsJsonArray("UserCodes").size() - 1));
        row.addProperty("FavStatus", false);
        return row;
    }

    private static JsonObject copy(JsonObject from, String[] fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            o.addProperty(f, Handler.str(from, f));
        }
        return o;
    }

    private static JsonObject site(String code, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("PLandmarkCode", code);
        o.addProperty("ProjectSite", name);
        return o;
    }

    private static JsonObject liftItem(String siteCode, String liftCode, String label, String projectName) {
        JsonObject o = new JsonObject();
        o.addProperty("PLandmarkCode", siteCode);
        o.addProperty("LiftCode", liftCode);
        o.addProperty("LiftProject", label);
        o.addProperty("ProjectName", projectName);
        return o;
    }

    /** "&CodeType=..&TicketNo=.." when ImageUploader.ashx holds that file, else "". */
    private static String fileUrl(String codeType, String ticketNo, Store store) {
        return store.findFile(Map.of("CodeType", codeType, "TicketNo", ticketNo)) == null ? ""
                : "&CodeType=" + codeType + "&TicketNo=" + ticketNo;
    }

    /** "dd/MM/yyyy" or "dd/MM/yyyy HH:mm" as a sortable "yyyyMMdd HH:mm" ("" sorts first). */
    private static String dateTime(String s) {
        return s.length() < 10 ? "" : s.substring(6, 10) + s.substring(3, 5) + s.substring(0, 2) + s.substring(10);
    }

    // ---------------------------------------------------------------- filter and sort

    /**
     * The screen's forms: LIFTCODE^text (and PROJECTSITE, PROJECTNAME, BRANCHNAME, CONTRACTNO: the
     * column contains the text, any case); RC^op^n (PM, PMVISIT, RS, SI; op one of > < = >= <=);
     * COMPLAINTDATE^dd/MM/yyyy^dd/MM/yyyy (a complaint on a day of that range); FLAGBY^User,System
     * (flagged by one of them; FLAGBY^ = not flagged). Empty = every lift.
     */
    private static Predicate<JsonObject> filter(String filter, Store store) {
        if (filter.isEmpty()) {
            return row -> true;
        }
        String[] parts = filter.split("\\^", -1);
        String key = parts[0].toUpperCase();
        if (TEXT_FILTERS.containsKey(key) && parts.length == 2) {
            String text = parts[1].toLowerCase();
            return row -> Handler.str(row, TEXT_FILTERS.get(key)).toLowerCase().contains(text);
        }
        if (COUNT_FILTERS.containsKey(key) && parts.length == 3) {
            String op = parts[1];
            int n;
            try {
                n = Integer.parseInt(parts[2].trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("The count must be a number: " + parts[2]);
            }
            if (!List.of(">", "<", "=", ">=", "<=").contains(op)) {
                throw new IllegalArgumentException("Unknown comparison " + op);
            }
            return row -> {
                int c = Integer.parseInt(Handler.str(row, COUNT_FILTERS.get(key))) - n;
                return op.equals(">") ? c > 0 : op.equals("<") ? c < 0 : op.equals("=") ? c == 0
                        : op.equals(">=") ? c >= 0 : c <= 0;
            };
        }
        if (key.equals("COMPLAINTDATE") && parts.length == 3) {
            LocalDate from, to;
            try {
                from = LocalDate.parse(parts[1], DATE);
                to = LocalDate.parse(parts[2], DATE);
            } catch (DateTimeParseException e) {
                throw new IllegalArgumentException("Dates must be dd/MM/yyyy^dd/MM/yyyy: " + filter);
            }
            return row -> history(Handler.str(row, "LiftCode"), "RC", store).stream().anyMatch(h -> {
                LocalDate d = LocalDate.parse(Handler.str(h, "Date1").substring(0, 10), DATE);
                return !d.isBefore(from) && !d.isAfter(to);
            });
        }
        if (key.equals("FLAGBY") && parts.length == 2) {
            List<String> by = List.of(parts[1].split(",", -1));
            return row -> by.contains(Handler.str(row, "FlagBy"));
        }
        throw new IllegalArgumentException("Unknown filter " + filter);
    }

    /** "Column ASC|DESC" (any spaces); then by LiftCode. Empty = by LiftCode. */
    private static Comparator<JsonObject> order(String sort) {
        Comparator<JsonObject> byLift = Comparator.comparing(row -> Handler.str(row, "LiftCode"));
        if (sort.isBlank()) {
            return byLift;
        }
        String[] parts = sort.trim().split("\\s+");
        String field = SORTS.get(parts[0].toLowerCase());
        String dir = parts.length == 2 ? parts[1].toUpperCase() : "";
        if (field == null || !(dir.equals("ASC") || dir.equals("DESC"))) {
            throw new IllegalArgumentException("Unknown sort " + sort);
        }
        Comparator<JsonObject> by = Comparator.comparing(row -> Handler.str(row, field).toLowerCase());
        return (dir.equals("DESC") ? by.reversed() : by).thenComparing(byLift);
    }
}
