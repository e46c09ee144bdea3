// Stand-in for the AMap search SDK's GeocodeSearch: point-to-address lookup over a small built-in area list, no network.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;

/**
 * getFromLocationAsyn() answers synchronously with rCode 1000. The address is that of the nearest
 * built-in area centre (a few districts of Beijing, Shanghai and Guangzhou) when it lies within
 * 30 km of the point; farther away every address part is null.
 */
public class GeocodeSearch {

    public static final String AMAP = "autonavi";
    public static final int CODE_SUCCESS = 1000;
    private static final double MAX_DISTANCE_KM = 30;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    /** province, city, district, township, latitude, longitude */
    private static final Object[][] AREAS = {
            {"北京市", "北京市", "东城区", "东华门街道", 39.9175, 116.4039},
            {"北京市", "北京市", "朝阳区", "建外街道", 39.9087, 116.4604},
            {"北京市", "北京市", "朝阳区", "望京街道", 39.9965, 116.4708},
            {"北京市", "北京市", "海淀区", "中关村街道", 39.9834, 116.3164},
            {"北京市", "北京市", "丰台区", "太平桥街道", 39.8950, 116.3216},
            {"上海市", "上海市", "黄浦区", "南京东路街道", 31.2317, 121.4726},
            {"上海市", "上海市", "浦东新区", "陆家嘴街道", 31.2397, 121.4997},
            {"广东省", "广州市", "海珠区", "赤岗街道", 23.1064, 113.3245},
    };

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeAddress address = resolve(query.point);
        if (listener != null) {
            listener.onRegeocodeSearched(new RegeocodeResult(query, address), CODE_SUCCESS);
        }
    }

    private static RegeocodeAddress resolve(LatLonPoint point) {
        Object[] best = null;
        double bestKm = Double.MAX_VALUE;
        if (point != null) {
            for (Object[] area : AREAS) {
                double km = distanceKm(point.getLatitude(), point.getLongitude(), (Double) area[4], (Double) area[5]);
                if (km < bestKm) {
                    bestKm = km;
                    best = area;
                }
            }
        }
        if (best == null || bestKm > MAX_DISTANCE_KM) {
            return new RegeocodeAddress(null, null, null, null);
        }
        return new RegeocodeAddress((String) best[0], (String) best[1], (String) best[2], (String) best[3]);
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
