package com.selbero.customer.chat;

import android.view.View;

import com.amap.api.services.geocoder.RegeocodeAddress;
import com.selbero.customer.views.adapter.ServingChooseLawyerAdapter;

/**
 * Shows the reverse-geocoded address in a row of the serving lawyer list.
 */
final class ServingAddressCallback implements
		com.amap.api.services.geocoder.b_2.a_2 {

	final ServingChooseLawyerAdapter.ViewHolder holder;

	ServingAddressCallback(
			ServingChooseLawyerAdapter.ViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void a(com.amap.api.services.geocoder.a_2 geocodeResult, int rCode) {
	}

	@Override
	public void a(com.amap.api.services.geocoder.e_2 result, int rCode) {
		RegeocodeAddress address = result.a();
		// The row is hidden only when all three parts are null. INVISIBLE keeps the view's space
		// in the layout.
		if (address == null
				|| (address.a() == null && address.b() == null && address
						.c() == null)) {
			holder.mLawyerAddress.setVisibility(View.INVISIBLE);
		} else {
			holder.mLawyerAddress.setVisibility(View.VISIBLE);
			String district = address.b();
			// Also stored in AddressResolver.servingAddress, where each later result overwrites
			// it.
			AddressResolver.servingAddress = address.a() + " " + district + " "
					+ address.c();
			holder.mLawyerAddress.setText(AddressResolver.servingAddress);
		}
	}
}
