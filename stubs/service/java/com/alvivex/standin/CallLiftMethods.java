// Stand-in for the backend's call-lift web methods (InitCallLift, CallLift, CallLiftDestiNotGiven).
package com.alvivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lifts that can be called are the "callLifts" records (keyed by core's LiftCode: position,
 * buffer, floors, QR codes, Gold, slots, relay); the account must have CallLift and the lift must
 * list the user. Calls are recorded in "liftCalls" (a lift takes Slots calls at a time: a call
 * beyond that is QUEUED; a relay lift answers SENT until the app confirms), location failures in
 * "liftLocationFailures". No lift is driven.
 */
final class CallLiftMethods {
    static void register(Registry r) {
        r.add("InitCallLift", CallLiftMethods::initCallLift);
        r.add("CallLift", CallLiftMethods::callLift);
        r.add("CallLiftDestiNotGiven", CallLiftMethods::destiNotGiven);
    }

    /** INIT (where the lift is), then SUCCESS with its floors when the fix is inside the buffer. */
    static JsonObject initCallLift(JsonObject request, Store store) {
        JsonObject account = store.accountOf(request);
        if (account == null || !Handler.bool(account, "CallLift")) {
            return SoapEndpoint.failure(account == null ? "Unknown user" : "Call Lift is not enabled for your account.");
        }
        String code = Handler.str(request, "LiftCode");
        JsonObject qr = null, lift = null;
        if ("QR".equalsIgnoreCase(Handler.str(request, "LiftMode"))) {
            for (JsonElement e : store.list("callLifts")) {
                for (JsonElement q : e.getAsJsonObject().getAsJsonArray("QRCodes")) {
                    if (code.equals(Handler.str(q.getAsJsonObject(), "QRCode"))) {
                        qr = q.getAsJsonObject();
                        lift = e.getAsJsonObject();
                    }
                }
            }
        } else {
            lift = store.find("callLifts", "LiftCode", code);
        }
        if (lift == null || !owns(store, account, lift)) {
            return SoapEndpoint.failure("No lift you can call has the code " + code + ".");
        }
        JsonObject core = store.find("lifts", "LiftCode", Handler.str(lift, "LiftCode"));
        JsonObject response = answer(null, "INIT");
        response.add("LiftCode", lift.get("LiftCode"));
        response.addProperty("ProjectName", Handler.str(store.find("sites", "PLandmarkCode",
                Handler.str(core, "PLandmarkCode")), "ProjectName"));
        response.add("LiftLatitude", lift.get("Latitude"));
        response.add("LiftLongitude", lift.get("Longitude"));
        response.add("LiftBuffer", lift.get("Buffer"));
        response.add("MinLocationDuration", lift.get("MinLocationDuration"));
        response.add("LocationTimeout", lift.get("LocationTimeout"));
        boolean fix = !Handler.str(request, "AcqTime").isEmpty();
        long distance = Math.round(distance(number(request, "Latitude"), number(request, "Longitude"),
                lift.get("Latitude").getAsDouble(), lift.get("Longitude").getAsDouble()));
        String alias = Handler.str(core, "LiftAlias");
        if (Handler.bool(request, "IsLocFailure")) {
            JsonObject failure = new JsonObject();
            failure.add("UserCode", account.get("UserCode"));
            failure.add("LiftCode", lift.get("LiftCode"));
            failure.addProperty("Latitude", number(request, "Latitude"));
            failure.addProperty("Longitude", number(request, "Longitude"));
            failure.addProperty("AcqTime", Handler.str(request, "AcqTime"));
            failure.addProperty("DistanceMetres", fix ? distance : -1);
            store.list("liftLocationFailures").add(failure);
            response.addProperty("ResponseType", "FAILURE");
            response.addProperty("LocationFailureMsg", fix
                    ? "You are " + distance + " m from " + alias + "; come within " + lift.get("Buffer") + " m of it to call it."
                    : "Your location could not be found. Turn on location and try again at the lift.");
        } else if (Handler.bool(request, "IsLocationAvailable")) {
            if (!fix || distance > lift.get("Buffer").getAsInt()) {
                response.addProperty("ResponseType", "FAILURE");
                response.addProperty("Message", "Your location is not at " + alias + ".");
                return response;
            }
            response.addProperty("ResponseType", "SUCCESS");
            response.add("IsGold", lift.get("IsGold"));
            response.add("CallMode", (qr != null ? qr : lift).get("CallMode"));
            response.add("MaxFloors", lift.get("MaxFloors"));
            response.add("FloorList", lift.get("Floors").deepCopy());
            response.add("RetryTimeout", lift.get("RetryTimeout"));
            response.addProperty("CallMsg", "Calling " + alias + " ...");
            if (qr != null && qr.has("FloorNo")) {
                response.add("SourceFloorNo", qr.get("FloorNo"));
                response.addProperty("SourceFloorDesc", floorText(lift, Handler.str(qr, "FloorNo")));
            }
        }
        return response;
    }

