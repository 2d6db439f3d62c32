/*
 * Plain data holder with no methods that groups an account's site, lift and country lists with one
 * account detail record.
 */
package com.alvivex.client.Response;

import com.alvivex.client.json.CountryDetails;
import com.alvivex.client.json.LiftList;
import com.alvivex.client.json.MyAccountDetails;
import com.alvivex.client.json.SiteList;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailResponse {
    /**
     * The three lists start empty, so they can be iterated before anything is assigned, while Data
     * starts null.
     */
    public List<SiteList> SiteList = new ArrayList<>();
    public List<LiftList> LiftList = new ArrayList<>();
    public List<CountryDetails> CountryList = new ArrayList<>();
    public MyAccountDetails Data;
}
