/*
 * Adds a FBQuestionDetails list, an int TotalRequiredAns and an EmailId string; the list starts
 * null and the count at 0.
 */
package com.alvivex.client.Response.customersatisfaction;

import com.alvivex.client.Response.GenericResponse;
import com.alvivex.client.json.customersatisfaction.FBQuestionDetails;

import java.util.List;

public class FBQuestionListingResponse extends GenericResponse {

    public List< FBQuestionDetails> List;

    public int TotalRequiredAns;

    public String EmailId;

}//class close
