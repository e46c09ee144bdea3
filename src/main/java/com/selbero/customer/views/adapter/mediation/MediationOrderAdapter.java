/*
 * List adapter for mediation orders; each row shows id, status name, category, lawyer name and
 * photo, price and created time, plus one action button. getView parses the order's status,
 * chooses between a pay button, an evaluate button or none, and binds a
 * MediationOrderClickListener with that status. The listener calls back into the
 * OrderActionCallback held here. setOrders only stores the list.
 */
package com.selbero.customer.views.adapter.mediation;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.entity.MediationOrder;
import com.selbero.customer.global.MediationOrderStatus;
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.views.OrderActionCallback;

import java.util.List;

public class MediationOrderAdapter extends BaseAdapter {

	private Context context = null;
	private LayoutInflater inflater = null;
	private List<MediationOrder> orders;
	/**
	 * Package-private; MediationOrderClickListener reads it to call onPay or onEvaluate.
	 */
	OrderActionCallback callback;
	
	public MediationOrderAdapter(Context context, OrderActionCallback callback) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.callback = callback;
	}

	public MediationOrder getOrder(int position) {
		return orders.get(position);
	}

	public void setOrders(List<MediationOrder> orders) {
		this.orders = orders;
	}

	@Override
	public int getCount() {
		return orders != null ? orders.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getOrder(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MediationOrderViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new MediationOrderViewHolder();
			convertView = inflater.inflate(R.layout.user_mediation_order_item, null);
			viewHolder.codeText = (TextView) convertView.findViewById(R.id.user_mediation_order_code);
			viewHolder.categoryText = (TextView) convertView.findViewById(R.id.user_mediation_order_category);
			viewHolder.lawyerNameText = (TextView) convertView.findViewById(R.id.user_mediation_order_lawyerName);
			viewHolder.actionButton = (Button) convertView.findViewById(R.id.btn_operation);
			viewHolder.timeText = (TextView) convertView.findViewById(R.id.user_mediation_order_time);
			viewHolder.statusText = (TextView) convertView.findViewById(R.id.user_mediation_order_status);
			viewHolder.priceText = (TextView) convertView.findViewById(R.id.user_mediation_order_price);
			viewHolder.actionLayout = (LinearLayout) convertView.findViewById(R.id.btn_operationLayout);
			viewHolder.lawyerImage = (ImageView) convertView.findViewById(R.id.user_mediation_order_lawyerImg);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (MediationOrderViewHolder) convertView.getTag();
		}
		
		MediationOrder order = orders.get(position);

		viewHolder.codeText.setText("订单号-" + order.id);
		viewHolder.statusText.setText(order.statusName);
		viewHolder.categoryText.setText(order.category_name);

		// The lawyer is shown only when lawyerInfo exists with a non-empty id. Otherwise the name
		// is cleared and the default image is set, so a recycled row never keeps the lawyer of a
		// previous order.
		if (order.lawyerInfo != null && !TextUtils.isEmpty(order.lawyerInfo.id)) {
			viewHolder.lawyerNameText.setText(order.lawyerInfo.real_name);
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(order.lawyerInfo.photoPic, viewHolder.lawyerImage, ImageOptionsFactory.buildImageOptions(R.mipmap.img_lawyer_default1));
		} else {
			viewHolder.lawyerNameText.setText("");
			viewHolder.lawyerImage.setImageResource(R.mipmap.img_lawyer_default1);
		}

		// Empty, "0" and "0.0" all display as the fixed zero amount. Any other value is appended
		// as received, so "12.5" shows as ￥12.5, not ￥12.50.
		if (TextUtils.isEmpty(order.total_price) || "0".equals(order.total_price) || "0.0".equals(order.total_price)) {
			viewHolder.priceText.setText("￥0.00");
		} else {
			viewHolder.priceText.setText("￥" + order.total_price);
		}
		
		viewHolder.timeText.setText(order.gmt_created);
		
		// A missing or non-numeric status falls back to 0; "abc", for example, is caught and
		// becomes 0, which can never pass the >= 523 test below.
		int statusCode = 0;
		if (TextUtils.isEmpty(order.status)) {
			statusCode = 0;
		} else {
			try {
				statusCode = Integer.parseInt(order.status);
			} catch (Exception e) {
				e.printStackTrace();
				statusCode = 0;
			}
		}
		
		// The pay case applies when ispay_flag is not "1" and the status equals ORDER_TO_PAY. The
		// evaluate case needs status 523 or higher, has_lawyer_feedback "1" and has_user_feedback
		// "0"; otherwise both button and layout are hidden. Pay is tested first, so it wins if
		// both tests hold.
		if (!"1".equals(order.ispay_flag) && statusCode == MediationOrderStatus.ORDER_TO_PAY) {
			viewHolder.actionButton.setText("支付");
			viewHolder.actionButton.setVisibility(View.VISIBLE);
			viewHolder.actionLayout.setVisibility(View.VISIBLE);
		} else if (statusCode >= 523 && "1".equals(order.has_lawyer_feedback) && "0".equals(order.has_user_feedback)) {
			viewHolder.actionButton.setText("评价");
			viewHolder.actionButton.setVisibility(View.VISIBLE);
			viewHolder.actionLayout.setVisibility(View.VISIBLE);
		} else {
			viewHolder.actionButton.setVisibility(View.GONE);
			viewHolder.actionLayout.setVisibility(View.GONE);
		}

		// A new listener is bound on every call, so a recycled button acts on this row's order and
		// parsed status, not on the ones it last showed.
		viewHolder.actionButton.setOnClickListener(new MediationOrderClickListener(this, order,
				statusCode));

		return convertView;
	}

	/**
	 * Caches the row's looked-up views so that recycled rows skip findViewById.
	 */
	public final class MediationOrderViewHolder {
		public TextView codeText = null;
		public TextView statusText = null;
		public TextView categoryText = null;
		public TextView lawyerNameText = null;
		public LinearLayout actionLayout = null;
		public Button actionButton = null;
		public TextView timeText = null;
		public TextView priceText = null;
		public ImageView lawyerImage = null;
	}
}
