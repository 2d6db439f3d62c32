/*
 * Lists one card per lift group, showing its alias and its total, idle, maintenance, in-use,
 * not-working, alert and inactive counts. Each of the six status cells opens LMSListingScreen with
 * these extras: the dashboard screen's profile code and name, the group's code and alias, and a
 * fixed SearchLiftStatus string for that cell. Tapping elsewhere on the card calls
 * LMSListingManager.Init() and then opens the same screen without a status. The list comes from
 * the constructor, and RecyclerView drives inflation and binding through the usual adapter calls.
 */
package com.alvivex.client.adapter.lms;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.R;
import com.alvivex.client.json.lms.LMSGroupDetails;
import com.alvivex.client.manager.LMSListingManager;
import com.alvivex.client.screen.lms.LMSDashboardScreen;
import com.alvivex.client.screen.lms.LMSListingScreen;

import java.util.ArrayList;
import java.util.List;

public class LMSDashBoardAdapter extends RecyclerView.Adapter<LMSDashBoardAdapter.RecyclerViewHolder>
{
    private final String TAG = "MainActivityAdapter";

    /**
     * This is the dashboard screen passed to the constructor. Every listing intent is created with
     * it and started from it.
     */
    private final Context context;
    LayoutInflater inflater;
    /**
     * ProfileCode and ProfileName are read from this screen inside each click handler, so an
     * intent carries the values current at tap time, not those at bind time.
     */
    LMSDashboardScreen objActivity;

    /**
     * The constructor replaces this with the caller's list reference, so later changes to that
     * list show after the adapter is notified. A null list makes getItemCount throw.
     */
    public List<LMSGroupDetails> Collection = new ArrayList<>();

    public class RecyclerViewHolder extends RecyclerView.ViewHolder
    {
        private final String TAG = "RecyclerViewHolder";

        private TextView txtBranch;
        private TextView txtTotalCnt;
        private TextView txtIdle;
        private TextView txtInMaint;

        private TextView txtInUse;
        private TextView txtNotWorking;
        private TextView txtAlerts;
        private TextView txtInactive;

        private CardView cardview_lms_dashboard;
        /**
         * These are the six tappable containers around the status counts, and each gets its own
         * click handler in onBindViewHolder. On Android a clickable child takes the tap, so a tap
         * on one of these does not also run the whole-card handler.
         */
        private LinearLayout llIdle, llInMaint, llInUse, llNotWorking, llAlert, llInactive;

        public RecyclerViewHolder(View view)
        {
            super(view);

            // Every id looked up here must exist in listview_lms_dashboard; a missing one leaves
            // the field null, and binding then throws.
            txtBranch = (TextView) view.findViewById(R.id.txtBranch);

            txtTotalCnt = (TextView) view.findViewById(R.id.txtTotalCnt);
            txtIdle = (TextView) view.findViewById(R.id.txtIdle);
            txtInMaint = (TextView) view.findViewById(R.id.txtInMaint);

            txtInUse = (TextView) view.findViewById(R.id.txtInUse);
            txtNotWorking = (TextView) view.findViewById(R.id.txtNotWorking);
            txtAlerts = (TextView) view.findViewById(R.id.txtAlerts);
            txtInactive = (TextView) view.findViewById(R.id.txtInactive);

            cardview_lms_dashboard = (CardView) view.findViewById(R.id.cardview_lms_dashboard);

            llIdle = (LinearLayout)view.findViewById(R.id.llIdle);
            llInMaint = (LinearLayout)view.findViewById(R.id.llInMaint);
            llInUse = (LinearLayout)view.findViewById(R.id.llInUse);
            llNotWorking = (LinearLayout)view.findViewById(R.id.llNotWorking);
            llAlert = (LinearLayout)view.findViewById(R.id.llAlert);
            llInactive = (LinearLayout)view.findViewById(R.id.llInactive);
        }
    }

