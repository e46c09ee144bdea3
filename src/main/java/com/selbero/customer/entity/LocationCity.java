/*
 * Holds a city's code and display name together with its latitude and longitude, all set by the
 * constructor.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

public class LocationCity implements Serializable {
	public String	cityCode = "0";
	public String	cityName = "全国";
	public double	lat = 0.0;// 纬度
	public double	lng = 0.0;// 经度
	
	public LocationCity(String cityCode, String cityName, double lat, double lng) {
		this.cityCode = cityCode;
		this.cityName = cityName;
		this.lat = lat;
		this.lng = lng;
	}
}
