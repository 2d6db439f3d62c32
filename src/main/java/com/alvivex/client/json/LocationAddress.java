package com.alvivex.client.json;

/**
 * Data holder for address parts plus Provider and Accuracy values.
 */
public class LocationAddress {
    public String Address;
    public String AdminArea;
    public String SubAdminArea;
    public String PostalCode;
    public String Country;
    public String FeatureName;
    public String RoadName;
    public String Locality;
    public String SubLocality;

    public String Provider;


    public int Accuracy;


    /**
     * Every string field is set to empty, so a fresh instance never yields null text; Accuracy
     * keeps its default of 0.
     */
    public LocationAddress() {
        Address= "";
        AdminArea= "";
        SubAdminArea = "";

        PostalCode = "";
        Country = "";
        FeatureName = "";
        RoadName = "";
        Locality = "";
        SubLocality = "";
        Provider = "";

    }


}
