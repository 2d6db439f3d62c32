/*
 * Holds the filter, sort and paging state of the lift snapshot listing in static fields, so the
 * same values are shared by every user of the class for the life of the process.
 */
package com.alvivex.client.screen.LiftSnapShots;

public class LiftSnapshotListingManager {
	public static String Filter = "";
	public static String Sort = "ProjectSite  ASC";
	public static int iSort = 0;
	public static boolean IsAsc = true;
	public static String CurrentFilter = "";
	public static int PageIndex = 0;
	public static int TotalPages = 1;
	public static int StartNo = 0;
	public static int EndNo = 0;
	public static int RecordCount = 0;
	public static String LiftCode = "";
	public static String TicketNo = "";
	public static String Status = "";
	public static String Branch = "";
	public static boolean IsDefaultSearch = false;
	/**
	 * Restores filter, sort and paging to their starting values, while LiftCode, TicketNo, Status,
	 * Branch and IsDefaultSearch keep whatever they held.
	 */
	public static void Init(){
		Filter = "";
		Sort = "ProjectSite  ASC";
		iSort = 0;
		IsAsc = true;
		CurrentFilter = "";
		PageIndex = 0;
		TotalPages = 1;
		StartNo = 0;
		EndNo  = 0;
		RecordCount = 0;
	}
}
