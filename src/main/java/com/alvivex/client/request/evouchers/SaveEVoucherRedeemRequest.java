/*
 * Reuses every estimate and sold-to field of AddEVoucherEstimateRequest and adds one voucher codes
 * string.
 */
package com.alvivex.client.request.evouchers;

public class SaveEVoucherRedeemRequest extends AddEVoucherEstimateRequest{

    public String VoucherCodes;
}
