/*
 * Base holder of a mobile number, success flag and message, which several response types here
 * extend.
 */
package com.alvivex.client.Response;

public class GenericResponse {
    public String MobileNo;
    public boolean IsSuccess;
    public String Message;
}
