/*
 * Fills item_bus rows from HomeModel entries; the quick-adapter base inflates the layout and calls
 * convert for each bound row.
 */
package ralsavel.celiang.two.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.entity.HomeModel;

public class BusAdapter extends BaseQuickAdapter<HomeModel, BaseViewHolder> {

    public BusAdapter() {
        super(R.layout.item_bus);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeModel item) {

        helper.setText(R.id.busName, item.busName);
        // Both times share one view, each after a fixed character; a null time prints as the text
        // null.
        helper.setText(R.id.time, "首" + item.startTime + "末" + item.endTime);
        helper.setText(R.id.endStep, item.lineName);
    }

}
