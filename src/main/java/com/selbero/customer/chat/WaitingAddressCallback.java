/*
 * Receives the result of a reverse-geocoding query started by
 * AddressResolver.resolveWaitingAddress and shows it in one row of the waiting-order list. It also
 * writes AddressResolver.waitingAddress and provides orEmpty, which ServingAddressCallback uses as
 * well.
 */
package com.selbero.customer.chat;

import android.view.View;

import com.amap.api.services.geocoder.RegeocodeAddress;
import com.selbero.customer.views.adapter.WaitingOrderAdapter;

final class WaitingAddressCallback implements
		com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener {

	final WaitingOrderAdapter.ViewHolder holder;

	WaitingAddressCallback(
			WaitingOrderAdapter.ViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onGeocodeSearched(com.amap.api.services.geocoder.GeocodeResult geocodeResult, int rCode) {
	}

	@Override
	public void onRegeocodeSearched(com.amap.api.services.geocoder.RegeocodeResult result, int rCode) {
		RegeocodeAddress address = result == null ? null : result.getRegeocodeAddress();
		// rCode is ignored. A null result or one with no city, district and township makes the
		// view INVISIBLE, so the row keeps its layout space.
		if (address == null
				|| (address.getCity() == null && address.getDistrict() == null && address
						.getTownship() == null)) {
			holder.mLawyerAddress.setVisibility(View.INVISIBLE);
		} else {
			holder.mLawyerAddress.setVisibility(View.VISIBLE);
			String district = address.getDistrict();
			// Each part goes through orEmpty, so a missing district gives "City  Township" with a
			// double space instead of the text "null".
			AddressResolver.waitingAddress = orEmpty(address.getCity()) + " " + orEmpty(district) + " "
					+ orEmpty(address.getTownship());
			holder.mLawyerAddress.setText(AddressResolver.waitingAddress);
		}
	}

	/**
	 * Shared helper, also called by ServingAddressCallback.
	 */
	static String orEmpty(String s) {
		return s == null ? "" : s;
	}
}
