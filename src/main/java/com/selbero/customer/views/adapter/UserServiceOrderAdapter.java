/*
 * Lists service orders with one row each: setOrders holds the data, and getView reuses or inflates
 * a row and writes the order number, state name, product name, time and lawyer name straight from
 * the FB_Order into the row's ViewHolder.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.entity.nservice.FB_Order;
import com.selbero.customer.views.OrderActionCallback;

import java.util.List;

public class UserServiceOrderAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    /**
     * Null until setOrders; getCount then reports 0, but getOrder and getView index it directly.
     */
    private List<FB_Order> orders = null;
    private OrderActionCallback listener;

    public UserServiceOrderAdapter(Context context,OrderActionCallback listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public FB_Order getOrder(int position) {
        return orders.get(position);
    }

    public void setOrders(List<FB_Order> orders) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled row brings back its holder from the tag, so each of the five views is
        // rewritten below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.user_service_order_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FB_Order order = orders.get(position);
        // The order id is appended to a fixed label, so orderId 123 shows as that label followed
        // by 123; string concatenation turns a null orderId into the text null.
        viewHolder.mOrderCode.setText("订单号-" + order.orderId);
        viewHolder.mOrderStatus.setText(order.stateName);
        viewHolder.txtlaw_category.setText(order.productName);
        viewHolder.mOrderTime.setText(order.orderTime);
        // An order without lawyerInfo gets an empty name, which also clears a name left by the
        // row's previous order.
        if (order.lawyerInfo != null) {
            viewHolder.txtLawyerName.setText(order.lawyerInfo.lawyerName);
        } else {
            viewHolder.txtLawyerName.setText("");
        }

        return convertView;
    }

    public final class ViewHolder {

        @Bind(R.id.user_service_order_code)
        public TextView mOrderCode;

        @Bind(R.id.user_service_order_category)
        public TextView txtlaw_category;

        @Bind(R.id.user_service_order_lawyerName)
        public TextView txtLawyerName;

        @Bind(R.id.user_service_order_time)
        public TextView mOrderTime;

        @Bind(R.id.user_service_order_status)
        public TextView mOrderStatus;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
