/*
 * A LitePal row holding a city point's coordinates and its integer city code.
 */
package ralsavel.celiang.two.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 旅行地图中添加的城市中心点
 */
public class LatLngModel extends LitePalSupport {

    public double latitude;
    public double longitude;
    public int cityCode;
}