    /** CALL records a call and places it; SENT confirms, RETRY places again, CANCEL drops the call of TableNo. */
    static JsonObject callLift(JsonObject request, Store store) {
        JsonObject account = store.accountOf(request);
        JsonObject lift = store.find("callLifts", "LiftCode", Handler.str(request, "LiftCode"));
        if (account == null || !Handler.bool(account, "CallLift") || lift == null || !owns(store, account, lift)) {
            return SoapEndpoint.failure("You cannot call lift " + Handler.str(request, "LiftCode") + ".");
        }
        String type = Handler.str(request, "RequestType").toUpperCase(Locale.ROOT);
        if (type.equals("CALL")) {
            return newCall(request, store, account, lift);
        }
        JsonObject call = null;
        for (JsonObject c : store.filter("liftCalls", "TableNo", Handler.str(request, "TableNo"))) {
            if (Handler.str(c, "UserCode").equals(Handler.str(account, "UserCode"))) {
                call = c;
            }
        }
        String status = Handler.str(call == null ? new JsonObject() : call, "Status");
        if (type.equals("SENT") && status.equals("SENT")) {
            call.addProperty("Status", "SUCCESS");
            call.addProperty("EndsAt", System.currentTimeMillis() + lift.get("TripSeconds").getAsLong() * 1000);
            return answer(call, "SUCCESS");
        } else if (type.equals("RETRY") && status.equals("QUEUED")) {
            return place(call, lift, store);
        } else if (type.equals("CANCEL") && (status.equals("QUEUED") || status.equals("SENT"))) {
            call.addProperty("Status", "CANCELLED");
            JsonObject response = answer(call, "CANCEL");
            response.addProperty("Message", "Your lift call has been cancelled.");
            return response;
        }
        return SoapEndpoint.failure("There is no call " + Handler.str(request, "TableNo") + " to " + type.toLowerCase(Locale.ROOT) + ".");
    }

    private static JsonObject newCall(JsonObject request, Store store, JsonObject account, JsonObject lift) {
        boolean gold = lift.get("IsGold").getAsBoolean(), inside = "Inside".equalsIgnoreCase(Handler.str(request, "CallMode"));
        String mode = Handler.str(request, "SelectionMode"), group = null, source = Handler.str(request, "Source");
        List<String> destinations = new ArrayList<>();
        if (gold && mode.equalsIgnoreCase("Destination") && !inside) {
            // The destination of a Gold call joins the floor call of its group, which gives the source.
            JsonObject floorCall = floorCall(store, Handler.str(request, "GroupCode"), account);
            if (floorCall == null) {
                return SoapEndpoint.failure("Give the call from your floor first.");
            }
            group = Handler.str(floorCall, "GroupCode");
            source = Handler.str(floorCall, "Source");
        }
        if (!(gold && mode.equalsIgnoreCase("Source"))) {
            String multi = Handler.str(request, "MultiFloors");
            for (String d : (multi.isEmpty() ? Handler.str(request, "Destination") : multi).split(",")) {
                destinations.add(d.trim());
            }
        }
        if (inside) {
            source = "";
        } else if (floorText(lift, source) == null) {
            return SoapEndpoint.failure("Select your current floor.");
        }
        for (String d : destinations) {
            if (floorText(lift, d) == null || d.equals(source)) {
                return SoapEndpoint.failure("Floor " + d + " is not a destination " + Handler.str(lift, "LiftCode") + " can take you to.");
            }
        }
        if (destinations.size() > lift.get("MaxFloors").getAsInt()) {
            return SoapEndpoint.failure("Max. " + lift.get("MaxFloors") + " floors can be selected");
        }
        JsonArray calls = store.list("liftCalls");
        String no = String.format("%05d", calls.size() + 1);
        JsonObject call = new JsonObject();
        call.addProperty("TableNo", "T" + no);
        call.addProperty("GroupCode", group == null ? "G" + no : group);
        call.addProperty("MessageCode", "M" + no);
        call.add("UserCode", account.get("UserCode"));
        call.add("LiftCode", lift.get("LiftCode"));
        call.addProperty("LiftMode", Handler.str(request, "LiftMode"));
        call.addProperty("CallMode", Handler.str(request, "CallMode"));
        call.addProperty("SelectionMode", mode);
        call.addProperty("Source", source);
        JsonArray to = new JsonArray();
        destinations.forEach(to::add);
        call.add("Destinations", to);
        call.addProperty("QueueTime", "");
        call.addProperty("EndsAt", 0);
        calls.add(call);
        if (!lift.get("InService").getAsBoolean()) {
            call.addProperty("Status", "FAILURE");
            return answer(call, "FAILURE");
        }
        return place(call, lift, store);
    }

