/*
 * Draws an order's service schedule as a vertical timeline, one FB_Schedule per row. getView
 * colours each row's dot and connector lines by the step's flag, hiding the top line on the first
 * row and the bottom line on the last. For reached manual steps it shows a status label whose text
 * getStatusText derives from the step's state. A click listener built from the adapter and the row
 * position goes on that label on every bind.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.entity.nservice.FB_Schedule;
import com.selbero.customer.presenter.OrderListPresenter;

import java.util.ArrayList;

public class ServiceScheduleAdapter extends BaseAdapter {
	private Context context = null;
	private LayoutInflater inflater = null;
	/**
	 * Holds the caller's list as passed; setSchedules does not notify, so the caller calls
	 * notifyDataSetChanged after replacing it.
	 */
	ArrayList<FB_Schedule> schedules = null;
	OrderListPresenter callback;

	public ServiceScheduleAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
	}

	public FB_Schedule getSchedule(int position) {
		return schedules.get(position);
	}

	public void setCallback(OrderListPresenter callback) {
		this.callback = callback;
	}

	public void setSchedules(ArrayList<FB_Schedule> schedules) {
		this.schedules = schedules;
	}

	@Override
	public int getCount() {
		return schedules != null ? schedules.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getSchedule(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated with a null parent, so the layout params on the row's root in the XML are
			// not applied.
			convertView = inflater.inflate(R.layout.item_service_schedule, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.mTitle.setText(schedules.get(position).name);
		if (position == 0) {
			holder.mTime.setVisibility(View.VISIBLE);
			holder.mTopLine.setVisibility(View.INVISIBLE);
		} else {
			holder.mTopLine.setVisibility(View.VISIBLE);
		}
		// With a single row, position 0 is also the last, so both connector lines end up hidden.
		if (position == schedules.size() - 1) {
			holder.mBottomLine.setVisibility(View.INVISIBLE);
		} else {
			holder.mBottomLine.setVisibility(View.VISIBLE);
		}
		// Rows with a null or empty flag get none of the styling below, so a reused view keeps the
		// dot, colours and visibilities it last had.
		if (!TextUtils.isEmpty(schedules.get(position).flag)) {
			// Flag "1" marks a reached step, which shows the order time, a filled dot and yellow
			// lines.
			if ("1".equals(schedules.get(position).flag)) {
				holder.mTime.setText(schedules.get(position).orderTime);
				holder.mTime.setVisibility(View.VISIBLE);
				holder.mAction.setVisibility(View.VISIBLE);
				holder.mImg.setImageResource(R.mipmap.img_circle);
				holder.mTopLine.setBackgroundColor(context.getResources()
						.getColor(R.color.text_color_yellow));
				holder.mBottomLine.setBackgroundColor(context.getResources()
						.getColor(R.color.text_color_yellow));
				// Action "1" is a manual step. The status label replaces the action text only when
				// state equals currentState, or when currentState is "8" and state is "7".
				// Example: state "4" and currentState "4" show "支付" with the action hidden;
				// otherwise "手动" stays visible.
				if (!TextUtils.isEmpty(schedules.get(position).action)
						&& "1".equals(schedules.get(position).action)) {
					holder.mAction.setText("手动");
					holder.mStatusName.setText(getStatusText(schedules.get(position).state));
					if(TextUtils.equals(schedules.get(position).state, schedules.get(position).currentState)){
						holder.mStatusName.setVisibility(View.VISIBLE);
						holder.mAction.setVisibility(View.GONE);
					}else if("8".equals(schedules.get(position).currentState) && "7".equals(schedules.get(position).state)){
						holder.mStatusName.setVisibility(View.VISIBLE);
						holder.mAction.setVisibility(View.GONE);
					}else{
						holder.mStatusName.setVisibility(View.GONE);
						holder.mAction.setVisibility(View.VISIBLE);
					}
				} else {
					// Any other action value counts as automatic, so the status label is hidden
					// and the action reads "自动".
					holder.mStatusName.setVisibility(View.GONE);
					holder.mAction.setVisibility(View.VISIBLE);
					holder.mAction.setText("自动");
				}
			}
			// Pending step: grey dot and lines, no time and no status button.
			if ("0".equals(schedules.get(position).flag)) {
				holder.mImg.setImageResource(R.mipmap.img_circle_grey);
				holder.mTopLine.setBackgroundColor(context.getResources()
						.getColor(R.color.line_bg));
				holder.mBottomLine.setBackgroundColor(context.getResources()
						.getColor(R.color.line_bg));
				holder.mTime.setVisibility(View.INVISIBLE);
				holder.mStatusName.setVisibility(View.GONE);
				holder.mAction.setVisibility(View.VISIBLE);
			}
		}
		// A new listener is made on each bind so that the position it holds matches the row this
		// reused view now shows.
		holder.mStatusName.setOnClickListener(new ServiceScheduleClickListener(this,position));

		return convertView;
	}
	/**
	 * Maps a numeric state to the label text. Empty, unparsable or unlisted states keep "订单状态出错",
	 * and an unparsable string leaves num at 0, which has no case. Example: "-8" and "4" give
	 * "支付", "7" and "8" give "确认服务".
	 */
	private String getStatusText(String status){
		String text = "订单状态出错";
		if(!TextUtils.isEmpty(status)){
			int num = 0;
			try {
				num = Integer.parseInt(status);
			} catch (Exception e) {
				e.printStackTrace();
			}
			switch (num) {
			case 3:
				text = "查看协议";
				break;
				case -8:
				case 4:
					text = "支付";
					break;
				case 7:
				case 8:
					text = "确认服务";
					break;
				case 9:
					text = "评价";
					break;
			default:
				break;
			}
		}
		
		return text;
	}
	public final class ViewHolder {
		@Bind(R.id.item_serviceSchedule_title)
		public TextView mTitle;
		@Bind(R.id.item_serviceSchedule_action)
		public TextView mAction;
		@Bind(R.id.item_serviceSchedule_time)
		public TextView mTime;
		@Bind(R.id.item_serviceSchedule_img)
		public ImageView mImg;
		@Bind(R.id.item_serviceSchedule_topLine)
		public View mTopLine;
		@Bind(R.id.item_serviceSchedule_bottomLine)
		public View mBottomLine;
		@Bind(R.id.item_serviceSchedule_statusName)
		public TextView mStatusName;
		public ViewHolder(View viewGroup) {
			ButterKnife.bind(this, viewGroup);
		}
	}
}
