/*
 * Extends InitCallLiftRequest with source and destination, a multi-floor string that starts empty,
 * a selection mode, a group index and code, and a gold flag.
 */
package com.alvivex.client.request.lms;

public class CallLiftRequest extends InitCallLiftRequest {
    public String Source;
    public String Destination;
    public String MultiFloors = "";
    public String SelectionMode;
    public int GroupInd;
    public String GroupCode;
    public boolean IsGold;
}
