/*
 * Holds one lift row for a listing; ShowOnOffSwitch and OnOffService are booleans that start
 * false, while counts such as StopsCount and RecordCount are Strings.
 */
package com.alvivex.client.json.lms;

public class LiftListingDetails {

    public String LiftCode;
    public String LiftAlias;
    public String LiftStatus;
    public String LiftType;
    public String AcqDateTimeText;
    public String AlarmCount;
    public String StopsCount;
    public String UpArrow;
    public String DownArrow;
    public String TargetFloor;
    public String CurrentFloor;
    public String Door1;
    public boolean ShowOnOffSwitch;
    public boolean OnOffService;
    public String RecordCount;



}
