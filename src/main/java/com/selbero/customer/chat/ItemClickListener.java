/*
 * Routes a tap on a form row to the matching picker of WriteInfoViewBuilder2, using the row
 * position captured at construction and the field type stored as the clicked view's tag.
 */
package com.selbero.customer.chat;

import android.content.Intent;
import android.view.View;

import com.selbero.customer.util.KeyboardUtils;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.service.ChooseAddressActivity;

class ItemClickListener implements View.OnClickListener {
    final WriteInfoViewBuilder2 builder;
    final int position;

    ItemClickListener(WriteInfoViewBuilder2 builder, int position) {
        this.builder = builder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideKeyboard(v);
        // The tag must be an Integer; a view with no tag or a tag of another type makes this cast
        // throw.
        int type = (Integer) v.getTag();
        switch (type) {
            case 3:// 单选(文本)
                // Types 3, 5 and 11 share one option picker and pass their own type on to it.
                builder.showOptionPicker(position, 3);
                break;
            case 5:// 多选(文本)
                builder.showOptionPicker(position, 5);
                break;
            case 11:// 多选(图片)
                builder.showOptionPicker(position, 11);
                break;
            case 9:// 时分
                builder.showTimePicker(position);
                break;
            case 6:// 省份城市区县
                builder.showProvinceCityDistrictPicker(position);
                break;
            case 7:// 省份城市
                builder.showProvinceCityPicker(position);
                break;
            case 8:// 年月日
                builder.showDatePicker(position);
                break;
            case 10:// 跳转选择地点界面
                // The row position travels as the "clickPosition" extra with request code 1;
                // builder.context must be a BaseActivity or the cast throws.
                Intent intent = new Intent(builder.context, ChooseAddressActivity.class);
                intent.putExtra("clickPosition", position);
                ((BaseActivity) builder.context).startActivityForResult(intent, 1);
                break;
            // Any other tag value does nothing beyond hiding the keyboard.
            default:
                break;
        }
    }
}
