/*
 * Shows FB_APIProductInfoContainer entries as service rows, reading every displayed value from
 * each container's productDto. setContainers replaces the backing list, and getCount returns zero
 * until one is set. getView reuses row views through a ViewHolder stored in the view tag, then
 * fills the title, the subtitle and the image.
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
import com.selbero.customer.entity.nservice.FB_APIProductInfoContainer;
import com.selbero.customer.util.ImageOptionsFactory;

import java.util.ArrayList;

public class ServiceListAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	// 维护的列表中的子项数据结构
	private ArrayList<FB_APIProductInfoContainer> containers = null;

	public ServiceListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public FB_APIProductInfoContainer getContainer(int position) {
		return containers.get(position);
	}

	/**
	 * Nothing is notified here, so after replacing the list on a visible adapter the caller has to
	 * call notifyDataSetChanged or the list keeps its old row count.
	 */
	public void setContainers(ArrayList<FB_APIProductInfoContainer> containers) {
		this.containers = containers;
	}

	@Override
	public int getCount() {
		return containers != null ? containers.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getContainer(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Passing the parent with attachToRoot false applies the row's layout params from the
			// parent and leaves it to the list to add the view.
			convertView = inflater.inflate(R.layout.item_service_list, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Every container needs a non-null productDto at this point. An empty bussName shows the
		// "暂无简介" placeholder, and aliasName and imgUrl are used as they are.
		holder.mTitle.setText(TextUtils.isEmpty(containers.get(position).productDto.bussName) ? "暂无简介" : containers.get(position).productDto.bussName);
		holder.mContent.setText(containers.get(position).productDto.aliasName);
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(containers.get(position).productDto.imgUrl,
				holder.mImageView, ImageOptionsFactory.buildImageOptions(R.mipmap.img_product_default));
		return convertView;
	}

	public final class ViewHolder {
		@Bind(R.id.service_list_item_title)
		public TextView mTitle;
		@Bind(R.id.service_list_item_content)
		public TextView mContent;
		@Bind(R.id.service_list_item_img)
		public CircularImageView mImageView;

		public ViewHolder(View viewGroup) {
			ButterKnife.bind(this, viewGroup);
		}
	}
}
