/*
 * Holds a sold-to-party choice list with its selected code, a voucher ListDetails list, and paired
 * count and amount strings for available, redeemed, total and in-process vouchers. Both lists
 * start empty. The two flags start false and the strings start null.
 */
package com.alvivex.client.Response.evouchers;

import com.alvivex.client.Response.GenericResponse;
import com.alvivex.client.json.evouchers.ListDetails;
import com.alvivex.client.json.lms.ComboDetailsJSON;

import java.util.ArrayList;

public class ViewEvoucherListingResponse extends GenericResponse {

    public ArrayList<ComboDetailsJSON> SoldToPartyList= new ArrayList<>();
    public String SoldToPartyCode;

    public ArrayList<ListDetails> List= new ArrayList<>();

    public String AvailableVouchers;
    public String AvailableVoucherAmount;

    public String RedeemVouchers;
    public String RedeemVoucherAmount;

    public String TotalVouchers;
    public String TotalVoucherAmount;

    public String InProcessVouchers;
    public String InProcessVoucherAmount;

    public boolean CanDownload;
    public boolean CanRedeem;
    public String CancelMessage;

}//class close
