/*
 * A TextView that also carries a chosen place (province, city, district and an AMap PoiItem) and a
 * chosen date and time, so the view showing a choice can hand back the underlying values later.
 * The accessors only read and write fields, none of them changes the displayed text, and every
 * field stays null until its setter runs.
 */
package com.selbero.customer.views.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;

/**
 * 自定义控件，考虑到保存属性的需要
 */
public class MyTextView extends TextView {
    /**
     * Region names are stored exactly as given, with no checks or formatting.
     */
    private String cityName;
    private String districtName;
    private String provinceName;

    private PoiItem poiItem;

    /**
     * Date and time parts are separate, unparsed strings, so callers decide their format, such as
     * zero padding.
     */
    private String year;
    private String month;
    private String day;
    private String hour;
    private String minute;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getHour() {
        return hour;
    }

    public String getMinute() {
        return minute;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
