/*
 * Shows a dialog with year, month and day wheels that only offer dates from today up to the end of
 * next year, and returns them as zero-padded strings. Any missing preset replaces the whole preset
 * with today. Each list is then rebuilt from the selection above it. Years are always this year
 * and next; months start at the current month when the current year is selected; days start at
 * today when the current month of the current year is selected. onChanged repeats that cascade
 * when a wheel turns and pulls the lower wheels back to index 0 when their list becomes shorter
 * than their position.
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
import com.selbero.customer.utils.AniCreator;
import com.selbero.customer.utils.DialogFactory;
import com.selbero.customer.views.customview.wheel.ArrayListWheelAdapter;
import com.selbero.customer.views.customview.wheel.OnWheelChangedListener;
import com.selbero.customer.views.customview.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

public class PickerMultipleDateDialog extends BaseDialogFragment implements OnWheelChangedListener {
    public static final String tag = PickerMultipleDateDialog.class.getSimpleName();
    
	private WheelView yearWheel;
	private WheelView monthWheel;
	private WheelView dayWheel;
	
	private RelativeLayout layout;
	private Button okButton;
	private Button cancelButton;
	
	private PickerMultipleDateDialogListener listener;
	private String selectedYear,selectedMonth,selectedDay;
	private boolean cancelable = false;
	boolean cyclic = false;
	private ArrayList<String> years = new ArrayList<String>();
	private ArrayList<String> months = new ArrayList<String>();
    private ArrayList<String> days = new ArrayList<String>();
    private int requestCode = 0;
    
	/**
	 * Month is 1-based text and is converted to Calendar's 0-based month. The day is set to 1
	 * first so that a today of the 31st cannot push a short month into the next one. For example,
	 * "02" in a leap year gives 29. Non-numeric input throws NumberFormatException.
	 */
	private int getDaysInMonth(String year,String month) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DATE, 1);
        c.set(Calendar.YEAR, Integer.parseInt(year));
        c.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        return c.getActualMaximum(Calendar.DATE);
    }

	public static PickerMultipleDateDialog newInstance() {
		return new PickerMultipleDateDialog();
	}

	/**
	 * Any empty part replaces all three parts with today, padded to two digits; for example, the
	 * 5th of March gives "03" and "05".
	 */
	private void initDefaultDate() {
		if (TextUtils.isEmpty(selectedYear) || TextUtils.isEmpty(selectedMonth) || TextUtils.isEmpty(selectedDay)) {
			Calendar calendar = Calendar.getInstance();
			selectedYear = calendar.get(Calendar.YEAR)+"";
			selectedMonth = ((calendar.get(Calendar.MONTH) + 1)>9? (calendar.get(Calendar.MONTH) + 1)+"" : "0"+(calendar.get(Calendar.MONTH) + 1));
			selectedDay = (calendar.get(Calendar.DAY_OF_MONTH))>9? calendar.get(Calendar.DAY_OF_MONTH)+"" : "0"+calendar.get(Calendar.DAY_OF_MONTH);
		}
	}
	
	/**
	 * Always exactly two entries, this year then next, so only indexes 0 and 1 exist.
	 */
	private void populateYears() {
		years.clear();
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		years.add(year + "");
		year = year + 1;
		years.add(year + "");
	}

	// 动态改变当前月份
	private void populateMonths() {
		// Needs selectedYear to be non-null. If the current month is 9 and this year is selected,
		// the list is "09" to "12"; otherwise it is "01" to "12".
		months.clear();
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
	    int month = calendar.get(Calendar.MONTH) + 1;  
      if (selectedYear.equals(year + "")) {  
        for (int i = month; i < 13; i++) {  
          if(i<10){
            months.add("0"+i);
          } else {
            months.add(i + "");
          }
        }  
      } else {  
          for (int i = 1; i < 13; i++) {  
            if(i<10){
              months.add("0"+i);
            } else {
              months.add(i + "");
            }
          }  
      } 
    }
	// 动态改变当前日期
  private void populateDays() {
    // If today is the 28th of a 30-day month and that month is selected, the list is "28", "29",
    // "30"; any other month gives "01" up to its length.
    days.clear();
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH) + 1;
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    String compareMonth = month > 9 ? month + "" : "0" + month;
    if (selectedMonth.equals(compareMonth)
        && selectedYear.equals(year + "")) {
      int maxDays = getDaysInMonth(selectedYear, selectedMonth);
      for (int i = day; i < maxDays + 1; i++) {
        if (i < 10) {
          days.add("0" + i);
        } else {
          days.add(i + "");
        }
      }
    } else {
      int maxDays = getDaysInMonth(selectedYear, selectedMonth);
      for (int i = 1; i < maxDays + 1; i++) {
        if (i < 10) {
          days.add("0" + i);
        } else {
          days.add(i + "");
        }
      }
    }
  }
	private void dismissSafely() {
		try {
			this.dismiss();
		} catch (Exception e) {
			DialogFactory.removeFragment(getActivity().getSupportFragmentManager(), tag);
		}
	}

	/**
	 * Each list is rebuilt before it is indexed, and a position past the new end is reset to 0.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == yearWheel) {
			selectedYear = years.get(newValue);
			populateMonths();
			monthWheel.setAdapter(new ArrayListWheelAdapter<String>(months));
				// For example, going from next year at month index 10 back to this year in
				// September leaves four months, so the index resets to 0. An index that still fits
				// is kept, so it may point at a different month string than before.
				if(monthWheel.getCurrentItem()>months.size()-1){
					monthWheel.setCurrentItem(0);
				}
			selectedMonth = months.get(monthWheel.getCurrentItem());
		    populateDays();
			dayWheel.setAdapter(new ArrayListWheelAdapter<String>(days));
			if(dayWheel.getCurrentItem()>days.size()-1){
			    dayWheel.setCurrentItem(0);
			}
            // Stays in step with the day wheel after the month list, and therefore the day list,
            // has changed.
            selectedDay = days.get(dayWheel.getCurrentItem());
		} else if (wheel == monthWheel) {
		    selectedMonth = months.get(newValue);
		    populateDays();
		    dayWheel.setAdapter(new ArrayListWheelAdapter<String>(days));
		    if(dayWheel.getCurrentItem()>days.size()-1){
                dayWheel.setCurrentItem(0);
            }
            selectedDay = days.get(dayWheel.getCurrentItem());
		} else if (wheel == dayWheel) {
		    // The year and month are unchanged, so the day list already matches the wheel.
		    selectedDay = days.get(newValue);
		}
	}

	public void setListener(PickerMultipleDateDialogListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Presets only match the wheels when written as the lists store them, such as "2" digits for
	 * months and days ("03", "07").
	 */
	public void setDate(String selectedYear, String selectedMonth, String selectedDay) {
		this.selectedYear = selectedYear;
		this.selectedMonth = selectedMonth;
		this.selectedDay = selectedDay;
	}
	
	public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
	
	/**
	 * Every branch closes the dialog. OK reports the current strings and the request code first,
	 * or shows an error toast when no listener is set.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.picker_date_dialog_layout:
			dismissSafely();
			break;
		case R.id.picker_date_dialog_cancel:
			dismissSafely();
			break;
		case R.id.picker_date_dialog_ok:
			if(listener!=null){
				listener.onDatePicked(selectedYear, selectedMonth, selectedDay,requestCode);
			}else{
				showToast(R.string.error_interface);
			}
			dismissSafely();
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.fragment_picker_date_dialog, container, true);
		layout = (RelativeLayout) view.findViewById(R.id.picker_date_dialog_layout);
		okButton = (Button) view.findViewById(R.id.picker_date_dialog_ok);
		cancelButton = (Button) view.findViewById(R.id.picker_date_dialog_cancel);
		yearWheel = (WheelView) view.findViewById(R.id.id_province);
		monthWheel = (WheelView) view.findViewById(R.id.id_city);
		dayWheel = (WheelView) view.findViewById(R.id.id_district);
		
		LinearLayout animLayout = (LinearLayout)view.findViewById(R.id.picker_date_dialog_animLayout);
		AniCreator.getInstance().playAnimation(animLayout, 101, 0, false, null);
		
		return view;
	}
	
	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
		if (cancelable)
			layout.setOnClickListener(this);
		// Must come before the populate calls, because populateMonths and populateDays read
		// selectedYear and selectedMonth.
		initDefaultDate();
		populateYears();
		populateMonths();
		populateDays();
		yearWheel.setCyclic(false);
		monthWheel.setCyclic(false);
		dayWheel.setCyclic(false);
		yearWheel.setLabel("\u5e74");
		monthWheel.setLabel("\u6708");
		dayWheel.setLabel("\u65e5");
		
		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		yearWheel.setAdapter(new ArrayListWheelAdapter<String>(years));
		monthWheel.setAdapter(new ArrayListWheelAdapter<String>(months));
		dayWheel.setAdapter(new ArrayListWheelAdapter<String>(days));
		
		if(!TextUtils.isEmpty(selectedYear)&&!TextUtils.isEmpty(selectedMonth)&&!TextUtils.isEmpty(selectedDay)){
			for(int i=0;i<years.size();i++){
				if(selectedYear.equals(years.get(i))){
					yearWheel.setCurrentItem(i);
					break;
				}
			}
			// If the preset year was not in the list, the wheel keeps its position and
			// selectedYear takes the year shown there; months are then rebuilt for that year.
			selectedYear = years.get(yearWheel.getCurrentItem());
			populateMonths();
			monthWheel.setAdapter(new ArrayListWheelAdapter<String>(months));
			for(int i=0;i<months.size();i++){
				if(selectedMonth.equals(months.get(i))){
					monthWheel.setCurrentItem(i);
					break;
				}
			}
			selectedMonth = months.get(monthWheel.getCurrentItem());
			// The days are rebuilt after the month is settled, so a preset day earlier than today
			// in the current month is not found and is replaced by the shown day.
			populateDays();
			dayWheel.setAdapter(new ArrayListWheelAdapter<String>(days));
			for(int i=0;i<days.size();i++){
				if(selectedDay.equals(days.get(i))){
				    dayWheel.setCurrentItem(i);
					break;
				}
			}
			selectedDay = days.get(dayWheel.getCurrentItem());
		}
		// Listeners are attached last, so the restore calls above do not go through
		// onChanged.
		yearWheel.addChangingListener(this);
		monthWheel.addChangingListener(this);
        dayWheel.addChangingListener(this);
	}

	public interface PickerMultipleDateDialogListener {
		/**
		 * year is four digits; month and day are two-digit strings as shown on the wheels.
		 */
		void onDatePicked(String year, String month, String day,int requestCode);
	}
}
