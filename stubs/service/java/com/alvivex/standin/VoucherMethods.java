// Stand-in for the backend's e-voucher web methods (ViewEVoucherListing, AddEVoucherEstimate, NextEVoucherEstimate, InitEVoucherRedeem, SaveEVoucherRedeem).
package com.alvivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Store lists: soldToParties (Code, Text, Currency, UserCodes), vouchers (of a party; VoucherStatus
 * ISSUED, IN PROCESS or REDEEM; Allocations = estimate code -> amount paid by the voucher) and
 * estimates (of a party; NetAmount). An estimate's amount left is its NetAmount less what the
 * vouchers' Allocations pay of it. A redemption request marks the chosen vouchers IN PROCESS and
 * spreads them over the chosen estimates; cancelling one puts the voucher back to ISSUED and frees
 * its allocations.
 */
final class VoucherMethods {
    static final String ISSUED = "ISSUED", IN_PROCESS = "IN PROCESS", REDEEM = "REDEEM";

    /** A refusal: answered as IsSuccess false with its text as the Message. */
    static final class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    static void register(Registry r) {
        r.add("ViewEVoucherListing", refusing(VoucherMethods::viewListing));
        r.add("AddEVoucherEstimate", refusing(VoucherMethods::addEstimate));
        r.add("NextEVoucherEstimate", refusing(VoucherMethods::nextEstimate));
        r.add("InitEVoucherRedeem", refusing(VoucherMethods::initRedeem));
        r.add("SaveEVoucherRedeem", refusing(VoucherMethods::saveRedeem));
    }

    private static Handler refusing(Handler h) {
        return (request, store) -> {
            try {
                return h.handle(request, store);
            } catch (Refusal r) {
                return SoapEndpoint.failure(r.getMessage());
            }
        };
    }

    /**
     * Totals per status, the party's vouchers and, on Init, the user's parties (the party asked
     * for, else the first). A CancelVoucherCode first cancels that voucher's redemption; the
     * outcome is the CancelMessage. CanDownload when a statement is stored for the party and user.
     */
    static JsonObject viewListing(JsonObject request, Store store) {
        String userCode = user(request, store);
        List<JsonObject> parties = parties(store, userCode);
        if (parties.isEmpty()) {
            throw new Refusal("No sold-to party is linked to your account");
        }
        JsonObject party = Handler.str(request, "SoldToPartyCode").isEmpty() ? parties.get(0) : party(request, store);
        String partyCode = Handler.str(party, "Code");
        JsonObject response = new JsonObject();
        String cancel = Handler.str(request, "CancelVoucherCode");
        if (!cancel.isEmpty()) {
            response.addProperty("CancelMessage", cancel(store, partyCode, cancel));
        }
        JsonArray combos = new JsonArray();
        for (JsonObject p : Handler.bool(request, "Init") ? parties : List.<JsonObject>of()) {
            JsonObject c = new JsonObject();
            c.addProperty("Code", Handler.str(p, "Code"));
            c.addProperty("Text", Handler.str(p, "Text"));
            combos.add(c);
        }
        response.add("SoldToPartyList", combos);
        response.addProperty("SoldToPartyCode", partyCode);
        JsonArray list = new JsonArray();
        int all = 0, issued = 0, inProcess = 0, redeemed = 0;
        double allAmount = 0, issuedAmount = 0, inProcessAmount = 0, redeemedAmount = 0;
        for (JsonObject v : store.filter("vouchers", "SoldToPartyCode", partyCode)) {
            list.add(row(v));
            double amount = v.get("VoucherAmount").getAsDouble();
            String status = Handler.str(v, "VoucherStatus");
            all++;
            allAmount += amount;
            if (status.equals(ISSUED)) {
                issued++;
                issuedAmount += amount;
            } else if (status.equals(IN_PROCESS)) {
                inProcess++;
                inProcessAmount += amount;
            } else if (status.equals(REDEEM)) {
                redeemed++;
                redeemedAmount += amount;
            }
        }
        response.add("List", list);
        response.addProperty("TotalVouchers", String.valueOf(all));
        response.addProperty("TotalVoucherAmount", money(party, allAmount));
        response.addProperty("AvailableVouchers", String.valueOf(issued));
        response.addProperty("AvailableVoucherAmount", money(party, issuedAmount));
        response.addProperty("InProcessVouchers", String.valueOf(inProcess));
        response.addProperty("InProcessVoucherAmount", money(party, inProcessAmount));
        response.addProperty("RedeemVouchers", String.valueOf(redeemed));
        response.addProperty("RedeemVoucherAmount", money(party, redeemedAmount));
        response.addProperty("CanRedeem", issued > 0);
        response.addProperty("CanDownload", store.findFile(Map.of("CodeType", "EVOUCHER",
                "SoldToPartyNo", partyCode, "LoginUserCode", userCode)) != null);
        response.addProperty("IsSuccess", true);
        return response;
    }

