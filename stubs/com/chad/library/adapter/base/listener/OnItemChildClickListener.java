/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3's OnItemChildClickListener: a child view click at a data position.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
