/*
 * Draws a bus line search result on a Baidu map. setData stores the result, and buildOptions turns
 * it into one marker per station plus a single polyline through the stations in order. The click
 * handlers claim a click only when the clicked marker or polyline is held in the inherited
 * overlays collection, so clicks on other map items pass through.
 */
package ralsavel.celiang.two.util.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.core.RouteNode;
import com.uheiz.sizhj.iyng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交线路覆盖物：每个站点一个标记，站点之间连成折线
 */
public class BusLineOverlay extends OverlayManager {

    /**
     * Stays null until setData is called, and buildOptions returns null while it is null.
     */
    private BusLineResult busLine;

    public BusLineOverlay(BaiduMap map) {
        super(map);
    }

    public void setData(BusLineResult result) {
        busLine = result;
    }

    @Override
    public List<OverlayOptions> buildOptions() {
        // Without a result or a station list there is nothing to draw, so null is returned instead
        // of an empty list.
        if (busLine == null || busLine.getStations() == null) {
            return null;
        }
        List<OverlayOptions> options = new ArrayList<>();
        List<LatLng> points = new ArrayList<>();
        for (RouteNode station : busLine.getStations()) {
            options.add(new MarkerOptions().position(station.getLocation())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding)));
            // Station positions are collected in the same order as the markers, which gives the
            // polyline the line's stop order.
            points.add(station.getLocation());
        }
        // A polyline needs at least two points, so a line with a single station gets only its
        // marker.
        if (points.size() > 1) {
            options.add(new PolylineOptions().width(10).color(0xAA3274F6).points(points));
        }
        return options;
    }

    /** 点击本线路的站点时返回 true */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return overlays.contains(marker);
    }

    /** 点击本线路的折线时返回 true */
    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return overlays.contains(polyline);
    }
}
