/*
 * Carries a header, three float readings, two LiftDetailStatus objects and six lists: four of
 * LiftDetails and two of PieChartDetails_LMS chart entries. Every list starts empty, while the
 * header and status objects stay null and the floats 0 until assigned.
 */
package com.alvivex.client.Response.lms;

import com.alvivex.client.Response.GenericResponse;
import com.alvivex.client.json.lms.LiftDetailStatus;
import com.alvivex.client.json.lms.LiftDetails;
import com.alvivex.client.json.lms.PieChartDetails_LMS;

import java.util.ArrayList;
import java.util.List;

public class LMSLiftDetailsResponse extends GenericResponse {

    public String Header;
    public float MaxSpeed;
    public float SpeedOfTheCar;
    public float MaxDriveRating;

    public LiftDetailStatus LiftStatusList;
    public LiftDetailStatus LiftStatusESList;

    public List<LiftDetails> LiftDetailsList= new ArrayList<>();
    public List<LiftDetails> LiftEnergyList= new ArrayList<>();

    public List<PieChartDetails_LMS> SpeedChartList= new ArrayList<>();
    public List<PieChartDetails_LMS> InputPowerList= new ArrayList<>();

    public List<LiftDetails> LiftFaultESList= new ArrayList<>();
    public List<LiftDetails> LiftDetailsESList= new ArrayList<>();
}
