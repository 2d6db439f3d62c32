/*
 * Holds one site record; TotalLifts is kept as text, not a number.
 */
package com.alvivex.client.json.customersatisfaction;

public class ProjectSite {

    public String PLandmarkCode;
    public String ProjectSite;
    public String Address;
    public String TotalLifts;
}
