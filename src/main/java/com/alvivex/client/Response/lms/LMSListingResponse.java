package com.alvivex.client.Response.lms;

import com.alvivex.client.Response.GenericResponse;
import com.alvivex.client.json.lms.LiftListingDetails;

import java.util.ArrayList;

public class LMSListingResponse  extends GenericResponse {

    /**
     * LiftList starts empty; RetryTimeout defaults to 0, ResponseType to "" and the message strings
     * to null.
     */
    public ArrayList<LiftListingDetails> LiftList= new ArrayList<>();
    public String Header;
    public String CallMsg;
    public int RetryTimeout;
    public String SentMsg;
    public String MessageCode;
    public String ResponseType = "";
    public String QueueMsg;
}//close
