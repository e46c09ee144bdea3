/*
 * Shows a dialog with cyclic hour and minute wheels and reports the chosen two-digit strings to a
 * listener. Before the dialog is shown, the caller may pass preset strings through setTime;
 * onViewCreated positions each wheel on the matching entry, or sets an empty preset to "00".
 * Turning a wheel stores the entry shown, and OK sends both values with the request code.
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

public class PickerMultipleTimeDialog extends BaseDialogFragment implements OnWheelChangedListener {
    public static final String tag = PickerMultipleTimeDialog.class.getSimpleName();
    
	private WheelView hourWheel;
	private WheelView minuteWheel;
	
	private RelativeLayout layout;
	private Button okButton;
	private Button cancelButton;
	
	private PickerMultipleTimeDialogListener listener;
	private String selectedHour,selectedMinute;
	private boolean cancelable = false;
	boolean cyclic = false;
	private ArrayList<String> hours = new ArrayList<String>();
	private ArrayList<String> minutes = new ArrayList<String>();
	 private int requestCode = 0;

	public static PickerMultipleTimeDialog newInstance() {
		return new PickerMultipleTimeDialog();
	}

	/**
	 * Produces "00" to "23", so list index equals hour.
	 */
	private void populateHours() {
		hours.clear();
		for(int i=0;i<24;i++){
			if(i<10){
				hours.add("0"+i);
			}else{
				hours.add(i+"");
			}
		}
	}
	
	/**
	 * Produces "00" to "59", so list index equals minute.
	 */
	private void populateMinutes() {
		minutes.clear();
		for(int i=0;i<60;i++){
			if(i<10){
				minutes.add("0"+i);
			}else{
				minutes.add(i+"");
			}
		}
	}
	
	/**
	 * If dismiss() throws, the fragment is removed by tag through the activity's fragment manager
	 * instead.
	 */
	private void dismissSafely() {
		try {
			this.dismiss();
		} catch (Exception e) {
			DialogFactory.removeFragment(getActivity().getSupportFragmentManager(), tag);
		}
	}

	/**
	 * newValue indexes the fixed lists directly, so no range check is needed.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == hourWheel) {
			selectedHour = hours.get(newValue);
		} else if (wheel == minuteWheel) {
			selectedMinute = minutes.get(newValue);
		}
	}
	
	public void setListener(PickerMultipleTimeDialogListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Must match the padded entries, such as "07". A non-empty preset with no match keeps its
	 * wheel where it is, while the field keeps the preset string until that wheel is turned.
	 */
	public void setTime(String selectedHour, String selectedMinute) {
		this.selectedHour = selectedHour;
		this.selectedMinute = selectedMinute;
	}
	
	public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.picker_time_dialog_layout:
			dismissSafely();
			break;
		case R.id.picker_time_dialog_cancel:
			dismissSafely();
			break;
		case R.id.picker_time_dialog_ok:
			if(listener!=null){
				listener.onTimePicked(selectedHour, selectedMinute,requestCode);
			}else{
				showToast(R.string.error_interface);
			}
			dismissSafely();
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.fragment_picker_time_dialog, container, true);
		layout = (RelativeLayout) view.findViewById(R.id.picker_time_dialog_layout);
		okButton = (Button) view.findViewById(R.id.picker_time_dialog_ok);
		cancelButton = (Button) view.findViewById(R.id.picker_time_dialog_cancel);
		hourWheel = (WheelView) view.findViewById(R.id.picker_time_dialog_hour);
		minuteWheel = (WheelView) view.findViewById(R.id.picker_time_dialog_min);
		
		LinearLayout animLayout = (LinearLayout)view.findViewById(R.id.picker_time_dialog_animLayout);
		AniCreator.getInstance().playAnimation(animLayout, 101, 0, false, null);
		
		return view;
	}
	
	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
		if (cancelable)
			layout.setOnClickListener(this);
		
		// Cyclic, so scrolling past "23" or "59" wraps to "00".
		hourWheel.setCyclic(true);
		minuteWheel.setCyclic(true);
		hourWheel.setLabel("\u65f6");
		minuteWheel.setLabel("\u5206");
		
		// The lists are filled before the adapters are created, and the adapters before the
		// presets are matched against them.
		populateHours();
		populateMinutes();
		
		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		hourWheel.setAdapter(new ArrayListWheelAdapter<String>(hours));
		minuteWheel.setAdapter(new ArrayListWheelAdapter<String>(minutes));
		
		if(!TextUtils.isEmpty(selectedHour)){
			for(int i=0;i<hours.size();i++){
				if(selectedHour.equals(hours.get(i))){
					hourWheel.setCurrentItem(i);
					break;
				}
			}
		}else{
			// An empty hour preset becomes "00", so OK never reports an empty hour.
			selectedHour="00";
			hourWheel.setCurrentItem(0);
		}
        if (!TextUtils.isEmpty(selectedMinute)) {
            for (int i = 0; i < minutes.size(); i++) {
                if (selectedMinute.equals(minutes.get(i))) {
                    minuteWheel.setCurrentItem(i);
                    break;
                }
            }
        } else {
            // An empty minute preset becomes "00" in the same way.
            selectedMinute = "00";
            minuteWheel.setCurrentItem(0);
        }
		// Attached after the wheels are positioned, so restoring the presets does not reach
		// onChanged.
		hourWheel.addChangingListener(this);
		minuteWheel.addChangingListener(this);
	}

	public interface PickerMultipleTimeDialogListener {
		/**
		 * Both values are two-digit strings, apart from an unmatched preset passed through
		 * unchanged.
		 */
		void onTimePicked(String selectedHour, String selectedMinute, int requestCode);
	}
}
