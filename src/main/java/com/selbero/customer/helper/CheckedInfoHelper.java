/*
 * A singleton that checks an ID card number typed by the user. checkIdCard returns true only when
 * the text is non-empty and passes ValueUtil.isIdCardNumber; otherwise it shows a toast for the
 * first check that failed and returns false.
 */
package com.selbero.customer.helper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.selbero.customer.utils.ValueUtil;

public class CheckedInfoHelper {

	private static final CheckedInfoHelper instance=new CheckedInfoHelper();
	
	private CheckedInfoHelper(){
		
	}
	
	public static CheckedInfoHelper getInstance(){
		return instance;
	}

	public boolean checkIdCard(Context mContext, String idCard) {
		boolean result = false;
		if (TextUtils.isEmpty(idCard)) {
			showToast(mContext, "请输入身份证号码");
		} else if (!ValueUtil.isIdCardNumber(idCard)) {
			showToast(mContext, "身份证号码格式不正确");
		} else {
			result = true;
		}
		return result;
	}

	private void showToast(Context mContext, String s) {
		Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
	}
}
