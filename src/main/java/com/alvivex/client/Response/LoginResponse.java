/*
 * Adds an OTP field to CheckMobileResponse, initialised to an empty string so it is not null.
 */
package com.alvivex.client.Response;

public class LoginResponse extends CheckMobileResponse {
    public String OTP="";
}
