/*
 * Adds a BranchDeatils list that starts empty and a NearestBranchCode string that is null until
 * assigned.
 */
package com.alvivex.client.Response.lms;

import com.alvivex.client.Response.GenericResponse;
import com.alvivex.client.json.lms.BranchDeatils;

import java.util.ArrayList;

public class ViewBranchListResponse extends GenericResponse {

    public ArrayList<BranchDeatils> List= new ArrayList<>();
    public String NearestBranchCode;
}
