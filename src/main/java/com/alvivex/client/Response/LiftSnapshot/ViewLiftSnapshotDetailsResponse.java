/*
 * Pairs one LiftSnapshotDetails record with a list of LiftContract entries; both fields stay null
 * until a value is assigned.
 */
package com.alvivex.client.Response.LiftSnapshot;

import com.alvivex.client.Response.GenericResponse;
import com.alvivex.client.json.LiftSnapShot.LiftContract;
import com.alvivex.client.json.LiftSnapShot.LiftSnapshotDetails;

import java.util.List;

public class ViewLiftSnapshotDetailsResponse extends GenericResponse {

    public LiftSnapshotDetails LiftData;
    public List<LiftContract> ContractList;
}
