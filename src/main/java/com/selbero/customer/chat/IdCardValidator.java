/*
 * Validates an ID card number through one shared instance: empty input fails first, then the
 * format test from PriceUtils.isValidIdCard, and each failure shows a short toast and returns
 * false.
 */
package com.selbero.customer.chat;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.selbero.customer.util.PriceUtils;

public class IdCardValidator {
    private static final IdCardValidator INSTANCE = new IdCardValidator();

    private IdCardValidator() {

    }

    public static IdCardValidator getInstance() {
        return INSTANCE;
    }

    private void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public boolean validate(Context context, String idNumber) {
        // Null and empty input stop here, so the format check never receives them.
        if (TextUtils.isEmpty(idNumber)) {
            showToast(context, "请输入身份证号码");
            return false;
        }

        if (!PriceUtils.isValidIdCard(idNumber)) {
            showToast(context, "身份证号码格式不正确");
            return false;
        }
        return true;
    }
}
