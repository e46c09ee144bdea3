/*
 * Turns a lawyer's stored "longitude,latitude" string into a readable address for one list row,
 * using AMap reverse geocoding. Each resolve method parses the coordinates, builds a query and
 * registers a callback bound to the row's view holder. The lookup is asynchronous:
 * WaitingAddressCallback or ServingAddressCallback later fills the row and writes the matching
 * static field below.
 */
package com.selbero.customer.chat;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.views.adapter.ServingChooseLawyerAdapter;
import com.selbero.customer.views.adapter.WaitingOrderAdapter;

public class AddressResolver {

	/**
	 * Written by the callbacks with the latest joined address; when several rows resolve at once,
	 * whichever result arrives last is kept.
	 */
	public static String waitingAddress;
	public static String servingAddress;

	public static void resolveWaitingAddress(LawyerInfo lawyer,
			WaitingOrderAdapter.ViewHolder holder, Context context) {

		// The string is longitude first: "116.4,39.9" gives lon 116.4 and lat 39.9, and
		// LatLonPoint takes them in the reverse order. Input with no comma or with non-numeric
		// parts throws here, before any query is sent.
		String[] latLonStr = lawyer.location.split(",");
		double lon = Double.parseDouble(latLonStr[0]);
		double lat = Double.parseDouble(latLonStr[1]);
		com.amap.api.services.geocoder.GeocodeSearch geocoderSearch = new com.amap.api.services.geocoder.GeocodeSearch(context);
		geocoderSearch.setOnGeocodeSearchListener(new WaitingAddressCallback(holder));
		LatLonPoint point = new LatLonPoint(lat, lon);
		com.amap.api.services.geocoder.RegeocodeQuery query = new com.amap.api.services.geocoder.RegeocodeQuery(point, 1000.0F,
				"autonavi");

		// Returns at once; the address reaches the row only through the callback registered above.
		geocoderSearch.getFromLocationAsyn(query);
	}

	public static void resolveServingAddress(FB_LawyerInfo lawyer,
			ServingChooseLawyerAdapter.ViewHolder holder,
			Context context) {

		String[] latLonStr = lawyer.location.split(",");
		double lon = Double.parseDouble(latLonStr[0]);
		double lat = Double.parseDouble(latLonStr[1]);
		com.amap.api.services.geocoder.GeocodeSearch geocoderSearch = new com.amap.api.services.geocoder.GeocodeSearch(context);
		geocoderSearch.setOnGeocodeSearchListener(new ServingAddressCallback(holder));
		LatLonPoint point = new LatLonPoint(lat, lon);
		com.amap.api.services.geocoder.RegeocodeQuery query = new com.amap.api.services.geocoder.RegeocodeQuery(point, 1000.0F,
				"autonavi");

		geocoderSearch.getFromLocationAsyn(query);
	}
}
