/*
 * Holds one lift's status; floors, call counts and the alarm count are all Strings and need
 * parsing before any arithmetic.
 */
package com.alvivex.client.json.lms;

public class LiftDetailStatus {


    public String LiftCode;
    public String LiftStatus;
    public String AlarmCount;
    public String Signal;
    public String AcqDateTimeText;
    public String UpArrow;
    public String DownArrow;
    public String CurrentFloor;
    public String TargetFloor;
    public String Door1;
    public String UpCalls;
    public String DownCalls;
    public String TotalCalls;
}
