/*
 * Holds the group row's TextView, found once when the holder is created. setGroupName writes the
 * group's title into that view each time a row is bound.
 */
package com.alvivex.client.screen.lmsdemo;

import android.view.View;
import android.widget.TextView;

import com.alvivex.client.R;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

/**
 * Group row of the state list: shows the state's name.
 */
public class OSViewHolder extends GroupViewHolder {
    private TextView stateName;

    public OSViewHolder(View itemView) {
        super(itemView);

        stateName = (TextView) itemView.findViewById(R.id.mobile_State);
    }

    public void setGroupName(ExpandableGroup group) {
        stateName.setText(group.getTitle());
    }
}
