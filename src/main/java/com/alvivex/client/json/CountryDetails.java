package com.alvivex.client.json;

/**
 * Data holder for one country's codes and names; fields start null.
 */
public class CountryDetails {

    public String CountryCode;
    public String CountryName;
    public String CountryAbr;
    public String DialCode;
    public String FlagCode;
    public String DateFormatCode;

}
