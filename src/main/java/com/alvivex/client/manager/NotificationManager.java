/*
 * Keeps notification search filters, a date range, the sort order and paging state in static
 * fields shared by every caller; Init resets all of them. The default range covers one whole day,
 * from midnight to the last second.
 */
package com.alvivex.client.manager;

import com.alvivex.client.common.DateTimeUtility;

public class NotificationManager {

    public static String ProjectNameFilter = "";
    public static String LiftCodeFilter = "";
    public static String MessageFilter = "";
    /**
     * Worked out once when the class is initialized, so the range stays on that day until Init
     * recomputes it; with a current date D, the range is D 00:00:00 to D 23:59:59.
     */
    public static String FromDateTime = DateTimeUtility.GetCurrentDate() + " 00:00:00";
    public static String ToDateTime = DateTimeUtility.GetCurrentDate() + " 23:59:59";
    public static String Sort = "NotificationDateTime DESC";
    public static int iSort = 0;
    public static boolean IsAsc = false;
    public static String CurrentFilter = "";
    public static int PageIndex = 1;
    public static int TotalPages = 1;
    public static int StartNo = 0;
    public static int EndNo = 0;
    public static int RecordCount = 0;

    public static void Init() {
        ProjectNameFilter = "";
        LiftCodeFilter = "";
        MessageFilter = "";
        FromDateTime = DateTimeUtility.GetCurrentDate() + " 00:00:00";
        ToDateTime = DateTimeUtility.GetCurrentDate() + " 23:59:59";
        Sort = "NotificationDateTime DESC";
        iSort = 0;
        IsAsc = false;
        CurrentFilter = "";
        PageIndex = 1;
        TotalPages = 1;
        StartNo = 0;
        EndNo = 0;
        RecordCount = 0;
    }
}
