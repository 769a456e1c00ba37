/*
 * Stand-in for Baidu's district search option: the city to look up.
 */
package com.baidu.mapapi.search.district;

public class DistrictSearchOption {

    String cityName;

    public DistrictSearchOption cityName(String cityName) {
        this.cityName = cityName;
        return this;
    }
}
