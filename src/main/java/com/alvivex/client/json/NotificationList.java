package com.alvivex.client.json;

/**
 * Data holder for one notification entry; all fields are strings.
 */
public class NotificationList {

    public String NotificationDateTime;
    public String Message;
    public String LiftCode;
    public String LiftCodeText;
    public String NotiCode;
}
