package com.alvivex.client.json;

/**
 * Data holder carrying only a mobile number as a string.
 */
public class SaveInstanceId {
    public String MobileNo;
}
