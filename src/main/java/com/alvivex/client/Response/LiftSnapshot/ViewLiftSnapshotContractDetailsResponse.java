/*
 * Adds a TabList of contract details to GenericResponse; it has no initializer, so it is null
 * until assigned.
 */
package com.alvivex.client.Response.LiftSnapshot;

import com.alvivex.client.Response.GenericResponse;
import com.alvivex.client.json.LiftSnapShot.LiftSnapshotContractDetails;

import java.util.List;

public class ViewLiftSnapshotContractDetailsResponse extends GenericResponse {

    public List<LiftSnapshotContractDetails> TabList;
}
