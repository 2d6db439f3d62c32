/*
 * Holds counts for one group, each kept as a String, so summing them needs parsing first.
 */
package com.alvivex.client.json.lms;

public class LMSGroupDetails {
    public String GroupCode;
    public String GroupAlias;
    public String InUse;
    public String Idle;
    public String Inactive;
    public String Maintainance;
    public String NotWorking;
    public String GroupAlarmCount;
    public String TotalLifts;
}
