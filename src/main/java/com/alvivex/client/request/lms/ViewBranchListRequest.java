/*
 * Carries device and location country strings with latitude and longitude, which are 0.0 until
 * assigned.
 */
package com.alvivex.client.request.lms;

public class ViewBranchListRequest {
    public String DeviceCountry;
    public String LocCountry;
    public double Latitude;
    public double Longitude;
}
