/*
 * Holds one branch's contact details and position; Latitude and Longitude are doubles that stay
 * 0.0 when never set.
 */
package com.alvivex.client.json.lms;

public class BranchDeatils {

    public String BranchCode;
    public String BranchName;
    public String Address;
    public String ContactPerson;
    public String Mobile;
    public String Phone;
    public String Email;
    public double Latitude;
    public double Longitude;
}
