/*
 * Groups one service record's details, including two document URLs, as public String fields with
 * no behaviour; each field is null until it is assigned.
 */
package com.alvivex.client.json.LiftSnapShot;

public class LiftSnapshotContractDetails {
    public String TicketNo;
    public String Date1;
    public String Date2;
    public String ComplaintServiceNo;
    public String Mode;
    public String ServiceEngineer;
    public String Supervisor;
    public String LiftCodeValidation;
    public String CodeOfProblem;
    public String DocketURL;
    public String MemoURL;
}
