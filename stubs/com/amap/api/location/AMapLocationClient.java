// Stand-in for the AMap location SDK's AMapLocationClient: delivers a configured location, no network or GPS.
package com.amap.api.location;

import android.content.Context;

/**
 * startLocation() hands the listener one fix, synchronously, built by {@link #configuredLocation()}
 * from System properties: "amap.location.lat" (default 39.9042), "amap.location.lng" (116.4074),
 * "amap.location.city" (北京市), "amap.location.citycode" (010) and "amap.location.errorcode" (0).
 * A test can push further fixes with {@link #deliver}. The last client made is kept in
 * {@link #lastClient}; its option, listener and state are public fields.
 */
public class AMapLocationClient {

    public static volatile AMapLocationClient lastClient;

    public AMapLocationListener listener;
    public AMapLocationClientOption option;
    public boolean started;
    public boolean destroyed;

    public AMapLocationClient(Context context) {
        lastClient = this;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        deliver(configuredLocation());
    }

    public void onDestroy() {
        started = false;
        destroyed = true;
        listener = null;
    }

    /** Hands fix to the listener if the client is started. */
    public void deliver(AMapLocation fix) {
        AMapLocationListener current = listener;
        if (started && current != null) {
            current.onLocationChanged(fix);
        }
    }

    /** The fix described by the "amap.location.*" System properties (Beijing by default). */
    public static AMapLocation configuredLocation() {
        AMapLocation fix = new AMapLocation("amap");
        fix.setLatitude(Double.parseDouble(System.getProperty("amap.location.lat", "39.9042")));
        fix.setLongitude(Double.parseDouble(System.getProperty("amap.location.lng", "116.4074")));
        fix.setCity(System.getProperty("amap.location.city", "北京市"));
        fix.setCityCode(System.getProperty("amap.location.citycode", "010"));
        fix.setErrorCode(Integer.parseInt(System.getProperty("amap.location.errorcode", "0")));
        fix.setTime(System.currentTimeMillis());
        return fix;
    }
}
