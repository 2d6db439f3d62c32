/*
 * Opens My Contract as UC0501, waits for lyrLoadingMain to hide, then checks the site and lift
 * spinners and the contract fields. Each spinner item is a Map.Entry of key and label. keys()
 * reads the keys in order, and pick() turns a key into a position to select. Choosing a lift fills
 * in its contract details, or shows the blank layout's message when the lift has no contract.
 */
package com.alvivex.client.lifts;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.alvivex.client.AppTestCase;
import com.alvivex.client.R;
import com.alvivex.client.screen.ContractScreen;
import com.alvivex.client.screen.MenuScreenNew;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** My Contract from the drawer: pick a site, then a lift, and read its contract. */
public class ContractScreenTest extends AppTestCase {

    @Test
    public void readsALiftsContractOrSaysItHasNone() {
        signedInDevice("UC0501");
        MenuScreenNew home = (MenuScreenNew) startApp();
        home.LoadScreen(MenuScreenNew.MENU_MY_CONTRACT);
        ContractScreen screen = (ContractScreen) next(home);
        waitFor("the contracts", () -> screen.findViewById(R.id.lyrLoadingMain).getVisibility() == View.GONE);
        Spinner sites = screen.findViewById(R.id.spnSiteName), lifts = screen.findViewById(R.id.spnLiftCode);
        // Both spinners list "-111" first and then the real codes in order, so the index of a code
        // is one more than its place among the codes.
        assertEquals(List.of("-111", "PL0001", "PL0002", "PL0003"), keys(sites));
        pick(sites, "PL0001");
        // The lift spinner is filled for the site just picked; here it holds that site's three
        // lifts.
        assertEquals(List.of("-111", "L50001", "L50002", "L50003"), keys(lifts));
        pick(lifts, "L50001");
        assertEquals("Comprehensive|Annual|01/04/2024|Ravi Kumar|12 MG Road, Bengaluru 560001",
                text(screen, R.id.txtContractCat) + "|" + text(screen, R.id.txtContractType) + "|"
                        + text(screen, R.id.txtContractDate) + "|" + text(screen, R.id.txtResperson) + "|"
                        + text(screen, R.id.txtAddress));
        pick(lifts, "L50003");
        // L50003 has no contract, so the details layout hides and the blank layout's last child
        // carries the message.
        LinearLayout blank = screen.findViewById(R.id.lyrBlankLayout);
        assertEquals(View.GONE, screen.findViewById(R.id.lyrAllDetail).getVisibility());
        assertEquals("No Contract Details Available!",
                ((TextView) blank.getChildAt(blank.getChildCount() - 1)).getText().toString());
    }

    /**
     * The cast assumes every spinner item is a Map.Entry<String, String>; any other item type
     * throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static List<String> keys(Spinner spinner) {
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            keys.add(((Map.Entry<String, String>) spinner.getItemAtPosition(i)).getKey());
        }
        return keys;
    }

    private static void pick(Spinner spinner, String key) {
        // The key must be in the spinner, because indexOf returns -1 for a missing key and that
        // would then be passed to setSelection.
        spinner.setSelection(keys(spinner).indexOf(key));
        waitFor("the pick of " + key, () -> true);
    }

    private static String text(ContractScreen screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
