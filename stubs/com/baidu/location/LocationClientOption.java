/*
 * Stand-in for Baidu's location options; the stand-in client uses only the scan span.
 */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    public boolean openGps;
    int scanSpan;

    /**
     * Ignored here, unlike Baidu's option, which sets the coordinate system of the results.
     */
    public void setCoorType(String coorType) {
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAltitude(boolean needAltitude) {
    }
}
