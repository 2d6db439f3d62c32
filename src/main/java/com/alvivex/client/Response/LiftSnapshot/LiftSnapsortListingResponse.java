/*
 * Holds a list of LiftSnapshotDetails on top of GenericResponse; the list starts empty rather than
 * null.
 */
package com.alvivex.client.Response.LiftSnapshot;

import com.alvivex.client.Response.GenericResponse;
import com.alvivex.client.json.LiftSnapShot.LiftSnapshotDetails;

import java.util.ArrayList;
import java.util.List;

public class LiftSnapsortListingResponse extends GenericResponse {

    public List<LiftSnapshotDetails> List = new ArrayList<>();
}
