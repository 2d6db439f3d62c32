/*
 * Holds one complaint record with its lift, site, problem-code and country lists and its memos,
 * plus status text and sign country and dial codes.
 */
package com.alvivex.client.Response;

import com.alvivex.client.json.ComplaintDetail;
import com.alvivex.client.json.CountryDetails;
import com.alvivex.client.json.LiftList;
import com.alvivex.client.json.MemoList;
import com.alvivex.client.json.ProblemList;
import com.alvivex.client.json.SiteList;

import java.util.ArrayList;
import java.util.List;

public class ComplaintDetailResponse {
    public List<LiftList> LiftCodeList = new ArrayList<>();
    public List<SiteList> SiteList = new ArrayList<>();
    public List<ProblemList> CodeOfProblemList = new ArrayList<>();
    public List<CountryDetails> CountryList = new ArrayList<>();
    public ComplaintDetail Data;
    /**
     * Unlike the other lists, MemoDetails has no initializer and stays null until assigned, so
     * check it before iterating.
     */
    public List<MemoList> MemoDetails;
    /**
     * Starts true, so a response whose flag is never set reads as success.
     */
    public boolean IsSuccess=true;
    public String Message;
    public String MaintenanceMsg;
    public String SignCountryCode;
    public String SignDialCode;

}
