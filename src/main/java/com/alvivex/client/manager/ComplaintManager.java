/*
 * Keeps the complaint list's filter, sort and paging state in static fields shared by every
 * caller; Init restores them to their starting values.
 */
package com.alvivex.client.manager;

public class ComplaintManager {

    public static String Filter = "";
    public static String Sort = "";
    public static int iSort = 0;
    public static boolean IsAsc = false;
    public static String CurrentFilter = "";
    public static int PageIndex = 1;
    public static int TotalPages = 1;
    public static int StartNo = 0;
    public static int EndNo = 0;
    public static int RecordCount = 0;

    public static String SelectedComplaint = "";

    public static String TicketNo = "";


    /**
     * Unlike the field initializer, which leaves Sort empty, Init sets Sort to ComplaintDateTime
     * DESC, so the two states differ until Init is first called.
     */
    public static void Init() {
        Filter = "";
        Sort = "ComplaintDateTime DESC";
        iSort = 0;
        IsAsc = false;
        CurrentFilter = "";
        PageIndex = 1;
        TotalPages = 1;
        StartNo = 0;
        EndNo = 0;
        RecordCount = 0;
        SelectedComplaint = "";
        TicketNo="";
    }
}
