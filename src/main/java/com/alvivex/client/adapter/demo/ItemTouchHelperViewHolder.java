/*
 * Two hooks for a row holder: one when selected, one when cleared.
 */
package com.alvivex.client.adapter.demo;

public interface ItemTouchHelperViewHolder {
    void onItemSelected();
    void onItemClear();
}
