/*
 * Tests the branch locator opened from the drawer. opened() sets the SIM country to "in" and a
 * current GPS fix near Chennai before the app starts, then returns the locator without waiting.
 * locator() also waits until BranchMarkers is filled. shown() turns the map's visible marker
 * titles into one string, so each step can check which markers a button leaves on screen. The
 * second test goes through the state list to a locator focused on one branch.
 */
package com.alvivex.client.lms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.R;
import com.alvivex.client.screen.MenuScreenNew;
import com.alvivex.client.screen.lms.BranchLocatorScreen;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Extends LmsCase for signedInStart(), which signs in as UC0001.
 */
public class BranchTest extends LmsCase {

    /** The branch locator from the drawer, on a device with an Indian SIM, standing in Chennai. */
    private BranchLocatorScreen locator() {
        BranchLocatorScreen b = opened();
        waitFor("the branches", () -> !b.BranchMarkers.isEmpty());
        return b;
    }

    private BranchLocatorScreen opened() {
        // The SIM country and the last known location are set on the shadows before the app
        // starts, so the screen finds them from its first launch.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("in");
        LocationManager lm = app.getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(13.05);
        here.setLongitude(80.25);
        // Gives the fix the current time rather than a zero timestamp.
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MenuScreenNew home = signedInStart();
        home.LoadScreen(MenuScreenNew.MENU_BRANCH_LOCATOR);
        return (BranchLocatorScreen) next(home);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The titles of the visible markers, in order. */
    private static String shown(GoogleMap map) {
        StringBuilder s = new StringBuilder();
        for (Marker m : map.getMarkers()) {
            s.append(m.isVisible() ? m.getTitle() + ";" : "");
        }
        return s.toString();
    }

    @Test
    public void locatorShowsBranchesNearestDetailsDirectionsListAndSatellite() {
        BranchLocatorScreen b = opened();
        b.findViewById(R.id.txtNearby).performClick(); // before the branches have come
        assertEquals("Nearest Location Not found", ShadowToast.getTextOfLatestToast());
        waitFor("the branches", () -> !b.BranchMarkers.isEmpty());
        GoogleMap map = b.TheMap;
        // Four branch markers plus the user's own "YOU" marker.
        assertEquals("Chennai;Bengaluru;Mysuru;Mumbai;YOU;", shown(map));

        // Nearby hides every branch except the closest to the fix (13.05, 80.25), which is
        // Chennai, and leaves "YOU" visible.
        b.findViewById(R.id.txtNearby).performClick();
        assertEquals("Chennai;YOU;", shown(map));
        assertEquals("Chennai", text(b, R.id.lblBranchName));

        // Index 3 of BranchMarkers is Mumbai, in the same order shown() lists the titles;
        // onMarkerClick is called directly instead of tapping the map.
        b.onMarkerClick(b.BranchMarkers.get(3));
        assertEquals(View.VISIBLE, b.findViewById(R.id.lyrBranchDetails).getVisibility());
        assertEquals("Mumbai Neha Joshi", text(b, R.id.lblBranchName) + " " + text(b, R.id.lblName));
        b.findViewById(R.id.imgfollow).performClick();
        Intent directions = shadowOf(b).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The directions intent puts the branch's latitude and longitude into the daddr query
        // parameter.
        assertEquals("19.076,72.8777", directions.getData().getQueryParameter("daddr"));

        b.findViewById(R.id.vMap).performClick();
        // Map view shows all five markers again, and the list view shows only the four branches,
        // without "YOU".
        assertEquals(5, shown(map).split(";").length);
        b.findViewById(R.id.vList).performClick();
        assertEquals(View.VISIBLE, b.findViewById(R.id.lyrBranchPanel).getVisibility());
        assertEquals(4, ((RecyclerView) b.findViewById(R.id.recyclerBranch)).getAdapter().getItemCount());

        // The toggle names the other map type: it reads "Satellite" on the normal map and "Map" on
        // the hybrid one.
        assertEquals("Satellite", text(b, R.id.tbMap));
        b.findViewById(R.id.tbMap).performClick();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID + " Map", map.getMapType() + " " + text(b, R.id.tbMap));
        b.findViewById(R.id.tbMap).performClick();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL + " Satellite", map.getMapType() + " " + text(b, R.id.tbMap));
    }

    @Test
    public void stateListOpensTheLocatorOnTheTappedBranch() {
        BranchLocatorScreen b = locator();
        b.findViewById(R.id.txtSearchCity).performClick();
        Activity states = next(b);
        RecyclerView list = states.findViewById(R.id.recycler_Branch_state);
        // The first level lists three states; tapping Karnataka adds its branches below it, giving
        // five rows with Mysuru at child 2.
        waitFor("the states", () -> list.getChildCount() == 3);
        assertEquals("Karnataka", ((TextView) list.getChildAt(0).findViewById(R.id.mobile_State)).getText().toString());
        list.getChildAt(0).performClick();
        waitFor("Karnataka's branches", () -> list.getChildCount() == 5);
        TextView mysuru = list.getChildAt(2).findViewById(R.id.Branch_name);
        assertEquals("Mysuru", mysuru.getText().toString());
        mysuru.performClick();
        BranchLocatorScreen focused = (BranchLocatorScreen) next(states);
        // Tapping a branch opens a new locator with its code in the "Code" extra, and that locator
        // shows only that branch and "YOU".
        assertEquals("BR04", focused.getIntent().getStringExtra("Code"));
        waitFor("the branch", () -> text(focused, R.id.lblBranchName).equals("Mysuru"));
        assertEquals("Mysuru;YOU;", shown(focused.TheMap));
    }
}
