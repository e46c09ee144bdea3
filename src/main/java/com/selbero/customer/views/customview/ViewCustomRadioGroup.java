/*
 * A two-option tab bar built from an inflated RadioGroup, where each option has an indicator line
 * under it. Checking an option shows that option's line, hides the other, and reports the change
 * to the OnCheckListener if one is set. Construction checks the first option.
 */
package com.selbero.customer.views.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selbero.customer.R;

/**
 * 自定义RadioGroup
 */
public class ViewCustomRadioGroup extends FrameLayout implements RadioGroup.OnCheckedChangeListener {

    private FrameLayout mainLayout;
    private RadioGroup radioGroup;
    private RadioButton firstRadio;
    private RadioButton secondRadio;
    private View firstLine;
    private View secondLine;
    private OnCheckListener listener;
    /**
     * With these defaults the constructor checks only the first option.
     */
    private boolean defaultFirstChecked = true;
    private boolean defaultSecondChecked = false;
    /**
     * Never changed in this class, so both callbacks always receive 0.
     */
    private int index = 0;

    public ViewCustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_custom_radiogroup, this);
        firstLine = this.findViewById(R.id.custom_radioGroup_line1);
        secondLine = this.findViewById(R.id.custom_radioGroup_line2);
        mainLayout = (FrameLayout) this.findViewById(R.id.custom_radioGroup_mainLayout);
        radioGroup = (RadioGroup) this.findViewById(R.id.custom_radioGroup_group);
        firstRadio = (RadioButton) this.findViewById(R.id.custom_radioGroup_radio1);
        secondRadio = (RadioButton) this.findViewById(R.id.custom_radioGroup_radio2);
        // The listener is attached before the default check so that onCheckedChanged runs once
        // during construction and shows the first line. No callback fires then, because no
        // OnCheckListener is set yet.
        radioGroup.setOnCheckedChangeListener(this);
        if (defaultFirstChecked) {
            firstRadio.setChecked(true);
        }
        if (defaultSecondChecked) {
            secondRadio.setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two radio buttons are ignored.
        switch (checkedId) {
            case R.id.custom_radioGroup_radio1:
                firstLine.setVisibility(VISIBLE);
                secondLine.setVisibility(INVISIBLE);
                if (listener != null) {
                    listener.onFirstChecked(index);
                }
                break;
            case R.id.custom_radioGroup_radio2:
                firstLine.setVisibility(INVISIBLE);
                secondLine.setVisibility(VISIBLE);
                if (listener != null) {
                    listener.onSecondChecked(index);
                }
                break;
        }
    }

    /**
     * 设置高度
     *
     * @param height
     */
    public void setHeight(int height) {
        // The cast assumes mainLayout carries FrameLayout params. The height is in pixels.
        FrameLayout.LayoutParams params = (LayoutParams) mainLayout.getLayoutParams();
        params.height = height;
        mainLayout.setLayoutParams(params);
    }

    /**
     * 监听
     */
    public interface OnCheckListener {
        void onFirstChecked(int index);
        void onSecondChecked(int index);
    }

    /**
     * 设置监听
     *
     * @param fl
     */
    public void setListener(OnCheckListener fl) {
        this.listener = fl;
    }
}
