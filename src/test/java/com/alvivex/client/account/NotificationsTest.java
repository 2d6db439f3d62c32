/*
 * Tests the notification list against the service's data. It covers paging, pull-to-refresh while
 * the service is down and up, sorting on each column in both directions, and a date, time and text
 * filter followed by clearing it. loaded waits both for the first answer and for the extra page
 * that a short list asks for. rows binds each row through the screen's own adapter, so assertions
 * compare the text a user would see.
 */
package com.alvivex.client.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvivex.client.AppTestCase;
import com.alvivex.client.R;
import com.alvivex.client.manager.NotificationManager;
import com.alvivex.client.screen.MenuScreenNew;
import com.alvivex.client.screen.NotificationListScreen;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class NotificationsTest extends AppTestCase {

    private NotificationListScreen openFromDrawer(String userCode) {
        signedInDevice(userCode);
        MenuScreenNew home = (MenuScreenNew) startApp();
        home.LoadScreen(MenuScreenNew.MENU_VIEW_NOTIFICATION);
        // The list is read only after loaded has waited out the first page and any follow-up page.
        return loaded((NotificationListScreen) next(home));
    }

    /** Waits for the list, and for the next page that a list shorter than the screen asks for at once. */
    private static NotificationListScreen loaded(NotificationListScreen screen) {
        RecyclerView.Adapter<?> rows = ((RecyclerView) screen.findViewById(R.id.recycleView_notification)).getAdapter();
        // The loading layer hides once the first answer has been applied.
        waitFor("the notifications", () -> screen.findViewById(R.id.lyrLoading_Noti).getVisibility() != View.VISIBLE);
        // Gives the list time to post a request for the next page if its rows do not fill the
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Waits until the list is empty or its last row has view type 0.
        waitFor("paging to stop", () -> rows.getItemCount() == 0 || rows.getItemViewType(rows.getItemCount() - 1) == 0);
        return screen;
    }

    /** Each row as its lift code and time, e.g. "L10003 21:35", bound by the screen's own adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycleView_notification);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creates and binds a holder per position instead of reading laid-out children, so
            // rows that are off screen are included too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            String date = ((TextView) holder.itemView.findViewById(R.id.lblNotiDate)).getText().toString();
            // Keeps the lift label's first 6 characters and the date label's last 5 characters.
            // For example, a date ending in "21:35" with lift L10003 gives "L10003 21:35".
            rows.add(((TextView) holder.itemView.findViewById(R.id.lblLiftCode)).getText().toString().substring(0, 6)
                    + " " + date.substring(date.length() - 5));
        }
        return rows;
    }

    /**
     * Pulls to refresh: the layout calls its listener once the spinner's animation ends, which
     * needs drawing that Robolectric does not do, so the listener is called as the layout would.
     */
    private static void pullToRefresh(Activity screen) throws Exception {
        // The private field is read by name, so a renamed field in the library would break this.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.swipeRefreshReporting))).onRefresh();
    }

    @Test
    public void readsTodaysNotificationsPageByPageAndRefreshes() throws Exception {
        NotificationListScreen screen = openFromDrawer("UC0001");
        List<String> rows = rows(screen);
        // The first page holds 25 rows.
        assertEquals(25, rows.size());
        assertEquals("L10003 21:35", rows.get(0));
        RecyclerView list = screen.findViewById(R.id.recycleView_notification);
        list.scrollToPosition(24);
        // Scrolling to row 24 requests page two. A total of 30 means it added 5 rows.
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 30);
        assertEquals("L10001 07:05", rows(screen).get(29));
        list.scrollToPosition(29);
        // Waits until PageIndex reaches 3 while the count stays at 30, so the request after page
        // two has been answered.
        waitFor("the last page's answer", () -> NotificationManager.PageIndex == 3 && list.getAdapter().getItemCount() == 30);
        Dialog before = ShadowDialog.getLatestDialog();
        withServiceDown(() -> {
            try {
                pullToRefresh(screen);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // A refresh while the service is unreachable ends in a new dialog.
            waitFor("the failed refresh's message", () -> ShadowDialog.getLatestDialog() != before);
        });
        // After the failed refresh the loading layer is gone rather than left spinning.
        assertEquals(View.GONE, screen.findViewById(R.id.lyrLoading_Noti).getVisibility());
        // A notification dated today at 23:50 is newer than every existing row, so it should
        // become row 0.
        store().list("notifications").add(JsonParser.parseString(
                "{NotiCode:'NT0999',LiftCode:'L10002',DaysAgo:0,Time:'23:50',Message:'Lift back in service'}"));
        pullToRefresh(screen);
        // A successful refresh starts again from page one: 25 rows, with the new entry on top.
        waitFor("the refreshed list", () -> list.getAdapter().getItemCount() == 25 && rows(screen).get(0).equals("L10002 23:50"));
    }

    /** Opens the sort panel and taps the column's button. */
    private static void sortBy(NotificationListScreen screen, int button) {
        screen.findViewById(R.id.iBtnSort).performClick();
        screen.findViewById(button).performClick();
        // Every sort triggers a reload, so this waits for the list again.
        loaded(screen);
    }

    @Test
    public void sortsByEachColumnBothWays() {
        signedInDevice("UC1101");
        MenuScreenNew home = (MenuScreenNew) startApp();
        waitFor("the toolbar's bell", () -> ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_notification) != null);
        home.onOptionsItemSelected(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_notification));
        NotificationListScreen screen = loaded((NotificationListScreen) next(home));
        // The default order is newest time first: 13:15, then 10:45, then 08:30.
        assertEquals(List.of("L11002 13:15", "L11003 10:45", "L11001 08:30"), rows(screen));
        // The first tap on the date and time column sorts oldest first.
        sortBy(screen, R.id.btnSort_NotiDataeTime);
        assertEquals(List.of("L11001 08:30", "L11003 10:45", "L11002 13:15"), rows(screen));
        sortBy(screen, R.id.btnSort_ProjName);
        assertEquals("L11003 10:45", rows(screen).get(0)); // Cedar House before Palm Grove
        // A second tap on the same column reverses it, so Cedar House's row moves to the end.
        sortBy(screen, R.id.btnSort_ProjName);
        assertEquals("L11003 10:45", rows(screen).get(2));
        sortBy(screen, R.id.btnSort_LiftCode);
        assertEquals(List.of("L11001 08:30", "L11002 13:15", "L11003 10:45"), rows(screen));
        sortBy(screen, R.id.btnSort_LiftCode);
        assertEquals(List.of("L11003 10:45", "L11002 13:15", "L11001 08:30"), rows(screen));
        sortBy(screen, R.id.btnSort_Desc); // the message column
        assertEquals(List.of("L11002 13:15", "L11003 10:45", "L11001 08:30"), rows(screen));
        sortBy(screen, R.id.btnSort_Desc);
        // The second tap on the message column reverses the first tap's order.
        assertEquals(List.of("L11001 08:30", "L11003 10:45", "L11002 13:15"), rows(screen));
    }

    /** Taps the picker's icon, sets the picker as a person would and presses OK. */
    private static void pick(Activity screen, int icon, int[] value) {
        screen.findViewById(icon).performClick();
        // Idling lets the picker dialog appear, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        if (picker instanceof DatePickerDialog date) {
            // value holds year, zero-based month and day, the order and month base that updateDate
            // takes.
            date.updateDate(value[0], value[1], value[2]);
        } else {
            ((TimePickerDialog) picker).updateTime(value[0], value[1]);
        }
        ((AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void filtersByProjectLiftMessageAndTimeThenClears() {
        NotificationListScreen screen = openFromDrawer("UC0001");
        screen.findViewById(R.id.iBtnFilter).performClick();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // getMonthValue is one-based, hence the minus 1.
        pick(screen, R.id.imgFromDate, new int[]{yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth()});
        // value holds hour and minute.
        pick(screen, R.id.imgToTime, new int[]{12, 0});
        // The picked time is written into the field as HH:mm.
        assertEquals("12:00", ((TextView) screen.findViewById(R.id.txtTTime)).getText().toString());
        ((EditText) screen.findViewById(R.id.txtProj)).setText("lotus");
        ((EditText) screen.findViewById(R.id.txtLiftCode)).setText("L10003");
        screen.findViewById(R.id.btnApplyFilter_Noti).performClick();
        assertEquals(List.of("L10003 11:05", "L10003 09:35", "L10003 08:05", "L10003 16:40"), rows(loaded(screen)));
        pick(screen, R.id.imgToTime, new int[]{23, 59}); // the picker reads the time field back

        screen.findViewById(R.id.iBtnFilter).performClick();
        ((EditText) screen.findViewById(R.id.txtMessage)).setText("escalator");
        screen.findViewById(R.id.btnApplyFilter_Noti).performClick();
        // No matching row for "escalator" leaves the list empty.
        assertEquals(List.of(), rows(loaded(screen)));

        screen.findViewById(R.id.iBtnFilter).performClick();
        screen.findViewById(R.id.btnClearFilter_Noti).performClick();
        // Clearing the filter returns the list to its first page of 25 rows.
        assertEquals(25, rows(loaded(screen)).size());
    }
}
