/*
 * Holds a map position as latitude and longitude, plus a title, three address lines, phone
 * numbers, email, website and a message.
 */
package com.alvivex.client.Response;

public class ContactUsResponse {
    public double Latitude;
    public double Longitude;
    public String Message;
    public String Title;
    public String Address1;
    public String Address2;
    public String Address3;
    public String MobileNo;
    public String PhoneNo;
    public String EmailId;
    public String Website;
}
