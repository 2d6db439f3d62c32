/*
 * Describes one lift in a snapshot view as public String fields plus two boolean flags; the class
 * has no methods, so callers read and write the fields directly.
 */
package com.alvivex.client.json.LiftSnapShot;

public class LiftSnapshotDetails {

    public String ProjectName;
    public String ProjectSite;
    public String BranchName;
    public String ZoneName;
    public String Product;
    public String LiftCode;
    public String License;
    public String LicenseHeader;
    public String MachineRoom;
    public String CabinDoorType;
    public String OpeningStops;
    public String MachineRoomGear;
    public String LiftGear;
    public String SI;
    public String PM;
    public String RC;
    public String RS;
    public String ContractNo;
    public String OtherEmpCount;
    public String FlagBy;
    public String FlagDateTime;
    public boolean FavStatus;
    /**
     * The explicit false matches the Java default, and FavStatus, with no initializer, also starts
     * false.
     */
    public boolean IsSelected = false;
}
