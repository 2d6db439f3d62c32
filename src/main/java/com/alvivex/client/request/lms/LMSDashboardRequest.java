/*
 * Holds a user code and a profile code as two public string fields.
 */
package com.alvivex.client.request.lms;

public class LMSDashboardRequest {
    public String UserCode;
    public String ProfileCode;
}
