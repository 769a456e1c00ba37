/*
 * Shows each DataModel as an item_home1 card with its title and an image that Glide loads from
 * item.img.
 */
package ralsavel.celiang.two.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.entity.DataModel;

public class HomeCardAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public HomeCardAdapter() {
        super(R.layout.item_home1);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        helper.setText(R.id.title, item.title);
        // Glide shows default_icon while the load runs, so a recycled row does not keep the
        // previous item's picture.
        Glide.with(getContext()).load(item.img)
                .placeholder(R.mipmap.default_icon)
                .into((ImageView) helper.findView(R.id.img));
    }

}
