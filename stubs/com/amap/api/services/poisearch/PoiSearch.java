// Stand-in for the AMap search SDK's PoiSearch: keyword search over a small built-in place list, no network.
package com.amap.api.services.poisearch;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

/**
 * searchPOIAsyn() looks the query up in {@link #catalog} and calls the listener synchronously with
 * rCode 1000. A place matches when its title or street address contains the keyword (ignoring
 * case) and, if the query names a city, its city name contains that city or the other way round
 * ("北京" matches "北京市"). Pages are counted from 0. Tests may add places to the catalog.
 */
public class PoiSearch {

    public static final int CODE_SUCCESS = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }

    public static class Query {
        final String keyword;
        final String city;
        int pageNum;
        int pageSize = 20;

        /** category is accepted and ignored. */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    /** The places searched. */
    public static final List<PoiItem> catalog = new CopyOnWriteArrayList<>();

    static {
        addPlace("stub-poi-1", "天安门广场", "东城区东长安街", "北京市", "北京市", "东城区", 39.903179, 116.397755);
        addPlace("stub-poi-2", "北京西站", "丰台区莲花池东路118号", "北京市", "北京市", "丰台区", 39.894912, 116.321592);
        addPlace("stub-poi-3", "国贸大厦", "朝阳区建国门外大街1号", "北京市", "北京市", "朝阳区", 39.909003, 116.460219);
        addPlace("stub-poi-4", "中关村大厦", "海淀区中关村大街27号", "北京市", "北京市", "海淀区", 39.983424, 116.316429);
        addPlace("stub-poi-5", "望京SOHO", "朝阳区望京街10号", "北京市", "北京市", "朝阳区", 39.996437, 116.480804);
        addPlace("stub-poi-6", "东方明珠", "浦东新区世纪大道1号", "上海市", "上海市", "浦东新区", 31.239703, 121.499718);
        addPlace("stub-poi-7", "人民广场", "黄浦区人民大道120号", "上海市", "上海市", "黄浦区", 31.231706, 121.472644);
        addPlace("stub-poi-8", "广州塔", "海珠区阅江西路222号", "广东省", "广州市", "海珠区", 23.106402, 113.324520);
    }

    private static void addPlace(String id, String title, String snippet, String province, String city,
                                 String district, double lat, double lon) {
        PoiItem item = new PoiItem(id, new LatLonPoint(lat, lon), title, snippet);
        item.setProvinceName(province);
        item.setCityName(city);
        item.setAdName(district);
        catalog.add(item);
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        String keyword = query.keyword == null ? "" : query.keyword.toLowerCase(Locale.ROOT);
        String city = query.city == null ? "" : query.city;
        List<PoiItem> matches = new ArrayList<>();
        for (PoiItem item : catalog) {
            boolean keywordOk = contains(item.getTitle(), keyword) || contains(item.getSnippet(), keyword);
            boolean cityOk = city.isEmpty() || (item.getCityName() != null
                    && (item.getCityName().contains(city) || city.contains(item.getCityName())));
            if (keywordOk && cityOk) {
                matches.add(item);
            }
        }
        int size = Math.max(1, query.pageSize);
        int pageCount = (matches.size() + size - 1) / size;
        int from = Math.min(matches.size(), Math.max(0, query.pageNum) * size);
        ArrayList<PoiItem> page = new ArrayList<>(matches.subList(from, Math.min(matches.size(), from + size)));
        if (listener != null) {
            listener.onPoiSearched(new PoiResult(query, page, pageCount), CODE_SUCCESS);
        }
    }

    private static boolean contains(String text, String lowerKeyword) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(lowerKeyword);
    }
}
