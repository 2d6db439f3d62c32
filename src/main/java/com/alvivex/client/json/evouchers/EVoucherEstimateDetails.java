/*
 * Holds one estimate record; amounts and dates are all Strings, so any arithmetic on them needs
 * parsing by the caller first.
 */
package com.alvivex.client.json.evouchers;

public class EVoucherEstimateDetails {

    public String LiftCode;
    public String EstimateNo;
    public String EstimateCode;
    public String EstimateDate;
    public String EstimateAmountUsed;
    public String Currency;
    public String NetAmount;
    public String AmountLeft;
}
