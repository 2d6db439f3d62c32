/*
 * Adds a list of FBLiftDetails to GenericResponse; the list is null until assigned.
 */
package com.alvivex.client.Response.customersatisfaction;

import com.alvivex.client.Response.GenericResponse;
import com.alvivex.client.json.customersatisfaction.FBLiftDetails;

import java.util.List;

public class FBLiftsListingResponse  extends GenericResponse {

    public List<FBLiftDetails> List;
}//class close