    private static String cancel(Store store, String partyCode, String voucherCode) {
        JsonObject v = voucher(store, partyCode, voucherCode);
        if (v == null) {
            return "Voucher " + voucherCode + " was not found";
        }
        if (!Handler.str(v, "VoucherStatus").equals(IN_PROCESS)) {
            return "The redemption of voucher " + Handler.str(v, "VoucherNo") + " cannot be cancelled: it is "
                    + Handler.str(v, "VoucherStatus");
        }
        v.addProperty("VoucherStatus", ISSUED);
        v.remove("Allocations");
        return "The redemption of voucher " + Handler.str(v, "VoucherNo") + " has been cancelled";
    }

    private static JsonObject row(JsonObject v) {
        JsonObject r = new JsonObject();
        for (String f : new String[] {"Logo", "VoucherCode", "VoucherNo", "VoucherAmount", "Currency", "VoucherStatus"}) {
            r.add(f, v.get(f));
        }
        String status = Handler.str(v, "VoucherStatus");
        r.addProperty("VoucherAmountText", amount(v.get("VoucherAmount").getAsDouble()));
        r.addProperty("CanAdd", status.equals(ISSUED));
        r.addProperty("CanCancel", status.equals(IN_PROCESS));
        r.addProperty("CancelConfirmation", "Cancel the redemption of voucher " + Handler.str(v, "VoucherNo") + "?");
        return r;
    }

    /**
     * The estimates of EstimateCodes, plus the one numbered EstimateNo when given (it must be the
     * party's, not yet listed, with an amount left), and their total amount left.
     */
    static JsonObject addEstimate(JsonObject request, Store store) {
        JsonObject party = party(request, store);
        List<JsonObject> chosen = chosenEstimates(request, store, party);
        String no = Handler.str(request, "EstimateNo").trim();
        if (!no.isEmpty()) {
            JsonObject estimate = null;
            for (JsonObject e : store.filter("estimates", "SoldToPartyCode", Handler.str(party, "Code"))) {
                if (estimate == null && Handler.str(e, "EstimateNo").equalsIgnoreCase(no)) {
                    estimate = e;
                }
            }
            if (estimate == null) {
                throw new Refusal("Estimate number " + no + " was not found for " + Handler.str(party, "Text"));
            }
            if (chosen.contains(estimate)) {
                throw new Refusal("Estimate number " + no + " has already been added");
            }
            if (amountLeft(store, estimate) <= 0) {
                throw new Refusal("Estimate number " + no + " has no amount left to pay");
            }
            chosen.add(estimate);
        }
        JsonArray list = new JsonArray();
        for (JsonObject e : chosen) {
            JsonObject d = new JsonObject();
            for (String f : new String[] {"LiftCode", "EstimateNo", "EstimateCode", "EstimateDate", "Currency"}) {
                d.add(f, e.get(f));
            }
            double net = e.get("NetAmount").getAsDouble(), left = amountLeft(store, e);
            d.addProperty("NetAmount", amount(net));
            d.addProperty("EstimateAmountUsed", amount(net - left));
            d.addProperty("AmountLeft", amount(left));
            list.add(d);
        }
        JsonObject response = new JsonObject();
        response.add("List", list);
        response.addProperty("TotalAmountLeft", money(party, totalLeft(store, chosen)));
        response.addProperty("IsSuccess", true);
        return response;
    }

