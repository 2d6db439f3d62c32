/*
 * Lets an ItemTouchHelper reorder rows of a CustomerFomListingAdapter. A long press starts a drag,
 * only up or down, and each step of the drag is passed to the adapter as a move from the dragged
 * row's binding position to the target row's. Swipe directions are declared, but swiping is
 * switched off, so the helper starts no swipe from touch.
 */
package com.alvivex.client.adapter.demo;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.adapter.customersatisfaction.CustomerFomListingAdapter;

public  class EditItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final CustomerFomListingAdapter mAdapter;

    public EditItemTouchHelperCallback(CustomerFomListingAdapter adapter) {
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
        // Returning true tells ItemTouchHelper the move happened, so it goes on to call onMoved.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getBindingAdapterPosition());
    }
}
