/*
 * Adds a StateBranchDetails list to GenericResponse; the list starts empty rather than null.
 */
package com.alvivex.client.Response.lms;

import com.alvivex.client.Response.GenericResponse;
import com.alvivex.client.json.lms.StateBranchDetails;

import java.util.ArrayList;

public class BranchStateResponse extends GenericResponse {

    public ArrayList<StateBranchDetails> List= new ArrayList<>();
}