    /** Goes on when the listed estimates have an amount left and the party has vouchers to pay them. */
    static JsonObject nextEstimate(JsonObject request, Store store) {
        JsonObject party = party(request, store);
        payable(request, store, party);
        if (issuedVouchers(store, party).isEmpty()) {
            throw new Refusal("No vouchers are available to redeem for " + Handler.str(party, "Text"));
        }
        JsonObject response = new JsonObject();
        response.addProperty("IsSuccess", true);
        return response;
    }

    /** The party's issued vouchers in the estimates' currency, and the estimates' amount left. */
    static JsonObject initRedeem(JsonObject request, Store store) {
        JsonObject party = party(request, store);
        double left = totalLeft(store, payable(request, store, party));
        JsonArray list = new JsonArray();
        for (JsonObject v : issuedVouchers(store, party)) {
            list.add(row(v));
        }
        JsonObject response = new JsonObject();
        response.add("List", list);
        response.addProperty("Currency", Handler.str(party, "Currency"));
        response.addProperty("TotalAmountLeft", left);
        response.addProperty("TotalAmountLeftText", money(party, left));
        response.addProperty("IsSuccess", true);
        return response;
    }

    /**
     * Marks VoucherCodes (the party's issued vouchers, together no more than the estimates' amount
     * left) IN PROCESS, each paying the estimates in their order.
     */
    static JsonObject saveRedeem(JsonObject request, Store store) {
        JsonObject party = party(request, store);
        List<JsonObject> estimates = payable(request, store, party);
        List<JsonObject> vouchers = new ArrayList<>();
        double total = 0;
        for (String code : codes(request, "VoucherCodes")) {
            JsonObject v = voucher(store, Handler.str(party, "Code"), code);
            if (v == null || !issuedVouchers(store, party).contains(v)) {
                throw new Refusal("Voucher " + (v == null ? code : Handler.str(v, "VoucherNo")) + " cannot be redeemed");
            }
            vouchers.add(v);
            total += v.get("VoucherAmount").getAsDouble();
        }
        if (vouchers.isEmpty()) {
            throw new Refusal("Select at least one voucher");
        }
        double left = totalLeft(store, estimates);
        if (total > left) {
            throw new Refusal("The vouchers selected (" + money(party, total) + ") are more than the estimate total ("
                    + money(party, left) + ")");
        }
        double[] open = new double[estimates.size()];
        for (int i = 0; i < open.length; i++) {
            open[i] = amountLeft(store, estimates.get(i));
        }
        int e = 0;
        for (JsonObject v : vouchers) {
            double rest = v.get("VoucherAmount").getAsDouble();
            JsonObject allocations = new JsonObject();
            while (rest > 0 && e < open.length) {
                double pay = Math.min(rest, open[e]);
                allocations.addProperty(Handler.str(estimates.get(e), "EstimateCode"), pay);
                rest -= pay;
                open[e] -= pay;
                if (open[e] <= 0) {
                    e++;
                }
            }
            v.add("Allocations", allocations);
            v.addProperty("VoucherStatus", IN_PROCESS);
        }
        JsonObject response = new JsonObject();
        response.addProperty("IsSuccess", true);
        response.addProperty("Message", "Your request to redeem " + vouchers.size() + " voucher(s) of "
                + money(party, total) + " has been submitted");
        return response;
    }

    // ---- shared rules ----

    private static String user(JsonObject request, Store store) {
        String userCode = Handler.str(request, "UserCode");
        if (store.accountByUserCode(userCode) == null) {
            throw new Refusal("Unknown user");
        }
        return userCode;
    }

