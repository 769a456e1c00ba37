/*
 * Lists JwxsModel entries in item_qttime rows, each with a weather icon, a time and one
 * temperature; the list is passed in at construction.
 */
package ralsavel.celiang.two.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.entity.JwxsModel;

import java.util.List;

public class WeatherTimeAdapter extends BaseQuickAdapter<JwxsModel, BaseViewHolder> {
    public WeatherTimeAdapter(List<JwxsModel> data) {
        super(R.layout.item_qttime,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JwxsModel item) {
        // getIcnum must return a drawable resource id for setImageResource to resolve.
        helper.setImageResource(R.id.iv_tq,item.getIcnum());
        helper.setText(R.id.tv_timeweek,item.getTime());
        helper.setText(R.id.tv_wd,item.getWd()+"°C");
    }
}
