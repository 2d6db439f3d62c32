/*
 * Bundles a project site, a lifts string, an email id and a list of FBQuestionDetails answers into
 * one GenericRequest subclass; the list field is named List, the same as its imported type.
 */
package com.alvivex.client.request.customersatisfaction;

import com.alvivex.client.json.customersatisfaction.FBQuestionDetails;
import com.alvivex.client.request.GenericRequest;

import java.util.List;

public class SaveFeedbackRequest extends GenericRequest {
    public String ProjectSite;
    public String Lifts;
    public String EmailId;
    public List<FBQuestionDetails> List;
}
