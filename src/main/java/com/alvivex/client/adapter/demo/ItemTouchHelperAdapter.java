/*
 * Lets a row list move an item between positions or dismiss one.
 */
package com.alvivex.client.adapter.demo;

public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);
    void onItemDismiss(int position);
}
