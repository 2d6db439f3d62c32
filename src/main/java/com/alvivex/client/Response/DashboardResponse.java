/*
 * Extends GenericResponse with complaint and LMS totals, all kept as strings, so callers must
 * parse them before doing arithmetic.
 */
package com.alvivex.client.Response;

public class DashboardResponse extends GenericResponse {
    public String CmplOpen;
    public String CmplClosed;
    public String CmplAwait;
    public String CmplTotal;
    public String CmplTotalSites;
    public String LMSTotalSites;
    public String LMSLift;
    public String LMSWorkingLift;
    public String LMSNonWorkingLift;
}
