/*
 * A grid entry that pairs a drawable or mipmap resource id with a label; two factories return the
 * fixed tool lists.
 */
package ralsavel.celiang.two.entity;

import com.uheiz.sizhj.iyng.R;

import java.util.Arrays;
import java.util.List;

/**
 * 工具栏中的一项：图标与名称
 */
public class ToolsModel {

    public int icon;
    public String title;

    public ToolsModel(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public static List<ToolsModel> getTools1() {
        // Arrays.asList gives a fixed-size list, so adding or removing items throws; each call
        // builds a fresh list.
        return Arrays.asList(
                new ToolsModel(R.mipmap.tq_ic1, "天气"),
                new ToolsModel(R.drawable.icon_gcoding, "旅行地图"),
                new ToolsModel(R.mipmap.default_icon, "旅行日记"));
    }

    public static List<ToolsModel> getTools2() {
        return Arrays.asList(
                new ToolsModel(R.mipmap.ic_launcher, "全部日记"),
                new ToolsModel(R.mipmap.icon_set_notice_open, "意见反馈"));
    }
}
