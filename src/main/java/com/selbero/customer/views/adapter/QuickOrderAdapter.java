/*
 * Builds the rows of a quick-order list, one per product, each showing its name, a description of
 * up to two lines, a struck-through list price and the price to pay after the discount and that
 * row's coupon. The caller supplies products, selection flags and, optionally, coupons as separate
 * lists; getView reads all of them at the same position, so they must line up index by index.
 * Tapping a row's coupon area sends the position and its coupon, or null, back to the order view.
 * Rows are recycled through a ViewHolder kept in each row's tag.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.entity.Coupon;
import com.selbero.customer.entity.Product;
import com.selbero.customer.utils.ViewUtils;
import com.selbero.customer.views.QuickSubmitOrderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QuickOrderAdapter extends BaseAdapter {
	private Context context = null;
	private android.view.LayoutInflater inflater = null;
	private List<Product> products = null;
	/**
	 * One flag per product at the same index. A true flag shows the check mask and marks both row
	 * layouts as selected.
	 */
	private List<Boolean> selections = null;
	QuickSubmitOrderView orderView;

	/**
	 * When non-empty, this list must hold one coupon per product at the same index, because
	 * getView and the click handler read coupons.get(position). An entry with an empty ticketId
	 * means no coupon is applied to that row.
	 */
	List<Coupon> coupons = null;
	/**
	 * Discount in tenths of the price: 10 charges the full price and 8 charges 80 percent. It
	 * stays 10 until setProducts supplies another value.
	 */
	private int discount = 10;

	public QuickOrderAdapter(Context context,QuickSubmitOrderView orderView) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.orderView = orderView;
	}
	
	public void setCoupons(ArrayList<Coupon> coupons){
		this.coupons = coupons;
	}

	/**
	 * Replaces the lists and the discount that getView reads. The products and selections lists
	 * must be the same length.
	 */
	public void setProducts( ArrayList<Product> products, ArrayList<Boolean> selections,int discount) {
		this.products = products;
		this.selections = selections;
		this.discount = discount;
	}
	
	@Override
	public int getCount() {
		return (products != null) ? products.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return this.products.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflates the row and looks up its child views only for a new row; a recycled row gets
		// its holder back from the tag.
		if (convertView == null) {
			holder =  new ViewHolder();
			convertView = inflater.inflate(R.layout.quick_order_item, null);
			holder.name = (TextView) convertView.findViewById(R.id.order_product_name);
			holder.description = (TextView) convertView.findViewById(R.id.order_product_desc_1);
			holder.subDescription = (TextView) convertView.findViewById(R.id.order_product_desc_2);
			holder.originalPrice = (TextView) convertView.findViewById(R.id.order_product_price_origin);
			holder.totalPrice = (TextView) convertView.findViewById(R.id.order_product_price_total);
			holder.priceDetail = (TextView) convertView.findViewById(R.id.order_product_detail_url);
			holder.checkIcon = (ImageView) convertView.findViewById(R.id.order_product_check_mask);
			holder.checkBox = (CheckBox)convertView.findViewById(R.id.order_product_checkbox);
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.order_product_info);
			holder.selectLayout = (LinearLayout) convertView.findViewById(R.id.order_select_layout);
			holder.couponLayout = (RelativeLayout) convertView.findViewById(R.id.order_product_coupon);
			holder.couponText = (TextView) convertView.findViewById(R.id.order_product_coupon_txt);
			convertView.setTag(holder);
			
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if(this.selections.get(position).booleanValue())
			holder.checkIcon.setVisibility(View.VISIBLE);
		else
			holder.checkIcon.setVisibility(View.GONE);
		
		
		final Product product = products.get(position);
		
		
		
		// evaluatePrice must parse as a number, or the parseDouble call below throws.
		String price  = product.evaluatePrice;

		holder.name.setText(products.get(position).productName);
		
		// setFlags replaces all of the paint's flags, so anti-aliasing is switched back on right
		// after the strike-through is set.
		holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		holder.originalPrice.getPaint().setAntiAlias(true);
		holder.originalPrice.setText("￥"+price);
		
		// For example, a price of "250" at discount 8 gives 250 * 0.8 = 200.0.
		double realPrice = Double.parseDouble(price)* ((double)discount/10.0);
		// Shown with two decimals, such as "160.00"; 199 at discount 7 gives "139.30".
		String totalPrice = realPrice == 0 ? "0.00" :String.format(Locale.US, "%.2f", realPrice);
			
		

		if(coupons != null && coupons.size() != 0){
			if(TextUtils.isEmpty(coupons.get(position).ticketId)){
				// With no coupon applied, the struck-through price is shown only when the discount
				// changed the price.
				if(discount == 10){
					holder.originalPrice.setVisibility(View.GONE);
				}else{
					holder.originalPrice.setVisibility(View.VISIBLE);
				}
				holder.couponText.setText("不使用优惠券");
				ViewUtils.setTextDrawable(context, holder.couponText, R.drawable.discount, 1,1);
			}else{
				// A coupon changes the price, so the list price stays visible even at discount 10.
				holder.originalPrice.setVisibility(View.VISIBLE);
				//reduce
				Coupon coupon = coupons.get(position);
				// Type "1" subtracts ticketAmount from the discounted price, with a floor of
				// "0.00". For example, 160.00 - 50 gives 110.00. Type "2" makes the item free. Any
				// other type leaves the price unchanged.
				if("1".equals(coupon.ticketType)){
					// totalPrice was formatted with Locale.US, so its decimal point parses back
					// correctly here.
					double payPrice =Double.parseDouble(totalPrice) - Double.parseDouble(coupons.get(position).ticketAmount);
					if(payPrice > 0){
						totalPrice = String.format(Locale.US, "%.2f", payPrice);
					}else{
						totalPrice = "0.00";
					}
				}else if("2".equals(coupon.ticketType)){
					totalPrice = "0.00";
				}
				holder.couponText.setText(coupons.get(position).ticketName);
				ViewUtils.setTextDrawable(context, holder.couponText, R.drawable.discount, 1,1);
			}
		}else{
			if(discount == 10 ){
				holder.originalPrice.setVisibility(View.GONE);
			}else{
				holder.originalPrice.setVisibility(View.VISIBLE);
			}
			holder.couponText.setText("暂无优惠券");
			ViewUtils.setTextDrawable(context, holder.couponText, R.drawable.un_discount, 1,1);
		}

		// The nested big tags make the amount larger than the currency sign.
		holder.totalPrice.setText(Html.fromHtml("￥<big><big>"+totalPrice+"</big></big>"));

		
		holder.priceDetail.setText(product.priceDetailDesc);
		
		// Cleared first so a recycled row does not keep the previous product's text.
		holder.description.setText("");
		holder.subDescription.setText("");
		if(!TextUtils.isEmpty(product.productDesc)){
			String descs[] =	product.productDesc.split("\n");
			holder.description.setText(descs[0]);
			// Only one or two lines are shown: a single line fills the description, exactly two
			// lines fill both views, and three or more lines show just the first.
			if(descs.length == 2)
			holder.subDescription.setText(descs[1]);
		}
		holder.itemLayout.setSelected(selections.get(position));
		holder.selectLayout.setSelected(selections.get(position));

		holder.couponLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Passes the row position and its coupon, or null when no coupon list is set, so
				// the order view knows which product's coupon area was tapped.
				orderView.onCouponClick(position,(coupons != null && coupons.size() != 0 ? coupons.get(position) : null));
			}
		});
		
		return convertView;
	}

	/**
	 * Holds the row's child views in the row's tag, so findViewById runs only once per inflated
	 * row.
	 */
	public final class ViewHolder {
		public TextView name;
		public TextView description;
		public TextView subDescription;
		public TextView originalPrice;
		public TextView totalPrice;
		public TextView priceDetail;
		public CheckBox checkBox;
		public ImageView checkIcon;
		public LinearLayout itemLayout;

		public LinearLayout selectLayout;

		public RelativeLayout couponLayout;
		public TextView couponText;

		public ViewHolder() {
			this.name = null;
			this.description = null;
			this.subDescription = null;
			this.originalPrice = null;
			this.totalPrice = null;
			this.priceDetail = null;
			this.checkIcon = null;
			this.checkBox = null;

		}
	}
}
