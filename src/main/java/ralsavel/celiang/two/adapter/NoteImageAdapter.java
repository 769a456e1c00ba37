/*
 * Fills item_note_img rows from image address strings, the same way ImageAdapter does but with a
 * different layout.
 */
package ralsavel.celiang.two.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.uheiz.sizhj.iyng.R;

public class NoteImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NoteImageAdapter() {
        super(R.layout.item_note_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Without a placeholder the view stays blank while Glide loads.
        Glide.with(getContext()).load(item)
                .into((ImageView) helper.findView(R.id.img));
    }

}
