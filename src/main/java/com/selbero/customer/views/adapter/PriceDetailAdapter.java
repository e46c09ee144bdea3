/*
 * Feeds a list view with price rows, each built from one string that holds a name and an amount
 * joined by "#/#". setData keeps the list and triggers a redraw. getView reuses row views through
 * a ViewHolder stored in the view tag, splits each string and fills the name and amount text
 * views. A missing or empty part shows the "未知" placeholder instead.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selbero.customer.R;

import java.util.List;

public class PriceDetailAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<String> items;

	public PriceDetailAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Keeps the caller's list; null shows no rows.
	 */
	public void setData(List<String> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.price_detail_item, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// split drops trailing empty strings, so "Fee#/#" yields one element and the amount falls
		// back to the placeholder. A leading empty part is kept: "#/#12" yields ["", "12"],
		// showing the placeholder name and "12元".
		String [] str = items.get(position).split("#/#");
		if(str.length > 0 && !TextUtils.isEmpty(str[0])){
			holder.mPriceName.setText(str[0]);
		}else{
			holder.mPriceName.setText("未知");
		}
		
		if(str.length > 1 && !TextUtils.isEmpty(str[1])){
			holder.mPriceNum.setText(str[1]+"元");
		}else{
			holder.mPriceNum.setText("未知");
		}
		return convertView;
	}

	/**
	 * Built once per inflated row and kept in the view's tag, so the id lookups run only when a
	 * row is first inflated.
	 */
	public final class ViewHolder {		
		@Bind(R.id.price_detail_name)
		public TextView mPriceName;
		@Bind(R.id.price_detail_num)
		public TextView mPriceNum;		
		public ViewHolder(View viewGroup) {
			ButterKnife.bind(this, viewGroup);
		}
	}
}
