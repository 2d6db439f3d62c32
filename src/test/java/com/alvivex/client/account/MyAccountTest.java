package com.alvivex.client.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alvivex.client.AppTestCase;
import com.alvivex.client.R;
import com.alvivex.client.json.LiftList;
import com.alvivex.client.screen.MenuScreenNew;
import com.alvivex.client.screen.MyAccountScreen;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;

import java.util.Map;

public class MyAccountTest extends AppTestCase {

    private MyAccountScreen openProfile(String userCode) {
        signedInDevice(userCode);
        Activity home = startApp();
        android.view.MenuItem item = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_my_accout);
        assertTrue(item.isVisible());
        ((MenuScreenNew) home).onNavigationItemSelected(item);
        MyAccountScreen screen = (MyAccountScreen) next(home);
        waitFor("the profile", () -> text(screen, R.id.txtName).length() > 0);
        return screen;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProfileAndTheLiftsOfThePickedSite() {
        MyAccountScreen screen = openProfile("UC1101");
        assertEquals("MEERA NAIR", text(screen, R.id.txtName));
        assertEquals("+91", text(screen, R.id.txtDialCode));
        assertEquals("9800011101", text(screen, R.id.txtMobile1));
        Spinner sites = screen.findViewById(R.id.spnSiteName);
        assertEquals("-111", ((Map.Entry<?, ?>) sites.getSelectedItem()).getKey());
        assertEquals(3, sites.getCount());
        sites.setSelection(2);
        waitFor("the lifts", () -> screen.findViewById(R.id.lstLift).getVisibility() == View.VISIBLE);
        ListView lifts = screen.findViewById(R.id.lstLift);
        assertEquals(1, lifts.getAdapter().getCount());
        assertEquals("L11003", ((LiftList) lifts.getAdapter().getItem(0)).LiftCode);
    }
}
