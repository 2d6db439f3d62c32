package com.alvivex.client.json;

/**
 * Data holder for one group's counts, all kept as strings that start null.
 */
public class LMSGroupDetails {

    public String GroupCode;
    public String GroupAlias;
    public String GroupAlarmCount;
    public String TotalLifts;
    public String Maintainance;
    public String InUse;
    public String NotWorking;
    public String Idle;

}
