/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3's OnItemClickListener: a item click at a data position.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
