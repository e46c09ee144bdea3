/*
 * Bottom dialog with three linked wheels for picking a year, a month and a day, and for handing
 * that choice to a DateSelectListener. The year, month and day strings are shared state. setDate
 * may seed them before the view exists. onViewCreated fills any missing ones with today, builds
 * the lists and positions the wheels. onChanged rewrites the strings as the wheels turn. The lists
 * must be built in a fixed order: months come from the chosen year, and days from the chosen year
 * and month. Only the current year and the next are offered, and dates before today are left out.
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
import java.util.Calendar;

/**
 * 日期滚轮选择
 */
public class DatePickerFragment extends BaseDialogFragment implements OnWheelChangedListener
{
    /**
     * Tag used by the fallback removal in dismissSafely.
     */
    public static final String TAG = DatePickerFragment.class.getSimpleName();

    // 年滚轮选择控件
    private WheelView yearWheel;
    // 月滚轮选择控件
    private WheelView monthWheel;
    // 日滚轮选择控件
    private WheelView dayWheel;
    // fragment布局控件
    private RelativeLayout dialogLayout;
    private Button okButton;
    private Button cancelButton;

    // 接口
    private DateSelectListener listener;

    /**
     * These are the values OK reports, passed unchanged to onDateSelected. They hold padded
     * strings such as "03", the same form as the list entries, so the equality searches in
     * onViewCreated can find them.
     */
    private String year;
    private String month;
    private String day;

    // 是否响应点击界面取消，默认不响应
    private boolean clickable = false;
    // 是否循环调整列表，默认不
    boolean cyclic = false;

    /**
     * Backing lists for the three wheels. Each adapter wraps one of them, and onChanged indexes
     * them by wheel position, so a list must be rebuilt and re-adapted together.
     */
    private ArrayList<String> years = new ArrayList<String>();
    private ArrayList<String> months = new ArrayList<String>();
    private ArrayList<String> days = new ArrayList<String>();

    // 自定义标记
    private int type = 0;

