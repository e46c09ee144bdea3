/*
 * List adapter that shows one image per Recommend, loading each picUrl through Universal Image
 * Loader with main_default_pic passed to the image options. Unlike the other setters in these
 * adapters, setRecommends notifies the list itself, so replacing the data redraws it at once. Rows
 * are recycled through a holder tag.
 */
package com.selbero.customer.views.adapter.mediation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selbero.customer.R;
import com.selbero.customer.entity.Recommend;
import com.selbero.customer.util.ImageOptionsFactory;

import java.util.ArrayList;

public class HtmlEntranceAdapter extends BaseAdapter {

	private Context context = null;
	private LayoutInflater inflater = null;
	/**
	 * Null until setRecommends is called; getCount treats null as an empty list.
	 */
	private ArrayList<Recommend> recommends = null;

	public HtmlEntranceAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
	}

	public Recommend getRecommend(int position) {
		return recommends.get(position);
	}

	public void setRecommends(ArrayList<Recommend> recommends) {
		this.recommends = recommends;
		// Notifies right after the swap so that the attached list asks again for getCount and
		// getView.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return recommends != null ? recommends.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getRecommend(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HtmlEntranceViewHolder viewHolder = null;
		// Inflates and looks up the ImageView only for a new row; a recycled row takes it from its
		// tag.
		if (convertView == null) {
			viewHolder = new HtmlEntranceViewHolder();
			convertView = inflater.inflate(R.layout.item_html_entrance, null);
			viewHolder.image = (ImageView) convertView.findViewById(R.id.iv_html_entrance);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (HtmlEntranceViewHolder) convertView.getTag();
		}
		// Set on every bind; FIT_XY stretches the image to fill the view without keeping its
		// aspect ratio.
		viewHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(recommends.get(position).picUrl, viewHolder.image, ImageOptionsFactory.buildImageOptions(R.mipmap.main_default_pic));
		return convertView;
	}

	public final class HtmlEntranceViewHolder {
		public ImageView image = null;
	}
}
