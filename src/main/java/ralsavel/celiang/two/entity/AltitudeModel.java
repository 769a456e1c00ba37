/*
 * Holds a place's altitude, city and coordinates in a form that can travel in a Parcel, e.g. as an
 * intent extra.
 */
package ralsavel.celiang.two.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一处地点的海拔、城市与经纬度
 */
public class AltitudeModel implements Parcelable {

    public double altitude;
    public String city;
    public double longitude;
    public double latitude;

    public AltitudeModel() {
    }

    /**
     * Reads in the same order that writeToParcel writes: double, string, double, double. Changing
     * one side alone silently shifts values between fields.
     */
    protected AltitudeModel(Parcel in) {
        altitude = in.readDouble();
        city = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(altitude);
        dest.writeString(city);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written.
        return 0;
    }

    /**
     * Android finds this field by name to rebuild objects from a Parcel.
     */
    public static final Creator<AltitudeModel> CREATOR = new Creator<AltitudeModel>() {
        @Override
        public AltitudeModel createFromParcel(Parcel in) {
            return new AltitudeModel(in);
        }

        @Override
        public AltitudeModel[] newArray(int size) {
            return new AltitudeModel[size];
        }
    };
}
