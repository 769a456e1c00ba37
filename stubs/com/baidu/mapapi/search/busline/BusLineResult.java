/*
 * Stand-in for Baidu's bus line search result: the line's name and its stations in order.
 */
package com.baidu.mapapi.search.busline;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class BusLineResult extends SearchResult implements Parcelable {

    private final String busLineName;
    private final List<RouteNode> stations;

    public BusLineResult(String busLineName, List<RouteNode> stations) {
        this.busLineName = busLineName;
        this.stations = stations;
    }

    public String getBusLineName() {
        return busLineName;
    }

    /**
     * Gives plain RouteNode entries, where Baidu returns BusStation, its RouteNode subclass.
     */
    public List<RouteNode> getStations() {
        return stations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the name and each station's title and point; the error field and Baidu's
        // other fields, such as steps, are not kept.
        dest.writeString(busLineName);
        dest.writeInt(stations.size());
        for (RouteNode station : stations) {
            dest.writeString(station.getTitle());
            dest.writeDouble(station.getLocation().latitude);
            dest.writeDouble(station.getLocation().longitude);
        }
    }

    public static final Creator<BusLineResult> CREATOR = new Creator<BusLineResult>() {
        @Override
        public BusLineResult createFromParcel(Parcel in) {
            String name = in.readString();
            int count = in.readInt();
            List<RouteNode> stations = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                stations.add(new RouteNode(in.readString(), new LatLng(in.readDouble(), in.readDouble())));
            }
            return new BusLineResult(name, stations);
        }

        @Override
        public BusLineResult[] newArray(int size) {
            return new BusLineResult[size];
        }
    };
}
