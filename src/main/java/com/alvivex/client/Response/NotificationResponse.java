/*
 * Holds notification records, a message and a record count, and List starts null.
 */
package com.alvivex.client.Response;

import com.alvivex.client.json.NotificationList;

public class NotificationResponse {
    public java.util.List<NotificationList> List;
    public String Message;
    public int RecordCount;
}
