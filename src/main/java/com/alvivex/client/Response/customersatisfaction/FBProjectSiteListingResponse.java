/*
 * Adds a list of ProjectSite entries to GenericResponse; the list is null until assigned.
 */
package com.alvivex.client.Response.customersatisfaction;

import com.alvivex.client.Response.GenericResponse;
import com.alvivex.client.json.customersatisfaction.ProjectSite;

import java.util.List;

public class FBProjectSiteListingResponse  extends GenericResponse {

    public List<ProjectSite> List;
}//class close
