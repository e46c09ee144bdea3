/*
 * A two-option selector built from an inflated RadioGroup that reports which option is checked to
 * an OnSelectionListener. Unlike ViewCustomRadioGroup it has no indicator lines, and it checks the
 * first option without firing a callback.
 */
package com.selbero.customer.views.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selbero.customer.R;

public class ViewCustomRadioGroup1 extends FrameLayout implements RadioGroup.OnCheckedChangeListener{
    private RadioGroup radioGroup;
    private RadioButton firstRadio;
    private RadioButton secondRadio;
    private OnSelectionListener listener;
    /**
     * Never changed in this class, so both callbacks always receive 0.
     */
    private int index = 0;

    public ViewCustomRadioGroup1(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_custom_radiogroup1, this);
        radioGroup = (RadioGroup) this.findViewById(R.id.custom_radioGroup1_group);
        firstRadio = (RadioButton) this.findViewById(R.id.custom_radioGroup1_radio1);
        secondRadio = (RadioButton) this.findViewById(R.id.custom_radioGroup1_radio2);
        // The option is checked before the listener is attached, so construction triggers no
        // onCheckedChanged. Later callbacks still need setListener to have been called, or they
        // are dropped.
        firstRadio.setChecked(true);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.custom_radioGroup1_radio1:
                if (listener != null) {
                    listener.onFirstSelected(index);
                }
                break;
            case R.id.custom_radioGroup1_radio2:
                if (listener != null) {
                    listener.onSecondSelected(index);
                }
                break;
        }
    }

    /**
     * 监听
     */
    public interface OnSelectionListener {
        public void onFirstSelected(int index);

        public void onSecondSelected(int index);
    }


    /**
     * OnSelectionListener
     *
     * @param fl
     */
    public void setListener(OnSelectionListener fl) {
        this.listener = fl;
    }

}
