package com.alvivex.client.json;

/**
 * Data holder for account details; strings start null.
 */
public class MyAccountDetails {

    public String Name;
    public String OldMobileNo;
    public String NewMobileNo;
    public String LiftCode;
    public String ProjectName;

    public MyAccountDetails() {
        // Explicitly false, matching Java's default; EncryptedMobileNo also starts false.
        iOS = false;
    }


    public String EmailId;
    public boolean iOS;
    public String CountryCode;
    public String DialCode;
    public boolean EncryptedMobileNo;

}
