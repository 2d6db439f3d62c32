/*
 * Data holder for contract details: ten public string fields, all null on a new instance, and no
 * behaviour.
 */
package com.alvivex.client.json;

public class ContractDetail {

    public String ContractType;
    public String ContractCategory;
    public String ContractDate;
    public String GracePeriodDate;
    public String ContactNo;
    public String EmailId;
    public String ResponsiblePerson;
    public String Address;
    public String LiftCode;
    public String LiftType;

}
