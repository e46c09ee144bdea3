/*
 * Shows a list of orders as stacked rows, without a ListView. setData stores the context, voice
 * player, orders and service phone, then refreshViews rebuilds the rows through buildOrderView.
 * For each order, buildOrderView inflates one item layout and fills in the texts, price lines,
 * lawyer details and total. Rows share the service phone and the voice player through package
 * fields, which DialClickListener and OrderVoiceClickListener read when tapped.
 */
package com.selbero.customer.views.customview.layoutforlistview;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selbero.customer.R;
import com.selbero.customer.entity.LawyerFeedBackParam;
import com.selbero.customer.entity.Order;
import com.selbero.customer.util.DateUtils;
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.util.LevelIconHelper;
import com.selbero.customer.views.HomeView2;

import java.util.ArrayList;
import java.util.List;

public class LayoutForListViewOrderDetail extends LinearLayout
{
	/**
	 * Stays null until setData runs, so rows cannot be built before that call.
	 */
	Context context = null;
	private List<Order> orders = new ArrayList<Order>();
	/**
	 * OrderVoiceClickListener reads this when tapped to play a row's recording.
	 */
	HomeView2 voicePlayer;
	/**
	 * Shown in each row, and dialed by DialClickListener.
	 */
	String servicePhone;
	
	public LayoutForListViewOrderDetail(Context context)
	{
		super(context);
	}

