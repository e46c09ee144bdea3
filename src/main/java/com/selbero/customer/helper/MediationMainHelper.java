/*
 * Maps a mediation order's numeric result status to the screen's texts and actions: a status
 * message, a button label, a type number, and what pressing the button or finishing does. By their
 * texts, 1xx codes cover order creation, 2xx payment and 3xx the order's status. Each method
 * switches only on the codes it lists and otherwise returns an empty string or 0, or does nothing.
 * validateOrderForm checks the form before an order is placed.
 */
package com.selbero.customer.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.Toast;

import com.selbero.customer.entity.MediationOrderForm;
import com.selbero.customer.presenter.PresenterMediationMain;
import com.selbero.customer.utils.ValueUtil;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.activity.mediation.MediationMainActivity;

public class MediationMainHelper {
	public static String getOrderStatusText(int orderStatus) {
		String statusText = "";
		// Any code not listed returns an empty string.
		switch (orderStatus) {
		case 100:
			statusText = "创建订单...";
			break;
		case 101:
			statusText = "下单失败,请稍后重新下单\n下单时请保持网络通畅";
			break;
		case 102:
			statusText = "创建订单成功";
			break;
		case 201:
			statusText = "支付失败,请重新支付";
			break;
		case 202:
			statusText = "支付成功，请耐心等待律师接单";
			break;
		case 300:
			statusText = "查看订单状态";
			break;
		case 301:
			statusText = "查看订单状态失败";
			break;
		case 302:
			statusText = "已有律师抢单";
			break;
		case 303:
			statusText = "暂时没有律师可以进行律师代你说服务，请稍后下单";
			break;
		}
		return statusText;
	}

	public static void showToast(Context mContext, String tip) {
		Toast.makeText(mContext, tip, Toast.LENGTH_SHORT).show();
	}

	public static void handleResult(PresenterMediationMain presenter,
			int resultStatusCode, Context mContext, String id) {
		// Code 101 reloads the list and 201 reloads the order by id. Code 303 returns to
		// MainActivity, where CLEAR_TOP with SINGLE_TOP reuses an existing instance and closes the
		// screens above it. The cast requires mContext to be a MediationMainActivity.
		switch (resultStatusCode) {
		case 101:
			presenter.loadList();

			break;
		case 201:
			presenter.loadMediation(id);
			break;
		case 303: {
			Intent intent = new Intent(mContext, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			mContext.startActivity(intent);
			((MediationMainActivity) mContext).finish();
			break;
		}
		}
	}

	/**
	 * Example: 201 gives 3, 303 gives 1, and a code not listed, such as 102, gives 0.
	 */
	public static int getOrderType(int resultStatusCode) {
		int type = 0;
		switch (resultStatusCode) {

		case 101:
			type = 2;
			break;
		case 201:
			type = 3;
			break;

		case 303:
			type = 1;
			break;
		}
		return type;
	}

	public static void handleFinish(PresenterMediationMain presenter,
			int resultStatusCode, Context mContext, String id) {

		// Unlike handleResult, finishing at 201 also returns to MainActivity instead of reloading
		// the order.
		switch (resultStatusCode) {
		case 201:
		case 303: {
			Intent intent = new Intent(mContext, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			mContext.startActivity(intent);
			((MediationMainActivity) mContext).finish();
			break;
		}
		}
	}

	public static String getButtonText(int resultStatusCode) {
		String buttonText = "";
		switch (resultStatusCode) {
		case 101:
			buttonText = "重试";
			break;
		case 201:
			buttonText = "支付";
			break;
		case 303:
			buttonText = "确定";
			break;
		}
		return buttonText;
	}

	public static boolean validateOrderForm(Context mContext,
			MediationOrderForm form, CheckBox cb_Protocol, boolean validateForm) {
		// The protocol checkbox is checked first, and a null box counts as unchecked. With
		// validateForm false, the form is not inspected at all. Otherwise the fields are checked
		// in order and only the first failure is shown as a toast.
		boolean result = false;
		if (cb_Protocol != null && cb_Protocol.isChecked()) {
			if (!validateForm) {
				return true;
			} else {
				if (form == null) {
					showToast(mContext, "请填写下单信息");
				} else if (TextUtils.isEmpty(form.getProductId())) {
					showToast(mContext, "下单数据有误,请返回首页重试");
				} else if (TextUtils.isEmpty(form.getUserName())) {
					showToast(mContext, "请填写您的姓名");
				} else if (TextUtils.isEmpty(form.getDisputeName())) {
					showToast(mContext, "请填写第三方姓名");
				} else if (TextUtils.isEmpty(form.getDisputePhone())) {
					showToast(mContext, "请填写第三方电话");
				} else if (!ValueUtil.isMobileNumber(form.getDisputePhone())) {
					showToast(mContext, "第三方手机号格式填写有误");
				} else {
					result = true;
				}
			}
		} else {
			showToast(mContext, "请先同意蓝桥服务协议");
		}
		return result;
	}
}
