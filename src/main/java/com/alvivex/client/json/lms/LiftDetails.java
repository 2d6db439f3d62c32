/*
 * Holds one named value with a LastWeek value beside it, all Strings.
 */
package com.alvivex.client.json.lms;

public class LiftDetails {

    public String Name;
    public String Value;
    public String LastWeek;
}
