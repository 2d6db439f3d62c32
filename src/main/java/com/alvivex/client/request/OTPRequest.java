/*
 * Holds a mobile number, a country code, a page value and a resend flag.
 */
package com.alvivex.client.request;

public class OTPRequest {

    public String MobileNo;
    public String CountryCode;
    public String Page;
    public boolean IsReSend;
}
