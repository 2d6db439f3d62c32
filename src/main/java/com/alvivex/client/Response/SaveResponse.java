/*
 * Adds OTP, greeting and a lift user code to the fields of GenericResponse.
 */
package com.alvivex.client.Response;

public class SaveResponse extends GenericResponse {
    public String OTP;
    public String Greeting;
    public String LiftUserCode;
}
