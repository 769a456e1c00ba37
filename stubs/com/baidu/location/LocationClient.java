/*
 * Stand-in for Baidu's LocationClient (a device): once started it reports the device location
 * that a run sets with setDeviceLocation, at start and then every scan span (of 1 s or more); with
 * none set it reports a no-fix result, until stopped. Results come on the main thread.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static BDLocation deviceLocation;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    /**
     * The context is ignored here, while Baidu's client uses it to reach its location service.
     */
    public LocationClient(Context context) {
    }

    /** Sets where the device is; null means it has no fix. */
    public static void setDeviceLocation(BDLocation location) {
        deviceLocation = location;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        main.post(this::report);
    }

    public void stop() {
        main.removeCallbacksAndMessages(null);
    }

    private void report() {
        BDLocation location = deviceLocation != null ? deviceLocation : new BDLocation();
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
        if (option.scanSpan >= 1000) {
            main.postDelayed(this::report, option.scanSpan);
        }
    }
}
