/*
 * List adapter that draws a timeline of MediationOrderVoice entries, each row showing created
 * time, process result and process name. getView uses the row's position to decide which connector
 * lines around the row's two markers show and how large those markers are, so the first entry is
 * drawn differently from the rest. setItems only stores the list, so the caller must refresh the
 * view afterwards.
 */
package com.selbero.customer.views.adapter.mediation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.entity.MediationOrderVoice;

import java.util.ArrayList;

public class CallTimeAdapter extends BaseAdapter {

	private Context context = null;
	private LayoutInflater inflater = null;
	/**
	 * Stays null until setItems is called; getCount treats null as zero rows.
	 */
	private ArrayList<MediationOrderVoice> items = null;
	
	public CallTimeAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
	}
	
	public void setItems(ArrayList<MediationOrderVoice> items) {
		this.items = items;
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
		
		CallTimeViewHolder viewHolder = null;
		
		// A new row looks up all its views once and keeps them in a holder tag, and a recycled row
		// reuses that holder instead of calling findViewById again.
		if (convertView == null) {
			viewHolder = new CallTimeViewHolder();
			convertView = inflater.inflate(R.layout.call_time_item, null);
			viewHolder.timeText = (TextView) convertView.findViewById(R.id.callTime_time);
			viewHolder.resultText = (TextView) convertView.findViewById(R.id.callTime_result);
			viewHolder.statusText = (TextView) convertView.findViewById(R.id.callTime_status);
			viewHolder.topLine = (View) convertView.findViewById(R.id.callTime_topLine);
			viewHolder.bottomLine = (View) convertView.findViewById(R.id.callTime_bottomLine);
			viewHolder.startCircle = (ImageView) convertView.findViewById(R.id.callTime_circle);
			viewHolder.endCircle = (ImageView) convertView.findViewById(R.id.callTime_circle1);
			
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (CallTimeViewHolder) convertView.getTag();
		}
		
		// Connector lines by position: a single entry shows neither line, the first row shows only
		// the bottom line, the last row only the top line, and middle rows show both. For example,
		// with 3 items, position 0 shows bottom only, 1 shows both and 2 shows top only.
		if (getCount() == 1) {
			viewHolder.bottomLine.setVisibility(View.GONE);
			viewHolder.topLine.setVisibility(View.GONE);
		} else if (position == 0) {
			viewHolder.bottomLine.setVisibility(View.VISIBLE);
			viewHolder.topLine.setVisibility(View.GONE);
		} else if (position == (getCount() - 1)){
			viewHolder.bottomLine.setVisibility(View.GONE);
			viewHolder.topLine.setVisibility(View.VISIBLE);
		} else {
			viewHolder.bottomLine.setVisibility(View.VISIBLE);
			viewHolder.topLine.setVisibility(View.VISIBLE);
		}
		
		// The first row's markers get the circle_12 size and img_circle image; every other row
		// gets circle_8 and the grey drawable. Both branches set size and image because a recycled
		// row keeps whatever its last binding left.
		if (position == 0) {
			// The cast means the markers' parent in call_time_item must be a RelativeLayout, or
			// this throws ClassCastException.
			RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) viewHolder.startCircle.getLayoutParams();
			parms.height = context.getResources().getDimensionPixelSize(R.dimen.circle_12);
			parms.width = context.getResources().getDimensionPixelSize(R.dimen.circle_12);
			viewHolder.startCircle.setLayoutParams(parms);
			
			RelativeLayout.LayoutParams endParms = (RelativeLayout.LayoutParams) viewHolder.endCircle.getLayoutParams();
			endParms.height = context.getResources().getDimensionPixelSize(R.dimen.circle_12);
			endParms.width = context.getResources().getDimensionPixelSize(R.dimen.circle_12);
			viewHolder.endCircle.setLayoutParams(endParms);
			
			viewHolder.startCircle.setImageResource(R.mipmap.img_circle);
			viewHolder.endCircle.setImageResource(R.mipmap.img_circle);
		} else {
			RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) viewHolder.startCircle.getLayoutParams();
			parms.height = context.getResources().getDimensionPixelSize(R.dimen.circle_8);
			parms.width = context.getResources().getDimensionPixelSize(R.dimen.circle_8);
			viewHolder.startCircle.setLayoutParams(parms);
			
			RelativeLayout.LayoutParams endParms = (RelativeLayout.LayoutParams) viewHolder.endCircle.getLayoutParams();
			endParms.height = context.getResources().getDimensionPixelSize(R.dimen.circle_8);
			endParms.width = context.getResources().getDimensionPixelSize(R.dimen.circle_8);
			viewHolder.endCircle.setLayoutParams(endParms);
			
			viewHolder.startCircle.setImageResource(R.drawable.bg_grey_cricle);
			viewHolder.endCircle.setImageResource(R.drawable.bg_grey_cricle);
		}
		
		// Text is bound on every call, overwriting whatever a recycled row last showed.
		viewHolder.timeText.setText(items.get(position).gmt_created);
		viewHolder.resultText.setText(items.get(position).processResult);
		viewHolder.statusText.setText(items.get(position).processName);
		return convertView;
	}

	/**
	 * Caches the row's looked-up views so that recycled rows skip findViewById.
	 */
	public final class CallTimeViewHolder {
		public TextView timeText = null;
		public TextView statusText = null;
		public TextView resultText = null;
		public View topLine = null;
		public View bottomLine = null;
		public ImageView startCircle = null;
		public ImageView endCircle = null;
	}

}
