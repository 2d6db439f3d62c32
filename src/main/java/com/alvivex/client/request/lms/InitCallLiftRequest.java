/*
 * Plain holder for a lift call's user, mobile, lift, request type and call mode, plus device
 * location flags, coordinates and a LocationAddress, and version and timing strings; it does not
 * extend GenericRequest, and CallLiftRequest builds on it. MessageCode, TableNo and QueueTime
 * start as empty strings rather than null.
 */
package com.alvivex.client.request.lms;

import com.alvivex.client.json.LocationAddress;

public class InitCallLiftRequest {
    public String UserCode;
    public String MobileNo;
    public String RequestType;
    public String LiftCode;
    public String CallMode;
    public String MessageCode = "";
    public boolean IsLocationAvailable;
    public boolean IsLocFailure;
    public double Longitude;
    public double Latitude;
    public LocationAddress LocationInfo;
    public String VersionNo;
    public String LiftMode;
    public boolean iOS;
    public String TableNo = "";
    public String MinLocationTime;
    public String AcqTime;
    public String QueueTime = "";
}
