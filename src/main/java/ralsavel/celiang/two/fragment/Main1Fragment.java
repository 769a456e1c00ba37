/*
 * Drives the home screen: initData loads a banner ad, then sets up an hourly-temperature grid and
 * two article lists. The grid step restores the last saved city, defaulting to 北京, and requests
 * its weather through Retrofit; the asynchronous reply fills the header views and the grid.
 * Tapping the weather area opens a city picker whose accepted choice is saved and refetched.
 * Tapping an article stores it in selectedArticle and shows an interstitial, after which
 * onPageShown opens that article's detail screen.
 */
package ralsavel.celiang.two.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.activty.ArticleDetailActivity;
import ralsavel.celiang.two.ad.AdFragment;
import ralsavel.celiang.two.adapter.HomeCardAdapter;
import ralsavel.celiang.two.adapter.HomeDescribeAdapter;
import ralsavel.celiang.two.adapter.WeatherTimeAdapter;
import ralsavel.celiang.two.api.WeatherApi;
import ralsavel.celiang.two.entity.DataModel;
import ralsavel.celiang.two.entity.JwxsModel;
import ralsavel.celiang.two.entity.XmWeatherModel;
import ralsavel.celiang.two.util.CityStore;
import ralsavel.celiang.two.util.ColorPalette;
import ralsavel.celiang.two.util.CommonUtil;
import ralsavel.celiang.two.util.RandomUtil;
import ralsavel.celiang.two.util.WeatherUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Main1Fragment extends AdFragment{
    /**
     * Reassigned from the city name on each fetchWeather call, just before it goes into the
     * request's location argument.
     */
    private String cityCode ="101010100";
    private String cityName ="北京";
    /**
     * Opened in initTempList and written by applyCity, so a city pick only works after
     * initTempList has run.
     */
    private CityStore cityStore;


    @BindView
    QMUITopBarLayout topbar;
    @BindView
    ImageView iv_weather;
    @BindView
    TextView tv_current_temp;
    @BindView
    TextView tv_interval_temp;
    @BindView
    TextView tv_location;
    @BindView
    TextView tv_weather;
    @BindView
    FrameLayout fl;
    @BindView
    RecyclerView temp_list;
    @BindView
    RecyclerView list1;
    @BindView
    RecyclerView list2;

    private WeatherTimeAdapter tempAdapter;
    /**
     * Holds the item from the most recent tap in either list; it stays set after the detail screen
     * opens.
     */
    private DataModel selectedArticle;

    private void initTempList() {
        // Five columns, so hourly entries wrap into rows of five.
        temp_list.setLayoutManager(new GridLayoutManager(mContext,5));
        tempAdapter = new WeatherTimeAdapter(new ArrayList());
        temp_list.setAdapter(tempAdapter);

        // The city lookup sits after the adapter is created, so the weather reply always finds
        // tempAdapter ready for showWeather.
        cityStore =new CityStore(mContext, ColorPalette.PREFS_NAME);
        cityName =cityStore.get(ColorPalette.KEY_CITY, "北京");
        tv_location.setText(cityName);
        fetchWeather(cityName);
    }

    private void initCardList() {
        list1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        HomeCardAdapter adapter = new HomeCardAdapter();
        list1.setAdapter(adapter);
        // The listener passes the typed adapter along so getItem returns a DataModel without a
        // cast.
        adapter.setOnItemClickListener((adapter1, view, position) -> onCardItemClick(adapter, adapter1, view, position));
        adapter.setList(CommonUtil.dpToPx(30));
    }

    private void onCardItemClick(
            HomeCardAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // Stored before the ad is shown; the article is opened from onPageShown, not here.
        selectedArticle = adapter.getItem(position);
        showInterstitialAd();
    }


    private void initDescribeList() {
        list2.setLayoutManager(new LinearLayoutManager(mContext));
        HomeDescribeAdapter adapter = new HomeDescribeAdapter();
        list2.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onSecondListItemClick(adapter, adapter1, view, position));
        adapter.setList(CommonUtil.dpToPx(60));
    }

    private void onSecondListItemClick(
            HomeDescribeAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        selectedArticle = adapter.getItem(position);
        showInterstitialAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        super.initData();
        loadBannerAd(fl);
        topbar.setTitle("首页");
        initTempList();
        initCardList();
        initDescribeList();
    }

    @Override
    protected void onPageShown() {
        super.onPageShown();
        // Posting defers the start until the top bar's pending layout work has run; onPageShown
        // only follows a tap's interstitial, and each tap sets selectedArticle first.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedArticle != null) {
                    ArticleDetailActivity.start(mContext, selectedArticle);
                }
            }
        });
    }


    @OnClick
    public void onClick() {
        showCityPicker();
    }

    private void showCityPicker() {
        AddressPicker cityPicker = new AddressPicker(mActivity);
        cityPicker.setAddressMode(1);
        cityPicker.setOnAddressPickedListener(this::onCityPicked);
        cityPicker.show();
    }

    /**
     * 选择城市后更新城市并重新查询天气，未选城市时由省份名称得到城市名
     * @param province
     * @param city
     * @param county
     */
    private void onCityPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // province must be non-null when city is null, because getName is then called on it.
        cityName = city != null ? city.getName() : RandomUtil.provinceToCity(province.getName());
        applyCity();
    }

    private void applyCity() {
        // A name with no code (null or empty) is ignored: the label, the stored city and the shown
        // weather all keep their previous values.
        String code = CommonUtil.getCityCode(cityName);
        if (!TextUtils.isEmpty(code)){
            cityCode = code;
            tv_location.setText(cityName);
            fetchWeather(cityName);
            // Saved only after a code was found, so the next initTempList restores a city that has
            // a code.
            cityStore.put(ColorPalette.KEY_CITY,cityName);
        }
    }

    /**
     *  显示天气信息
     * @param xmWeatherModel
     */
    @SuppressLint("SetTextI18n")
    private void showWeather(XmWeatherModel xmWeatherModel) {
        // The current weather code maps to an icon and a label; codes the mapping does not list
        // fall back to a default icon and "未知".
        iv_weather.setImageResource(WeatherUtil.getWeatherIcon(xmWeatherModel.getCurrent().getWeather()));
        tv_weather.setText(WeatherUtil.getWeatherText(xmWeatherModel.getCurrent().getWeather()));
        tv_current_temp.setText(xmWeatherModel.getCurrent().getTemperature().getValue());
        // Uses the first daily forecast entry: from "12" and to "20" shows "12/20". An empty daily
        // list throws here.
        tv_interval_temp.setText(xmWeatherModel.getForecastDaily().getTemperature().getValue().get(0).getFrom()+"/"+xmWeatherModel.getForecastDaily().getTemperature().getValue().get(0).getTo());
        // Hourly temperature and weather data are combined into one list that replaces the grid's
        // items.
        List<JwxsModel> jwxsModel= RandomUtil.toHourlyList(xmWeatherModel.getForecastHourly().getTemperature(),xmWeatherModel.getForecastHourly().getWeather());
        tempAdapter.setList(jwxsModel);
    }

    /**
     * 获取天气
     * @param city
     */
    private void fetchWeather(String city) {
        // Looked up again from the name, so calls from initTempList and from applyCity both send
        // the code for the shown city.
        cityCode = CommonUtil.getCityCode(city);
        // A new Retrofit client is built on every call; the base URL can be overridden through the
        // "weather.url" system property.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(System.getProperty("weather.url", "https://weatherapi.market.xiaomi.com"));
        builder.addConverterFactory(GsonConverterFactory.create());
        final WeatherApi retrofitAPI = builder.build().create(WeatherApi.class);
        // The call is enqueued asynchronously; on Android Retrofit delivers these callbacks on the
        // main thread, so they may touch views directly.
        retrofitAPI.fetchWeather("0","0","weathercn:"+cityCode,"1","YOUR_APP_KEY","YOUR_SIGN"
                ,"false","zh_cn").enqueue(new Callback<XmWeatherModel>() {
            @Override
            public void onResponse(Call<XmWeatherModel> call, Response<XmWeatherModel> response) {
                Log.i("", "response ="+response);
                // Only 2xx statuses count as success; any other status shows the error tip and
                // leaves the views as they were.
                if (response.isSuccessful()){
                    showWeather(response.body());
                }else {
                    showErrorTip("天气查询错误！");
                }
            }

            @Override
            public void onFailure(Call<XmWeatherModel> call, Throwable t) {
                // Network or conversion failures land here and show the same tip as a bad status.
                t.printStackTrace();
                showErrorTip("天气查询错误！");
            }
        });

    }
}
