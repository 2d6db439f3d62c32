/*
 * Extends GenericResponse with feature flags, registration state, user code, greeting, country and
 * dial codes and a country list.
 */
package com.alvivex.client.Response;

import com.alvivex.client.json.CountryDetails;

import java.util.ArrayList;
import java.util.List;

public class CheckMobileResponse extends GenericResponse {
    public boolean ShowLinks;
    public boolean ShowContract;
    public boolean ShowManageMembers;
    public boolean EncryptedMobileNo;
    public boolean CallLift;
    public boolean ShowLMS;
    public boolean ShowSpecialLift;
    public boolean IsRegistered;
    public String UserCode;
    public String Greeting;
    /**
     * Writing false here has the same effect as the default boolean value.
     */
    public boolean IsVersionUpdate=false;
    public String CountryCode;
    /**
     * Starts as an empty list rather than null, so callers can iterate it at once.
     */
    public List<CountryDetails> CountryList = new ArrayList<>();
    public String DeleteAccountId;
    public String DialCode;
}
