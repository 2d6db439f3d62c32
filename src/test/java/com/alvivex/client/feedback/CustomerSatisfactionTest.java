/*
 * Drives the customer satisfaction flow one screen at a time: the site list, the first site's
 * lifts, the questionnaire, the signature pad and the save. The helpers chain together, so sites()
 * feeds lifts(), lifts() ticks every lift and feeds form(), and each step opens from the screen
 * the previous step returned. row() scrolls a RecyclerView and waits for the holder at a position
 * before returning its item view, so the tests never touch a row that is not bound. The tests then
 * check what the screens show and what store() ends up holding: the feedback record, its PNG
 * signature under code type FBS, and the static CustomerLiftManager.LiftCodes that the lift list
 * passes on to the form.
 */
package com.alvivex.client.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.AppTestCase;
import com.alvivex.client.R;
import com.alvivex.client.screen.CustomerSatisfacton.CustomerFormListingActivity;
import com.alvivex.client.screen.CustomerSatisfacton.CustomerLiftManager;
import com.alvivex.client.screen.LiftSnapShots.LiftSnapShotListing;
import com.alvivex.client.screen.MenuScreenNew;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

/** Native graphics, so the uploaded signature holds the pad's strokes. */
public class CustomerSatisfactionTest extends AppTestCase {

    /** Signed in as UC0001, opens Customer Satisfaction from the drawer; waits for the rows. */
    private MenuScreenNew sites() {
        signedInDevice("UC0001");
        // The cast needs the launch screen of a signed-in device to be a MenuScreenNew; any other
        // first screen throws ClassCastException.
        MenuScreenNew home = (MenuScreenNew) startApp();
        // LoadScreen only starts the next screen, and next(home) then picks up the activity it
        // launched.
        home.LoadScreen(MenuScreenNew.MENU_CUSTOMER_SATISFACTION);
        return loaded(next(home), R.id.recycleView_ProjectSite);
    }

    /**
     * Taps the first site's card view (card_view_child, not the row itself) and waits for the lift
     * list, so every later step works on that single site and its three lifts.
     */
    private MenuScreenNew lifts() {
        MenuScreenNew sites = sites();
        row(sites, R.id.recycleView_ProjectSite, 0).findViewById(R.id.card_view_child).performClick();
        return loaded(next(sites), R.id.recycleView_LiftListing);
    }

    /** All lifts of Lotus Tower ticked, Feedback. */
    private CustomerFormListingActivity form() {
        MenuScreenNew lifts = lifts();
        // Ticking chkAll here means form() always covers every lift of the site, which is why the
        // saved record lists all three codes.
        lifts.findViewById(R.id.chkAll).performClick();
        lifts.findViewById(R.id.btnFeedback).performClick();
        // The cast compiles only because loaded() returns a MenuScreenNew and the form screen is a
        // subtype of it; question() relies on the same fact when it passes the form to row().
        return (CustomerFormListingActivity) loaded(next(lifts), R.id.recycleView_FormListing);
    }

