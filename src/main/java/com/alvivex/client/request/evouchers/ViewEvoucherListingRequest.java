/*
 * Carries an Init flag, the sold-to party code and name, and a voucher code to cancel, on a
 * GenericRequest.
 */
package com.alvivex.client.request.evouchers;

import com.alvivex.client.request.GenericRequest;

public class ViewEvoucherListingRequest extends GenericRequest{
    public boolean Init;
    public String SoldToPartyCode;
    public String SoldToPartyName;
    public String CancelVoucherCode;
}
