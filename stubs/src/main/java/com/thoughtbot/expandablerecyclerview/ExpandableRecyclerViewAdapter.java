// Stand-in for com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter (thoughtbot
// expandable-recycler-view 1.x, not served by the registry): shows each group as a row followed,
// while the group is expanded, by its children; groups start collapsed.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.BitSet;
import java.util.List;

/**
 * Expansion state lives only in this adapter's BitSet, indexed by group, and nothing saves,
 * restores or reports it, unlike the library's adapter, which offers onSaveInstanceState and
 * onRestoreInstanceState and a listener for groups expanding and collapsing.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int CHILD = 1;
    private static final int GROUP = 2;

    private final List<? extends ExpandableGroup> groups;
    private final BitSet expanded = new BitSet();

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < groups.size(); g++) {
            count += 1 + (expanded.get(g) ? groups.get(g).getItemCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? GROUP : CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == GROUP ? onCreateGroupViewHolder(parent, viewType)
                : onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        ExpandableGroup group = groups.get(at[0]);
        if (at[1] < 0) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, at[1]);
        }
    }

    /** Expands the group at this flat position if collapsed, else collapses it. */
    public boolean toggleGroup(int flatPosition) {
        int[] at = locate(flatPosition);
        if (at[1] >= 0) {
            return false;
        }
        int g = at[0];
        int children = groups.get(g).getItemCount();
        expanded.flip(g);
        notifyItemChanged(flatPosition);
        if (expanded.get(g)) {
            notifyItemRangeInserted(flatPosition + 1, children);
        } else {
            notifyItemRangeRemoved(flatPosition + 1, children);
        }
        return expanded.get(g);
    }

    /** {group index, child index or -1 for the group row} of a flat position. */
    private int[] locate(int position) {
        int p = position;
        for (int g = 0; g < groups.size(); g++) {
            if (p == 0) {
                return new int[] { g, -1 };
            }
            p--;
            int children = expanded.get(g) ? groups.get(g).getItemCount() : 0;
            if (p < children) {
                return new int[] { g, p };
            }
            p -= children;
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }
}
