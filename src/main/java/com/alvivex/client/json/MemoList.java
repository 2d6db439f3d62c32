package com.alvivex.client.json;

/**
 * Data holder pairing a memo reason code with its text.
 */
public class MemoList {

    public String MemoReasonCode;
    public String MemoReason;

}