    /**
     * QUEUED while the lift's Slots are taken by running calls (SUCCESS not yet ended, or SENT) of
     * other groups; else SENT on a relay lift, SUCCESS on the others.
     */
    private static JsonObject place(JsonObject call, JsonObject lift, Store store) {
        long now = System.currentTimeMillis();
        int running = 0, ahead = 0;
        boolean before = true;
        for (JsonObject c : store.filter("liftCalls", "LiftCode", Handler.str(lift, "LiftCode"))) {
            String status = Handler.str(c, "Status");
            before &= c != call;
            if (!Handler.str(c, "GroupCode").equals(Handler.str(call, "GroupCode"))) {
                running += status.equals("SENT") || (status.equals("SUCCESS") && c.get("EndsAt").getAsLong() > now) ? 1 : 0;
                ahead += before && status.equals("QUEUED") ? 1 : 0;
            }
        }
        String alias = Handler.str(store.find("lifts", "LiftCode", Handler.str(lift, "LiftCode")), "LiftAlias");
        if (running >= lift.get("Slots").getAsInt()) {
            call.addProperty("Status", "QUEUED");
            if (Handler.str(call, "QueueTime").isEmpty()) {
                call.addProperty("QueueTime", new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US).format(new Date(now)));
            }
            JsonObject response = answer(call, "QUEUED");
            response.addProperty("QueueMsg", alias + " is busy. Your call is number " + (ahead + 1) + " in the queue.");
            response.add("RetryTimeout", lift.get("RetryTimeout"));
            response.addProperty("CallMsg", "Calling " + alias + " again ...");
            return response;
        }
        if (lift.get("Relay").getAsBoolean()) {
            call.addProperty("Status", "SENT");
            JsonObject response = answer(call, "SENT");
            response.addProperty("SentMsg", "Your call has been sent to " + alias + ". Waiting for it to be taken ...");
            return response;
        }
        call.addProperty("Status", "SUCCESS");
        call.addProperty("EndsAt", now + lift.get("TripSeconds").getAsLong() * 1000);
        return answer(call, "SUCCESS");
    }

    /** Marks the group's floor call DESTINATION_NOT_GIVEN unless the group has a destination call. */
    static JsonObject destiNotGiven(JsonObject request, Store store) {
        JsonObject account = store.accountOf(request);
        JsonObject floorCall = account == null ? null : floorCall(store, Handler.str(request, "GroupCode"), account);
        if (floorCall == null) {
            return SoapEndpoint.failure("There is no floor call " + Handler.str(request, "GroupCode") + ".");
        }
        for (JsonObject c : store.filter("liftCalls", "GroupCode", Handler.str(floorCall, "GroupCode"))) {
            if (c != floorCall && !Handler.str(c, "Status").equals("CANCELLED")) {
                return SoapEndpoint.failure("A destination has already been given for this call.");
            }
        }
        floorCall.addProperty("Status", "DESTINATION_NOT_GIVEN");
        return answer(floorCall, "SUCCESS");
    }

    private static JsonObject answer(JsonObject call, String type) {
        JsonObject response = new JsonObject();
        response.addProperty("IsSuccess", true);
        response.addProperty("ResponseType", type);
        for (String field : new String[]{"LiftCode", "TableNo", "GroupCode", "MessageCode", "QueueTime"}) {
            if (call != null) {
                response.add(field, call.get(field));
            }
        }
        return response;
    }

    /** True when core's lift of this call-lift record lists the account's user. */
    private static boolean owns(Store store, JsonObject account, JsonObject lift) {
        JsonObject core = store.find("lifts", "LiftCode", Handler.str(lift, "LiftCode"));
        return core != null && core.getAsJsonArray("UserCodes").contains(account.get("UserCode"));
    }

    /** The account's floor call (SelectionMode Source) of the group, or null. */
    private static JsonObject floorCall(Store store, String group, JsonObject account) {
        for (JsonObject c : store.filter("liftCalls", "GroupCode", group)) {
            if (Handler.str(c, "SelectionMode").equalsIgnoreCase("Source")
                    && Handler.str(c, "UserCode").equals(Handler.str(account, "UserCode"))) {
                return c;
            }
        }
        return null;
    }

    /** The floor's text, or null when the lift has no such floor. */
    private static String floorText(JsonObject lift, String code) {
        for (JsonElement f : lift.getAsJsonArray("Floors")) {
            if (Handler.str(f.getAsJsonObject(), "Code").equals(code)) {
                return Handler.str(f.getAsJsonObject(), "Text");
            }
        }
        return null;
    }

    private static double number(JsonObject request, String field) {
        String value = Handler.str(request, field);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    /** Metres between two points on the earth (haversine). */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 6371000 * 2 * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
