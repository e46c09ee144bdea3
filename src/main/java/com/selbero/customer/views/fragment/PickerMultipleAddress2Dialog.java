/*
 * Shows a two-wheel province and city picker and reports the confirmed pair to a
 * PickerMultipleAddress2DialogListener, along with an extra int that is passed back unchanged.
 * Before showing, the caller must call setProvinces with a non-empty array, setCities with the
 * province-to-cities map, and setContext. These are needed because onViewCreated indexes the
 * province array and builds the city adapter with that context. onViewCreated positions both
 * wheels on the preset names; after that, onChanged keeps selectedProvince and selectedCity in
 * step with the wheels until the OK button hands them to the listener.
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
import com.selbero.customer.utils.AniCreator;
import com.selbero.customer.utils.DialogFactory;
import com.selbero.customer.views.customview.wheel2.ArrayWheelAdapter;
import com.selbero.customer.views.customview.wheel2.OnWheelChangedListener;
import com.selbero.customer.views.customview.wheel2.WheelView;

import java.util.HashMap;
import java.util.Map;

public class PickerMultipleAddress2Dialog extends BaseDialogFragment implements OnWheelChangedListener {
    public static final String TAG = PickerMultipleAddress2Dialog.class.getSimpleName();

    //1.Province
    private WheelView provinceWheel;
    private String[] provinces;
    //2.City
    private WheelView cityWheel;
    /**
     * Maps a province name to its cities; a province with no entry is shown with a single empty
     * city.
     */
    private Map<String, String[]> citiesByProvince = new HashMap<>();
    //3.District
    private Map<String, String[]> districtsByCity = new HashMap<>();
    //4.Confirm&Cancel
    private Button okButton;
    private Button cancelButton;
    private String okText, cancelText;
    //5.Others
    private PickerMultipleAddress2DialogListener listener;
    private RelativeLayout rootLayout;
    private Context context;
    /**
     * Current selection: preset by the setters, then updated from the wheels; these are the values
     * sent on confirm.
     */
    private String selectedProvince = "", selectedCity = "";
    /**
     * Taps on the root layout dismiss the dialog only when this is true.
     */
    private boolean dismissOnTouchOutside = false;
    private int extra = 0;
    /**
     * Applied to both wheels in onViewCreated.
     */
    boolean cyclic = false;

    public static PickerMultipleAddress2Dialog newInstance() {
        return new PickerMultipleAddress2Dialog();
    }

    /**
     * Runs when the province wheel moves: it reads the new province, swaps in its city list, and
     * resets the city wheel and selectedCity to the first entry. A province with no cities gets
     * {""}, so selectedCity becomes an empty string.
     */
    private void updateCityWheel() {
        int index = provinceWheel.getCurrentItem();
        selectedProvince = provinces[index];
        String[] cities = citiesByProvince.get(selectedProvince);
        if (cities == null)
            cities = new String[]{""};
        cityWheel.setViewAdapter(new ArrayWheelAdapter<>(context, cities));
        cityWheel.setCurrentItem(0);
        selectedCity = cities[0];
    }

    private void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e) {
            DialogFactory.removeFragment(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    /**
     * Used for the city wheel's adapters, so it must be set before the view is created.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == provinceWheel) {
            updateCityWheel();
        } else if (wheel == cityWheel) {
            // newValue indexes the current province's city array; when that province has no entry,
            // the shown list is {""} and selectedCity is set to the empty string.
            selectedCity = citiesByProvince.get(selectedProvince) == null ? "" : citiesByProvince.get(selectedProvince)[newValue];
        }
    }

    public void setListener(PickerMultipleAddress2DialogListener listener) { this.listener = listener; }

    /**
     * city is the preselected city name, matched in onViewCreated against the chosen province's
     * list.
     */
    public void setCities(String city, Map<String, String[]> citiesMap) {
        selectedCity = city;
        citiesByProvince = citiesMap;
    }

    public void setProvinces(String province, String[] provinces) {
        this.selectedProvince = province;
        this.provinces = provinces;
    }

    /**
     * Returned unchanged as the third argument of onConfirmed.
     */
    public void setExtra(int extra) {
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //1.Common
            case R.id.picker_multiple2_dialog_layout:
                dismissSafely();
                break;
            case R.id.picker_multiple2_dialog_cancel:
                dismissSafely();
                break;
            case R.id.picker_multiple2_dialog_ok:
                // Confirm passes the current selection; without a listener a toast is shown
                // instead, and the dialog closes in either case.
                if (null != listener) {
                    listener.onConfirmed(selectedProvince, selectedCity, extra);
                } else {
                    showToast(R.string.error_interface);
                }
                dismissSafely();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picker_multiple2_dialog, container, true);
        rootLayout = (RelativeLayout) view.findViewById(R.id.picker_multiple2_dialog_layout);
        //1.Ok/Cancel button
        okButton = (Button) view.findViewById(R.id.picker_multiple2_dialog_ok);
        cancelButton = (Button) view.findViewById(R.id.picker_multiple2_dialog_cancel);
        //2.Wheel-View
        provinceWheel = (WheelView) view.findViewById(R.id.id_province);
        cityWheel = (WheelView) view.findViewById(R.id.id_city);
        //4.Animation
        LinearLayout animLayout = (LinearLayout) view.findViewById(R.id.picker_multiple2_dialog_animLayout);
        AniCreator.getInstance().playAnimation(animLayout, 101, 0, false, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (dismissOnTouchOutside)
            rootLayout.setOnClickListener(this);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Custom button labels replace the layout's defaults only when non-empty.
        if (!TextUtils.isEmpty(cancelText))
            cancelButton.setText(cancelText);
        if (!TextUtils.isEmpty(okText))
            okButton.setText(okText);
        //Init wheel view
        provinceWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity().getApplicationContext(), provinces));
        // Positions the province wheel on the preset name, using item 0 when the name is empty or
        // not in the array; with provinces {"A","B"} and preset "B", the wheel starts at 1.
        boolean provinceSelected = false;
        if (!TextUtils.isEmpty(selectedProvince)) {
            for (int i = 0; i < provinces.length; i++) {
                if (selectedProvince.equals(provinces[i])) {
                    provinceSelected = true;
                    provinceWheel.setCurrentItem(i);
                    break;
                }
            }
        }
        if (!provinceSelected) {
            provinceWheel.setCurrentItem(0);
        }
        provinceWheel.setCyclic(cyclic);
        cityWheel.setCyclic(cyclic);

        // Listeners are attached only after the province wheel is positioned, so any change notice
        // from that positioning reaches no listener here and cannot reset the preset city through
        // updateCityWheel.
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        // Reads back the province actually shown, so a preset that was not found is replaced by
        // provinces[0].
        selectedProvince = provinces[provinceWheel.getCurrentItem()];
        String[] currentCities = this.citiesByProvince.get(selectedProvince);
        if (currentCities == null) {
            currentCities = new String[]{""};
        }
        cityWheel.setViewAdapter(new ArrayWheelAdapter<>(context, currentCities));
        // The city is matched the same way: a preset missing from this province's list falls back
        // to item 0.
        boolean citySelected = false;
        if (!TextUtils.isEmpty(selectedCity)) {
            for (int i = 0; i < currentCities.length; i++) {
                if (selectedCity.equals(currentCities[i])) {
                    citySelected = true;
                    cityWheel.setCurrentItem(i);
                    break;
                }
            }
        }
        if (!citySelected) {
            cityWheel.setCurrentItem(0);
        }
        // Read from the shown list so a province without cities does not fail
        selectedCity = currentCities[cityWheel.getCurrentItem()];
    }

    /**
     * Called on confirm with the province, the city and the extra value, in that order.
     */
    public interface PickerMultipleAddress2DialogListener {
        void onConfirmed(String province, String city, int extra);
    }
}
