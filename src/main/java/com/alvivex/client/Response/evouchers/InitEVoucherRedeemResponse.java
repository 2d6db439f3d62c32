/*
 * Adds a ListDetails list that starts empty, a Currency string, and the amount left both as a
 * double and as text.
 */
package com.alvivex.client.Response.evouchers;

import com.alvivex.client.Response.GenericResponse;
import com.alvivex.client.json.evouchers.ListDetails;

import java.util.ArrayList;

public class InitEVoucherRedeemResponse extends GenericResponse {

    public ArrayList< ListDetails> List= new  ArrayList<>();
    public String Currency;

    public double TotalAmountLeft;

    public String TotalAmountLeftText;
}//class close
