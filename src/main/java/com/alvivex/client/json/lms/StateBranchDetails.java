/*
 * Groups branches under one state; BranchList starts as an empty list rather than null.
 */
package com.alvivex.client.json.lms;

import java.util.ArrayList;

public class StateBranchDetails {

    public String State;

    public ArrayList<BranchDeatils> BranchList = new ArrayList<BranchDeatils>();
}
