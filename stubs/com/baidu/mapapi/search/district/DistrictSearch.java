/*
 * Stand-in for Baidu's district search (a server): looks the city up in a small table of city
 * centres and codes and answers through the listener on the main thread, like the real
 * asynchronous search; a name it doesn't know answers RESULT_NOT_FOUND.
 */
package com.baidu.mapapi.search.district;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class DistrictSearch {

    private static final Object[][] CITIES = {
            {"北京", 131, 39.915, 116.404},
            {"上海", 289, 31.232, 121.476},
            {"天津", 332, 39.143, 117.210},
            {"重庆", 132, 29.563, 106.551},
            {"广州", 257, 23.129, 113.264},
            {"深圳", 340, 22.543, 114.058},
            {"杭州", 179, 30.274, 120.155},
            {"南京", 315, 32.060, 118.797},
            {"成都", 75, 30.573, 104.066},
            {"武汉", 218, 30.593, 114.305},
            {"西安", 233, 34.342, 108.940},
            {"拉萨", 100, 29.652, 91.172},
    };

    private OnGetDistricSearchResultListener listener;

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        String name = option.cityName.endsWith("市")
                ? option.cityName.substring(0, option.cityName.length() - 1) : option.cityName;
        DistrictResult result = new DistrictResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        for (Object[] city : CITIES) {
            if (city[0].equals(name)) {
                result.error = SearchResult.ERRORNO.NO_ERROR;
                result.cityCode = (Integer) city[1];
                result.setCenterPt(new LatLng((Double) city[2], (Double) city[3]));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetDistrictResult(result));
        return true;
    }
}
