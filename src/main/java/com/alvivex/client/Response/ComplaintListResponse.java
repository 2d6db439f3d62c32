/*
 * Holds complaint records, a message and a record count, and List starts null.
 */
package com.alvivex.client.Response;

import com.alvivex.client.json.ComplaintDetail;

public class ComplaintListResponse {
    public java.util.List<ComplaintDetail> List;
    public String Message;
    public int RecordCount;
}
