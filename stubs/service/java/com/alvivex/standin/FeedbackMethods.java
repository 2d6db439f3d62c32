// Stand-in for the backend's customer satisfaction feedback web methods (ViewFBProjectSiteListing, ViewFBLiftListing, ViewFBQuestionListing, SaveFeedback).
package com.alvivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * An account's sites are the core sites holding its lifts; a lift's product and capacity come from
 * feedback.json's fbLifts. The questionnaire is the questions not Retired, by QuestionNo. A saved
 * feedback goes to "feedbacks" with the next TicketNo (FB + 6 digits).
 */
final class FeedbackMethods {
    static void register(Registry r) {
        r.add("ViewFBProjectSiteListing", FeedbackMethods::siteListing);
        r.add("ViewFBLiftListing", FeedbackMethods::liftListing);
        r.add("ViewFBQuestionListing", FeedbackMethods::questionListing);
        r.add("SaveFeedback", FeedbackMethods::saveFeedback);
    }

    /** The account's sites by name, each with the number of its lifts there. */
    static JsonObject siteListing(JsonObject request, Store store) {
        JsonObject account = store.accountByUserCode(Handler.str(request, "UserCode"));
        if (account == null) {
            return failure("Invalid user");
        }
        JsonArray list = new JsonArray();
        for (JsonObject site : sitesOf(account, store)) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"PLandmarkCode", "ProjectSite", "Address"}) {
                row.addProperty(f, Handler.str(site, f));
            }
            row.addProperty("TotalLifts", String.valueOf(liftsOf(account, site, store).size()));
            list.add(row);
        }
        return success(list);
    }

    /** The account's lifts at the site named by ProjectSite, by LiftCode. */
    static JsonObject liftListing(JsonObject request, Store store) {
        JsonObject account = store.accountByUserCode(Handler.str(request, "UserCode"));
        if (account == null) {
            return failure("Invalid user");
        }
        JsonObject site = siteByName(account, Handler.str(request, "ProjectSite"), store);
        if (site == null) {
            return failure("Invalid project site");
        }
        JsonArray list = new JsonArray();
        for (JsonObject lift : liftsOf(account, site, store)) {
            JsonObject details = store.find("fbLifts", "LiftCode", Handler.str(lift, "LiftCode"));
            JsonObject row = new JsonObject();
            row.addProperty("LiftCode", Handler.str(lift, "LiftCode"));
            row.addProperty("ProjectName", Handler.str(site, "ProjectName"));
            row.addProperty("Product", details == null ? "" : Handler.str(details, "Product"));
            row.addProperty("Capacity", details == null ? "" : Handler.str(details, "Capacity"));
            row.addProperty("IsSelected", false);
            list.add(row);
        }
        return success(list);
    }

    /** The questionnaire, unanswered, with the count of required questions and the account's e-mail. */
    static JsonObject questionListing(JsonObject request, Store store) {
        JsonObject account = store.accountByUserCode(Handler.str(request, "UserCode"));
        if (account == null) {
            return failure("Invalid user");
        }
        JsonArray list = new JsonArray();
        int required = 0;
        for (JsonObject q : questions(store)) {
            JsonObject row = q.deepCopy();
            row.remove("Retired");
            row.addProperty("IsAnswerGiven", false);
            row.addProperty("Answer", "");
            list.add(row);
            required += Handler.bool(q, "IsAnswerRequired") ? 1 : 0;
        }
        JsonObject response = success(list);
        response.addProperty("TotalRequiredAns", required);
        response.addProperty("EmailId", Handler.str(account, "EmailId"));
        return response;
    }

    /**
     * Stores the feedback on the account's lifts (comma-separated Lifts) at the site when the
     * e-mail is given and every required question has an answer.
     */
    static JsonObject saveFeedback(JsonObject request, Store store) {
        JsonObject account = store.accountByUserCode(Handler.str(request, "UserCode"));
        if (account == null) {
            return failure("Invalid user");
        }
        JsonObject site = siteByName(account, Handler.str(request, "ProjectSite"), store);
        if (site == null) {
            return failure("Invalid project site");
        }
        List<String> own = new ArrayList<>();
        for (JsonObject lift : liftsOf(account, site, store)) {
            own.add(Handler.str(lift, "LiftCode"));
        }
        JsonArray lifts = new JsonArray();
        for (String code : Handler.str(request, "Lifts").split(",")) {
            if (!own.contains(code.trim())) {
                return failure("Invalid lift: " + code);
            }
            lifts.add(code.trim());
        }
        String email = Handler.str(request, "EmailId").trim();
        if (email.isEmpty()) {
            return failure("Email Id must be provided");
        }
        JsonArray answers = new JsonArray();
        for (JsonObject q : questions(store)) {
            String answer = answerOf(request, Handler.str(q, "QuestionCode"));
            if (Handler.bool(q, "IsAnswerRequired") && answer.isEmpty()) {
                return failure("Please answer question " + Handler.str(q, "QuestionNo"));
            }
            if (!answer.isEmpty()) {
                JsonObject a = new JsonObject();
                a.addProperty("QuestionCode", Handler.str(q, "QuestionCode"));
                a.addProperty("Answer", answer);
                answers.add(a);
            }
        }
        int last = 0;
        for (JsonElement f : store.list("feedbacks")) {
            last = Math.max(last, Integer.parseInt(Handler.str(f.getAsJsonObject(), "TicketNo").substring(2)));
        }
        String ticketNo = String.format("FB%06d", last + 1);
        JsonObject feedback = new JsonObject();
        feedback.addProperty("TicketNo", ticketNo);
        feedback.addProperty("UserCode", Handler.str(account, "UserCode"));
        feedback.addProperty("PLandmarkCode", Handler.str(site, "PLandmarkCode"));
        feedback.addProperty("ProjectSite", Handler.str(site, "ProjectSite"));
        feedback.add("Lifts", lifts);
        feedback.addProperty("EmailId", email);
        feedback.add("Answers", answers);
        store.list("feedbacks").add(feedback);
        JsonObject response = new JsonObject();
        response.addProperty("IsSuccess", true);
        response.addProperty("TicketNo", ticketNo);
        response.addProperty("Message", "Thank you for your feedback. Your ticket number is " + ticketNo);
        return response;
    }

    /** The given answer of the question in the request's List, "" when not given. */
    private static String answerOf(JsonObject request, String questionCode) {
        JsonElement list = request.get("List");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                if (questionCode.equals(Handler.str(a, "QuestionCode")) && Handler.bool(a, "IsAnswerGiven")) {
                    return Handler.str(a, "Answer").trim();
                }
            }
        }
        return "";
    }

    private static List<JsonObject> questions(Store store) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("questions")) {
            if (!Handler.bool(e.getAsJsonObject(), "Retired")) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparingInt(q -> Integer.parseInt(Handler.str(q, "QuestionNo"))));
        return found;
    }

    /** The sites holding lifts of the account, by ProjectSite. */
    private static List<JsonObject> sitesOf(JsonObject account, Store store) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("sites")) {
            if (!liftsOf(account, e.getAsJsonObject(), store).isEmpty()) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparing(s -> Handler.str(s, "ProjectSite")));
        return found;
    }

    private static JsonObject siteByName(JsonObject account, String projectSite, Store store) {
        for (JsonObject site : sitesOf(account, store)) {
            if (Handler.str(site, "ProjectSite").equalsIgnoreCase(projectSite.trim())) {
                return site;
            }
        }
        return null;
    }

    /** The account's lifts at the site, by LiftCode. */
    private static List<JsonObject> liftsOf(JsonObject account, JsonObject site, Store store) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject lift : store.liftsOf(Handler.str(account, "UserCode"))) {
            if (Handler.str(lift, "PLandmarkCode").equals(Handler.str(site, "PLandmarkCode"))) {
                found.add(lift);
            }
        }
        found.sort(Comparator.comparing(l -> Handler.str(l, "LiftCode")));
        return found;
    }

    private static JsonObject success(JsonArray list) {
        JsonObject response = new JsonObject();
        response.addProperty("IsSuccess", true);
        response.add("List", list);
        return response;
    }

    /** IsSuccess false, the message and an empty List, so a listing screen shows no rows. */
    private static JsonObject failure(String message) {
        JsonObject response = SoapEndpoint.failure(message);
        response.add("List", new JsonArray());
        return response;
    }
}
