/*
 * Carries an estimate number, estimate codes, and the sold-to party code and name as public
 * strings on a GenericRequest.
 */
package com.alvivex.client.request.evouchers;

import com.alvivex.client.request.GenericRequest;

public class AddEVoucherEstimateRequest extends GenericRequest{
    public String EstimateNo;
    public String EstimateCodes;
    public String SoldToPartyCode;
    public String SoldToPartyName;
}