    @Override
    public LMSDashBoardAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_lms_dashboard,parent,false);
        LMSDashBoardAdapter.RecyclerViewHolder viewHolder=new LMSDashBoardAdapter.RecyclerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final LMSDashBoardAdapter.RecyclerViewHolder holder, int position)
    {
        // obj is final so that the click handlers below can capture it. The group code and alias
        // in every intent come from this captured item, which is the row's item as of its latest
        // bind.
        final LMSGroupDetails obj = Collection.get(position);

        holder.txtBranch.setText(obj.GroupAlias);

        // Each count goes to setText straight from the item field, with no formatting.
        holder.txtTotalCnt.setText(obj.TotalLifts);
        holder.txtIdle.setText(obj.Idle);
        holder.txtInMaint.setText(obj.Maintainance);

        holder.txtInUse.setText(obj.InUse);
        holder.txtNotWorking.setText(obj.NotWorking);
        holder.txtAlerts.setText(obj.GroupAlarmCount);
        holder.txtInactive.setText(obj.Inactive);

        // Every status cell follows the same pattern. It stores the item on the view under its own
        // id key, then starts LMSListingScreen with the group's identity plus a literal status
        // filter. The cells map as follows: llInUse sends "In use", llNotWorking "Not working",
        // llIdle "Idle", llInMaint "Maintenance", llAlert "In fault" and llInactive "Inactive".
        // Editing a literal changes the filter that is sent.
        holder.llInUse.setTag(R.id.llInUse, obj);
        holder.llInUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LMSGroupDetails objSelected = (LMSGroupDetails) view.getTag(R.id.llInUse);
                Intent intent = new Intent(context, LMSListingScreen.class);;
                intent.putExtra("ProfileCode", objActivity.ProfileCode);
                intent.putExtra("ProfileName", objActivity.ProfileName);
                intent.putExtra("GroupCode",obj.GroupCode);
                intent.putExtra("GroupAlias",obj.GroupAlias);
                intent.putExtra("SearchLiftStatus","In use");
                context.startActivity(intent);
            }
        });

        holder.llNotWorking.setTag(R.id.llNotWorking, obj);
        holder.llNotWorking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LMSGroupDetails objSelected = (LMSGroupDetails) view.getTag(R.id.llNotWorking);
                Intent intent = new Intent(context, LMSListingScreen.class);;
                intent.putExtra("ProfileCode", objActivity.ProfileCode);
                intent.putExtra("ProfileName", objActivity.ProfileName);
                intent.putExtra("GroupCode",obj.GroupCode);
                intent.putExtra("GroupAlias",obj.GroupAlias);
                intent.putExtra("SearchLiftStatus","Not working");
                context.startActivity(intent);
            }
        });

        holder.llIdle.setTag(R.id.llIdle, obj);
        holder.llIdle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LMSGroupDetails objSelected = (LMSGroupDetails) view.getTag(R.id.llIdle);
                Intent intent = new Intent(context, LMSListingScreen.class);;
                   intent.putExtra("ProfileCode", objActivity.ProfileCode);
                   intent.putExtra("ProfileName", objActivity.ProfileName);
                   intent.putExtra("GroupCode",obj.GroupCode);
                   intent.putExtra("GroupAlias",obj.GroupAlias);
                   intent.putExtra("SearchLiftStatus","Idle");
                   context.startActivity(intent);
            }
        });

        holder.llInMaint.setTag(R.id.llInMaint, obj);
        holder.llInMaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                LMSGroupDetails objSelected = (LMSGroupDetails) view.getTag(R.id.llInMaint);
                Intent intent = new Intent(context, LMSListingScreen.class);;
                intent.putExtra("ProfileCode", objActivity.ProfileCode);
                intent.putExtra("ProfileName", objActivity.ProfileName);
                intent.putExtra("GroupCode",obj.GroupCode);
                intent.putExtra("GroupAlias",obj.GroupAlias);
                intent.putExtra("SearchLiftStatus","Maintenance");
                context.startActivity(intent);
            }
        });

        // The alerts cell shows GroupAlarmCount, but the status it sends is "In fault".
        holder.llAlert.setTag(R.id.llAlert, obj);
        holder.llAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                LMSGroupDetails objSelected = (LMSGroupDetails) view.getTag(R.id.llAlert);
                Intent intent = new Intent(context, LMSListingScreen.class);;
                intent.putExtra("ProfileCode", objActivity.ProfileCode);
                intent.putExtra("ProfileName", objActivity.ProfileName);
                intent.putExtra("GroupCode",obj.GroupCode);
                intent.putExtra("GroupAlias",obj.GroupAlias);
                intent.putExtra("SearchLiftStatus","In fault");
                context.startActivity(intent);
            }
        });

        holder.llInactive.setTag(R.id.llInactive, obj);
        holder.llInactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LMSGroupDetails objSelected = (LMSGroupDetails) view.getTag(R.id.llInactive);
                Intent intent = new Intent(context, LMSListingScreen.class);;
                intent.putExtra("ProfileCode", objActivity.ProfileCode);
                intent.putExtra("ProfileName", objActivity.ProfileName);
                intent.putExtra("GroupCode",obj.GroupCode);
                intent.putExtra("GroupAlias",obj.GroupAlias);
                intent.putExtra("SearchLiftStatus","Inactive");
                context.startActivity(intent);
            }
        });

        // A tap on the card outside the status cells sends no SearchLiftStatus extra, so the
        // listing opens with only the profile and group. LMSListingManager.Init() is called before
        // startActivity, so it has run by the time the launch is requested.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LMSListingScreen.class);
                intent.putExtra("ProfileCode", objActivity.ProfileCode);
                intent.putExtra("ProfileName", objActivity.ProfileName);
                intent.putExtra("GroupCode",obj.GroupCode);
                intent.putExtra("GroupAlias",obj.GroupAlias);
                LMSListingManager.Init();
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Collection.size();
    }

    /**
     * The screen serves two roles: as the Context that launches intents and as the source of
     * ProfileCode and ProfileName. The list reference is kept as is.
     */
    public LMSDashBoardAdapter(LMSDashboardScreen context, List<LMSGroupDetails> data)
    {
        this.context = context;
        this.Collection = data;
        this.objActivity=context;
        inflater=LayoutInflater.from(context);
    }

}
