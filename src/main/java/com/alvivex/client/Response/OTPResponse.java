/*
 * Holds a success flag, message, OTP code, login-open flag and an OTP count.
 */
package com.alvivex.client.Response;

public class OTPResponse {
    public boolean IsSuccess = false;
    public String Message;
    public String OTP;
    public boolean OpenLogin;
    public int OTPCount;
}