    private static List<JsonObject> parties(Store store, String userCode) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement p : store.list("soldToParties")) {
            if (p.getAsJsonObject().getAsJsonArray("UserCodes").contains(new JsonPrimitive(userCode))) {
                found.add(p.getAsJsonObject());
            }
        }
        return found;
    }

    /** The request's SoldToPartyCode, which must be one of its user's parties. */
    private static JsonObject party(JsonObject request, Store store) {
        String code = Handler.str(request, "SoldToPartyCode");
        for (JsonObject p : parties(store, user(request, store))) {
            if (Handler.str(p, "Code").equals(code)) {
                return p;
            }
        }
        throw new Refusal("Unknown sold-to party: " + code);
    }

    private static JsonObject voucher(Store store, String partyCode, String voucherCode) {
        for (JsonObject v : store.filter("vouchers", "VoucherCode", voucherCode)) {
            if (Handler.str(v, "SoldToPartyCode").equals(partyCode)) {
                return v;
            }
        }
        return null;
    }

    private static List<JsonObject> issuedVouchers(Store store, JsonObject party) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : store.filter("vouchers", "SoldToPartyCode", Handler.str(party, "Code"))) {
            if (Handler.str(v, "VoucherStatus").equals(ISSUED) && Handler.str(v, "Currency").equals(Handler.str(party, "Currency"))) {
                found.add(v);
            }
        }
        return found;
    }

    /** The estimates of the request's EstimateCodes; each must be the party's. */
    private static List<JsonObject> chosenEstimates(JsonObject request, Store store, JsonObject party) {
        List<JsonObject> found = new ArrayList<>();
        for (String code : codes(request, "EstimateCodes")) {
            JsonObject e = store.find("estimates", "EstimateCode", code);
            if (e == null || !Handler.str(e, "SoldToPartyCode").equals(Handler.str(party, "Code"))) {
                throw new Refusal("Estimate " + code + " was not found for " + Handler.str(party, "Text"));
            }
            found.add(e);
        }
        return found;
    }

    /** The chosen estimates, at least one, each with an amount left. */
    private static List<JsonObject> payable(JsonObject request, Store store, JsonObject party) {
        List<JsonObject> estimates = chosenEstimates(request, store, party);
        if (estimates.isEmpty()) {
            throw new Refusal("Add at least one estimate");
        }
        for (JsonObject e : estimates) {
            if (amountLeft(store, e) <= 0) {
                throw new Refusal("Estimate number " + Handler.str(e, "EstimateNo") + " has no amount left to pay");
            }
        }
        return estimates;
    }

    private static Set<String> codes(JsonObject request, String field) {
        Set<String> codes = new LinkedHashSet<>();
        for (String c : Handler.str(request, field).split(",")) {
            if (!c.trim().isEmpty()) {
                codes.add(c.trim());
            }
        }
        return codes;
    }

    /** NetAmount less what the vouchers' allocations pay of the estimate. */
    private static double amountLeft(Store store, JsonObject estimate) {
        double used = 0;
        String code = Handler.str(estimate, "EstimateCode");
        for (JsonElement v : store.list("vouchers")) {
            JsonObject allocations = v.getAsJsonObject().getAsJsonObject("Allocations");
            if (allocations != null && allocations.has(code)) {
                used += allocations.get(code).getAsDouble();
            }
        }
        return estimate.get("NetAmount").getAsDouble() - used;
    }

    private static double totalLeft(Store store, List<JsonObject> estimates) {
        double total = 0;
        for (JsonObject e : estimates) {
            total += amountLeft(store, e);
        }
        return total;
    }

    private static String amount(double value) {
        return String.format(Locale.US, "%,.2f", value);
    }

    private static String money(JsonObject party, double value) {
        return Handler.str(party, "Currency") + " " + amount(value);
    }
}
