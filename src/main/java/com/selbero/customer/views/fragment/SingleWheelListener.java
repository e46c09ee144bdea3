/*
 * Wheel listener that copies each new index into SinglePickerFragment.selected, the value that
 * fragment's OK button reports.
 */
package com.selbero.customer.views.fragment;

import com.selbero.customer.views.customview.wheel.OnWheelChangedListener;
import com.selbero.customer.views.customview.wheel.WheelView;

class SingleWheelListener implements OnWheelChangedListener {
    final SinglePickerFragment fragment;
    
    /**
     * selected is package-private, which lets this same-package class write it directly.
     */
    SingleWheelListener(SinglePickerFragment pickersinglefragment) {
        fragment = pickersinglefragment;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // 更新当前滚轮选择item
        fragment.selected = newValue;
    }
}
