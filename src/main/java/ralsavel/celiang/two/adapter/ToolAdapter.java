/*
 * Renders each ToolsModel as an item_tool row with an icon and a title.
 */
package ralsavel.celiang.two.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.entity.ToolsModel;

public class ToolAdapter extends BaseQuickAdapter<ToolsModel, BaseViewHolder> {

    public ToolAdapter() {
        super(R.layout.item_tool);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolsModel item) {

        // item.icon must be a drawable resource id, because setImageResource resolves it from the
        // app's resources.
        helper.setImageResource(R.id.img, item.icon);
        helper.setText(R.id.title, item.title);
    }

}
