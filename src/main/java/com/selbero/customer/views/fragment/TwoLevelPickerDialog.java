/*
 * Shows a dialog with two linked wheels, province and city, returning the chosen names through
 * OnTwoPickListener. setProvinceData, setCityData and setContext must be called before it is
 * shown, because onViewCreated reads provinces and builds the city adapter with context.
 * onViewCreated places each wheel on its preset name or on the first entry. After that, a province
 * change rebuilds the city list through updateCity, and a city change updates selectedCity by
 * index.
 */
package com.selbero.customer.views.fragment;

import android.content.Context;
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
import com.selbero.customer.views.customview.wheel2.ArrayWheelAdapter;
import com.selbero.customer.views.customview.wheel2.OnWheelChangedListener;
import com.selbero.customer.views.customview.wheel2.WheelView;

import java.util.HashMap;
import java.util.Map;

public class TwoLevelPickerDialog extends BaseDialogFragment implements OnWheelChangedListener {
	public static final String TAG = TwoLevelPickerDialog.class.getSimpleName();

	/**
	 * Maps a province name to its city names; a province with no entry shows a single empty item.
	 */
	private Map<String, String[]> cityMap = new HashMap<>();
	private Map<String, String[]> areaMap = new HashMap<>();

	private WheelView provinceWheel;
	private WheelView cityWheel;

	private RelativeLayout layout;
	private Button okButton, cancelButton;
	private OnTwoPickListener listener;

	private String[] provinces;
	private String selectedProvince = "";
	private String selectedCity = "";
	private String okText, cancelText;
	private Context context;
	private boolean clickOutsideClosable = false;
	boolean cyclic = false;

	/**
	 * Not tied to any wheel; passed back unchanged in onPicked.
	 */
	private int selectedPosition = 0;
	public static TwoLevelPickerDialog newInstance() {
		TwoLevelPickerDialog dialog = new TwoLevelPickerDialog();
		return dialog;
	}

	/**
	 * 刷新城市
	 */
	private void updateCity() {
		// The city name is set here directly from the rebuilt list: entry 0, or "" when the
		// province has no cities.
		int pCurrent = provinceWheel.getCurrentItem();
		selectedProvince = provinces[pCurrent];
		String[] cities = cityMap.get(selectedProvince);
		if (cities == null) {
			cities = new String[] { "" };
		}
		cityWheel.setViewAdapter(new ArrayWheelAdapter<>(context, cities));
		cityWheel.setCurrentItem(0);
		selectedCity = cities[0];
	}

	private void dismissSafely() {
		try {
			// If dismiss throws, the fragment is removed from the activity's manager by TAG
			// instead.
			dismiss();
		} catch (Exception e) {
			DialogUtil.removeFragmentByTag(getActivity().getSupportFragmentManager(), TAG);
		}
	}

	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == provinceWheel) {
			updateCity();
		} else if (wheel == cityWheel) {
			// Reads the city by index from cityMap for the current province, matching the list
			// that updateCity or onViewCreated built.
			String[] cities = cityMap.get(selectedProvince);
			selectedCity = cities != null ? cities[newValue] : "";
		}
	}

	public void setOnPickListener(OnTwoPickListener listener) {
		this.listener = listener;
	}

	/**
	 * Setters only store presets and data; they are read when the view is created.
	 */
	public void setCityData(String city, Map<String, String[]> cityMap) {
		this.selectedCity = city;
		this.cityMap = cityMap;
	}

	public void setProvinceData(String province, String[] provinces) {
		this.selectedProvince = province;
		this.provinces = provinces;
	}

	public void setSelectedPosition(int position){
		this.selectedPosition = position;
	}

	@Override
	public void onClick(View v) {
		// The outer layout is registered only when clickOutsideClosable is set; cancel closes
		// without calling the listener.
		switch (v.getId()) {
		case R.id.picker_multiple2_dialog_layout:
			dismissSafely();
			break;
		case R.id.picker_multiple2_dialog_cancel:
			dismissSafely();
			break;
		case R.id.picker_multiple2_dialog_ok:
			// The listener gets the current names even when the city is the empty fallback; the
			// dialog closes in both branches.
			if (listener != null) {
				listener.onPicked(selectedProvince, selectedCity,selectedPosition);
			} else {
				showToast(R.string.error_interface);
			}
			dismissSafely();
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With attachToRoot true and a non-null container, inflate returns the container, so the
		// lookups below search the container's whole tree.
		View v = inflater.inflate(R.layout.fragment_picker_multiple2_dialog, container, true);
		layout = (RelativeLayout) v.findViewById(R.id.picker_multiple2_dialog_layout);
		okButton = (Button) v.findViewById(R.id.picker_multiple2_dialog_ok);
		cancelButton = (Button) v.findViewById(R.id.picker_multiple2_dialog_cancel);

		provinceWheel = (WheelView) v.findViewById(R.id.id_province);
		cityWheel = (WheelView) v.findViewById(R.id.id_city);

		LinearLayout content = (LinearLayout) v.findViewById(R.id.picker_multiple2_dialog_animLayout);
		SlideAnimationHelper.getInstance().animate(content, 101, 0, false, null);
		return v;
	}

	@Override
	public void onViewCreated(View v, Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);
		if (clickOutsideClosable) {
			layout.setOnClickListener(this);
		}
		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		if (!TextUtils.isEmpty(cancelText)) {
			cancelButton.setText(cancelText);
		}
		if (!TextUtils.isEmpty(okText)) {
			okButton.setText(okText);
		}
		provinceWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity().getApplicationContext(), provinces));
		boolean match = false;
		// The first exact match wins; an empty or unknown preset leaves the wheel on index 0.
		// provinces must be non-null and non-empty.
		if (!TextUtils.isEmpty(this.selectedProvince)) {
			for (int i = 0; i < provinces.length; i++) {
				if (this.selectedProvince.equals(provinces[i])) {
					provinceWheel.setCurrentItem(i);
					match = true;
					break;
				}
			}
		}
		if (!match) {
			provinceWheel.setCurrentItem(0);
		}
		provinceWheel.setCyclic(cyclic);
		cityWheel.setCyclic(cyclic);

		// Both listeners are attached before the city list is built and positioned; the last
		// statement of this method sets selectedCity from the wheel, whatever any change callback
		// set.
		provinceWheel.addChangingListener(this);
		cityWheel.addChangingListener(this);
		// Replaces the preset with the wheel's entry; for example, an unknown preset province
		// becomes provinces[0].
		selectedProvince = provinces[provinceWheel.getCurrentItem()];
		String[] cities = cityMap.get(selectedProvince);
		if (cities == null) {
			cities = new String[] { "" };
		}
		cityWheel.setViewAdapter(new ArrayWheelAdapter<>(context, cities));
		match = false;
		// A preset city not in this province's list falls back to the first city, or "" when the
		// province has none.
		if (!TextUtils.isEmpty(selectedCity)) {
			for (int i = 0; i < cities.length; i++) {
				if (selectedCity.equals(cities[i])) {
					cityWheel.setCurrentItem(i);
					match = true;
					break;
				}
			}
		}
		if (!match) {
			cityWheel.setCurrentItem(0);
		}

		//最终选定区域
		selectedCity = cities[cityWheel.getCurrentItem()];
	}

	public interface OnTwoPickListener {
		/**
		 * Receives the province and city names, with empty strings where a level had no data, plus
		 * the position from setSelectedPosition.
		 */
		void onPicked(String province, String city,int position);
	}
}
