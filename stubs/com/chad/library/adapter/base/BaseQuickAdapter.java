/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3's BaseQuickAdapter (not served): one layout per
 * item, an optional header row, an empty view while there is no data, and item and child clicks
 * that get the data position (header rows not counted).
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private static final int TYPE_HEADER = -1;
    private static final int TYPE_EMPTY = -2;

    private final int layoutResId;
    private List<T> data;
    private Context context;
    private LinearLayout headerLayout;
    private int emptyLayoutResId;
    private int[] childClickIds = new int[0];
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data != null ? data : new ArrayList<>();
    }

    protected abstract void convert(VH helper, T item);

    /** Replaces the data. */
    public void setList(List<T> list) {
        data = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    /** The item at a data position. */
    public T getItem(int position) {
        return data.get(position);
    }

    /** The context of the list this adapter shows in. */
    public Context getContext() {
        return context;
    }

    /** Sets the item click listener. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Sets which child views report child clicks. */
    public void addChildClickViewIds(int... ids) {
        childClickIds = ids;
    }

    /** Sets the child click listener. */
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    /** Adds a header view at the index of the header row. */
    public int addHeaderView(View view, int index, int orientation) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(view.getContext());
            headerLayout.setOrientation(orientation);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        index = Math.min(Math.max(index, 0), headerLayout.getChildCount());
        headerLayout.addView(view, index);
        notifyDataSetChanged();
        return index;
    }

    /** Sets the layout shown while there is no data. */
    public void setEmptyView(int layoutResId) {
        emptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headerLayout != null ? 1 : 0;
    }

    private boolean showsEmpty() {
        return data.isEmpty() && emptyLayoutResId != 0;
    }

    @Override
    public int getItemCount() {
        // Counts the header alongside the empty view, while by default the library hides headers
        // whenever its empty view shows.
        return headerCount() + (showsEmpty() ? 1 : data.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        return showsEmpty() ? TYPE_EMPTY : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view;
        if (viewType == TYPE_HEADER) {
            if (headerLayout.getParent() != null) {
                ((ViewGroup) headerLayout.getParent()).removeView(headerLayout);
            }
            view = headerLayout;
        } else {
            int layout = viewType == TYPE_EMPTY ? emptyLayoutResId : layoutResId;
            view = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        // Always builds a plain BaseViewHolder, so a VH subclass fails its cast when used; the
        // library instantiates the declared VH type by reflection.
        final VH holder = (VH) new BaseViewHolder(view);
        if (viewType == 0) {
            view.setOnClickListener(v -> {
                int position = holder.getAdapterPosition() - headerCount();
                if (itemClickListener != null && position >= 0) {
                    itemClickListener.onItemClick(this, v, position);
                }
            });
            for (int id : childClickIds) {
                View child = view.findViewById(id);
                if (child != null) {
                    child.setOnClickListener(v -> {
                        int position = holder.getAdapterPosition() - headerCount();
                        if (itemChildClickListener != null && position >= 0) {
                            itemChildClickListener.onItemChildClick(this, v, position);
                        }
                    });
                }
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (getItemViewType(position) == 0) {
            convert(holder, data.get(position - headerCount()));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }
}
