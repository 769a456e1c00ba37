/*
 * Displays a list of image address strings, one per item_img row, each loaded into its img view by
 * Glide.
 */
package ralsavel.celiang.two.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.uheiz.sizhj.iyng.R;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // No placeholder is set, so the view shows nothing until the load finishes.
        Glide.with(getContext()).load(item)
                .into((ImageView) helper.findView(R.id.img));
    }

}
