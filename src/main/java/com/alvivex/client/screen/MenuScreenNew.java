/*
 * Base navigation activity that other screens extend: it builds the toolbar and side drawer, shows
 * drawer items according to stored user data and AccountManager flags, and turns a drawer tap or a
 * numeric screen constant into a new task holding only the chosen screen. SelectMenuItem records
 * the current constant in a static index and sets the toolbar title and icon. That shared index
 * then decides how back behaves and which toolbar actions show. Back presses go through a
 * dispatcher callback into onBackPressed, which closes the drawer, finishes, asks to exit or
 * returns to the lift snapshot list.
 */
package com.alvivex.client.screen;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.alvivex.client.R;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.manager.AccountManager;
import com.alvivex.client.manager.ComplaintManager;
import com.alvivex.client.manager.NotificationManager;
import com.alvivex.client.screen.CustomerSatisfacton.CustomerFormListingActivity;
import com.alvivex.client.screen.CustomerSatisfacton.CustomerLiftListingActivity;
import com.alvivex.client.screen.CustomerSatisfacton.CustomerProjectSiteListingActivity;
import com.alvivex.client.screen.LiftSnapShots.LiftSnapShotListing;
import com.alvivex.client.screen.LiftSnapShots.LiftSnapshotListingManager;
import com.alvivex.client.screen.LiftSnapShots.LiftSnapshotsDetailsActivity;
import com.alvivex.client.screen.evouchers.AddEvoucherActivity;
import com.alvivex.client.screen.evouchers.EVoucherListingActivity;
import com.alvivex.client.screen.evouchers.EvoucherDashboardActivity;
import com.alvivex.client.screen.lms.BranchLocatorScreen;
import com.alvivex.client.screen.lms.BranchStateBranchActivity;
import com.alvivex.client.screen.lms.LMSDashboardScreen;
import com.alvivex.client.screen.lms.LMSDetailsScreen;
import com.alvivex.client.screen.lms.LMSListingScreen;

import java.util.Objects;

