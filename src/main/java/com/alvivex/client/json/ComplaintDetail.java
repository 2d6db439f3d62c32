/*
 * Data holder for one complaint record, with public mutable fields and no behaviour; strings start
 * null and booleans start false.
 */
package com.alvivex.client.json;

public class ComplaintDetail {
    public String ComplaintNo;
    public String TicketNo;
    public String ProjectName;
    public String PLandmarkCode;
    public String LiftCode;
    public String ComplaintDesc;
    public String ComplaintDateTime;
    public String CodeOfProblem;
    public String ProblemDescription;
    public String BDONo;
    public String OmegaClientStatus;
    public String OmegaBusinessCode;
    public String DaysText;
    public boolean ShowDocket;
    public boolean ShowMemo;
    public String TranCSECode;
    public String ClosureCode;
    public boolean CanEnterFeedback;
    public String ClientFeedback;
    public boolean CanCancel;
    public boolean HasSign;
    public String SignName;
    public String SignNo;
    public String SignAddress;
    public String SignCountryCode;
    public String SignDialCode;

    /**
     * IsSelected sits apart from the record fields; like the other flags, it starts false on a new
     * instance.
     */
    public boolean IsSelected;

}
