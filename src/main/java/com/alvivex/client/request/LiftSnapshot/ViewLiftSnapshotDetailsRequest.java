/*
 * Carries the current tab, a lift code and a contract number as public strings on top of
 * GenericRequest.
 */
package com.alvivex.client.request.LiftSnapshot;

import com.alvivex.client.request.GenericRequest;

public class ViewLiftSnapshotDetailsRequest extends GenericRequest{
    public String CurrTab;
    public String LiftCode;
    public String ContractNo;
}