public class MenuScreenNew extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static, so every screen built on this class reads the same value. It is written only by
     * SelectMenuItem. The starting value -1 matches no constant, so until a screen is selected,
     * back goes to the home screen instead of asking to exit.
     */
    public static double navItemIndex=-1;
    /**
     * SelectMenuItem uses the whole-number part of each value as the position of the drawer item
     * to check. Each value must therefore match that item's order in the drawer menu. LoadScreen
     * maps the same values to item ids instead.
     */
    public static final double MENU_MY_ACCOUNT=7;
    public static final double MENU_MY_COMPLAINT=2;
    public static final double MENU_VIEW_NOTIFICATION=8;
    public static final double MENU_BRANCH_LOCATOR=9;
    public static final double MENU_EVOUCHERS=6;
    public static final double MENU_LMS=1;
    public static final double MENU_LOGOUT=17;
    public static final double MENU_MY_LINKS =13;
    public static final double MENU_MY_MEMBERS =14;
    public static final double MENU_MY_SPECIAL_LIFT=12;
    public static final double MENU_CALL_LIFT=4;
    public static final double MENU_MY_CONTRACT=5;
    public static final double MENU_REGI_COMPLAINT=3;
    public static final double MENU_CONTACT_US=10;
    public static final double MENU_CUSTOMER_SATISFACTION=11;
    public static final double MENU_HELP=15;
    public static final double MENU_DELETE_ACCOUNT=16;
    public static final double MENU_EXIT=18;
    /**
     * The home screen. Back from any screen that is not a detail screen returns here, and back
     * pressed while this is the current index asks whether to exit.
     */
    public static final double MENU_LIFT_SNAPSHOTS=0;

    Toolbar toolbar;
    public TextView mTitle;
    public AppCompatImageView toolbar_icon;

    public FrameLayout FrameContainer;
    NavigationView navigationView;

    DrawerLayout drawer;
    ActionBarDrawerToggle toggle;

    /**
     * Set from the launching intent's "ShowNoti" extra. It opens the notification list once on a
     * fresh start.
     */
    boolean ShowNoti=false;

    /**
     * Used to post the screen switch, so it runs after the drawer tap callback has returned.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_main);

        // Any exception is printed and the remaining setup is skipped, including menu visibility
        // and the back callback registration.
        try{
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            FrameContainer = (FrameLayout)findViewById(R.id.frame);

            drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            // The toggle ties the toolbar's drawer icon to the drawer. syncState makes the icon
            // match the drawer's current open or closed state.
            toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.addDrawerListener(toggle);
            toggle.syncState();

            navigationView = (NavigationView) findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(this);

            if(getIntent().getBooleanExtra("ShowNoti", false)){
                ShowNoti=true;
            }

            mHandler = new Handler();

            // This runs only while the drawer indicator is disabled by showUpButton. The up arrow
            // then behaves like the back key.
            toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            toolbar_icon = (AppCompatImageView) toolbar.findViewById(R.id.toolbar_icon);
            // The built-in title is hidden because mTitle, a view inside the toolbar, shows the
            // screen name instead.
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);

            // Skipped when the activity is being recreated from saved state, so a rotation does
            // not open the notification list again.
            if (savedInstanceState == null) {
                if(ShowNoti){
                    ShowNoti=false;
                    NotificationManager.Init();
                    LoadScreen(MENU_VIEW_NOTIFICATION);
                }
            }

            Menu nav_Menu = navigationView.getMenu();

            // My Account shows only when a non-empty UserCode is stored, which is false after
            // logout clears preferences.
            String userCode = MyPreference.GetString(this,"UserCode","");
            if(!userCode.isEmpty()){
                nav_Menu.findItem(R.id.nav_my_accout).setVisible(true);
            }else{
                nav_Menu.findItem(R.id.nav_my_accout).setVisible(false);
            }
            // Contracts and e-vouchers share the same ShowContract flag, so they are always shown
            // or hidden together.
            nav_Menu.findItem(R.id.nav_my_Contract).setVisible(AccountManager.ShowContract(MenuScreenNew.this));
            nav_Menu.findItem(R.id.nav_evouchers).setVisible(AccountManager.ShowContract(MenuScreenNew.this));
            nav_Menu.findItem(R.id.nav_lms).setVisible(AccountManager.ShowLMS(MenuScreenNew.this));

            nav_Menu.findItem(R.id.nav_my_members).setVisible(AccountManager.ShowManageMembers(MenuScreenNew.this));
            nav_Menu.findItem(R.id.nav_my_special_lift).setVisible(AccountManager.ShowSpecialLift(MenuScreenNew.this));
            nav_Menu.findItem(R.id.nav_my_links).setVisible(AccountManager.ShowLinks(MenuScreenNew.this));

            getOnBackPressedDispatcher().addCallback(this, callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Created enabled and never disabled, so every back press is taken from the dispatcher and
     * handled by onBackPressed.
     */
    OnBackPressedCallback callback = new OnBackPressedCallback(true ) {
        @Override
        public void handleOnBackPressed() {
            onBackPressed();
        }
    };
    /**
     * Each constant is mapped to its drawer item and run through onNavigationItemSelected, the
     * same path as a tap. MENU_EXIT instead runs the back rules. Any other value, including -1,
     * does nothing. An item that is already checked only closes the drawer, so loading the current
     * screen starts nothing.
     */
    public void LoadScreen(double ScreenIndex) {

        if (ScreenIndex == MENU_LIFT_SNAPSHOTS) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_lift_snapshot));
        }else  if (ScreenIndex == MENU_VIEW_NOTIFICATION) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_view_notification));
        } else if (ScreenIndex == MENU_MY_ACCOUNT) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_my_accout));
        } else if (ScreenIndex == MENU_MY_CONTRACT) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_my_Contract));
        } else if (ScreenIndex == MENU_REGI_COMPLAINT) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_register_complaint));
        } else if (ScreenIndex == MENU_CALL_LIFT) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_call_lift));
        } else if (ScreenIndex == MENU_MY_COMPLAINT) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_my_complaint));
        } else if (ScreenIndex == MENU_BRANCH_LOCATOR) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_branch_locator));
        } else if (ScreenIndex == MENU_CONTACT_US) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_contact_us));
        } else if (ScreenIndex == MENU_CUSTOMER_SATISFACTION) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_customer_satisfaction));
        } else if (ScreenIndex == MENU_EVOUCHERS) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_evouchers));
        } else if (ScreenIndex == MENU_LMS) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_lms));
        } else if (ScreenIndex == MENU_HELP) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_Help));
        } else if (ScreenIndex == MENU_LOGOUT) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_Logout));
        } else if (ScreenIndex == MENU_MY_SPECIAL_LIFT) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_my_special_lift));
        } else if (ScreenIndex == MENU_MY_LINKS) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_my_links));
        } else if (ScreenIndex == MENU_MY_MEMBERS) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_my_members));
        } else if (ScreenIndex == MENU_EXIT) {
            onBackPressed();
        }
    }
    /**
     * Set only by the exit dialog's Yes button. The back press it then triggers takes the first
     * branch and finishes.
     */
    boolean CanExit=false;
    /**
     * These screens close on back, returning to the screen before, instead of the home and exit
     * rules.
     */
    boolean IsNormalBack(){
        if(this instanceof ComplaintFeedbackScreen
                || this instanceof LMSListingScreen
                || this instanceof LMSDetailsScreen
                || this instanceof CustomerLiftListingActivity
                || this instanceof LiftSnapshotsDetailsActivity
                || this instanceof EVoucherListingActivity
                || this instanceof AddEvoucherActivity
                || this instanceof ComplaintDetailScreen
                || this instanceof BranchStateBranchActivity
                ){
            return true;
        }
        return false;
    }
    /**
     * True only on the home screen, so the exit question is never asked elsewhere.
     */
    boolean ApplicableForExit(){
        return navItemIndex == MENU_LIFT_SNAPSHOTS;
    }
    /**
     * Back rules, checked in order: close an open drawer; finish if exit was confirmed; finish
     * detail screens; ask to exit on the home screen; otherwise go to the home screen.
     */
    @Override
    public void onBackPressed() {
        // An open drawer takes priority, so back never leaves a screen while the drawer covers it.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            hideUpButton();
        }else {

            if(CanExit){
                hideUpButton();
                super.finish();
            }else if(IsNormalBack()){
                finish();
            } else if (ApplicableForExit()) {
                hideUpButton();
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only Yes is handled. No, or dismissing the dialog, leaves CanExit false
                        // and the screen stays open.
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                CanExit=true;
                                onBackPressed();
                                break;
                        }
                    }
                };
                // Cleared before the dialog shows, so only a Yes given to this dialog lets the
                // next back finish.
                CanExit=false;
                new AlertDialog.Builder(MenuScreenNew.this, R.style.AlertDialogStyle)
                        .setMessage("Are you sure you want exit from this application?")
                        .setTitle(R.string.app_name)
                        .setIcon(R.drawable.ic_launcher)
                        .setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener)
                        .show();
            }else{
                // Any other screen reloads the home screen. That switch clears the task and
                // finishes this activity.
                hideUpButton();
                LoadScreen(MENU_LIFT_SNAPSHOTS);
            }
        }
    }

    /**
     * The checks below run in order, so later ones override earlier ones. For example, on the
     * notification screen both the notification and refresh actions are hidden, while on My
     * Complaints refresh is forced visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        MenuItem item = menu.findItem(R.id.action_notification);
        MenuItem itemRefresh = menu.findItem(R.id.action_refresh);

        if(navItemIndex== MENU_VIEW_NOTIFICATION){
            item.setVisible(false);
        }else{
            item.setVisible(true);
        }

        MenuItem Home = menu.findItem(R.id.action_home);

        if(navItemIndex== MENU_VIEW_NOTIFICATION){
            itemRefresh.setVisible(false);
        }
        if(navItemIndex== MENU_MY_COMPLAINT){
            itemRefresh.setVisible(true);
        }
        if (this  instanceof BranchStateBranchActivity) {
            itemRefresh.setVisible(false);
        }
        if (this  instanceof CustomerFormListingActivity) {
            itemRefresh.setVisible(false);
        }
        if (this  instanceof LiftSnapshotsDetailsActivity) {
            itemRefresh.setVisible(false);
        }
        if (this  instanceof AddEvoucherActivity ||
            this instanceof ChatBotScreen) {
            itemRefresh.setVisible(false);
        }

        return true;
    }

    /**
     * Notification opens the notification list through the same path as the drawer. Refresh calls
     * SyncData on whichever listed screen types this activity is. The checks do not exclude one
     * another.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_notification) {
            NotificationManager.Init();
            LoadScreen(MENU_VIEW_NOTIFICATION);
            return true;
        }  else if (id == R.id.action_refresh) {
            if (this  instanceof LMSListingScreen) {
                ((LMSListingScreen)this).SyncData();
            }
            if (this  instanceof LMSDashboardScreen) {
                ((LMSDashboardScreen)this).SyncData();
            }
            if (this  instanceof LiftSnapShotListing) {
                ((LiftSnapShotListing)this).SyncData("");
            }
            if (this  instanceof LMSDetailsScreen) {
                ((LMSDetailsScreen)this).SyncData();
            }
            if (this  instanceof MyAccountScreen) {
                ((MyAccountScreen)this).SyncData();
            }
            if (this  instanceof ContactUsScreen) {
                ((ContactUsScreen)this).SyncData();
            }
            if (this  instanceof ContractScreen) {
                ((ContractScreen)this).SyncData();
            }
            if (this  instanceof ComplaintFeedbackScreen) {
                ((ComplaintFeedbackScreen)this).SyncData();
            }
            if (this  instanceof ComplaintListingScreen) {
                ((ComplaintListingScreen)this).SyncData("Create");
            }
            if (this  instanceof ComplaintDetailScreen) {
                ((ComplaintDetailScreen)this).SyncData();
            }
            if (this  instanceof LiftSnapShotListing) {
                ((LiftSnapShotListing)this).SyncData("Create");
            }
            if (this  instanceof BranchLocatorScreen) {
                ((BranchLocatorScreen)this).SyncData();
            }
            if (this  instanceof CustomerProjectSiteListingActivity) {
                ((CustomerProjectSiteListingActivity)this).SyncData("Create");
            }
            if (this  instanceof CustomerLiftListingActivity) {
                ((CustomerLiftListingActivity)this).SyncData("Create");
            }
            if (this  instanceof CustomerFormListingActivity) {
                ((CustomerFormListingActivity)this).SyncData("Create");
            }
            if (this  instanceof EvoucherDashboardActivity) {
                ((EvoucherDashboardActivity)this).SyncData();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Kept as a field because the posted runnable reads it later, when it runs, not when it is
     * created.
     */
    Intent ScreenIntent=null;
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // A checked item is the screen already showing. Returning false with only the drawer
        // closed avoids restarting it.
        if (item.isChecked()) {
            drawer.closeDrawer(GravityCompat.START);
            return false;
        }

        if (id == R.id.nav_my_accout) {
            ScreenIntent=new Intent(MenuScreenNew.this, MyAccountScreen.class);
        } else if (id == R.id.nav_register_complaint) {
            // A static mode on the target class is set before launch so the complaint screen opens
            // in add mode.
            ComplaintDetailScreen.Mode="Add";
            ScreenIntent=new Intent(MenuScreenNew.this, ComplaintDetailScreen.class);
        } else if (id == R.id.nav_call_lift) {
            ScreenIntent=new Intent(MenuScreenNew.this, ScanActivity.class);
        } else if (id == R.id.nav_my_complaint) {
            ScreenIntent=new Intent(MenuScreenNew.this, ComplaintListingScreen.class);
            ComplaintManager.Init();
        } else if (id == R.id.nav_view_notification) {
            ScreenIntent=new Intent(MenuScreenNew.this, NotificationListScreen.class);
            NotificationManager.Init();
        } else if (id == R.id.nav_contact_us) {
            ScreenIntent=new Intent(MenuScreenNew.this, ContactUsScreen.class);
        } else if (id == R.id.nav_customer_satisfaction) {
            ScreenIntent=new Intent(MenuScreenNew.this, CustomerProjectSiteListingActivity.class);
        } else if (id == R.id.nav_evouchers) {
            ScreenIntent=new Intent(MenuScreenNew.this, EvoucherDashboardActivity.class);
        } else if (id == R.id.nav_branch_locator) {
            ScreenIntent=new Intent(MenuScreenNew.this, BranchLocatorScreen.class);
        }
        else if (id == R.id.nav_Help) {
            // Several items open the same chat screen. The ScreenNo extra carries the menu
            // constant that tells them apart.
            ScreenIntent=new Intent(MenuScreenNew.this, ChatBotScreen.class);
            ScreenIntent.putExtra("ScreenNo", MENU_HELP);
        } else if (id == R.id.nav_delete_account) {
            ScreenIntent=new Intent(MenuScreenNew.this, ChatBotScreen.class);
            ScreenIntent.putExtra("ScreenNo", MENU_DELETE_ACCOUNT);
        } else if (id == R.id.nav_lms) {
            ScreenIntent=new Intent(MenuScreenNew.this, LMSDashboardScreen.class);
        } else if (id == R.id.nav_lift_snapshot) {
            LiftSnapshotListingManager.Init();
            ScreenIntent=new Intent(MenuScreenNew.this, LiftSnapShotListing.class);
        } else if (id == R.id.nav_my_Contract) {
            ScreenIntent=new Intent(MenuScreenNew.this, ContractScreen.class);
        } else if (id == R.id.nav_Logout) {
            // Preferences are cleared before the splash screen opens, so the next menu build hides
            // My Account.
            MyPreference.ClearPreference(this);
            ScreenIntent=new Intent(MenuScreenNew.this, SplashScreen.class);
        } else if (id == R.id.nav_exit) {
            // Exit clears the task, starts the lift snapshot list with EXIT set to true and
            // finishes this activity. It returns false, so the tapped item is not marked as
            // selected.
            Intent i = new Intent(this, LiftSnapShotListing.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.putExtra("EXIT",true);
            finish();
            startActivity(i);
            return false;
        } else if (id == R.id.nav_my_special_lift) {
            ScreenIntent=new Intent(MenuScreenNew.this, ChatBotScreen.class);
            ScreenIntent.putExtra("ScreenNo", MENU_MY_SPECIAL_LIFT);
        } else if (id == R.id.nav_my_links) {
            ScreenIntent=new Intent(MenuScreenNew.this, ChatBotScreen.class);
            ScreenIntent.putExtra("ScreenNo", MENU_MY_LINKS);
        } else if (id == R.id.nav_my_members) {
            ScreenIntent=new Intent(MenuScreenNew.this, ChatBotScreen.class);
            ScreenIntent.putExtra("ScreenNo", MENU_MY_MEMBERS);
        }else {
            // An id with no branch of its own opens the scan screen when call lift is allowed,
            // otherwise the lift snapshot list.
            if(AccountManager.ShowCallLift(this)){
                ScreenIntent=new Intent(MenuScreenNew.this, ScanActivity.class);
            }else{
                ScreenIntent=new Intent(MenuScreenNew.this, LiftSnapShotListing.class);
            }
        }

        // The posted switch clears the task, so the chosen screen becomes the only activity.
        // Finishing this one afterwards removes it as well.
        Runnable mPendingRunnable;
        mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                ScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(ScreenIntent);
                finish();
            }
        };
        mHandler.post(mPendingRunnable);

        // Runs before the posted switch, since the handler runs it only after this method returns.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Checks the drawer item at the value's whole-number position, sets the toolbar title and
     * icon, and stores the value for the back and menu rules. For example, 7.0 becomes position 7,
     * and the title is set to My Profile. A value with no title branch still checks its item and
     * updates navItemIndex.
     */
    public void SelectMenuItem(double index) {
        int firstIndex = (int) Math.floor(index);
        String s = String.valueOf(index);
        int secondIndex = Integer.parseInt(s.replaceAll(firstIndex+".",""));

        navigationView.getMenu().getItem(firstIndex).setChecked(true);

        if (index == MENU_MY_ACCOUNT) {
            mTitle.setText("My Profile");
            toolbar_icon.setImageResource(R.drawable.ic_person_black_24dp);
        } else if (index == MENU_REGI_COMPLAINT) {
            mTitle.setText("Register Complaint");
            toolbar_icon.setImageResource(R.drawable.ic_note_add_black_24dp);
        } else if (index == MENU_CALL_LIFT) {
            mTitle.setText("Call Elevator");
            toolbar_icon.setImageResource(R.drawable.status);
        } else if (index == MENU_MY_COMPLAINT) {
            mTitle.setText("My Complaints");
            toolbar_icon.setImageResource(R.drawable.ic_format_list_bulleted_black_24dp);
        } else if (index == MENU_VIEW_NOTIFICATION) {
            mTitle.setText("My Notifications");
            toolbar_icon.setImageResource(R.drawable.ic_notifications_black_24dp);
        } else if (index == MENU_CONTACT_US) {
            mTitle.setText("Contact Us");
            toolbar_icon.setImageResource(R.drawable.ic_call_black_24dp);
        } else if (index == MENU_CUSTOMER_SATISFACTION) {
            mTitle.setText("My Feedback");
            toolbar_icon.setImageResource(R.drawable.ic_assignment_turned_in_black_24dp);
        } else if (index == MENU_EVOUCHERS) {
            mTitle.setText("My E-Vouchers");
            toolbar_icon.setImageResource(R.drawable.gift);
        } else if (index == MENU_BRANCH_LOCATOR) {
            mTitle.setText("Branch Locator");
            toolbar_icon.setImageResource(R.drawable.pcat201700000128);
        } else if (index == MENU_HELP) {
            mTitle.setText("Help ?");
            toolbar_icon.setImageResource(R.drawable.ic_help);
        } else if (index == MENU_LMS) {
            mTitle.setText("My LMS");
            toolbar_icon.setImageResource(R.drawable.lms_dashboard);
        } else if (index == MENU_LIFT_SNAPSHOTS) {
            mTitle.setText("My Elevators");
            toolbar_icon.setImageResource(R.drawable.lift_snapshot);
        } else if (index == MENU_MY_CONTRACT) {
            mTitle.setText("My Contracts");
            toolbar_icon.setImageResource(R.drawable.ic_description_white_24dp);
        } else if (index == MENU_LOGOUT) {
            mTitle.setText(getString(R.string.nav_Logout));
            toolbar_icon.setImageResource(R.drawable.exit_black);
        }else if (index == MENU_DELETE_ACCOUNT) {
            mTitle.setText("Delete My Account");
            toolbar_icon.setImageResource(R.drawable.ic_person_black_24dp);
        }
        else if (index == MENU_MY_SPECIAL_LIFT) {
            mTitle.setText(getText(R.string.nav_my_special_lift));
            toolbar_icon.setImageResource(R.drawable.status);
        } else if (index == MENU_MY_LINKS) {
            mTitle.setText(getText(R.string.nav_my_links));
            toolbar_icon.setImageResource(R.drawable.share);
        } else if (index == MENU_MY_MEMBERS) {
            mTitle.setText(getText(R.string.nav_my_members));
            toolbar_icon.setImageResource(R.drawable.ic_person_black_24dp);
        }

        // Stored last, after the title and icon are set. ApplicableForExit and onCreateOptionsMenu
        // read this value.
        navItemIndex = index;
    }

    /**
     * Swaps the drawer icon for an up arrow. Taps on the arrow then reach the toolbar listener set
     * in onCreate, which runs the back rules.
     */
    public void showUpButton(){
        toggle.setDrawerIndicatorEnabled(false);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Undoes showUpButton. The back rules call it before they close the drawer or leave a screen.
     */
    public void hideUpButton(){
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
        toggle.setDrawerIndicatorEnabled(true);
    }
}
