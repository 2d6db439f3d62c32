/*
 * Turns Date values, or the current moment from Calendar.getInstance, into text using five
 * SimpleDateFormat patterns held in static fields and shared by every call.
 */
package com.alvivex.client.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtility {

    /**
     * Patterns use the default locale and time zone; HH is the 0-23 hour, and MMM in the API
     * pattern is a month name abbreviated for that locale.
     */
    static  SimpleDateFormat DateTimeFormat=new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    static  SimpleDateFormat DateTimeFormatAPI=new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
    static  SimpleDateFormat DateFormat=new SimpleDateFormat("dd/MM/yyyy");
    static  SimpleDateFormat TimeFormat=new SimpleDateFormat("HH:mm:ss");
    /**
     * Same pattern as DateTimeFormat, so GetFormattedShortDateTime and GetFormattedDateTime return
     * identical text.
     */
    static SimpleDateFormat DateTimeShortFormat=new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    public static String GetCurrentDate()
    {
        Calendar calendar = Calendar.getInstance();
        return DateFormat.format(calendar.getTime());
    }
    public static String GetFormattedDate(Date date)
    {
        return DateFormat.format(date);
    }
    public static String GetFormattedShortDateTime(Date date)
    {
        return DateTimeShortFormat.format(date);
    }

    public static String GetCurrentDateTime()
    {
        Calendar calendar = Calendar.getInstance();
        return DateTimeFormat.format(calendar.getTime());
    }

    public static String GetCurrentTime()
    {
        Calendar calendar = Calendar.getInstance();
        return TimeFormat.format(calendar.getTime());
    }
    public static String GetFormatedTime(Date date)
    {

        return TimeFormat.format(date);
    }
    /**
     * Same output as GetFormattedDate; both use DateFormat.
     */
    public static String GetFormatedDate(Date date)
    {

        return DateFormat.format(date);
    }
    public static String GetFormattedDateTime(Date date)
    {
        return DateTimeFormat.format(date);
    }
    public static String GetFormattedDateTimeAPI(Date date)
    {
        return DateTimeFormatAPI.format(date);
    }
}
