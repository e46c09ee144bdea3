/*
 * Bottom dialog with hour and minute wheels that reports the picked time to a TimeSelectListener.
 * hour and minute hold the selection as two-digit strings. setTime may seed them. onViewCreated
 * fills the lists "00"–"23" and "00"–"59" and moves each wheel to its seeded value, or sets it to
 * "00" when unseeded. onChanged keeps both fields in step with the wheels. OK passes them with the
 * type value and then dismisses.
 */
package com.selbero.customer.views.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selbero.customer.R;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.util.SlideAnimationHelper;
import com.selbero.customer.views.customview.wheel.ListWheelAdapter;
import com.selbero.customer.views.customview.wheel.OnWheelChangedListener;
import com.selbero.customer.views.customview.wheel.WheelView;

import java.util.ArrayList;

/**
 * 时间滚轮选择控件
 */
public class TimePickerFragment extends BaseDialogFragment implements OnWheelChangedListener
{
    /**
     * Tag used by the fallback removal in dismissSafely.
     */
    public static final String TAG = TimePickerFragment.class.getSimpleName();

    // 小时滚轮选择
    private WheelView hourWheel;
    // 分钟滚轮选择
    private WheelView minuteWheel;
    // 确定按钮
    private Button okButton;
    // 取消按钮
    private Button cancelButton;
    // fragment布局控件
    private RelativeLayout dialogLayout;

    /**
     * Two-digit strings matching the list entries; a null or empty value becomes "00" when the
     * view is created.
     */
    private String hour;
    private String minute;

    // 回调事件
    private TimeSelectListener listener;

    // 点击控件外部是否取消，默认不取消
    private boolean clickable = false;

    // 是否循环显示滚轮
    boolean cyclic = false;

    /**
     * Lists of 24 and 60 entries, indexed directly by wheel position in onChanged.
     */
    private ArrayList<String> hours = new ArrayList<String>();
    private ArrayList<String> minutes = new ArrayList<String>();

    // 标签判断用
    private int type = 0;

    public static TimePickerFragment newInstance()
    {
        return new TimePickerFragment();
    }

    /**
     * 填充小时数据
     */
    private void initHours()
    {
        // Clearing first avoids duplicates if the view is created again. For example, i = 7 adds
        // "07" and i = 15 adds "15".
        hours.clear();
        int hour = 0;
        for (int i = 0; i < 24; i++) {
            hour = i;
            if (hour < 10) {
                hours.add("0" + hour);
            } else {
                hours.add(hour + "");
            }
        }
    }

    /**
     * 填充分钟数据
     */
    private void initMinutes()
    {
        // Same padding as the hours, over 0–59.
        minutes.clear();
        int minute = 0;
        for (int i = 0; i < 60; i++) {
            minute = i;
            if (minute < 10) {
                minutes.add("0" + minute);
            } else {
                minutes.add(minute + "");
            }
        }
    }

    /**
     * 安全关闭页面
     */
    private void dismissSafely()
    {
        // If dismiss throws, the fragment is removed by TAG through DialogUtil instead.
        try {
            dismiss();
        } catch (Exception e) {
            DialogUtil.removeFragmentByTag(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    /**
     * 滚动转轮监听事件
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue)
    {
        // Each wheel position maps straight to its list entry; for example, position 9 on the
        // minute wheel gives "09".
        if (wheel == hourWheel) {
            hour = hours.get(newValue);
        } else if (wheel == minuteWheel) {
            minute = minutes.get(newValue);
        }
    }

    /**
     * 设置监听器
     */
    public void setListener(TimeSelectListener listener)
    {
        this.listener = listener;
    }

    /**
     * 设置默认时间
     */
    public void setTime(String hour, String minute)
    {
        // Must run before the view is created. Values need the two-digit form, such as "07" rather
        // than "7", for the wheels to start there.
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * 设置类型来区别用途
     */
    public void setType(int type)
    {
        this.type = type;
    }

    @Override
    public void onClick(View view)
    {
        // Background tap and cancel close without a callback. OK reports the time and closes even
        // when no listener is set.
        switch (view.getId()) {
            case R.id.picker_time_dialog_layout:
                dismissSafely();
                break;
            case R.id.picker_time_dialog_cancel:
                dismissSafely();
                break;
            case R.id.picker_time_dialog_ok:
                if (listener != null) {
                    listener.onTimeSelected(hour, minute, type);
                } else {
                    showToast(R.string.error_interface);
                }
                dismissSafely();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_picker_time_dialog, container, true);
        dialogLayout = (RelativeLayout) rootView.findViewById(R.id.picker_time_dialog_layout);
        okButton = (Button) rootView.findViewById(R.id.picker_time_dialog_ok);
        cancelButton = (Button) rootView.findViewById(R.id.picker_time_dialog_cancel);
        hourWheel = (WheelView) rootView.findViewById(R.id.picker_time_dialog_hour);
        minuteWheel = (WheelView) rootView.findViewById(R.id.picker_time_dialog_min);

        LinearLayout animLayout = (LinearLayout) rootView.findViewById(R.id.picker_time_dialog_animLayout);
        SlideAnimationHelper.getInstance().animate(animLayout, 101, 0, false, null);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        if (clickable) {
            dialogLayout.setOnClickListener(this);
        }

        hourWheel.setCyclic(true);
        minuteWheel.setCyclic(true);
        hourWheel.setLabel("\u65f6");
        minuteWheel.setLabel("\u5206");

        // The lists are filled before the adapters below wrap them.
        initHours();
        initMinutes();

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        hourWheel.setAdapter(new ListWheelAdapter<String>(hours));
        minuteWheel.setAdapter(new ListWheelAdapter<String>(minutes));

        // 滚轮调整到初始位置
        if (!TextUtils.isEmpty(hour)) {
            for (int i = 0; i < hours.size(); i++) {
                if (hour.equals(hours.get(i))) {
                    hourWheel.setCurrentItem(i);
                    break;
                }
            }
        } else {
            // Setting both the field and the wheel to "00" keeps what OK reports equal to what is
            // shown.
            hour = "00"; // 设置默认小时00
            hourWheel.setCurrentItem(0);
        }
        if (!TextUtils.isEmpty(minute)) {
            for (int i = 0; i < minutes.size(); i++) {
                if (minute.equals(minutes.get(i))) {
                    minuteWheel.setCurrentItem(i);
                    break;
                }
            }
        } else {
            minute = "00"; // 设置默认分钟00
            minuteWheel.setCurrentItem(0);
        }

        // 监听事件
        hourWheel.addChangingListener(this);
        // Listeners are added only after positioning, so the setCurrentItem calls above cannot
        // reach onChanged.
        minuteWheel.addChangingListener(this);
    }

    /**
     * Receives the two-digit hour and minute strings and the value given to setType.
     */
    public interface TimeSelectListener
    {
        /**
         * 时间选择监听事件
         */
        void onTimeSelected(String hour, String minute, int type);
    }
}
