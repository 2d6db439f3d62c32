/*
 * Extends GenericResponse with lift, floor, queue, call-message and location fields, plus a
 * FloorList of ComboDetailsJSON entries. FloorList starts as an empty list and MinLocationDuration
 * starts at 1. Every other field keeps its Java default (0, false, 0.0 or null) until assigned.
 */
package com.alvivex.client.Response.calllift;

import com.alvivex.client.Response.GenericResponse;
import com.alvivex.client.json.lms.ComboDetailsJSON;

import java.util.ArrayList;
import java.util.List;

public class InitCallLiftResponse extends GenericResponse {

    public int RetryTimeout;
    public String ProjectName;
    public String LiftCode;

    public String SourceFloorNo;
    public String SourceFloorDesc;
    public String TableNo;
    public String CallMode;
    public String QueueTime;
    public String QueueMsg;

    public String CallMsg;
    public String GroupCode;
    public List<ComboDetailsJSON> FloorList= new ArrayList<>();
    public boolean IsGold;
    public double LiftLatitude;
    public double LiftLongitude;
    public int LiftBuffer;
    public int LocationTimeout;
    public int MinLocationDuration = 1;
    public String LocationFailureMsg;

    public String SentMsg;
    public String MessageCode;
    public String ResponseType;

    public int MaxFloors;
}//class close
