/*
 * Feeds an expandable list in which each group header uses an OSViewHolder and each child row a
 * PhoneViewHolder. The library calls the two create methods to inflate group_view_holder and
 * child_view_holder, using the activity's layout inflater service. It then calls the bind methods:
 * headers get the group itself, and each child row gets its Phone item together with the group it
 * belongs to.
 */
package com.alvivex.client.adapter.lms;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvivex.client.R;
import com.alvivex.client.screen.lms.BranchStateBranchActivity;
import com.alvivex.client.screen.lmsdemo.MobileOS;
import com.alvivex.client.screen.lmsdemo.OSViewHolder;
import com.alvivex.client.screen.lmsdemo.Phone;
import com.alvivex.client.screen.lmsdemo.PhoneViewHolder;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class BranchStateAdapter extends ExpandableRecyclerViewAdapter<OSViewHolder, PhoneViewHolder>
{
    BranchStateBranchActivity objActivity;
    /**
     * The groups go to the library, which uses them to turn flat positions into a group and a
     * child index. The activity is kept only to obtain an inflater.
     */
    public BranchStateAdapter(BranchStateBranchActivity objActivity,List<? extends ExpandableGroup> groups)
    {
        super(groups);
        this.objActivity=objActivity;
    }

    @Override
    public OSViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater =
                (LayoutInflater) objActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view =
                inflater.inflate(R.layout.group_view_holder, parent, false);
        return new OSViewHolder(view);
    }

    @Override
    public PhoneViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater =
                (LayoutInflater) objActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view =
                inflater.inflate(R.layout.child_view_holder, parent, false);
        return new PhoneViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(PhoneViewHolder holder, int flatPosition,
                                      ExpandableGroup group, int childIndex)
    {
        // Every group is cast to MobileOS, so each group passed to the constructor must be a
        // MobileOS; otherwise binding a child throws ClassCastException. childIndex counts within
        // the group, not across the flattened list. For example, the third child of any group is
        // getItems().get(2).
        final Phone phone = ((MobileOS) group).getItems().get(childIndex);
        holder.onBind(phone, group);
    }

    @Override
    public void onBindGroupViewHolder(OSViewHolder holder, int flatPosition,
                                      ExpandableGroup group)
    {
        holder.setGroupName(group);
    }
}
