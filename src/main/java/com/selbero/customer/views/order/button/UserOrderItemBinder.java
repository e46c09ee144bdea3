/*
 * Fills the fields shared by every order row: order number, status name, lawyer photo and name,
 * price, category, creation time and the marker for further orders. The three shown subclasses
 * call this first, then set their own button text, discount views and click listener.
 */
package com.selbero.customer.views.order.button;

import android.text.TextUtils;
import android.view.View;

import com.selbero.customer.R;
import com.selbero.customer.entity.Order;
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.views.OrderActionCallback;
import com.selbero.customer.views.adapter.UserOrderAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 订单-类型
 */
public class UserOrderItemBinder implements OrderItemBinder {
    public UserOrderItemBinder() {

    }

    @Override
    public void bind(Order order, UserOrderAdapter.ViewHolder holder, final OrderActionCallback callback) {
        holder.mOrderCode.setText("订单号-" + order.id);

        holder.mUserOrderStatus.setText(order.statusName);
        // Without lawyer info or a photo URL, the bundled default lawyer image is set directly
        // instead of loading one.
        if (order.lawyerInfo != null && !TextUtils.isEmpty(order.lawyerInfo.photoPic)) {
            ImageLoader.getInstance()
                    .displayImage(order.lawyerInfo.photoPic, holder.mLawyerImg,
                            ImageOptionsFactory.buildImageOptions(R.mipmap.img_lawyer_default1));
        } else {
            holder.mLawyerImg.setImageResource(R.mipmap.img_lawyer_default1);
        }
        // Empty text, "0" and "0.0" all show ￥0.00; any other text is shown as given after ￥, so
        // "12.5" becomes ￥12.5.
        if (TextUtils.isEmpty(order.totalPrice) || "0".equals(order.totalPrice) || "0.0".equals(order.totalPrice)) {
            holder.mOrderPrice.setText("￥0.00");
        } else {
            holder.mOrderPrice.setText("￥"+ order.totalPrice);
        }
        holder.txtlaw_category.setText(order.product_parent_name);
        if (order.lawyerInfo != null) {
            holder.txtLawyerName.setText(order.lawyerInfo.real_name);
        } else {
            holder.txtLawyerName.setText("未知");
        }
        holder.mOrderTime.setText(order.gmt_created);
        // An empty count counts as 0; any other text must parse as an int. The marker shows only
        // when count is above 1, and INVISIBLE rather than GONE keeps its space in the layout.
        int count = 0;
        if (!TextUtils.isEmpty(order.count)) {
            count = Integer.parseInt(order.count);
        }
        if (count > 1) {
            holder.mHasOtherOrder.setVisibility(View.VISIBLE);
        } else {
            holder.mHasOtherOrder.setVisibility(View.INVISIBLE);
        }
    }
}
