/*
 * Binds each DataModel into an item_home2 row, showing its describe text and its image, where
 * HomeCardAdapter shows the title instead.
 */
package ralsavel.celiang.two.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.entity.DataModel;

public class HomeDescribeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public HomeDescribeAdapter() {
        super(R.layout.item_home2);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        helper.setText(R.id.describe, item.describe);
        // Glide loads item.img asynchronously and shows default_icon until the load completes.
        Glide.with(getContext()).load(item.img)
                .placeholder(R.mipmap.default_icon)
                .into((ImageView) helper.findView(R.id.img));
    }

}
