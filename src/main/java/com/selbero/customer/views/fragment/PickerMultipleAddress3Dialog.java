/*
 * Shows a dialog with three linked wheels for choosing a province, a city and a district, and
 * reports the chosen names to a listener. Before the dialog is shown, the caller supplies the
 * province array, a map from province name to city names and a map from city name to district
 * names, along with optional preset names and the context. onViewCreated fills each wheel in turn
 * and positions it on its preset name, or on the first item if the preset is missing. Afterwards,
 * turning the province wheel rebuilds the city and district wheels, and turning the city wheel
 * rebuilds the district wheel. The selected* fields are shared by every step and are what OK
 * sends.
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

public class PickerMultipleAddress3Dialog extends BaseDialogFragment implements OnWheelChangedListener {
    /**
     * Fragment tag that dismissSafely uses to remove the dialog when dismiss() fails.
     */
    public static final String tag = PickerMultipleAddress3Dialog.class.getSimpleName();
    /**
     * Set through setContext. The city and district adapters are built with it, while the province
     * adapter uses the activity's application context.
     */
    private Context context;
    private RelativeLayout layout;
    private WheelView provinceWheel, cityWheel,districtWheel;
    private Button okButton;
    private Button cancelButton;
    private String title, okText, cancelText;

    private PickerMultipleAddress3DialogListener listener;
    /**
     * Keyed by province name. A province with no entry is shown as a single empty city.
     */
    private Map<String,String[]> cityMap=new HashMap<String,String[]>();
    /**
     * Keyed by city name only, so two cities with the same name share one district list.
     */
    private Map<String,String[]> districtMap=new HashMap<String,String[]>();
    /**
     * District name to code, read only when the district wheel turns; a name with no entry leaves
     * selectedCode null.
     */
    private Map<String,String> codeMap=new HashMap<String, String>();
    private String[] provinces;
    /**
     * Hold names, not indexes. The setters store presets here, and the wheels overwrite them with
     * whatever is shown.
     */
    private String selectedProvince="",selectedCity="",selectedDistrict="",selectedCode="";
    private boolean cancelable = false;
    boolean cyclic = false;
    private int requestCode=0;

    public static PickerMultipleAddress3Dialog newInstance() {
        return new PickerMultipleAddress3Dialog();
    }

    /**
     * Called when the province wheel turns. A province with no cities gets a one-item array
     * holding "", so the city wheel is never empty. The city wheel resets to index 0 and the
     * district wheel is rebuilt from it.
     */
    private void updateCityWheel() {
        int pCurrent = provinceWheel.getCurrentItem();
        selectedProvince =  provinces[pCurrent];

        String[] cities = cityMap.get(selectedProvince);
        if (cities == null) {
            cities = new String[] { "" };
        }

        cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, cities));
        cityWheel.setCurrentItem(0);
        updateDistrictWheel();
    }

    /**
     * Relies on selectedProvince having been refreshed first. The district always restarts at its
     * first entry; for example, districts {"X","Y"} make selectedDistrict "X".
     */
    private void updateDistrictWheel(){
        int cCurrent = cityWheel.getCurrentItem();
        String[] cities = cityMap.get(selectedProvince);
        selectedCity = cities == null ? "" : cities[cCurrent];
        String[] district = districtMap.get(selectedCity);
        if (district == null) {
            district = new String[] { "" };
        }
        selectedDistrict=district[0];
        districtWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, district));
        districtWheel.setCurrentItem(0);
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

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The province and city wheels cascade to the wheels below them. The district wheel only
     * updates the district name and code.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if(wheel == provinceWheel){
            updateCityWheel();
        }else if(wheel == cityWheel){
            updateDistrictWheel();
        }else if(wheel == districtWheel){
            // newValue indexes the district list of the current city, the same list that
            // updateDistrictWheel gave to the wheel.
            String[] areas = districtMap.get(selectedCity);
            selectedDistrict = areas == null ? "" : areas[newValue];
            selectedCode=codeMap.get(selectedDistrict);
        }
    }

    public void setListener(PickerMultipleAddress3DialogListener listener) {
        this.listener = listener;
    }

    /**
     * The preset is a name that onViewCreated matches against theData; a name that does not match
     * falls back to the first province. theData must be non-null and non-empty before the view is
     * created.
     */
    public void setProvinceData(String selectedProvince, String[] theData){
        this.selectedProvince = selectedProvince;
        provinces = theData;
    }

    public void setCityData(String selectedCity,Map<String,String[]> theData) {
        this.selectedCity = selectedCity;
        cityMap = theData;
    }

    public void setDistrictData(String selectedDistrict,Map<String,String[]> theData){
        this.selectedDistrict=selectedDistrict;
        districtMap=theData;
    }

    public void setRequestCode(int requestCode){
        this.requestCode=requestCode;
    }

    public void setTitle(String title){this.title=title;}

    /**
     * Every branch closes the dialog. OK reports the current names and the request code first, or
     * shows an error toast when no listener is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.picker_multiple3_dialog_layout:
            dismissSafely();
            break;
        case R.id.picker_multiple3_dialog_cancel:
            dismissSafely();
            break;
        case R.id.picker_multiple3_dialog_ok:
            if (listener != null) {
                listener.onAddressPicked(selectedProvince, selectedCity,selectedDistrict,requestCode);
            } else {
                showToast(R.string.error_interface);
            }
            dismissSafely();
            break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picker_multiple3_dialog, container, true);
        layout = (RelativeLayout) view.findViewById(R.id.picker_multiple3_dialog_layout);
        okButton = (Button) view.findViewById(R.id.picker_multiple3_dialog_ok);
        cancelButton = (Button) view.findViewById(R.id.picker_multiple3_dialog_cancel);
        provinceWheel = (WheelView) view.findViewById(R.id.id_province);
        cityWheel = (WheelView) view.findViewById(R.id.id_city);
        districtWheel = (WheelView) view.findViewById(R.id.id_district);

        LinearLayout animLayout = (LinearLayout) view.findViewById(R.id.picker_multiple3_dialog_animLayout);
        AniCreator.getInstance().playAnimation(animLayout, 101, 0, false, null);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (cancelable)
            layout.setOnClickListener(this);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        if (!TextUtils.isEmpty(cancelText))
            cancelButton.setText(cancelText);
        if (!TextUtils.isEmpty(okText))
            okButton.setText(okText);

        // Presets are applied top-down, because each wheel's list depends on the name chosen in
        // the wheel above it.
        provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity().getApplicationContext(), provinces));
        boolean sFlag = false;
        int index = 0;
        // Linear search for the preset province. For example, provinces {"A","B"} with the preset
        // "B" give index 1, and an empty or unknown preset gives 0.
        if (!TextUtils.isEmpty(selectedProvince)) {
            for (int pro = 0; pro < provinces.length; pro++) {
                if (selectedProvince.equals(provinces[pro])) {
                    index = pro;
                    sFlag = true;
                    break;
                }
            }
        }
        if (sFlag) {
            provinceWheel.setCurrentItem(index);
        } else {
            provinceWheel.setCurrentItem(0);
        }
        provinceWheel.setCyclic(cyclic);
        cityWheel.setCyclic(cyclic);
        districtWheel.setCyclic(cyclic);
        // The listeners are attached here, before the city and district wheels below are given
        // their lists and positions.
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        districtWheel.addChangingListener(this);

        // Re-read from the wheel, so an unmatched preset is replaced by the province actually
        // shown.
        selectedProvince = provinces[provinceWheel.getCurrentItem()];
        String[] cities = cityMap.get(selectedProvince);
        // The same one-empty-item fallback as updateCityWheel, so index 0 is always valid.
        if (cities == null) {
            cities = new String[] { "" };
        }
        cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, cities));
        boolean scFlag = false;
        int cIndex = 0;
        if (!TextUtils.isEmpty(selectedCity)) {
            for (int cc = 0; cc < cities.length; cc++) {
                if (selectedCity.equals(cities[cc])) {
                    cIndex = cc;
                    scFlag = true;
                    break;
                }
            }
        }
        if (scFlag) {
            cityWheel.setCurrentItem(cIndex);
        } else {
            cityWheel.setCurrentItem(0);
        }
        // Normalizes selectedCity to the shown name before it is used as the district key.
        selectedCity =  cities[cityWheel.getCurrentItem()];

        String[] district = districtMap.get(selectedCity);
        if (district == null) {
            district = new String[] { "" };
        }
        districtWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, district));
        boolean dFlag=false;
        int dIndex=0;
        if(!TextUtils.isEmpty(selectedDistrict)) {
            for (int d = 0; d < district.length; d++) {
                if (selectedDistrict.equals(district[d])) {
                    dIndex = d;
                    dFlag = true;
                    break;
                }
            }
        }
        // A matched district preset is kept as given; otherwise the wheel and selectedDistrict
        // both take the first entry.
        if (dFlag) {
            districtWheel.setCurrentItem(dIndex);
        } else {
            districtWheel.setCurrentItem(0);
            selectedDistrict = district[0];
        }
    }

    /**
     * Receives the three names exactly as they appear in the supplied arrays, with "" where a
     * level had no data.
     */
    public interface PickerMultipleAddress3DialogListener {
        void onAddressPicked(String province,String city,String district,int requestCode);
    }
}