	public LayoutForListViewOrderDetail(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	public View buildOrderView(final Order order)
	{
		// An order without an id produces no row; refreshViews skips the null it gets back.
		if (order == null || TextUtils.isEmpty(order.id))
			return null;
		View rowView = LayoutInflater.from(context).inflate(R.layout.user_order_detail_item, null);
		
		TextView orderCodeView = (TextView)rowView.findViewById(R.id.user_orderDetail_code);
		TextView orderIdView = (TextView)rowView.findViewById(R.id.user_orderDetail_code1);
		TextView statusView = (TextView)rowView.findViewById(R.id.user_orderDetail_status);
		TextView timeView = (TextView)rowView.findViewById(R.id.user_orderDetail_time);
		TextView lawyerNameView = (TextView)rowView.findViewById(R.id.view_lawyerInfo_lawyerName);
		TextView productTypeView = (TextView)rowView.findViewById(R.id.view_lawyerInfo_productType);
		TextView lawyerOfferView = (TextView)rowView.findViewById(R.id.user_orderDetail_lawyerOfferContent);
		TextView feedbackRateView = (TextView)rowView.findViewById(R.id.view_lawyerInfo_feedbackRate);
		ImageView levelView = (ImageView)rowView.findViewById(R.id.view_lawyerInfo_Level);
		
		ImageView playButton = (ImageView)rowView.findViewById(R.id.play_sound_startBtn);
		SeekBar seekBar = (SeekBar)rowView.findViewById(R.id.play_sound_seekBar);
		ProgressBar progressBar = (ProgressBar)rowView.findViewById(R.id.play_sound_progress);
		LinearLayout soundLayout = (LinearLayout)rowView.findViewById(R.id.user_orderDetail_soundLayout);
		TextView voiceLengthView = (TextView)rowView.findViewById(R.id.user_orderDetail_voiceLength);
		
		ImageView lawyerImageView = (ImageView)rowView.findViewById(R.id.view_lawyerInfo_lawyerImg);
		
		LinearLayout addContentLayout = (LinearLayout)rowView.findViewById(R.id.user_orderDetail_user_addContentLayout);
		TextView userContentView = (TextView)rowView.findViewById(R.id.user_orderDetail_userContentText);
		
		LinearLayout priceLayout = (LinearLayout)rowView.findViewById(R.id.user_orderDetail_priceLayout);
		TextView problemCaseView = (TextView)rowView.findViewById(R.id.user_orderDetail_problemCase);
		TextView relatedLawsView = (TextView)rowView.findViewById(R.id.user_orderDetail_relatedLaws);
		
		TextView userProblemView = (TextView)rowView.findViewById(R.id.user_orderDetail_userProblem);
		
		TextView realPriceView = (TextView)rowView.findViewById(R.id.user_orderDetail_realPrice);
		
		TextView servicePhoneView = (TextView)rowView.findViewById(R.id.user_orderDetail_servicePhone);
		// The id appears twice in the row: once with a text prefix and once on its own.
		orderCodeView.setText("订单号-"+order.id);
		orderIdView.setText(order.id);
		statusView.setText(order.statusName);
		timeView.setText(order.gmt_created);
		productTypeView.setText(order.product_parent_name);
		
		if (!TextUtils.isEmpty(order.user_addcontent))
		{
			userContentView.setText(order.user_addcontent);
			addContentLayout.setVisibility(VISIBLE);
		}
		else
			addContentLayout.setVisibility(GONE);
		
		if(order.lawyerInfo != null)
		{
			lawyerNameView.setText(""+order.lawyerInfo.real_name);
			feedbackRateView.setText(order.lawyerInfo.highOpinion);
			ImageLoader.getInstance().displayImage(order.lawyerInfo.photoPic, lawyerImageView, ImageOptionsFactory.buildImageOptions(R.mipmap.img_lawyer_default1));
			
			// An empty level falls back to 0 before the icon is chosen.
			int level = 0;
			if(!TextUtils.isEmpty(order.lawyerInfo.level))
			{
				level = Integer.parseInt(order.lawyerInfo.level);
			}
			
			LevelIconHelper.showLevel(context, levelView, level);
		}
		else
		{
			// Without lawyer data, only the name and rating are blanked; the photo and level icon
			// keep the layout's defaults.
			feedbackRateView.setText("");
			lawyerNameView.setText("");
		}
		LawyerFeedBackParam param = order.lawyerFeedBackParam;
		// A missing param is replaced by an empty one, so the four checks below need no null test,
		// and each blank field gets its own placeholder text.
		if(param == null)
		{
			param = new LawyerFeedBackParam();
		}
		
		if(TextUtils.isEmpty(param.content))
		{
			lawyerOfferView.setText("暂无律师建议");
		}
		else
		{
			lawyerOfferView.setText(param.content);
		}
		if(TextUtils.isEmpty(param.userProblem))
		{
			userProblemView.setText("暂无问题");
		}
		else
		{
			userProblemView.setText(param.userProblem);
		}
		if(TextUtils.isEmpty(param.problemCase))
		{
			problemCaseView.setText("暂无案由");
		}
		else
		{
			problemCaseView.setText(param.problemCase);
		}
		if(TextUtils.isEmpty(param.relatedLaws))
		{
			relatedLawsView.setText("暂无法律依据");
		}
		else
		{
			relatedLawsView.setText(param.relatedLaws);
		}
		
		List<String> essays = order.priceDetail;
		// Removes any children the layout defines, so the layout holds only the lines added below.
		priceLayout.removeAllViews();
		// each price entry is "name#/#amount"
		for(String s:essays)
		{
			View view = LayoutInflater.from(context).inflate(R.layout.view_price_item, null);
			TextView nameView = (TextView)view.findViewById(R.id.view_price_name);
			TextView numView = (TextView)view.findViewById(R.id.view_price_num);
			// Example: "Fee#/#50" gives the name Fee and the amount 50. "Fee#/#" splits to just
			// ["Fee"], because split drops trailing empty strings, so the amount gets the
			// placeholder. "#/#50" leaves strs[0] empty, so the name gets it.
			String[] strs = s.split("#/#");
			if(!TextUtils.isEmpty(strs[0]) )
			{
				nameView.setText(strs[0]);
			}
			else
			{
				nameView.setText("未知");
			}
			if(strs.length > 1 && !TextUtils.isEmpty(strs[1]) )
			{
				numView.setText(strs[1]);
			}
			else
			{
				numView.setText("未知");
			}
			priceLayout.addView(view);
		}
		double realPrice = 0.0;
		double cutCoupon = 0.0;
		double bountyPrice = 0.0;
		// Each value is parsed on its own, so a missing or non-numeric one counts as 0 and the
		// other still counts. Example: "10.5" plus "20" shows ￥30.5.
		try {
			 // Double.parseDouble throws on null as well as on non-numeric text, and the catch
			 // takes both cases, leaving the value at 0.
			 cutCoupon = Double.parseDouble(order.cut_coupon_price);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			 bountyPrice = Double.parseDouble(order.bounty_price);
		} catch (Exception e) {
			e.printStackTrace();
		}
		realPrice = cutCoupon + bountyPrice;
		
		// Only an exact zero is shown with two decimals. Other totals use Double's string form, so
		// "20" plus "10" shows ￥30.0.
		if(realPrice == 0.0)
		{
			realPriceView.setText("￥0.00");
		}
		else
		{
			realPriceView.setText("￥"+realPrice);
		}
		
		
		voiceLengthView.setText(DateUtils.formatDuration(order.service_totaltime));
		
		// setFlags replaces all paint flags with the underline alone, so anti-aliasing has to be
		// set again afterward.
		servicePhoneView.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG );
		servicePhoneView.getPaint().setAntiAlias(true);
		servicePhoneView.setText(servicePhone);
		// The listener reads servicePhone when the view is tapped, not the value shown here.
		servicePhoneView.setOnClickListener(new DialClickListener(this));
		
		// Each row's button is bound to its own order and to its own seek bar, progress bar and
		// button, so playVoice receives this row's order and widgets.
		playButton.setOnClickListener(new OrderVoiceClickListener(this, order, seekBar, progressBar, playButton));
		return rowView;
	}
	
	public void refreshViews()
	{
		// A null or empty list returns at once and leaves any rows already shown in place.
		if(orders == null || orders.size() == 0)
			return;
		// Rows are rebuilt from scratch on each call.
		removeAllViews();
		for (int i = 0; i < orders.size(); i++) 
		{
			final Order order = orders.get(i);
			View orderView = buildOrderView(order);
			if (orderView != null)
				addView(orderView);
		}
	}
	
	public void setData(Context context, HomeView2 voicePlayer, ArrayList<Order> orders, String servicePhone)
	{
		// The fields are set before refreshViews, which needs the context to inflate rows.
		this.orders = orders;
		this.context = context;
		this.voicePlayer = voicePlayer;
		this.servicePhone = servicePhone;
		refreshViews();
	}
	
}
