/*
 * Shows each NoteModel in an item_note row with its image and title.
 */
package ralsavel.celiang.two.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.entity.NoteModel;

public class NoteAdapter extends BaseQuickAdapter<NoteModel, BaseViewHolder> {

    public NoteAdapter() {
        super(R.layout.item_note);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteModel item) {
        // Glide loads the note image asynchronously and shows the launcher icon meanwhile, whereas
        // the home adapters use default_icon.
        Glide.with(getContext()).load(item.img)
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) helper.findView(R.id.img));

        helper.setText(R.id.title, item.title);
    }

}
