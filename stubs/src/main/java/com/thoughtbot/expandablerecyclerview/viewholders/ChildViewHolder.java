// Stand-in for com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder (thoughtbot
// expandable-recycler-view 1.x, not served by the registry): a child row.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
