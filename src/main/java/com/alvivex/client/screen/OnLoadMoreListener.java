/*
 * Single-method callback interface that takes no arguments and returns nothing.
 */
package com.alvivex.client.screen;

public interface OnLoadMoreListener {
    void onLoadMore();
}
