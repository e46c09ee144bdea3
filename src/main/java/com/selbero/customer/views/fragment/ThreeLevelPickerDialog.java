/*
 * Shows a dialog with three linked wheels for province, city and district, returning the chosen
 * names through OnThreePickListener. Before it is shown, callers fill it through setProvinceData,
 * setCityData, setDistrictData and setContext. This is needed because onViewCreated reads
 * provinces and uses context for the city and district adapters. onViewCreated puts each wheel on
 * its preset name, falling back to the first entry, and keeps the selected* strings in step with
 * the wheels. After that, onChanged cascades: a province change rebuilds the cities through
 * updateCity, which calls updateDistrict, and a city change rebuilds the districts.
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

public class ThreeLevelPickerDialog extends BaseDialogFragment implements OnWheelChangedListener {
	/**
	 * dismissSafely uses this tag to find the fragment when dismiss throws.
	 */
	public static final String TAG = ThreeLevelPickerDialog.class.getSimpleName();

	/**
	 * Maps a province name to its city names; a province with no entry shows a single empty item.
	 */
	private Map<String, String[]> cityMap = new HashMap<>();
	/**
	 * Maps a city name to its district names, looked up by the selected city's name.
	 */
	private Map<String, String[]> districtMap = new HashMap<>();
	private Map<String, String> districtCodes = new HashMap<>();

	private WheelView provinceWheel;
	private WheelView cityWheel;
	private WheelView districtWheel;

	private RelativeLayout layout;
	private Button okButton, cancelButton;
	private OnThreePickListener listener;

	// 省份
	private String[] provinces;
	/**
	 * The selected* strings hold the current choice by name; they start as the caller's presets
	 * and are overwritten with real wheel entries in onViewCreated.
	 */
	private String selectedProvince = "";
	private String selectedCity = "";
	private String selectedDistrict = "";
	private String selectedDistrictCode = "";
	private String okText, cancelText;
	private String title;

	private Context context;
	private boolean clickOutsideClosable = false;
	/**
	 * Applied to all three wheels in onViewCreated.
	 */
	boolean cyclic = false;

	/**
	 * Not tied to any wheel; passed back unchanged in onPicked.
	 */
	private int selectedPosition = 0;


	public static ThreeLevelPickerDialog newInstance() {
		ThreeLevelPickerDialog dialog = new ThreeLevelPickerDialog();
		return dialog;
	}

	/**
	 * 刷新地级区市
	 */
	private void updateCity() {
		// Takes the province at the wheel's index and shows its cities, or a one-item list of ""
		// when the map has none. It then resets the city wheel to 0 and cascades to the districts.
		// Example: a province missing from cityMap gives selectedCity "".
		int pCurrent = provinceWheel.getCurrentItem();
		selectedProvince = provinces[pCurrent];

		String[] cities = cityMap.get(selectedProvince);
		if (cities == null) {
			cities = new String[] { "" };
		}
		cityWheel.setViewAdapter(new ArrayWheelAdapter<>(context, cities));
		cityWheel.setCurrentItem(0);
		updateDistrict();
	}

	/**
	 * 刷新区县
	 */
	private void updateDistrict() {
		// Reads the city by index from cityMap again, so it matches the list updateCity showed;
		// the district wheel resets to 0 and selectedDistrict to the first district or "".
		int pCurrent = cityWheel.getCurrentItem();
		String[] cities = cityMap.get(selectedProvince);
		selectedCity = cities == null ? "" : cities[pCurrent];
		String[] areas = districtMap.get(selectedCity);
		if (areas == null) {
			areas = new String[] { "" };
		}
		selectedDistrict = areas[0];
		districtWheel.setViewAdapter(new ArrayWheelAdapter<>(context, areas));
		districtWheel.setCurrentItem(0);
	}

	private void dismissSafely() {
		try {
			dismiss();
		} catch (Exception e) {
			// If dismiss throws, the fragment is removed from the activity's manager by TAG
			// instead.
			DialogUtil.removeFragmentByTag(getActivity().getSupportFragmentManager(), TAG);
		}
	}

	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Each branch rebuilds only the levels below the wheel that moved.
		if (wheel == provinceWheel) {
			updateCity();
		} else if (wheel == cityWheel) {
			updateDistrict();
		} else if (wheel == districtWheel) {
			// 更新区县的变量
			String[] areas = districtMap.get(selectedCity);
			// newValue indexes the district array of the current city; with no entry the district
			// is "". The code is then looked up by district name.
			selectedDistrict = areas == null ? "" : areas[newValue];
			selectedDistrictCode = districtCodes.get(selectedDistrict);
		}
	}

	public void setOnPickListener(OnThreePickListener listener) {
		this.listener = listener;
	}

	/**
	 * Setters only store presets and data; nothing is redrawn, so they take effect when the view
	 * is next created.
	 */
	public void setCityData(String city, Map<String, String[]> cityMap) {
		this.selectedCity = city;
		this.cityMap = cityMap;
	}

	public void setProvinceData(String province, String[] provinces) {
		this.selectedProvince = province;
		this.provinces = provinces;
	}
	public void setDistrictData(String district, Map<String, String[]> districtMap) {
		this.selectedDistrict = district;
		this.districtMap = districtMap;
	}
	public void setSelectedPosition(int position){
		this.selectedPosition = position;
	}
	public void setTitle(String title){
		this.title =title;
	}

	@Override
	public void onClick(View v) {
		// The outer layout is a click target only when clickOutsideClosable is set; cancel closes
		// without calling the listener.
		switch (v.getId()) {
		case R.id.picker_multiple3_dialog_layout:
			dismissSafely();
			break;
		case R.id.picker_multiple3_dialog_cancel:
			dismissSafely();
			break;
		case R.id.picker_multiple3_dialog_ok:
			// OK reports the current names even when a wheel holds the empty fallback entry, and
			// the dialog closes whether or not a listener is set.
			if (listener != null) {
				listener.onPicked(selectedProvince, selectedCity, selectedDistrict,selectedPosition);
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
		View v = inflater.inflate(R.layout.fragment_picker_multiple3_dialog, container, true);
		layout = (RelativeLayout) v.findViewById(R.id.picker_multiple3_dialog_layout);
		okButton = (Button) v.findViewById(R.id.picker_multiple3_dialog_ok);
		cancelButton = (Button) v.findViewById(R.id.picker_multiple3_dialog_cancel);

		provinceWheel = (WheelView) v.findViewById(R.id.id_province);
		cityWheel = (WheelView) v.findViewById(R.id.id_city);
		districtWheel = (WheelView) v.findViewById(R.id.id_district);

		LinearLayout content = (LinearLayout) v.findViewById(R.id.picker_multiple3_dialog_animLayout);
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
		// The province adapter uses the application context, while the city and district adapters
		// use the context from setContext. provinces must be non-null and non-empty, because index
		// 0 is read below.
		provinceWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity().getApplicationContext(), provinces));
		boolean match = false;
		// The first province equal to the preset wins; an empty or unknown preset falls back to
		// index 0.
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
		districtWheel.setCyclic(cyclic);

		// Listeners are attached after each wheel is positioned, so that positioning is
		// not reported to onChanged.
		provinceWheel.addChangingListener(this);
		// Replaces the preset with the wheel's real entry, so an unknown preset province becomes
		// provinces[0].
		selectedProvince = provinces[provinceWheel.getCurrentItem()];
		String[] cities = cityMap.get(selectedProvince);
		if (cities == null) {
			cities = new String[] { "" };
		}
		cityWheel.setViewAdapter(new ArrayWheelAdapter<>(context, cities));
		match = false;
		// A preset city not among this province's cities falls back to the first city, or "" when
		// the province has none.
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

		// districtWheel
		selectedCity = cities[cityWheel.getCurrentItem()];
		String[] areas = districtMap.get(selectedCity);
		if (areas == null) {
			areas = new String[] { "" };
		}
		districtWheel.setViewAdapter(new ArrayWheelAdapter<>(context, areas));
		match = false;
		if (!TextUtils.isEmpty(selectedDistrict)) {
			for (int i = 0; i < areas.length; i++) {
				if (selectedDistrict.equals(areas[i])) {
					districtWheel.setCurrentItem(i);
					match = true;
					break;
				}
			}
		}
		// Only an unmatched district overwrites the preset; a matched preset already equals
		// areas[i].
		if (!match) {
			districtWheel.setCurrentItem(0);
			selectedDistrict = areas[0];
		}
		cityWheel.addChangingListener(this);
		districtWheel.addChangingListener(this);
	}

	public interface OnThreePickListener {
		/**
		 * Receives the selected names, with empty strings where a level had no data, plus the
		 * position given to setSelectedPosition.
		 */
		void onPicked(String province, String city, String selectedDistrict,int position);
	}
}
