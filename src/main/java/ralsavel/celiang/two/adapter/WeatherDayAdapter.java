/*
 * Lists JwtModel entries in item_day rows, each with an icon, two time labels and two
 * temperatures; the data list is handed to the base class at construction.
 */
package ralsavel.celiang.two.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.entity.JwtModel;

import java.util.List;

public class WeatherDayAdapter extends BaseQuickAdapter<JwtModel, BaseViewHolder> {

    public WeatherDayAdapter(List<JwtModel> data) {
        super(R.layout.item_day,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, JwtModel item) {
        helper.setImageResource(R.id.iv_tq,item.getIcnum());
        helper.setText(R.id.tv_timeweek,item.getTimeweek());
        helper.setText(R.id.tv_timeday,item.getTimedate());
        // getZgwd fills tv_wdfrom and getZdwd fills tv_wd, each with a Celsius suffix appended as
        // text.
        helper.setText(R.id.tv_wdfrom,item.getZgwd()+"°C");
        helper.setText(R.id.tv_wd,item.getZdwd()+"°C");
    }
}
