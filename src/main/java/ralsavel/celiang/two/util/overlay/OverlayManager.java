/*
 * Manages one group of Baidu map overlays: a subclass supplies OverlayOptions through
 * buildOptions, addOverlays replaces whatever this manager had on the map with overlays built from
 * them, and zoomToFit fits the view to the Marker ones. overlayOptions and overlays are filled
 * together in addOverlays and emptied together by clearOverlays. Concrete subclasses must also
 * implement the marker and polyline click handlers, which the two listener interfaces declare but
 * this abstract class does not define.
 */
package ralsavel.celiang.two.util.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类用于展示同一类型的覆盖物及处理点击事件
 *
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {

    /**
     * A null map makes addOverlays, clearOverlays and zoomToFit return at once without effect.
     */
    BaiduMap map = null;

    private List<OverlayOptions> overlayOptions = null;
    List<Overlay> overlays = null;

    /**
     * 通过一个BaiduMap 对象构造
     *
     * @param map
     */
    public OverlayManager(BaiduMap map) {
        this.map = map;
        overlayOptions = new ArrayList<OverlayOptions>();
        if (this.overlays == null) {
            overlays = new ArrayList<Overlay>();
        }
    }

    /**
     * 覆写此方法以设置覆盖物
     *
     * @return 覆盖物option的集合
     */
    abstract public List<OverlayOptions> buildOptions();


    /**
     * 将所有Overlay 添加到地图上
     */
    public final void addOverlays() {
        if (map == null) {
            return;
        }
        // Clearing first removes the previous overlays from the map, so repeated calls do not
        // stack duplicates; a null list from buildOptions then leaves this group empty.
        clearOverlays();
        List<OverlayOptions> list = buildOptions();
        if (list != null) {
            overlayOptions.addAll(list);
        }
        for (OverlayOptions option : overlayOptions) {
            // Each added Overlay is kept, so zoomToFit can test each one for Marker.
            overlays.add(map.addOverlay(option));
        }
    }

    /**
     * 将所有Overlay 从 地图上消除
     */
    public final void clearOverlays() {
        if (map == null) {
            return;
        }
        for (Overlay marker : overlays) {
            marker.remove();
        }
        this.overlayOptions.clear();
        this.overlays.clear();
    }

    /**
     * 缩放地图，使所有Overlay都在合适的视野内<br>
     * 注： 该方法只对Marker类型的overlay有效
     */
    public void zoomToFit() {
        if (map == null) {
            return;
        }
        // 此处只处理Marker类型的Overlay，可重写此函数，定义自己的缩放视图逻辑
        if (overlays.size() > 0) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (Overlay overlay : overlays) {
                if (overlay instanceof Marker) {
                    boundsBuilder.include(((Marker) overlay).getPosition());
                }
            }
            MapStatus mapStatus = map.getMapStatus();
            if (mapStatus != null) {
                // 四周各留出 200 的边距
                int right = mapStatus.winRound.right - map.getMapStatus().winRound.left - 400;
                int bottom = mapStatus.winRound.bottom - map.getMapStatus().winRound.top - 400;

                // The size passed is the window size minus 400 on each axis: winRound 0..1080 by
                // 0..1920 gives 680 by 1520, so the bounds fit inside the central area.
                map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(boundsBuilder.build(), right, bottom));
            }
        }
    }
}
