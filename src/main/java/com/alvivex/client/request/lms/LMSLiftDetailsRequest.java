/*
 * Holds a user code and a lift code, the lift code starting as an empty string rather than null.
 */
package com.alvivex.client.request.lms;

public class LMSLiftDetailsRequest {
    public String UserCode;
    public String LiftCode  = "";
}
