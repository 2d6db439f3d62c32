/*
 * Bundles MyAccountDetails with the mobile number, two flags and device fields; iOS is a boolean,
 * not text.
 */
package com.alvivex.client.request;

import com.alvivex.client.json.MyAccountDetails;

public class SaveMyAccountRequest {

    public MyAccountDetails Data;
    public String MobileNo;
    public boolean EncryptedMobileNo;
    public boolean IsConfirmed;
    public String Manufacturer;
    public String Model;
    public String OsVersion;
    public boolean iOS;
    public String InstanceId;
    public String VersionNo;
}
