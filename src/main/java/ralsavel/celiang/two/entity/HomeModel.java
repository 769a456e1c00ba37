/*
 * Holds a bus line's names and its first and last times as strings, in a form that can travel in a
 * Parcel.
 */
package ralsavel.celiang.two.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一条公交线路：车次、首末班时间与线路名
 */
public class HomeModel implements Parcelable {

    public String busName;
    public String startTime;
    public String endTime;
    public String lineName;

    public HomeModel() {
    }

    /**
     * All four fields are strings, so a read order that differs from writeToParcel would not fail
     * but would swap values; keep both in the same order.
     */
    protected HomeModel(Parcel in) {
        busName = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        lineName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(busName);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(lineName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name when rebuilding objects from a Parcel.
     */
    public static final Creator<HomeModel> CREATOR = new Creator<HomeModel>() {
        @Override
        public HomeModel createFromParcel(Parcel in) {
            return new HomeModel(in);
        }

        @Override
        public HomeModel[] newArray(int size) {
            return new HomeModel[size];
        }
    };
}
