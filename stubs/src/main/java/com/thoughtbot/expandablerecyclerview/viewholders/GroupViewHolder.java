// Stand-in for com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder (thoughtbot
// expandable-recycler-view 1.x, not served by the registry): a group row; a click on it expands or
// collapses its group in the adapter.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;

public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        RecyclerView.Adapter<?> adapter = getBindingAdapter();
        int position = getBindingAdapterPosition();
        if (adapter instanceof ExpandableRecyclerViewAdapter && position != RecyclerView.NO_POSITION) {
            ((ExpandableRecyclerViewAdapter<?, ?>) adapter).toggleGroup(position);
        }
    }
}
