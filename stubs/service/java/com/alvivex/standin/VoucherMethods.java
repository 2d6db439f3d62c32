// Stand-in for the backend's e-voucher web methods (ViewEVoucherListing, AddEVoucherEstimate, NextEVoucherEstimate, InitEVoucherRedeem, SaveEVoucherRedeem).
package com.alvivex.standin;

final class VoucherMethods {
    static void register(Registry r) {
    }
}
