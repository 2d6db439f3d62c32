/*
 * Holds one lift contract record in public fields, every one a String, with no methods to read or
 * change them.
 */
package com.alvivex.client.json.LiftSnapShot;

public class LiftContract {

    public String Address;
    public String PLandmarkCode;
    public String LiftCode;
    public String ContractID;
    public String ContractStatus;
    public String ContractCategory;
    public String ContractType;
    /**
     * This date and the other dates below are kept as text, and nothing in this class parses or
     * checks them.
     */
    public String ContractDate;
    public String PaymentDate;
    public String GracePeriodDate;
    public String ContractCategoryCode;
    public String LiftType;
    public String ResponsiblePerson;
    public String ContactNo;
    public String EmailId;

}
