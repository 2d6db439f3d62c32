/*
 * Combines listing parameters (filter, sort, profile, and boxed page index and size that stay null
 * unless set) with user, group and command fields naming an action, message code, lift and request
 * type.
 */
package com.alvivex.client.request.lms;

public class LMSListingRequest {
    public String Filter;
    public String Sort;
    public String ProfileCode;
    public Integer PageIndex;
    public Integer PageSize;


    public String UserCode;
    public String GroupCode;
    public String CommandAction;
    public String CommandMessageCode;
    public String CommandLiftCode;
    public String CommandRequestType;
}
