/*
 * Holds three lists: profile combo entries, pie chart entries and LMSGroupDetails, each starting
 * empty. It also holds default and selected profile codes, which start as empty strings rather
 * than null.
 */
package com.alvivex.client.Response.lms;

import com.alvivex.client.Response.GenericResponse;
import com.alvivex.client.json.lms.ComboDetailsJSON;
import com.alvivex.client.json.lms.LMSGroupDetails;
import com.alvivex.client.json.lms.PieChartDetails_LMS;

import java.util.ArrayList;
import java.util.List;

public class LMSDashboardResponse extends GenericResponse {

    public List<ComboDetailsJSON> ProfileList= new ArrayList<>();

    public List<PieChartDetails_LMS> PieList= new ArrayList<>();

    public List<LMSGroupDetails> List= new ArrayList<>();

    public String DefaultProfileCode ="";
    public String SelectedProfileCode = "";
}//close
