/*
 * Holds contract records with their lift and site lists, a message and a success flag.
 */
package com.alvivex.client.Response;

import com.alvivex.client.json.ContractDetail;
import com.alvivex.client.json.LiftList;
import com.alvivex.client.json.SiteList;

import java.util.ArrayList;
import java.util.List;

public class ContactDetailResponse {
    public List<LiftList> LiftCodeList = new ArrayList<>();
    public List<SiteList> SiteList = new ArrayList<>();
    public List<ContractDetail> Data = new ArrayList<>();
    public String Message;
    /**
     * Defaults to true, so it reads as success unless set otherwise.
     */
    public boolean IsSuccess=true;
}
