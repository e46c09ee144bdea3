/*
 * Turns a server-supplied list of ViewInfo column descriptions into form rows inside a parent
 * LinearLayout, then reads the filled-in values back. buildViews inflates one row per item and
 * keeps a parallel views list whose index matches viewInfos. Tappable rows get an
 * ItemClickListener built with this builder and that index, and the show*Picker methods open
 * dialogs whose callbacks write the choice back to the same index. collectValues then checks each
 * row against its required flag and regex and stores ViewValue lists on the ViewInfo items. The
 * builder is a shared singleton: buildViews must run before any picker or collectValues call, and
 * loadAreaData must fill the area caches before the area pickers will open.
 */
package com.selbero.customer.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.PoiItem;
import com.selbero.customer.R;
import com.selbero.customer.entity.dataslave.CityModel;
import com.selbero.customer.entity.dataslave.DistrictModel;
import com.selbero.customer.entity.dataslave.ProvinceModel;
import com.selbero.customer.entity.writeinfo.ViewInfo;
import com.selbero.customer.entity.writeinfo.ViewValue;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.views.customview.CustomCheckBox;
import com.selbero.customer.views.customview.MyTextView;
import com.selbero.customer.views.customview.ViewCustomEditText;
import com.selbero.customer.views.fragment.DatePickerFragment;
import com.selbero.customer.views.fragment.SinglePickerFragment;
import com.selbero.customer.views.fragment.ThreeLevelPickerDialog;
import com.selbero.customer.views.fragment.TimePickerFragment;
import com.selbero.customer.views.fragment.TwoLevelPickerDialog;
import com.selbero.customer.views.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WriteInfoViewBuilder2 implements TwoLevelPickerDialog.OnTwoPickListener, ThreeLevelPickerDialog.OnThreePickListener,
        DatePickerFragment.DateSelectListener, TimePickerFragment.TimeSelectListener, SinglePickerFragment.SingleSelectListener {

    /**
     * Shared singleton slot filled lazily by getInstance; because the same builder is reused, the
     * area caches and the last form's viewInfos, views and context stay until buildViews is called
     * again.
     */
    public static WriteInfoViewBuilder2 instance;

    /**
     * Set by buildViews; used for toasts and checkbox creation, and cast to BaseActivity to reach
     * the fragment manager, so it must be a BaseActivity before any picker is opened.
     */
    Context context;

    /**
     * Province names in source order, filled by loadAreaData and handed to both area pickers as
     * the first level.
     */
    private String[] provinceNames;
    /**
     * Keyed by province name, holding that province's city names in order.
     */
    private Map<String, String[]> cityMap = new HashMap<>();
    /**
     * Keyed by city name only, so a city name that appears under two provinces keeps just the
     * districts of the one loaded last.
     */
    private Map<String, String[]> districtMap = new HashMap<>();

    private ArrayList<ViewInfo> viewInfos;    // 样式数据
    /**
     * Holds exactly one entry per viewInfos item at the same index: the widget that carries the
     * value (edit box, value TextView, checkbox column, or the empty row itself), tagged with its
     * column type.
     */
    private ArrayList<View> views;  // 最终生成的view集合

    /**
     * Creates the builder on the first call and returns that same object afterwards; nothing here
     * resets its fields.
     */
    public static WriteInfoViewBuilder2 getInstance(){
        if (instance == null){
            instance = new WriteInfoViewBuilder2();
        }
        return instance;
    }

    // the view's tag holds its column type
    private String getViewText(View view){
        // The tag is the Integer column type set in buildViews and unboxed here; types with no
        // case, such as 12 or -1 from an unparseable type, end up returning the empty string.
        switch ((int)view.getTag()){
            case 1:
                return ((ViewCustomEditText)view).getEditText();
            case 2:
                return ((EditText)view).getText().toString();
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return ((TextView) view).getText().toString();
            case 4:
                // For the checkbox column only the first checked box counts: with the second box
                // checked the result is "1#/#"; with none checked the loop ends and "" is
                // returned.
                for (int position = 0; position < ((LinearLayout) view).getChildCount(); position++) {
                    CheckBox checkBox = (CheckBox) ((LinearLayout) view).getChildAt(position);
                    if (checkBox.isChecked()){
                        String s = position + "#/#";
                        return s;
                    }
                }
                break;
            case 10:
                return ((TextView) view).getText().toString();
            case 11:
                return ((TextView) view).getText().toString();
        }
        return "";
    }

    // joins the non-empty address parts of the POI
    private StringBuffer buildPoiAddress(PoiItem poiItem){
        // Parts are joined with no separator and empty ones are skipped, so province "A", an empty
        // city, district "B" and title "C" give "ABC"; setPoiAddress shows this same text.
        StringBuffer optBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(poiItem.getProvinceName())){
            optBuffer.append(poiItem.getProvinceName());
        }
        if (!TextUtils.isEmpty(poiItem.getCityName())){
            optBuffer.append(poiItem.getCityName());
        }
        if (!TextUtils.isEmpty(poiItem.getAdName())){
            optBuffer.append(poiItem.getAdName());
        }
        if (!TextUtils.isEmpty(poiItem.getTitle())){
            optBuffer.append(poiItem.getTitle());
        }
        return optBuffer;
    }

    /**
     * Keeps list order, so the index chosen in the picker maps straight back to productColValDto
     * in onSingleSelected.
     */
    private ArrayList<String> extractValues(ArrayList<ViewValue> viewValues){
        ArrayList<String> values = new ArrayList<>();
        for (ViewValue viewValue : viewValues){
            values.add(viewValue.value);
        }
        return values;
    }

    /**
     * Opens a single-choice dialog for the row at view_index; the dialog is given that index and
     * colType, and onSingleSelected uses its position argument as an index into both viewInfos and
     * views.
     */
    final void showOptionPicker(int view_index, int colType){
        ArrayList<String> values = new ArrayList<>();
        // Type 11 ignores server data and offers twelve entries, "1小时" through "12小时";
        // onSingleSelected rebuilds the same text as choose + 1, so index 2 becomes "3小时".
        if (colType == 11){
            for (int i = 1; i < 13; i ++){
                String s = i + "小时";
                values.add(s);
            }
        }else {
            ArrayList<ViewValue> viewValues = viewInfos.get(view_index).productColValDto;
            // A missing list, an empty list or a null first entry stops here with a toast and no
            // dialog.
            if (viewValues == null || viewValues.size() == 0 || viewValues.get(0) == null){
                Toast.makeText(context, "后台无配置数据", Toast.LENGTH_SHORT).show();
                return;
            }
            values = extractValues(viewValues);
        }

        // The row's current text is passed to setItems together with the choices.
        String value = getViewValue(view_index);
        SinglePickerFragment fragment = SinglePickerFragment.newInstance();
        fragment.setListener(this, colType);
        fragment.setType(view_index);
        fragment.setItems(value, values);
        // The cast needs context to be a BaseActivity, which holds for the context handed to
        // buildViews only if the caller passes one.
        DialogUtil.showFragment(((BaseActivity)context).getSupportFragmentManager(), fragment, SinglePickerFragment.TAG);
    }

    private void showToast(String s){
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true when the text may be submitted; otherwise shows a toast naming the column and
     * returns false, which makes collectValues stop and return null.
     */
    private boolean validateInput(ViewInfo viewInfo, String s){
        // Empty text passes unless the column is required; the regex is never applied to empty
        // text, so an optional field with a strict pattern can still be left blank.
        if (TextUtils.isEmpty(s)){
            if (isRequired(viewInfo.isRequir)){
                showToast(viewInfo.colName + "没有填写");
                return false;
            }else{
                return true;
            }
        }
        if (TextUtils.isEmpty(viewInfo.inputRegex)){
            return true;
        }else{
            // matches() needs the whole text to fit, so pattern "\d+" accepts "42" but rejects
            // "42a"; the pattern is compiled on each call and Pattern.compile throws on a
            // malformed inputRegex.
            Pattern pattern = Pattern.compile(viewInfo.inputRegex);
            Matcher matcher = pattern.matcher(s);
            if (!matcher.matches()){
                showToast(viewInfo.colName + "格式不正确");
                return false;
            }else{
                return true;
            }
        }
    }

    // "1" marks a required field
    private boolean isRequired(String isRequire){
        // Any other value, null included, means the column is optional.
        return "1".equals(isRequire);
    }

    /**
     * Seeds the date dialog with the year, month and day last stored on the row's MyTextView by
     * onDateSelected; position is a views index, the same index onDateSelected writes to.
     */
    final void showDatePicker(int position){
        MyTextView tv = (MyTextView) views.get(position);
        DatePickerFragment fragment = DatePickerFragment.newInstance();
        fragment.setListener(this);
        fragment.setType(position);
        fragment.setDate(tv.getYear(), tv.getMonth(), tv.getDay());
        DialogUtil.showFragment(((BaseActivity)context).getSupportFragmentManager(), fragment, DatePickerFragment.TAG);
    }

    /**
     * Same flow as showDatePicker for hour and minute, which onTimeSelected later stores back on
     * the row.
     */
    final void showTimePicker(int position){
        MyTextView tv = (MyTextView) views.get(position);
        TimePickerFragment fragment = TimePickerFragment.newInstance();
        fragment.setListener(this);
        fragment.setType(position);
        fragment.setTime(tv.getHour(), tv.getMinute());
        DialogUtil.showFragment(((BaseActivity)context).getSupportFragmentManager(), fragment, TimePickerFragment.TAG);
    }

    final void showProvinceCityDistrictPicker(int position){
        // loadAreaData must have filled all three caches first; otherwise only a toast is shown.
        if (provinceNames == null || provinceNames.length == 0
                || cityMap == null || cityMap.size() == 0
                || districtMap == null || districtMap.size() == 0){
            showToast("数据有误,请联系客服");
            return;
        }
        ThreeLevelPickerDialog fragment = ThreeLevelPickerDialog.newInstance();
        fragment.setContext(context);
        fragment.setTitle("");
        fragment.setOnPickListener(this);
        fragment.setSelectedPosition(position);
        // The row's currently stored province, city and district names go to the dialog alongside
        // each level's data.
        fragment.setProvinceData(((MyTextView) views.get(position)).getProvinceName(), provinceNames);
        fragment.setCityData(((MyTextView) views.get(position)).getCityName(), cityMap);
        fragment.setDistrictData(((MyTextView) views.get(position)).getDistrictName(), districtMap);
        DialogUtil.showFragment(((BaseActivity)context).getSupportFragmentManager(), fragment, ThreeLevelPickerDialog.TAG);
    }

    final void showProvinceCityPicker(int position){
        // The two-level picker checks districtMap as well, so it also refuses to open when
        // district data is missing.
        if (provinceNames == null || provinceNames.length == 0
                || cityMap == null || cityMap.size() == 0
                || districtMap == null || districtMap.size() == 0){
            showToast("数据有误,请联系客服");
            return;
        }
        // This builder is registered as the listener; its onPicked(province, city, position)
        // stores both names on the row at position.
        TwoLevelPickerDialog fragment = TwoLevelPickerDialog.newInstance();
        fragment.setContext(context);
        fragment.setOnPickListener(this);
        fragment.setSelectedPosition(position);
        fragment.setProvinceData(((MyTextView) views.get(position)).getProvinceName(), provinceNames);
        fragment.setCityData(((MyTextView) views.get(position)).getCityName(), cityMap);
        DialogUtil.showFragment(((BaseActivity)context).getSupportFragmentManager(), fragment, ThreeLevelPickerDialog.TAG);
    }

    // 从view集合中获取view的值
    public String getViewValue(int index){
        // Returns "" before any form is built or when the form is empty; otherwise index must be
        // within views.
        if(viewInfos == null || viewInfos.size() == 0){
            return "";
        }
        return getViewText(views.get(index));
    }

    // 根据数据集合，生成view集合
    public ArrayList<View> buildViews(Context context, ArrayList<ViewInfo> data, LinearLayout llParent){
        // Each call replaces context, viewInfos and views, but llParent is not cleared, so rows
        // are appended after whatever the parent already holds.
        this.context = context;
        this.viewInfos = data;
        views = new ArrayList<>();
        ArrayList<View> addViews = new ArrayList<>();
        // Only the first type-1 edit box requests focus; the flag is cleared right after it.
        boolean isFocusable = true;

        // 如果没有数据，直接终止
        if (viewInfos == null || viewInfos.size() == 0){
            // views is already a new empty list here, so getViewValue returns "" and collectValues
            // finds no rows to check.
            return views;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < viewInfos.size(); i++) {
            ViewInfo item = viewInfos.get(i);
            int colType;
            // A non-numeric or null colType becomes -1 and falls to the default branch, which
            // still adds a row so indexes stay aligned.
            try {
                colType = Integer.parseInt(item.colType);
            } catch (Exception e) {
                colType = -1;
                e.printStackTrace();
            }
            // The type-1 row is inflated for every item because types 3 and 5 to 11 use it; the
            // other branches replace view with their own layout.
            View view = inflater.inflate(R.layout.item_writeinfo_type1, llParent, false);
            TextView tvValue = (TextView) view.findViewById(R.id.writeInfoType1_value);
            TextView tvTitle = (TextView) view.findViewById(R.id.writeInfoType1_title);

            // Every branch adds exactly one view to views, which keeps views.get(i) paired with
            // viewInfos.get(i) for pickers, callbacks and collectValues.
            switch (colType){
                case 1:
                    view = inflater.inflate(R.layout.item_writeinfo_type2, llParent, false);
                    ViewCustomEditText editText = (ViewCustomEditText) view.findViewById(R.id.writeInfoType2_editText);
                    TextView tvTitle2 = (TextView) view.findViewById(R.id.writeInfoType2_title);
                    tvTitle2.setText(item.colName);
                    editText.setIsAlwaysShowDeleteBtn(true);
                    editText.setEditTextHint(item.colDefaultWd);
                    editText.setTextInputType();
                    editText.setEditTextSize(15);
                    editText.setEditGravity(Gravity.END);
                    editText.setEditInputSingle(false);
                    editText.clearEditPadding();
                    editText.setTag(colType);
                    if (isFocusable){
                        editText.requestFocus();
                        isFocusable = false;
                    }
                    views.add(editText);
                    break;
                case 2:
                    view = inflater.inflate(R.layout.item_writeinfo_type5, llParent, false);
                    TextView tvTitle3 = (TextView) view.findViewById(R.id.writeInfoType5_title);
                    EditText editText3 = (EditText) view.findViewById(R.id.writeInfoType5_editText);
                    editText3.setHint(item.colDefaultWd);
                    editText3.setTag(colType);
                    tvTitle3.setText(item.colName);
                    views.add(editText3);
                    break;
                case 3:
                    // Type 3 shows colDefaultWd as real text rather than as a hint, so it counts
                    // as filled when validated.
                    tvValue.setText(item.colDefaultWd);
                    tvTitle.setText(item.colName);
                    tvValue.setTag(colType);
                    views.add(tvValue);
                    break;
                case 4:
                    view = inflater.inflate(R.layout.item_writeinfo_type3, llParent, false);
                    LinearLayout llRoot = (LinearLayout) view.findViewById(R.id.writeInfoType3_layout);
                    TextView tvTitle1 = (TextView) view.findViewById(R.id.writeInfoType3_title);
                    tvTitle1.setText(item.colName);
                    // Checkboxes are added in productColValDto order; collectValues relies on
                    // child position matching that list's index.
                    llRoot.removeAllViews();
                    ArrayList<ViewValue> valueList = item.productColValDto;
                    if (valueList != null && valueList.size() != 0 && valueList.get(0) != null) {
                        for (int j = 0; j < valueList.size(); j++) {
                            CustomCheckBox checkBox = new CustomCheckBox(this.context);
                            checkBox.setTextTitle(valueList.get(j).value);
                            if (j == valueList.size() - 1) {
                                checkBox.hideTopLine();
                            }
                            llRoot.addView(checkBox);
                        }
                    }
                    llRoot.setTag(colType);
                    views.add(llRoot);
                    break;
                case 10:
                    tvTitle.setText(item.colName);
                    tvValue.setHint(item.colDefaultWd);
                    tvValue.setTag(colType);
                    views.add(tvValue);
                    break;
                case 6:
                    tvTitle.setText(item.colName);
                    tvValue.setHint(item.colDefaultWd);
                    tvValue.setTag(colType);
                    views.add(tvValue);
                    break;
                case 11:
                    tvTitle.setText(item.colName);
                    tvValue.setHint(item.colDefaultWd);
                    tvValue.setTag(colType);
                    views.add(tvValue);
                    break;
                case 7:
                    tvTitle.setText(item.colName);
                    tvValue.setHint(item.colDefaultWd);
                    tvValue.setTag(colType);
                    views.add(tvValue);
                    break;
                case 8:
                    tvTitle.setText(item.colName);
                    tvValue.setHint(item.colDefaultWd);
                    tvValue.setTag(colType);
                    views.add(tvValue);
                    break;
                case 9:
                    tvTitle.setText(item.colName);
                    tvValue.setHint(item.colDefaultWd);
                    tvValue.setTag(colType);
                    views.add(tvValue);
                    break;
                case 5:
                    tvTitle.setText(item.colName);
                    tvValue.setHint(item.colDefaultWd);
                    tvValue.setTag(colType);
                    views.add(tvValue);
                    break;
                case 12:
                    view = inflater.inflate(R.layout.item_writeinfo_type12, llParent, false);
                    TextView tvTitle4 = (TextView) view.findViewById(R.id.writeInfoType12_title);
                    TextView tvValue4 = (TextView) view.findViewById(R.id.writeInfoType12_value);
                    tvTitle4.setText(item.colName);
                    tvValue4.setText(item.colDefaultWd);
                    tvValue4.setTag(colType);
                    views.add(tvValue4);
                    break;
                default:
                    // Unknown types add the empty row itself to views, tagged with colType at the
                    // end of the loop, so it yields "" and an empty value list.
                    view = inflater.inflate(R.layout.item_writeinfo_type_empty, llParent, false);
                    views.add(view);
            }
            // The outer row gets the column type too; the loop below reads this tag, not the one
            // on the value view.
            view.setTag(colType);
            llParent.addView(view);
            addViews.add(view);
        }

        // rows whose value is picked from a dialog get a click listener
        for (int i = 0; i < addViews.size(); i ++){
            // The listener goes on the whole row with index i, which is also the views and
            // viewInfos index because every list grew by one entry per item.
            int colType = (int) addViews.get(i).getTag();
            if (colType == 3
                    || colType == 10
                    || colType == 6
                    || colType == 11
                    || colType == 7
                    || colType == 8
                    || colType == 9
                    || colType == 5){
                addViews.get(i).setOnClickListener(new ItemClickListener(this, i));
            }
        }
        return views;
    }

    /**
     * Walks views in order, validates each value and stores the resulting list in the matching
     * ViewInfo.values; returns the same viewInfos list on success, or null when views is unset or
     * any row fails, with a toast already shown.
     */
    public ArrayList<ViewInfo> collectValues(SessionManager sessionManager){
        if (views == null){
            return null;
        }
        ArrayList<ViewInfo> result = null;
        for (int i = 0; i < views.size(); i++){
            View view = views.get(i);
            ArrayList<ViewValue> values = new ArrayList<>();
            // A failing row ends the walk, but rows before it keep the values already written to
            // them.
            int colType = (int)view.getTag();
            switch (colType){
                case 1:
                    ViewCustomEditText editText1 = (ViewCustomEditText)view;
                    String value1 = editText1.getEditText();
                    if (validateInput(viewInfos.get(i), value1)){
                        values.add(new ViewValue(viewInfos.get(i).id, value1));
                    }else{
                        return null;
                    }
                    break;
                case 2:
                    EditText editText2 = (EditText) view;
                    String value2 = editText2.getText().toString();
                    if (validateInput(viewInfos.get(i), value2)){
                        values.add(new ViewValue(viewInfos.get(i).id, value2));
                    }else{
                        return null;
                    }
                    break;
                case 4:
                    LinearLayout linearLayout = (LinearLayout)view;
                    boolean isChecked = false;
                    for (int position = 0; position < linearLayout.getChildCount(); position++){
                        CustomCheckBox checkBox = (CustomCheckBox) linearLayout.getChildAt(position);
                        if (checkBox.isChecked()){
                            isChecked = true;
                            // Each checked box adds the id and value found at the same position in
                            // productColValDto, so two of three boxes checked give two entries.
                            String id = viewInfos.get(i).productColValDto.get(position).id;
                            String value = viewInfos.get(i).productColValDto.get(position).value;
                            values.add(new ViewValue(id, value));
                        }
                    }
                    // Checkbox columns skip validateInput and only enforce the required flag, with
                    // their own message.
                    if (isRequired(viewInfos.get(i).isRequir) && !isChecked){
                        showToast("请选择" + viewInfos.get(i).colName);
                        return null;
                    }
                    break;
                case 3:
                case 5:
                    TextView textView = (TextView) view;
                    if (validateInput(viewInfos.get(i), textView.getText().toString())){
                        String value3 = textView.getText().toString();
                        values.add(new ViewValue(viewInfos.get(i).id, value3));
                    }else{
                        return null;
                    }
                    break;
                case 6:     // province, city and district
                    if (validateInput(viewInfos.get(i), ((TextView) view).getText().toString())){
                        String province = ((MyTextView) view).getProvinceName();
                        String city = ((MyTextView) view).getCityName();
                        String district = ((MyTextView) view).getDistrictName();
                        // AreaConverter turns the names into codes using the session's province
                        // data; entries 0, 1 and 2 of its result are paired with province, city
                        // and district.
                        String[] provinceCityDistrict = AreaConverter.findDistrictCodes(sessionManager.getProvinces(), province, city, district);
                        values.add(new ViewValue(provinceCityDistrict[0], province));
                        values.add(new ViewValue(provinceCityDistrict[1], city));
                        values.add(new ViewValue(provinceCityDistrict[2], district));
                    }else{
                        return null;
                    }
                    break;
                case 7:     // province and city
                    if (validateInput(viewInfos.get(i), ((TextView) view).getText().toString())){
                        String province = ((MyTextView) view).getProvinceName();
                        String city = ((MyTextView) view).getCityName();
                        String[] provinceCity = AreaConverter.findCityCodes(sessionManager.getProvinces(), province, city);
                        values.add(new ViewValue(provinceCity[0], province));
                        values.add(new ViewValue(provinceCity[1], city));
                    }else{
                        return null;
                    }
                    break;
                case 8:     // date
                    MyTextView dateView = (MyTextView) view;
                    if (validateInput(viewInfos.get(i), dateView.getText().toString())){
                        String year = dateView.getYear();
                        String month = dateView.getMonth();
                        String day = dateView.getDay();
                        // All three parts share the column id and are added in year, month, day
                        // order, so they are told apart only by position.
                        values.add(new ViewValue(viewInfos.get(i).id, year));
                        values.add(new ViewValue(viewInfos.get(i).id, month));
                        values.add(new ViewValue(viewInfos.get(i).id, day));
                    }else{
                        return null;
                    }
                    break;
                case 9:     // time
                    MyTextView timeView = (MyTextView) view;
                    if (validateInput(viewInfos.get(i), timeView.getText().toString())){
                        String hour = timeView.getHour();
                        String minute = timeView.getMinute();
                        values.add(new ViewValue(viewInfos.get(i).id, hour));
                        values.add(new ViewValue(viewInfos.get(i).id, minute));
                    }else{
                        return null;
                    }
                    break;
                case 10:    // POI address and location
                    String valueStr = ((MyTextView) view).getText().toString();
                    if (validateInput(viewInfos.get(i), valueStr)){
                        MyTextView poiView = (MyTextView) view;
                        PoiItem poiItem = poiView.getPoiItem();
                        // With no POI picked yet, for example an optional field left empty, the
                        // row ends up with an empty value list.
                        if (poiItem == null){
                            break;
                        }
                        String address = buildPoiAddress(poiItem).toString();
                        // Location is written longitude first, so longitude 113.2 and latitude
                        // 23.1 give "113.2,23.1".
                        String location = poiItem.getLatLonPoint().getLongitude() + "," + poiItem.getLatLonPoint().getLatitude();
                        values.add(new ViewValue(viewInfos.get(i).id, address));
                        values.add(new ViewValue(viewInfos.get(i).id, location));
                    }else{
                        return null;
                    }
                    break;
                case 11:    // number of hours
                    String value9 = ((TextView) view).getText().toString();
                    if (validateInput(viewInfos.get(i), value9)){
                        // Only the unit is removed before sending, so "3小时" is sent as "3".
                        values.add(new ViewValue(viewInfos.get(i).id, value9.replace("小时", "")));
                    }else{
                        return null;
                    }
                    break;
                case 12:
                    // Type 12 is sent as shown, with no required or regex check.
                    TextView tvValue10 = (TextView)view;
                    String value10 = tvValue10.getText().toString();
                    values.add(new ViewValue(viewInfos.get(i).id, value10));
                    break;
            }
            // Runs for every row that did not fail, including types with no case, which get an
            // empty list.
            viewInfos.get(i).values = values;
        }
        result = viewInfos;
        return result;
    }

    /**
     * For type 11 choose is rebuilt into the hour text; for other types choose indexes
     * productColValDto in the order extractValues gave the picker, and position indexes both
     * viewInfos and views.
     */
    @Override
    public void onSingleSelected(int viewType, int choose, int position) {
        String value = "";
        if (viewType == 11){
            value = (choose+1) + "小时";
        }else{
            value = viewInfos.get(position).productColValDto.get(choose).value;
        }
        setViewText(value, position);
    }

    /**
     * Keeps the PoiItem on the row so collectValues can later read its coordinates, then shows the
     * joined address.
     */
    public void setPoiAddress(PoiItem poiItem, int position){
        // 将poiItem保存到对应的控件
        ((MyTextView)views.get(position)).setPoiItem(poiItem);
        // 获取poiItem的所有文本信息
        StringBuffer optBuffer = buildPoiAddress(poiItem);
        setViewText(optBuffer.toString(), position);
    }

    /**
     * Works only for rows whose views entry is a TextView, which covers every picker-driven type.
     */
    public void setViewText(String result, int position){
        TextView tvValue = (TextView) views.get(position);
        tvValue.setText(result);
    }

    /**
     * Stores the parts on the row so the next showTimePicker starts from them and collectValues
     * sends them, then shows them joined by a colon, so "09" and "30" show "09:30".
     */
    @Override
    public void onTimeSelected(String hour, String minute, int position) {
        ((MyTextView)views.get(position)).setHour(hour);
        ((MyTextView)views.get(position)).setMinute(minute);
        setViewText(hour + ":" + minute, position);
    }

    /**
     * The stored parts seed the next date dialog and are what collectValues sends; the shown text
     * joins them with dashes as year-month-day.
     */
    @Override
    public void onDateSelected(String year, String month, String day, int position) {
        ((MyTextView)views.get(position)).setYear(year);
        ((MyTextView)views.get(position)).setMonth(month);
        ((MyTextView)views.get(position)).setDay(day);
        setViewText(year + "-" + month + "-" + day, position);
    }

    /**
     * Builds the caches only when any of them is empty; once all are filled, later calls do
     * nothing even if the session data changes.
     */
    public void loadAreaData(SessionManager sessionManager){
        if (provinceNames == null
                || provinceNames.length == 0
                || cityMap == null
                || cityMap.size() == 0
                || districtMap == null
                || districtMap.size() == 0){
            ArrayList<ProvinceModel> provinces = sessionManager.getProvinces();
            // With no provinces in the session the caches stay empty and both area pickers keep
            // showing their toast.
            if (provinces != null){
                // Each province adds its city names to cityMap and each city adds its district
                // names to districtMap, all in source order.
                provinceNames = new String[provinces.size()];
                for (int i = 0; i < provinces.size(); i ++){
                    provinceNames[i] = provinces.get(i).name;
                    List<CityModel> cityModels = provinces.get(i).cityList;
                    String[] cityNames = new String[cityModels.size()];
                    for (int j = 0; j < cityModels.size(); j++){
                        cityNames[j] = cityModels.get(j).name;
                        List<DistrictModel> districtModels = cityModels.get(j).districtList;
                        String[] districtNames = new String[districtModels.size()];
                        for (int k = 0; k < districtModels.size(); k++){
                            districtNames[k] = new DistrictModel(districtModels.get(k).name, districtModels.get(k).zipcode).name;
                        }
                        districtMap.put(cityNames[j], districtNames);
                    }
                    cityMap.put(provinces.get(i).name, cityNames);
                }
            }
        }
    }

    /**
     * Two-level callback; names are concatenated without a separator, so "A" and "B" show "AB",
     * while collectValues uses the stored names, not this text.
     */
    @Override
    public void onPicked(String province, String city, int position) {
        ((MyTextView)views.get(position)).setProvinceName(province);
        ((MyTextView)views.get(position)).setCityName(city);
        setViewText(province + city, position);
    }

    /**
     * Three-level version of the same callback; the stored names are later turned into codes by
     * collectValues for type 6.
     */
    @Override
    public void onPicked(String province, String city, String district, int position) {
        ((MyTextView)views.get(position)).setProvinceName(province);
        ((MyTextView)views.get(position)).setCityName(city);
        ((MyTextView)views.get(position)).setDistrictName(district);
        setViewText(province + city + district, position);
    }
}
