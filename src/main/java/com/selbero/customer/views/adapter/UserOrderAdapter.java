/*
 * Shows a list of orders, leaving the content of each row to a binder picked per order: getView
 * reuses or inflates a row, turns three string flags of the order into integers, asks
 * OrderItemBinderFactory.create for a binder from them and lets that binder fill the row's
 * ViewHolder, passing on the listener given at construction. The adapter itself writes no text
 * into the row.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.entity.Order;
import com.selbero.customer.views.OrderActionCallback;
import com.selbero.customer.views.order.button.OrderItemBinderFactory;

import java.util.List;

public class UserOrderAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    /**
     * Null until setOrders; getCount reports 0 then, while getOrder would throw.
     */
    private List<Order> orders = null;
    private OrderActionCallback listener;

    public UserOrderAdapter(Context context,OrderActionCallback listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public Order getOrder(int position) {
        return orders.get(position);
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    @Override
    public int getCount() {
        if (orders != null)
            return orders.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        return getOrder(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids shift when orders are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled row reuses the holder stored as its tag, so whatever the binder leaves
        // untouched still shows the previous order's data.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.user_order_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Order order = orders.get(position);
        // Each flag defaults to 0 when its string is null or empty; otherwise it is parsed, so "1"
        // gives 1 and non-numeric text throws NumberFormatException.
        int isForcePush = 0;
        if (!TextUtils.isEmpty(order.force_push_produt)) {
            isForcePush = Integer.parseInt(order.force_push_produt);
        }
        int operationFlag = 0;
        if (!TextUtils.isEmpty(order.operationFlag)) {
            operationFlag = Integer.parseInt(order.operationFlag);
        }
        // Parsed from isCanNewAsk; create takes operationFlag, isHaveOther, isForcePush, an order
        // different from the parsing order here.
        int isHaveOther = 0;
        if (!TextUtils.isEmpty(order.isCanNewAsk)){
            isHaveOther = Integer.parseInt(order.isCanNewAsk);
        }
        // 操作按钮
        OrderItemBinderFactory.create(operationFlag, isHaveOther,isForcePush).bind(order, viewHolder, listener);

        return convertView;
    }

    public final class ViewHolder {

        @Bind(R.id.user_order_code)
        public TextView mOrderCode;

        @Bind(R.id.user_order_btnTag)
        public ImageView mOrderTag;

        @Bind(R.id.user_order_freeText)
        public TextView mOrderFreeText;

        @Bind(R.id.user_order_category)
        public TextView txtlaw_category;

        @Bind(R.id.user_order_lawyerName)
        public TextView txtLawyerName;

        @Bind(R.id.btn_operation)
        public Button btnOperation;

        @Bind(R.id.user_order_time)
        public TextView mOrderTime;

        @Bind(R.id.user_order_isHaveOtherOrder)
        public TextView mHasOtherOrder;

        @Bind(R.id.user_order_status)
        public TextView mUserOrderStatus;

        @Bind(R.id.user_order_price)
        public TextView mOrderPrice;

        @Bind(R.id.user_order_lawyerImg)
        public ImageView mLawyerImg;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
