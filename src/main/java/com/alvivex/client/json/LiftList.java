package com.alvivex.client.json;

/**
 * Data holder for one lift and its project; fields start null.
 */
public class LiftList {

    public String PLandmarkCode;
    public String LiftCode;
    public String LiftProject;
    public String ProjectName;

}
