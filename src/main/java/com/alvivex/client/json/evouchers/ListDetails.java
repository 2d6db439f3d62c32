/*
 * Holds one voucher entry; VoucherAmount is a double, while VoucherAmountText is a separate String
 * field.
 */
package com.alvivex.client.json.evouchers;

public class ListDetails {

    public String Logo;
    public String VoucherCode;
    public String VoucherNo;
    public double VoucherAmount;
    public String Currency;
    public String VoucherAmountText;
    public String VoucherStatus;
    public boolean CanAdd;
    public boolean CanCancel;
    public String CancelConfirmation;
    public boolean IsSelected;

    /**
     * Sets IsSelected to false, which is already the default for a boolean field.
     */
    public ListDetails(){
        IsSelected=false;
    }
}
