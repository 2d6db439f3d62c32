/*
 * Hooks a CustomerFomListingAdapter to ItemTouchHelper so a long press drags a row up or down.
 * Every step of the drag is reported to the adapter's onItemMove as source and target binding
 * positions. isItemViewSwipeEnabled returns false, so although START and END swipe flags are set,
 * no swipe begins from touch.
 */
package com.alvivex.client.adapter.demo;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.adapter.customersatisfaction.CustomerFomListingAdapter;

public  class EditItemTouchHelperCallbackTask extends ItemTouchHelper.Callback {

    private final CustomerFomListingAdapter mAdapter;

    public EditItemTouchHelperCallbackTask(CustomerFomListingAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled(){
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled(){
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder){
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,RecyclerView.ViewHolder source, RecyclerView.ViewHolder target){
        mAdapter.onItemMove(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        // A true result lets the helper treat the two rows as swapped and call onMoved.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getBindingAdapterPosition());
    }
}
