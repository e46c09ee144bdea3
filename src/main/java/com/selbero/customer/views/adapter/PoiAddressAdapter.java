/*
 * List adapter for AMap PoiItem results, one row per item. The title fills the main line and the
 * snippet fills a second line. Callers supply the list with setPoiItems and read a tapped row back
 * with getPoiItem.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.selbero.customer.R;

import java.util.List;

public class PoiAddressAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	private List<PoiItem> addresses;
	
	public PoiAddressAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
	}

	public PoiItem getPoiItem(int position) {
		return addresses.get(position);
	}

	/**
	 * Only stores the reference; the caller must call notifyDataSetChanged for the list to redraw.
	 */
	public void setPoiItems(List<PoiItem> addresses) {
		this.addresses = addresses;
	}
	
	@Override
	public int getCount() {
		// A null list yields zero rows, so the adapter can be attached before results arrive.
		return addresses != null ? addresses.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getPoiItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AddressViewHolder holder = null;
		// Rows are recycled: a new row looks up its TextViews once and stores them as its tag, and
		// a reused row reads them back from that tag.
		if(convertView == null){
			holder = new AddressViewHolder();
			convertView = inflater.inflate(R.layout.item_address, parent, false);
			holder.addressText = (TextView) convertView.findViewById(R.id.address_text);
			holder.detailText = (TextView) convertView.findViewById(R.id.address_text1);
			convertView.setTag(holder);
		}else{
			holder = (AddressViewHolder) convertView.getTag();
		}
		holder.addressText.setText(addresses.get(position).getTitle());
		// A null or empty snippet hides the second line. Visibility is set in both branches
		// because a recycled row keeps the state of the item it showed last.
		if(TextUtils.isEmpty(addresses.get(position).getSnippet())) {
			holder.detailText.setVisibility(View.GONE);
		} else {
			holder.detailText.setText(addresses.get(position).getSnippet());
			holder.detailText.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
	
	public final class AddressViewHolder{
		public TextView addressText;
		public TextView detailText;
	}
}