    /**
     * Waits until an adapter is attached and holds at least one item. The null check comes first
     * because getItemCount on a missing adapter would throw. A list expected to stay empty never
     * meets the condition, so this helper only suits screens that load rows.
     */
    private static MenuScreenNew loaded(android.app.Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        waitFor("the rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return (MenuScreenNew) screen;
    }

    /**
     * RecyclerView binds holders only near what is laid out, so scrollToPosition runs first and
     * the wait covers the bind; findViewHolderForAdapterPosition returns null until then. A
     * position past the item count never gets a holder, and the wait does not end.
     */
    private static View row(MenuScreenNew screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Position is the question's index in the form list and id picks the control inside that row.
     * The tests call it again after each change instead of keeping a view they fetched earlier.
     */
    private static View question(CustomerFormListingActivity form, int position, int id) {
        return row(form, R.id.recycleView_FormListing, position).findViewById(id);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads the adapter count immediately without waiting, so the search assertions depend on the
     * filter applying as soon as setText returns.
     */
    private static int count(MenuScreenNew screen, int listId) {
        return ((RecyclerView) screen.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Rating 4, a text, and "no" to the yes/no question: the three required answers. */
    private static void answerRequired(CustomerFormListingActivity form) {
        // Questions 0, 1 and 2 are the required ones; question 3 depends on question 2 and stays
        // empty because the answer here is "no".
        question(form, 0, R.id.rdbFour).performClick();
        ((EditText) question(form, 1, R.id.txtAnsEditBox)).setText("Quicker visits");
        question(form, 2, R.id.rdbNo).performClick();
    }

    private static void sign(CustomerFormListingActivity form) {
        View pad = form.findViewById(R.id.signature_pad);
        // Waiting for a non-zero width keeps the touch points inside the pad. Without it the
        // events could land on a view of zero size.
        waitFor("the pad laid out", () -> pad.getWidth() > 0);
        // obtain takes (downTime, eventTime, action, x, y, metaState), so the three events form
        // one stroke over 20 ms, from (20,20) through (120,80) to (200,40).
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 200, 40, 0));
    }

    @Test
    public void pickSiteListsAccountSitesAndSearches() {
        MenuScreenNew sites = sites();
        View row = row(sites, R.id.recycleView_ProjectSite, 0);
        assertEquals("Lotus Tower", text(row, R.id.lblProjectSite));
        assertEquals("12 MG Road, Bengaluru 560001", text(row, R.id.lblAddress));
        assertEquals("3", text(row, R.id.lblTotalift));
        EditText search = sites.findViewById(R.id.txtQuickSearchLocal);
        // The search ignores case and matches the address as well as the name: "mg road" and
        // "LOTUS" both keep the one site, and "harbour" keeps none.
        search.setText("mg road");
        assertEquals(1, count(sites, R.id.recycleView_ProjectSite));
        search.setText("LOTUS");
        assertEquals(1, count(sites, R.id.recycleView_ProjectSite));
        search.setText("harbour");
        assertEquals(0, count(sites, R.id.recycleView_ProjectSite));
        // Clearing restores the full list of one site.
        sites.findViewById(R.id.btnClearQuick).performClick();
        assertEquals(1, count(sites, R.id.recycleView_ProjectSite));
    }

    @Test
    public void pickLiftsSearchesExpandsTicksAndOpensTheForm() {
        MenuScreenNew lifts = lifts();
        assertEquals("Lotus Tower", ((TextView) lifts.findViewById(R.id.txtProjectSiteHeader)).getText().toString());
        assertEquals(3, count(lifts, R.id.recycleView_LiftListing));
        // With nothing ticked, Feedback only shows a toast; the text is compared exactly as the
        // screen spells it.
        lifts.findViewById(R.id.btnFeedback).performClick();
        assertEquals("Select atleast one Lift", ShadowToast.getTextOfLatestToast());

        ((EditText) lifts.findViewById(R.id.txtQuickSearchLocal)).setText("goods");
        View row = row(lifts, R.id.recycleView_LiftListing, 0);
        assertEquals("L10003 | Lotus Residency", text(row, R.id.txtLiftCodeDesc));
        // Tapping the card expands lyrHideShowDetails in place, which shows the capacity and stop
        // count.
        row.findViewById(R.id.card_view_child).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.lyrHideShowDetails).getVisibility());
        assertEquals("1000 kg / 4 Stops", text(row, R.id.txtCapacity_stop));
        lifts.findViewById(R.id.btnClearQuick).performClick();
        assertEquals(3, count(lifts, R.id.recycleView_LiftListing));

        CheckBox all = lifts.findViewById(R.id.chkAll);
        all.performClick();
        // Unticking row 1 (L10002) after Select All must also clear chkAll.
        row(lifts, R.id.recycleView_LiftListing, 1).findViewById(R.id.chk).performClick();
        assertFalse(all.isChecked());
        lifts.findViewById(R.id.btnFeedback).performClick();
        // Feedback writes the ticked codes, in list order, to the static LiftCodes that the form
        // screen reads.
        assertEquals(Arrays.asList("L10001", "L10003"), CustomerLiftManager.LiftCodes);
        assertTrue(next(lifts) instanceof CustomerFormListingActivity);
    }

    @Test
    public void questionnaireEnablesDependentAndShowsNextWhenRequiredAnswered() {
        // The form lists four questions, and the email field is filled in from the signed-in
        // account.
        CustomerFormListingActivity form = form();
        View next = form.findViewById(R.id.btnNext);
        assertEquals(4, count(form, R.id.recycleView_FormListing));
        assertEquals("ASHA.RAO@EXAMPLE.COM", ((EditText) form.findViewById(R.id.txtEmailId)).getText().toString());
        EditText dependent = (EditText) question(form, 3, R.id.txtAnsEditBox);
        // Question 3's text box stays disabled until question 2 is answered "yes".
        assertFalse(dependent.isEnabled());

        question(form, 0, R.id.rdbFour).performClick();
        question(form, 2, R.id.rdbYes).performClick();
        dependent = (EditText) question(form, 3, R.id.txtAnsEditBox);
        assertTrue(dependent.isEnabled());
        dependent.setText("Door sensor");
        assertEquals(View.GONE, next.getVisibility()); // an optional answer does not count
        // Switching question 2 back to "no" disables the dependent box again and clears what was
        // typed, so the stale answer cannot be sent.
        question(form, 2, R.id.rdbNo).performClick();
        dependent = (EditText) question(form, 3, R.id.txtAnsEditBox);
        assertFalse(dependent.isEnabled());
        assertEquals("", dependent.getText().toString());
        ((EditText) question(form, 1, R.id.txtAnsEditBox)).setText("Quicker visits");
        assertEquals(View.VISIBLE, next.getVisibility());

        next.performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.lyrSignature).getVisibility());
        assertEquals(View.GONE, next.getVisibility());
        // Back from the signature step returns to the questions and shows Next again; it does not
        // leave the screen.
        form.onBackPressed();
        assertEquals(View.VISIBLE, form.findViewById(R.id.frmDetails).getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());
    }

    @Test
    public void signAndSendStoresFeedbackAndSignature() {
        CustomerFormListingActivity form = form();
        answerRequired(form);
        form.findViewById(R.id.btnNext).performClick();
        sign(form);
        form.findViewById(R.id.btnSave).performClick();
        // The dialog appears only after the save has finished, so the store is read only once it
        // shows.
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null);

        // The store starts with one feedback (the last test counts exactly one after a send that
        // fails), and the new record is looked up under the next ticket, FB000002.
        JsonObject saved = store().find("feedbacks", "TicketNo", "FB000002");
        assertEquals("Lotus Tower", saved.get("ProjectSite").getAsString());
        // Compared as JSON text, so both the order and the full set of the three ticked codes
        // count.
        assertEquals("[\"L10001\",\"L10002\",\"L10003\"]", saved.get("Lifts").toString());
        assertEquals("ASHA.RAO@EXAMPLE.COM", saved.get("EmailId").getAsString());
        // Only the three answered questions are stored; the unanswered dependent one is not.
        assertEquals(3, saved.getAsJsonArray("Answers").size());
        byte[] png = store().findFile(Map.of("CodeType", "FBS", "TicketNo", "FB000002")).data();
        // Bytes 1 to 3 of any PNG file read "PNG", which shows the pad was stored as a PNG image.
        assertEquals("PNG", new String(png, 1, 3));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(next(form) instanceof LiftSnapShotListing);
    }

    @Test
    public void sendWithoutSignatureOrEmailSendsNothing() {
        // The account's EmailId is emptied before the form opens, so the email field starts blank.
        store().accountByUserCode("UC0001").addProperty("EmailId", "");
        CustomerFormListingActivity form = form();
        answerRequired(form);
        form.findViewById(R.id.btnNext).performClick();
        View save = form.findViewById(R.id.btnSave);
        // Save stays hidden until something has been drawn; Clear wipes the pad and hides Save
        // again.
        assertEquals(View.GONE, save.getVisibility()); // no Save before signing
        sign(form);
        assertEquals(View.VISIBLE, save.getVisibility());
        form.findViewById(R.id.btnClear).performClick();
        assertEquals(View.GONE, save.getVisibility());

        sign(form);
        save.performClick();
        // With a signature but no email, Save only marks the field with an error, and the store
        // still holds just the feedback it started with.
        assertEquals("Value must be provided!", ((EditText) form.findViewById(R.id.txtEmailId)).getError().toString());
        assertEquals(1, store().list("feedbacks").size());
    }
}
