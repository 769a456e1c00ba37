/*
 * Robolectric tests for MapActivity. The first test opens the activity with an intent carrying a
 * satellite map type and a bus line, then sorts the map's overlays into labels, markers and
 * polylines and checks where the camera points. The second test sets the device location before
 * each step and advances the main looper. It checks that the map follows GPS and network fixes,
 * ignores a failed fix, re-centres on the last fix when the centre button is pressed, and stops
 * moving once the activity is destroyed.
 */
package ralsavel.celiang.two;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.Text;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.core.RouteNode;
import com.uheiz.sizhj.iyng.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ralsavel.celiang.two.activty.MapActivity;

public class MapTest extends AppTestBase {

    /**
     * The device location lives in a static field of LocationClient, so a fix set by one test
     * would otherwise be reported to the next test's client.
     */
    @After
    public void noDeviceLocation() {
        LocationClient.setDeviceLocation(null);
    }

    /**
     * Builds a location result whose type is one of BDLocation's constants, such as
     * TypeGpsLocation for a good GPS fix.
     */
    private static BDLocation fix(int type, double latitude, double longitude) {
        BDLocation location = new BDLocation();
        location.setLocType(type);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    private static BaiduMap map(MapActivity activity) {
        return ((TextureMapView) activity.findViewById(R.id.m_mapview)).getMap();
    }

    /**
     * Reads the target from a fresh getMapStatus() on each call, with a tolerance tight enough
     * that only the exact coordinates pass.
     */
    private static void assertAt(BaiduMap map, double latitude, double longitude) {
        assertEquals(latitude, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(longitude, map.getMapStatus().target.longitude, 1e-9);
    }

    @Test
    public void busLineIsDrawnWithLabelsAndCentredOnItsFirstStation() {
        List<RouteNode> stations = Arrays.asList(new RouteNode("西湖", new LatLng(30.25, 120.14)),
                new RouteNode("断桥", new LatLng(30.26, 120.15)), new RouteNode("灵隐寺", new LatLng(30.24, 120.10)));
        // The activity reads the map type from the "type" extra and the bus line from the "model"
        // extra.
        Intent intent = new Intent().putExtra("type", BaiduMap.MAP_TYPE_SATELLITE)
                .putExtra("model", new BusLineResult("7路", stations));
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        BaiduMap map = map(activity);
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());

        List<String> labels = new ArrayList<>();
        int markers = 0, lines = 0;
        // A Text overlay adds its string to labels in the order the overlay was added, so the
        // label assertion also checks the station order.
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Text) {
                labels.add(((Text) overlay).getText());
            }
            markers += overlay instanceof Marker ? 1 : 0;
            lines += overlay instanceof Polyline ? 1 : 0;
        }
        assertEquals(Arrays.asList("西湖", "断桥", "灵隐寺"), labels);
        // The three stations should give one label and one marker each, plus a single polyline
        // joining them.
        assertEquals(3, markers);
        assertEquals(1, lines);
        // The camera should sit on the first station (30.25, 120.14), not on the middle of the
        // line.
        assertAt(map, 30.25, 120.14);
    }

    @Test
    public void followsGpsAndNetworkFixesAndCentreReturnsToTheLast() {
        // The fix is set before setup, so the first report that the started client posts already
        // carries it.
        LocationClient.setDeviceLocation(fix(BDLocation.TypeGpsLocation, 39.9, 116.4));
        ActivityController<MapActivity> screen = Robolectric.buildActivity(MapActivity.class).setup();
        MapActivity activity = screen.get();
        idle();
        BaiduMap map = map(activity);
        assertAt(map, 39.9, 116.4);
        assertEquals(39.9, map.getLocationData().latitude, 1e-9);

        // A TypeCriteriaException result is a failed fix; after five seconds of looper time the
        // map must still be at the earlier GPS point.
        LocationClient.setDeviceLocation(fix(BDLocation.TypeCriteriaException, 10, 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertAt(map, 39.9, 116.4);

        // A network fix counts as a good fix, so the map must move to it just as it does for GPS.
        LocationClient.setDeviceLocation(fix(BDLocation.TypeNetWorkLocation, 31.2, 121.5));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertAt(map, 31.2, 121.5);

        // The map is moved to (0, 0) first, so the click must actively bring it back to the last
        // good fix (31.2, 121.5).
        map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(0, 0)));
        activity.findViewById(R.id.center).performClick();
        assertAt(map, 31.2, 121.5);

        // After destroy, a new fix at (22.5, 114.1) must not reach the map; the map reference
        // taken earlier still shows the last centre.
        screen.pause().stop().destroy();
        LocationClient.setDeviceLocation(fix(BDLocation.TypeGpsLocation, 22.5, 114.1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertAt(map, 31.2, 121.5);
    }
}
