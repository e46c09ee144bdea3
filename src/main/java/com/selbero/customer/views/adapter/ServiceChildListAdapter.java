/*
 * Lists FB_Product entries as rows with a title, a second line and a remote image. setProducts
 * swaps in the caller's list, and getCount reports its size, or zero while no list is set. getView
 * reuses row views via a ViewHolder kept in the view tag. It fills the text from the product and
 * hands the image URL to the Universal Image Loader singleton.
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

import com.github.siyamed.shapeimageview.CircularImageView;
import com.selbero.customer.R;
import com.selbero.customer.entity.nservice.FB_Product;
import com.selbero.customer.util.ImageOptionsFactory;

import java.util.ArrayList;

public class ServiceChildListAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	// 维护的列表中的子项数据结构
	private ArrayList<FB_Product> products = null;

	public ServiceChildListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public FB_Product getProduct(int position) {
		return products.get(position);
	}

	/**
	 * Stores the list without notifying the view, so if the adapter is already attached the caller
	 * calls notifyDataSetChanged afterwards.
	 */
	public void setProducts(ArrayList<FB_Product> products) {
		this.products = products;
	}

	@Override
	public int getCount() {
		return products != null ? products.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getProduct(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_service_childlist, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A null or empty bussName shows the "暂无简介" placeholder, while aliasName below is shown as
		// is.
		holder.mTitle.setText(TextUtils.isEmpty(products.get(position).bussName) ? "暂无简介" : products.get(position).bussName);
		holder.mContent.setText(products.get(position).aliasName);
		// The load runs asynchronously and sets the image later. Its options come from
		// ImageOptionsFactory with the default product image resource.
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(products.get(position).imgUrl,
				holder.img, ImageOptionsFactory.buildImageOptions(R.mipmap.img_product_default));
		return convertView;
	}

	public final class ViewHolder {
		@Bind(R.id.service_childList_item_title)
		public TextView mTitle;
		@Bind(R.id.service_childList_item_content)
		public TextView mContent;
		@Bind(R.id.service_childList_item_img)
		public CircularImageView img;
		public ViewHolder(View viewGroup) {
			ButterKnife.bind(this, viewGroup);
		}
	}
}
