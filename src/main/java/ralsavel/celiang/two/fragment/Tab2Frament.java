/*
 * Shows a satellite travel map whose overlays mirror the LatLngModel rows stored with LitePal. One
 * stored city draws a marker, two or more draw a polyline through them, and none draws nothing.
 * Clicks on the add, clear and save buttons only remember the view and show an interstitial ad,
 * and the action itself is dispatched by the runnable posted from initListeners, which reads
 * clickedView. Adding goes through the city dialog: onSubmit starts a district search, and
 * onGetDistrictResult stores the city's center unless its city code is already saved. Each change
 * to the table is followed by refreshOverlays, so the map is always redrawn from the database.
 */
package ralsavel.celiang.two.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.App;
import ralsavel.celiang.two.ad.AdFragment;
import ralsavel.celiang.two.entity.LatLngModel;
import ralsavel.celiang.two.util.BitmapSaver;
import ralsavel.celiang.two.util.ColorPalette;
import ralsavel.celiang.two.util.PermissionChecker;
import ralsavel.celiang.two.util.RandomUtil;
import ralsavel.celiang.two.view.CityInputDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class Tab2Frament extends AdFragment implements OnGetDistricSearchResultListener, CityInputDialog.CitySubmitListener {
    @BindView
    FrameLayout fl;
    @BindView
    TextureMapView mMapView;
    @BindView
    QMUITopBarLayout topbar;
    /**
     * Taken from mMapView in initView; initMap and refreshOverlays both use it, so it must be set
     * before initMap runs.
     */
    private BaiduMap baiduMap;
    private List<LatLng> latLngs = new ArrayList();
    /**
     * The last of the three buttons clicked; it stays null until the first click.
     */
    private View clickedView;
    /**
     * Created in initMap; onSubmit relies on it, so initMap must have run before the dialog can
     * submit a city.
     */
    private DistrictSearch districtSearch;//行政区域查询
    private CityInputDialog cityPicker;

    /**
     * 初始化地图
     */
    private void initMap() {
        districtSearch = DistrictSearch.newInstance();
        // Registering this fragment routes every search result to onGetDistrictResult.
        districtSearch.setOnDistrictSearchListener(this);
        UiSettings uiSettings = baiduMap.getUiSettings();
        //设置地图缩放级别
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(5.0f);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //设置地图滑动、缩放
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        //重置覆盖物
        refreshOverlays();
    }

    /**
     * 绘制覆盖物
     */
    private void refreshOverlays() {
        //清除地图所有图层
        baiduMap.clear();
        OverlayOptions overlayOptions;
        // Reads every stored city; the order findAll returns is the order in which the polyline
        // visits the points.
        List<LatLngModel> models = LitePal.findAll(LatLngModel.class);
        // Two or more rows draw a 5-wide polyline in semi-transparent red (alpha 0xAA); for
        // example, three stored cities give one line with two segments.
        if (models.size() > 1) {
            List<LatLng> latLngs = new ArrayList();
            for (LatLngModel model : models) {
                LatLng latLng = new LatLng(model.latitude, model.longitude);
                latLngs.add(latLng);
            }
            int randomColor = ColorPalette.colors[RandomUtil.randomInt(0, ColorPalette.colors.length)];
            overlayOptions = new PolylineOptions()
                    .width(5)
                    .color(0xAAFF0000)
                    .points(latLngs);
        } else if (models.size() == 1) {
            // Exactly one row cannot form a line, so a single marker with the local icon is placed
            // at that city instead.
            LatLngModel model = models.get(0);
            LatLng latLng = new LatLng(model.latitude, model.longitude);
            overlayOptions = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding));
        } else {
            // With no rows, the map stays cleared and nothing is added.
            return;
        }
        // Since the map was cleared first, each refresh leaves exactly one overlay, or none, so
        // repeated calls never stack duplicates.
        baiduMap.addOverlay(overlayOptions);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        topbar.setTitle("旅行地图");
        loadBannerAd(fl);
        // The map must be taken from the view here, before initMap uses baiduMap.
        baiduMap = mMapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        cityPicker = new CityInputDialog(context);
        // The typed city name comes back to this fragment through onSubmit.
        cityPicker.setSubmitListener(this);
        initMap();
    }

    @Override
    protected void initListeners() {
        // Runs when the page is shown again after a click's interstitial (onPageShown), and acts
        // on the remembered clickedView.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // Before any button has been clicked, this runnable does nothing.
                if (clickedView != null) {
                    switch (clickedView.getId()) {
                        case R.id.qib_add://新增城市记录
                            cityPicker.show();
                            break;
                        case R.id.qib_clear://清除所有数据库记录
                            // Records are deleted only on confirm; the refresh that follows then
                            // finds zero rows and leaves the map empty.
                            new QMUIDialog.MessageDialogBuilder(context).setTitle("提示：").setMessage("确认要删除所有记录吗？")
                                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                                    .addAction("确认", (dialog, index) -> {
                                        LitePal.deleteAll(LatLngModel.class);
                                        showToast("删除成功");
                                        refreshOverlays();
                                        dialog.dismiss();
                                    }).show();
                            break;
                        case R.id.qib_save://屏幕截取并保存到文件
                            // Saving waits for the permission callback and is then posted to the
                            // top bar's queue, so the capture runs on the UI thread.
                            PermissionChecker.request(activity, () -> {
                                topbar.post(() -> saveMap());
                            }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                            break;
                    }
                }
            }

            //保存地图到相册
            private void saveMap() {
                // Grabs the map's currently rendered texture as a bitmap and writes it to the
                // app's save path.
                BitmapSaver.save(context, mMapView.getMap().getMapTextureView().getBitmap(), App.getInstance().getSavePath());
                showToast("保存成功，请前往相册查看");
            }
        });
    }

    @OnClick
    public void onClick(View view) {
        // Only records which button was pressed; the matching action is performed later by the
        // runnable from initListeners, which switches on this view's id.
        clickedView = view;
        showInterstitialAd();
    }

    @Override
    public void onGetDistrictResult(DistrictResult result) {
        // A null result gets the same bad-input toast as a failed search.
        if (result == null) {
            showToast("城市输入有误");
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Gathers all saved city codes to reject duplicates; for example, submitting the same
            // city twice finds its code on the second try and stops with a toast.
            List<LatLngModel> models = LitePal.findAll(LatLngModel.class);
            List<Integer> ids = new ArrayList();
            for (LatLngModel model : models) {
                ids.add(model.cityCode);
            }
            if (ids.contains(result.cityCode)) {
                showToast("此城市已添加");
                return;
            }
            // The district's center point becomes the stored position for the city.
            LatLng latLng = result.getCenterPt();
            LatLngModel model = new LatLngModel();
            model.latitude = latLng.latitude;
            model.longitude = latLng.longitude;
            model.cityCode = result.cityCode;
            // The row is saved before the redraw, so refreshOverlays already sees the new city.
            model.save();
            refreshOverlays();
        } else {
            showToast("城市输入有误");
        }

    }

    /**
     * 新增城市记录
     */
    @Override
    public void onSubmit(String input) {
        // Only starts the search; the outcome comes back through onGetDistrictResult.
        districtSearch.searchDistrict(new DistrictSearchOption().cityName(input));
    }
}
