/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3's BaseQuickAdapter under its full name; the
 * adapter itself is com.chad.library.a.a.a.
 */
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends com.chad.library.a.a.a<T, VH> {

    public BaseQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
