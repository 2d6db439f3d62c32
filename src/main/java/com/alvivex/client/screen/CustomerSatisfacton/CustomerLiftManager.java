/*
 * Static state shared by the customer screens: ProjectSite feeds the lift request, LiftCodes
 * receives the ticked lifts.
 */
package com.alvivex.client.screen.CustomerSatisfacton;

import java.util.ArrayList;
import java.util.List;

public class CustomerLiftManager {

    public static String ProjectSite = "";
    public static List<String> LiftCodes = new ArrayList<>();


    public static void Init() {
        ProjectSite = "";
    }
}
