/*
 * Keeps listing filter, sort and paging state, including a separate dashboard sort order, in
 * static fields shared by every caller; Init resets them.
 */
package com.alvivex.client.manager;

public class LMSListingManager {

    public static String Filter = "";
    public static String Sort = "";
    public static int iSort = 0;
    public static boolean IsAsc = true;
    public static int iDashSort = 0;
    public static boolean DashIsAsc = true;
    public static String CurrentFilter = "";
    public static int PageIndex = 1;
    public static int TotalPages = 1;
    public static int StartNo = 0;
    public static int EndNo = 0;
    public static int RecordCount = 0;

    /**
     * Sets Sort to ProfileWise ASC while its initializer leaves it empty; every other field gets
     * the same value as its initializer.
     */
    public static void Init() {
        Filter = "";
        Sort = "ProfileWise ASC";
        iSort = 0;
        IsAsc = true;
        iDashSort = 0;
        DashIsAsc = true;
        CurrentFilter = "";
        PageIndex = 1;
        TotalPages = 1;
        StartNo = 0;
        EndNo = 0;
        RecordCount = 0;
    }
}
