/*
 * Shows an order's price breakdown in a dialog fragment. The caller passes the order through
 * setOrder, onCreateView inflates the view, and onViewCreated fills the total time, the coupon
 * amount and the price list from that order. Tapping the root layout closes the dialog. The order
 * has to be set before the view is created, because it is read only once, in onViewCreated.
 */
package com.selbero.customer.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.entity.Order;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.views.adapter.PriceDetailAdapter;

public class PriceDetailDialog extends BaseDialogFragment {
    /**
     * Used as the fragment tag in the fallback close path of showPriceDetail.
     */
    public final static String TAG = PriceDetailDialog.class.getSimpleName();

    private RelativeLayout rootLayout;
    private TextView totalTimeText;
    private TextView couponPriceText;

    private ListView priceListView;
    private PriceDetailAdapter priceDetailAdapter;

    /**
     * Set only by setOrder; if it stays null, the dialog's texts and list stay blank.
     */
    private Order order;

    public static PriceDetailDialog newInstance() {
        PriceDetailDialog dialog = new PriceDetailDialog();
        return dialog;
    }

    /**
     * Any exception thrown by dismiss() is caught, and the dialog is then closed by tag.
     */
    public void showPriceDetail() {
        try {
            dismiss();
        } catch (Exception e) {
            // fall back to closing the dialog through the activity's fragment manager
            DialogUtil.removeFragmentByTag(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.act_pricedetail, container, true);

        rootLayout = (RelativeLayout) view.findViewById(R.id.priceDetailLayout);
        priceListView = (ListView) view.findViewById(R.id.pricelist);

        totalTimeText = (TextView) view.findViewById(R.id.totaltime);
        couponPriceText = (TextView) view.findViewById(R.id.couponPrice);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootLayout.setOnClickListener(this);

        // Both checks guard the whole block: without an order or its priceDetail, neither the
        // texts nor the adapter are set.
        if (order != null && order.priceDetail != null) {
            totalTimeText.setText(order.service_totaltime);
            // The coupon amount is shown with a currency suffix appended.
            couponPriceText.setText(order.cut_coupon_price + "元");

            priceDetailAdapter = new PriceDetailAdapter(getActivity());
            priceDetailAdapter.setData(order.priceDetail);
            priceListView.setAdapter(priceDetailAdapter);
        }

    }

    public void setOrder(Order order) {
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // Only the root layout's id is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.priceDetailLayout:
                showPriceDetail();
                break;
        }
    }
}
