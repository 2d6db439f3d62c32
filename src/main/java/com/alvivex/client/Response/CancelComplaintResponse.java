/*
 * Holds only a success flag and a message, with IsSuccess defaulting to false.
 */
package com.alvivex.client.Response;

public class CancelComplaintResponse {
    public boolean IsSuccess;
    public String Message;
}