    /**
     * 能确定特定月有多少天的方法
     */
    private int daysInMonth(String year, String month)
    {
        // The day is set to 1 first so a late current day cannot roll into the next month, then
        // year and month are replaced. The month
        // string is 1-based, so "03" becomes Calendar MONTH 2. Non-numeric input throws
        // NumberFormatException.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, Integer.parseInt(year));
        calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        // getActualMaximum accounts for leap years: month "02" gives 29 in a leap year and 28
        // otherwise.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static DatePickerFragment newInstance()
    {
        return new DatePickerFragment();
    }

    /**
     * 初始化默认日期
     */
    private void initDefaultDate()
    {
        // If any one value is missing, all three are replaced with today. For example, the 5th of
        // March becomes year, "03", "05" after padding. A complete set from setDate is kept as
        // given.
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month) || TextUtils.isEmpty(day)) {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR) + "";
            // Calendar.MONTH is 0-based, hence the +1. Values below 10 get a leading zero so they
            // match the list strings.
            month = calendar.get(Calendar.MONTH) + 1 > 9 ? calendar.get(Calendar.MONTH) + 1 + "" : "0"
                    + (calendar.get(Calendar.MONTH) + 1);
            day = calendar.get(Calendar.DATE) > 9 ? calendar.get(Calendar.DATE) + "" : "0"
                    + calendar.get(Calendar.DATE);
        }
    }

    /**
     * 初始化年数据
     */
    private void initYears()
    {
        // Clearing first lets this run again without duplicates. The result is exactly two
        // entries: the current year and the next.
        years.clear();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        years.add(currentYear + "");
        years.add((currentYear + 1) + "");
    }

    /**
     * 初始化日数据
     */
    private void initDays()
    {
        // year and month must be non-null here, because equals is called on month. This is why
        // initDefaultDate runs before this method in onViewCreated.
        days.clear();
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDays = calendar.get(Calendar.DATE);
        // 如果月份和年份是当前日期月份和年份，则日期只从当前日开始到月尾
        if (month.equals((currentMonth > 9) ? currentMonth + "" : "0" + currentMonth)
                && year.equals(currentYear + "")) {
            // Suppose today is the 28th of a 30-day current month: the list is "28", "29", "30".
            // Using count + 1 makes the last day inclusive.
            int count = daysInMonth(year, month);
            for (int i = currentDays; i < count + 1; i++) {
                if (i < 10) {
                    days.add("0" + i);
                } else {
                    days.add(i + "");
                }
            }
        } else {
            int count = daysInMonth(year, month);
            for (int i = 1; i < count + 1; i++) {
                if (i < 10) {
                    days.add("0" + i);
                } else {
                    days.add(i + "");
                }
            }
        }
    }

    /**
     * 初始化月份数据
     */
    private void initMonths()
    {
        months.clear();
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        // 如果选择的年份是当前年份，则月份从当前月开始到年底
        if (year.equals(currentYear + "")) {
            // With current month 10 this yields "10", "11", "12". Any other year gets all twelve
            // months.
            for (int i = currentMonth; i < 13; i++) {
                if (i < 10) {
                    months.add("0" + i);
                } else {
                    months.add(i + "");
                }
            }
        } else {
            // 否则全部是月份
            for (int i = 1; i < 13; i++) {
                if (i < 10) {
                    months.add("0" + i);
                } else {
                    months.add(i + "");
                }
            }
        }
    }

    /**
     * 安全关闭页面
     */
    private void dismissSafely()
    {
        // If dismiss throws, the fragment is removed by TAG through the activity's support
        // fragment manager instead. That path calls getActivity, so the fragment must still be
        // attached.
        try {
            dismiss();
        } catch (Exception e) {
            DialogUtil.removeFragmentByTag(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    /**
     * 滚轮监听事件
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue)
    {
        // A year change cascades: months are rebuilt for the new year, then days for the resulting
        // month. Each wheel gets a fresh adapter before its value is read back, so the fields
        // never point outside the new lists.
        if (wheel == yearWheel) {
            year = years.get(newValue);
            initMonths();
            monthWheel.setAdapter(new ListWheelAdapter<String>(months));
            // The wheel keeps its index across adapters. Suppose the current year starts at March
            // and the wheel moves back from next year's "12" (index 11): index 11 exceeds 9, so it
            // resets to "03". Index 2 would stay and read "05".
            if (monthWheel.getCurrentItem() > months.size() - 1) {
                monthWheel.setCurrentItem(0);
            }
            month = months.get(monthWheel.getCurrentItem());
            initDays();
            dayWheel.setAdapter(new ListWheelAdapter<String>(days));
            // Same bound check for days. For example, index 30 ("31") after a move to a 30-day
            // month resets to the first entry.
            if (dayWheel.getCurrentItem() > days.size() - 1) {
                dayWheel.setCurrentItem(0);
            }
            day = days.get(dayWheel.getCurrentItem());
        } else if (wheel == monthWheel) {
            // A month change rebuilds only the days; year is left as is.
            month = months.get(newValue);
            initDays();
            dayWheel.setAdapter(new ListWheelAdapter<String>(days));
            if (dayWheel.getCurrentItem() > days.size() - 1) {
                dayWheel.setCurrentItem(0);
            }
            day = days.get(dayWheel.getCurrentItem());
        } else if (wheel == dayWheel) {
            // Nothing depends on the day wheel, so only day changes.
            day = days.get(newValue);
        }
    }

    /**
     * 设置监听器
     */
    public void setListener(DateSelectListener listener)
    {
        this.listener = listener;
    }

    /**
     * 设置默认日期
     */
    public void setDate(String year, String month, String day)
    {
        // Takes effect only if called before the view is created. Values need the padded list
        // form, such as "03", for the wheels to start on them.
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * 设置类型来区别用途
     */
    public void setType(int type)
    {
        // Returned unchanged as the last argument of onDateSelected.
        this.type = type;
    }

    @Override
    public void onClick(View view)
    {
        // Background tap and cancel close without notifying the listener. Only OK reports the
        // date, and it closes the dialog whether or not a listener is set.
        switch (view.getId()) {
            case R.id.picker_date_dialog_layout:
                dismissSafely();
                break;
            case R.id.picker_date_dialog_cancel:
                dismissSafely();
                break;
            case R.id.picker_date_dialog_ok:
                if (listener != null) {
                    listener.onDateSelected(year, month, day, type);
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
        // With attachToRoot true and a non-null container, inflate returns the container. The
        // lookups below then search its descendants.
        View rootView = inflater.inflate(R.layout.fragment_picker_date_dialog, container, true);
        dialogLayout = (RelativeLayout) rootView.findViewById(R.id.picker_date_dialog_layout);
        okButton = (Button) rootView.findViewById(R.id.picker_date_dialog_ok);
        cancelButton = (Button) rootView.findViewById(R.id.picker_date_dialog_cancel);
        // These three wheels hold year, month and day in that order.
        yearWheel = (WheelView) rootView.findViewById(R.id.id_province);
        monthWheel = (WheelView) rootView.findViewById(R.id.id_city);
        dayWheel = (WheelView) rootView.findViewById(R.id.id_district);

        LinearLayout animLayout = (LinearLayout) rootView.findViewById(R.id.picker_date_dialog_animLayout);
        SlideAnimationHelper.getInstance().animate(animLayout, 101, 0, false, null);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The background tap listener is attached only when clickable is true; otherwise this
        // class does not react to background taps.
        if (clickable) {
            dialogLayout.setOnClickListener(this);
        }

        // Order matters: defaults first so the fields are non-null, then years, then months from
        // year, then days from year and month.
        initDefaultDate();
        initYears();
        initMonths();
        initDays();

        yearWheel.setCyclic(false);
        monthWheel.setCyclic(false);
        dayWheel.setCyclic(false);
        yearWheel.setLabel("\u5e74");
        monthWheel.setLabel("\u6708");
        dayWheel.setLabel("\u65e5");

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The adapters wrap the same list objects that onChanged later reads by index.
        yearWheel.setAdapter(new ListWheelAdapter<String>(years));
        monthWheel.setAdapter(new ListWheelAdapter<String>(months));
        dayWheel.setAdapter(new ListWheelAdapter<String>(days));

        // 滚轮调整到初始位置
        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
            // Each loop moves a wheel to the first entry equal to its field.
            for (int i = 0; i < years.size(); i++) {
                if (year.equals(years.get(i))) {
                    yearWheel.setCurrentItem(i);
                    break;
                }
            }
            for (int i = 0; i < months.size(); i++) {
                if (month.equals(months.get(i))) {
                    monthWheel.setCurrentItem(i);
                    break;
                }
            }
            for (int i = 0; i < days.size(); i++) {
                if (day.equals(days.get(i))) {
                    dayWheel.setCurrentItem(i);
                    break;
                }
            }
        }

        // 监听事件
        yearWheel.addChangingListener(this);
        // Listeners are registered only after positioning, so the setCurrentItem calls above
        // cannot reach onChanged.
        monthWheel.addChangingListener(this);
        dayWheel.addChangingListener(this);
    }

    /**
     * Receives the chosen year, month and day strings plus the value given to setType.
     */
    public interface DateSelectListener
    {
        /**
         * 日期选择监听事件
         */
        void onDateSelected(String year, String month, String day, int type);
    }
}
