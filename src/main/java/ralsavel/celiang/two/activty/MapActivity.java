/*
 * Shows a map that tracks the device location and, when the intent carries a bus line, draws that
 * line with labelled stations. initData sets up the top bar, calls initMap and requests banner
 * ads. Location fixes from initMap update currentLatitude and currentLongitude, which the centre
 * button later uses to recentre. The location client started in initMap is stopped in onDestroy.
 */
package ralsavel.celiang.two.activty;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.core.RouteNode;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.ad.AdBaseActivity;
import ralsavel.celiang.two.util.overlay.BusLineOverlay;

public class MapActivity extends AdBaseActivity {
    @BindView
    TextureMapView mMapView;
    @BindView
    QMUITopBarLayout topbar;

    /**
     * Created and started in initMap, stopped in onDestroy.
     */
    private LocationClient locationClient;
    /**
     * Reused across draws; drawBusLine clears it before giving it new data.
     */
    private BusLineOverlay busLineOverlay;
    /**
     * Stay 0 until a GPS or network fix arrives; the locate button does nothing before the first
     * fix.
     */
    private double currentLatitude = 0;
    private double currentLongitude = 0;
    /**
     * Set from the "model" extra; drawBusLine reads it and expects it to be non-null.
     */
    private BusLineResult busLine=null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initData() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        topbar.setTitle("地图");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        initMap();
        // 为横幅广告容器设置广告
        showBannerAds(findViewById(R.id.bannerView),findViewById(R.id.bannerView2));
    }
    private void initMap() {
        //若不显示缩放控件，可调用该方法
        BaiduMapOptions options = new BaiduMapOptions();
        options.zoomControlsEnabled(false);
        locationClient = new LocationClient(activity);
        // Location data set in the listener is drawn on the map only because my-location display
        // is enabled here.
        mMapView.getMap().setMyLocationEnabled(true);
        // Map type comes from the "type" extra, defaulting to the normal map.
        int type = getIntent().getIntExtra("type",BaiduMap.MAP_TYPE_NORMAL);
        mMapView.getMap().setMapType(type);
        busLineOverlay = new BusLineOverlay(mMapView.getMap());
        // 定位参数：高精度，每5秒定位一次
        LocationClientOption option = new LocationClientOption();
        // bd09ll is the coordinate type the map SDK draws in, so fixes go onto the map without
        // conversion.
        option.openGps = true;
        option.setCoorType("bd09ll");
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // A scan span of 5000 ms asks for a new fix every five seconds, so the listener fires
        // repeatedly rather than once.
        option.setScanSpan(5000);
        option.setIsNeedAltitude(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation != null) {
                    // Fix types other than GPS and network are ignored and leave the stored
                    // coordinates unchanged.
                    if (bdLocation.getLocType() == BDLocation.TypeGpsLocation ||
                            bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
                       currentLatitude = bdLocation.getLatitude();
                       currentLongitude = bdLocation.getLongitude();
                        MyLocationData data = new MyLocationData.Builder()
                                .accuracy(bdLocation.getRadius())
                                .direction(bdLocation.getDirection())
                                .latitude(bdLocation.getLatitude())
                                .longitude(bdLocation.getLongitude())
                                .build();
                        mMapView.getMap().setMyLocationData(data);
                        // Each accepted fix also animates the camera to the user, so a drawn bus
                        // line can be panned out of view at each update.
                        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(currentLatitude, currentLongitude));
                        mMapView.getMap().animateMapStatus(mapStatusUpdate);
                    }

                }
            }
        });
        locationClient.start();
        // The line is drawn only when the "model" extra is present and unparcels to a non-null
        // value; location tracking runs either way.
        if (getIntent().hasExtra("model")){
             busLine = getIntent().getParcelableExtra("model");
            if (busLine != null){
                drawBusLine();
            }

        }

    }
    @Override
    protected void onDestroy() {
        // Stopping the client before super.onDestroy ends the periodic updates, whose listener
        // uses mMapView.
        locationClient.stop();
        super.onDestroy();
    }

    private void onBackClick(View v) {
        finish();
    }
    private void drawBusLine(){
        // Clearing the map also removes the earlier station labels, which are added straight to
        // the map rather than through busLineOverlay.
        mMapView.getMap().clear();
        // 重置线路点线覆盖物
        busLineOverlay.clearOverlays();
        busLineOverlay.setData(busLine);
        busLineOverlay.addOverlays();
        busLineOverlay.zoomToFit();
        // Every station gets a label; an empty station list makes get(0) below throw.
        int num = busLine.getStations().size();
        for (int i = 0; i < num; i++) {
            RouteNode node = busLine.getStations().get(i);
            double lat = node.getLocation().latitude;
            double lng = node.getLocation().longitude;
            LatLng textLatLng = new LatLng(lat,lng);
            TextOptions option = new TextOptions()
                    .text(node.getTitle())
                    .bgColor(activity.getResources().getColor(R.color.colorPrimary))
                    .fontSize(24)
                    .fontColor(Color.WHITE)
                    .rotate(-30)
                    .position(textLatLng);

            mMapView.getMap().addOverlay(option).setZIndex(10);
        }
       final RouteNode node = busLine.getStations().get(0);
       // Centres on the first station after zoomToFit has fitted the whole line.
       moveMapTo(node.getLocation().latitude,node.getLocation().longitude);
    }
    /**
     * 移动地图
     * @param latitude 纬度
     * @param longitude 经度
     */
    private void moveMapTo(double latitude,double longitude){
        // Only the centre changes; newLatLng keeps the current zoom level, for example the one set
        // by zoomToFit.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        mMapView.getMap().animateMapStatus(mapStatusUpdate);
    }
    @OnClick
    public void onClick() {
        // A real fix at exactly 0,0 would also count as no fix, since both stored coordinates
        // would be zero.
        if (currentLatitude != 0 || currentLongitude != 0) {
            moveMapTo(currentLatitude,currentLongitude);
        }
    }
}
