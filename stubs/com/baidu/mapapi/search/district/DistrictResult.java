/*
 * Stand-in for Baidu's district search result: the city's code and centre point.
 */
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class DistrictResult extends SearchResult {

    public int cityCode;
    private LatLng centerPt;

    public LatLng getCenterPt() {
        return centerPt;
    }

    void setCenterPt(LatLng centerPt) {
        this.centerPt = centerPt;
    }
}
