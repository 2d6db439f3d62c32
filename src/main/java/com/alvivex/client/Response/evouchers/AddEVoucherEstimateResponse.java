/*
 * Adds an EVoucherEstimateDetails list, which starts empty, and a TotalAmountLeft that is kept as
 * a String, not a number.
 */
package com.alvivex.client.Response.evouchers;

import com.alvivex.client.Response.GenericResponse;
import com.alvivex.client.json.evouchers.EVoucherEstimateDetails;

import java.util.ArrayList;
import java.util.List;

public class AddEVoucherEstimateResponse extends GenericResponse {

    public List<EVoucherEstimateDetails> List= new ArrayList<>();

    public String TotalAmountLeft;
}
