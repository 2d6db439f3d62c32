package com.alvivex.client.json;

/**
 * Data holder pairing PLandmarkCode with ProjectSite, both strings.
 */
public class SiteList {

    public String PLandmarkCode;
    public String ProjectSite;

}
