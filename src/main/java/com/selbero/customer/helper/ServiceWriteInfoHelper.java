/*
 * Builds a native Android form from server field descriptions, opens the matching picker for each
 * tappable field, writes picked values back into the field views, and finally validates the form
 * and turns it back into server values. createFormViews inflates one row per ViewInfo and keeps
 * one input view per row in views, so index i in views, viewInfos and the click positions always
 * names the same field. The picker callbacks receive that index back as their request code and
 * write text and parts into the view at it. collectFormValues reads the same views and stores the
 * values into the same ViewInfo objects. A single shared instance holds this state, so each
 * createFormViews call replaces the form that later callbacks and collection act on.
 */
package com.selbero.customer.helper;

import android.content.Context;
import android.content.Intent;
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
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.utils.DialogFactory;
import com.selbero.customer.utils.InputUtils;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.service.ChooseAddressActivity;
import com.selbero.customer.views.customview.MyTextView;
import com.selbero.customer.views.customview.ViewCustomCheckBox;
import com.selbero.customer.views.customview.ViewCustomEditText;
import com.selbero.customer.views.fragment.PickerMultipleAddress2Dialog;
import com.selbero.customer.views.fragment.PickerMultipleAddress3Dialog;
import com.selbero.customer.views.fragment.PickerMultipleDateDialog;
import com.selbero.customer.views.fragment.PickerMultipleTimeDialog;
import com.selbero.customer.views.fragment.PickerSingleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 提供基于原生布局的服务信息表单的构建方法
 */
public class ServiceWriteInfoHelper implements PickerMultipleAddress2Dialog.PickerMultipleAddress2DialogListener,
        PickerMultipleAddress3Dialog.PickerMultipleAddress3DialogListener,
        PickerMultipleDateDialog.PickerMultipleDateDialogListener,
        PickerMultipleTimeDialog.PickerMultipleTimeDialogListener, PickerSingleDialog.PickerSingleDialogListener {
    /**
     * Replaced by each createFormViews call; collectFormValues and the single-choice picker read
     * it by the same index as views.
     */
    private ArrayList<ViewInfo> viewInfos;	// 来自服务器的字段描述
    private String[] provinceNames;	// 省名
    /**
     * Filled only by loadCityData and never cleared; the address pickers refuse to open while any
     * of these three structures is empty.
     */
    private Map<String, String[]> cityNamesByProvince = new HashMap(); // 省名 -> 市名
    private Map<String, String[]> districtNamesByCity = new HashMap(); // 市名 -> 区名
    /**
     * Created lazily by getInstance with no locking, so it must be used from one thread such as
     * the UI thread.
     */
    public static ServiceWriteInfoHelper instance;
    /**
     * Set by createFormViews and used for toasts, inflating and as the BaseActivity that shows
     * dialogs and starts the address activity.
     */
    Context context;

    /**
     * Returns the one shared helper; its form state carries over between screens until
     * createFormViews runs again.
     */
    public static ServiceWriteInfoHelper getInstance() {
        if (instance == null) {
            instance = new ServiceWriteInfoHelper();
        }
        return instance;
    }

    /*--------------------------构建-----------------------------*/
    private ArrayList<View> views;

    /**
     * Adds one row per server field to layout, in order, and returns the list of input views used
     * later for collection, where entry i always belongs to viewInfos.get(i) because every switch
     * branch adds exactly one view. Each input view is tagged with its type code, and collection
     * and text reading switch on that tag. Rows whose type needs a picker get a click listener in
     * a second pass. If the field list is null or empty, nothing is inflated and an empty list
     * comes back.
     */
    public ArrayList<View> createFormViews(final Context context, ArrayList<ViewInfo> serverViewInfos, LinearLayout layout) {
        this.context = context;
        viewInfos = serverViewInfos;
        // Reset here so that views from an earlier form never mix with the new indexes.
        views = new ArrayList();
        ArrayList<View> viewList = new ArrayList();
        if (null != viewInfos && viewInfos.size() != 0) {
            LayoutInflater inflater = LayoutInflater.from(context);
            boolean firstFlag = true;
            for (int i = 0; i < viewInfos.size(); i++) {
                ViewInfo viewInfo = viewInfos.get(i);

                // A missing or non-numeric colType is caught and stays -1, which falls to the
                // default placeholder row.
                int viewType = -1;
                try {
                    viewType = Integer.parseInt(viewInfo.colType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The generic title/value row is inflated on every pass; types 3 and 5 to 11 keep
                // it, while the other branches replace itemView with their own layout.
                View itemView = inflater.inflate(R.layout.item_writeinfo_type1, layout, false);
                TextView itemTvValue = ((TextView) itemView.findViewById(R.id.writeInfoType1_value));
                TextView itemTvTitle = ((TextView) itemView.findViewById(R.id.writeInfoType1_title));
                switch (viewType) {
                    // 未知类型
                    default:
                        // Unknown types still add the placeholder row to views, so the indexes
                        // stay aligned; its tag becomes the raw type code, which every reading
                        // switch ignores.
                        itemView = inflater.inflate(R.layout.item_writeinfo_type_empty, layout, false);
                        views.add(itemView);
                        break;
                    // 输入框文本(插件)
                    case 1:
                        itemView = inflater.inflate(R.layout.item_writeinfo_type2, layout, false);
                        ViewCustomEditText editText1 = ((ViewCustomEditText) itemView.findViewById(R.id.writeInfoType2_editText));
                        TextView texTextView = (TextView) itemView.findViewById(R.id.writeInfoType2_title);
                        texTextView.setText(viewInfo.colName);
                        editText1.setIsAlwaysShowDeleteBtn(true);
                        editText1.setEditTextHint(viewInfo.colDefaultWd);
                        editText1.applyHintStyle();
                        editText1.setEditTextSize(15);
                        editText1.setEditGravity(Gravity.END);
                        editText1.setEditInputSingle(false);
                        editText1.applyInputSettings();
                        // The view tag carries the type code that collectFormValues and
                        // getViewText switch on.
                        editText1.setTag(1);
                        // Only the first single-line text input of the form asks for focus.
                        if (firstFlag) {
                            editText1.requestFocus();
                            firstFlag = false;
                        }
                        views.add(editText1);
                        break;
                    // 输入框多行文本
                    case 2:
                        itemView = inflater.inflate(R.layout.item_writeinfo_type5, layout, false);
                        TextView tv2 = (TextView) itemView.findViewById(R.id.writeInfoType5_title);
                        EditText editText2 = (EditText) itemView.findViewById(R.id.writeInfoType5_editText);
                        editText2.setHint(viewInfo.colDefaultWd);
                        editText2.setTag(2);
                        tv2.setText(viewInfo.colName);
                        views.add(editText2);
                        break;
                    // 单选下拉框(网络数据)
                    case 3:
                        // Type 3 shows the default wording as real text, so it counts as filled
                        // even before anything is picked; the other picker types use it only as a
                        // hint.
                        itemTvValue.setText(viewInfo.colDefaultWd);
                        itemTvTitle.setText(viewInfo.colName);
                        itemTvValue.setTag(3);
                        views.add(itemTvValue);
                        break;
                    // 复选框(布局)
                    case 4:
                        itemView = inflater.inflate(R.layout.item_writeinfo_type3, layout, false);
                        LinearLayout layout4 = (LinearLayout) itemView.findViewById(R.id.writeInfoType3_layout);
                        TextView tv4 = (TextView) itemView.findViewById(R.id.writeInfoType3_title);

                        tv4.setText(viewInfo.colName);
                        layout4.removeAllViews();
                        List<ViewValue> productColValDto1 = viewInfo.productColValDto;
                        // Checkboxes are built only when the list is non-empty and its first entry
                        // is not null; child j stands for productColValDto.get(j), and collection
                        // relies on that match.
                        if (productColValDto1 != null && productColValDto1.size() != 0 && productColValDto1.get(0) != null) {
                            for (int j = 0; j < productColValDto1.size(); j++) {
                                final ViewCustomCheckBox tcb = new ViewCustomCheckBox(context);
                                tcb.setTextTitle(productColValDto1.get(j).value);
                                // Only the final checkbox in the group is marked as last.
                                if (j == productColValDto1.size() - 1) {
                                    tcb.markAsLast();
                                }
                                layout4.addView(tcb);
                            }
                        }
                        layout4.setTag(4);
                        views.add(layout4);
                        break;
                    // 下拉框(网络数据)
                    case 5:
                        itemTvTitle.setText(viewInfo.colName);
                        itemTvValue.setHint(viewInfo.colDefaultWd);
                        itemTvValue.setTag(5);
                        views.add(itemTvValue);
                        break;
                    // 下拉框(省市区)
                    case 6:
                        itemTvTitle.setText(viewInfo.colName);
                        itemTvValue.setHint(viewInfo.colDefaultWd);
                        itemTvValue.setTag(6);
                        views.add(itemTvValue);
                        break;
                    // 下拉框(省市)
                    case 7:
                        itemTvTitle.setText(viewInfo.colName);
                        itemTvValue.setHint(viewInfo.colDefaultWd);
                        itemTvValue.setTag(7);
                        views.add(itemTvValue);
                        break;
                    // 日期
                    case 8:
                        itemTvTitle.setText(viewInfo.colName);
                        itemTvValue.setHint(viewInfo.colDefaultWd);
                        itemTvValue.setTag(8);
                        views.add(itemTvValue);
                        break;
                    // 时间
                    case 9:
                        itemTvTitle.setText(viewInfo.colName);
                        itemTvValue.setHint(viewInfo.colDefaultWd);
                        itemTvValue.setTag(9);
                        views.add(itemTvValue);
                        break;
                    // 地点选择
                    case 10:
                        itemTvTitle.setText(viewInfo.colName);
                        itemTvValue.setHint(viewInfo.colDefaultWd);
                        itemTvValue.setTag(10);
                        views.add(itemTvValue);
                        break;
                    // 使用时长
                    case 11:
                        itemTvTitle.setText(viewInfo.colName);
                        itemTvValue.setHint(viewInfo.colDefaultWd);
                        itemTvValue.setTag(11);
                        views.add(itemTvValue);
                        break;
                }
                // The row gets the same type tag as its input view; the click pass below reads it
                // from the row.
                itemView.setTag(viewType);
                layout.addView(itemView);
                viewList.add(itemView);
            }
            // Second pass: row i here matches views.get(i), so position is also the index that
            // every picker callback writes back to.
            for (int i = 0; i < viewList.size(); i++) {
                int viewType = (Integer) viewList.get(i).getTag();
                if (viewType == 3 || viewType == 5 || viewType == 6 || viewType == 7 || viewType == 8
                        || viewType == 9 || viewType == 10 || viewType == 11) { // 6省市区 7省市
                    final int position = i;
                    viewList.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The keyboard is hidden first so it does not stay over the picker.
                            InputUtils.hideKeyboard(v);
                            switch ((int) v.getTag()) {
                                default:
                                    break;
                                case 8: // 日期
                                    showDatePicker(position);
                                    break;
                                case 9: // 时间
                                    showTimePicker(position);
                                    break;
                                case 6: // 省市区
                                    showAddress3Picker(position);
                                    break;
                                case 7: // 省市
                                    showAddress2Picker(position);
                                    break;
                                case 5: // 网络数据下拉框
                                    showSinglePicker(position, 5);
                                    break;
                                case 10: // 地点
                                    // The row position travels as the "clickPosition" extra, and
                                    // the activity is started with request code 1.
                                    Intent intentToChooseActivityActivity = new Intent(ServiceWriteInfoHelper.this.context, ChooseAddressActivity.class);
                                    intentToChooseActivityActivity.putExtra("clickPosition", position);
                                    ((BaseActivity) ServiceWriteInfoHelper.this.context).startActivityForResult(intentToChooseActivityActivity, 1);
                                    break;
                                case 3: // 网络数据下拉框
                                    showSinglePicker(position, 3);
                                    break;
                                case 11: // 使用时长 本地数据下拉框
                                    showSinglePicker(position, 11);
                                    break;
                            }
                        }
                    });
                }
            }
        }

        // Returns the input views, not the rows, in server order.
        return views;
    }

    /*--------------------------提交-----------------------------*/
    public ArrayList<ViewInfo> collectFormValues(BuProcessor buProcessor) {
        // Without an earlier createFormViews call there is nothing to collect.
        if (views == null) {
            return null;
        }

        // Stops at the first field that fails: a toast has already been shown and null is
        // returned, while fields before it already hold their new values.
        for (int i = 0; i < views.size(); i++) {
            final View viewGroup = views.get(i);
            // Each field gets a fresh list, so an earlier collection never leaves stale values
            // behind.
            ArrayList<ViewValue> values = new ArrayList();

            switch ((int) viewGroup.getTag()) {
                default:
                    break;

                //	输入框
                case 1:
                    String editString = ((ViewCustomEditText) viewGroup).getEditText();
                    // Text inputs store the raw text under the field id once it passes the
                    // required and pattern checks.
                    if (validateInput(viewInfos.get(i), editString)) {
                        values.add(new ViewValue(viewInfos.get(i).id, editString));
                    } else {
                        return null;
                    }
                    break;

                //	多行输入框
                case 2:
                    String edittext = ((EditText) viewGroup).getText().toString();
                    if (validateInput(viewInfos.get(i), edittext)) {
                        values.add(new ViewValue(viewInfos.get(i).id, edittext));
                    } else {
                        return null;
                    }
                    break;

                // Type 3 falls through to type 5: both store the shown text.
                case 3: // 单选下拉框

                case 5: // 下拉框
                    TextView castView = (TextView) viewGroup;
                    if (validateInput(viewInfos.get(i), castView.getText().toString())) {
                        values.add(new ViewValue(viewInfos.get(i).id, castView.getText().toString()));
                    } else {
                        return null;
                    }
                    break;
                case 4:	//	复选框
                    boolean flag = false;
                    // Checked child j maps to productColValDto.get(j), and its own value id and
                    // text are stored; with boxes two and four checked, two values come out.
                    for (int j = 0; j < ((LinearLayout) viewGroup).getChildCount(); j++) {
                        if (((ViewCustomCheckBox) ((LinearLayout) viewGroup)
                                .getChildAt(j)).isBoxChecked()) {
                            String valueId = viewInfos.get(i).productColValDto.get(j).id;
                            String value = viewInfos.get(i).productColValDto.get(j).value;
                            values.add(new ViewValue(valueId, value));
                            flag = true;
                        }
                    }
                    // Only a required group with nothing checked stops collection.
                    if (isRequiredFlag(viewInfos.get(i).isRequir) && !flag) {
                        showToast("请选择" + viewInfos.get(i).colName);
                        return null;
                    }
                    break;
                case 6: // 省市区
                    if (validateInput(viewInfos.get(i), ((TextView) viewGroup).getText().toString())) {
                        String provinceName = ((MyTextView) viewGroup).getProvinceName();
                        String cityName = ((MyTextView) viewGroup).getCityName();
                        String districtName = ((MyTextView) viewGroup).getDistrictName();
                        // Province, city and district names are turned into codes through the
                        // provinces from BuProcessor, and each name is stored under its code.
                        String[] codes = CityHelper.findCodesByThreeNames(buProcessor.getProvinces(), provinceName, cityName, districtName);
                        values.add(new ViewValue(codes[0], provinceName));
                        values.add(new ViewValue(codes[1], cityName));
                        values.add(new ViewValue(codes[2], districtName));
                    } else {
                        return null;
                    }
                    break;

                case 7: // 省市
                    if (validateInput(viewInfos.get(i), ((TextView) viewGroup).getText().toString())) {
                        String provinceName = ((MyTextView) viewGroup).getProvinceName();
                        String cityName = ((MyTextView) viewGroup).getCityName();
                        String[] codes = CityHelper.findCodesByTwoNames(buProcessor.getProvinces(), provinceName, cityName);
                        values.add(new ViewValue(codes[0], provinceName));
                        values.add(new ViewValue(codes[1], cityName));
                    } else {
                        return null;
                    }
                    break;

                case 8: // 日期
                    MyTextView mytv = (MyTextView) viewGroup;
                    if (validateInput(viewInfos.get(i), mytv.getText().toString())) {
                        String year = mytv.getYear();
                        String month = mytv.getMonth();
                        String day = mytv.getDay();
                        // Date parts are stored as three values that share the field id, in year,
                        // month, day order.
                        values.add(new ViewValue(viewInfos.get(i).id, year));
                        values.add(new ViewValue(viewInfos.get(i).id, month));
                        values.add(new ViewValue(viewInfos.get(i).id, day));
                    } else {
                        return null;
                    }
                    break;

                case 9: // 时间
                    MyTextView mytv9 = (MyTextView) viewGroup;
                    if (validateInput(viewInfos.get(i), mytv9.getText().toString())) {
                        String hour = mytv9.getHour();
                        String minute = mytv9.getMinute();
                        values.add(new ViewValue(viewInfos.get(i).id, hour));
                        values.add(new ViewValue(viewInfos.get(i).id, minute));
                    } else {
                        return null;
                    }
                    break;

                case 10: // 地点
                    String addressStr = ((MyTextView) viewGroup).getText().toString();
                    if (validateInput(viewInfos.get(i), addressStr)) {
                        PoiItem poiItem = ((MyTextView) viewGroup).getPoiItem();

                        // If text is present but no PoiItem was set, the field passes validation
                        // yet stores no values.
                        if (poiItem != null) {
                            values.add(new ViewValue(viewInfos.get(i).id, buildPoiAddress(poiItem).toString()));
                            // The second value joins the two parts returned by g() with a comma.
                            values.add(new ViewValue(viewInfos.get(i).id, String.valueOf(poiItem.g().a() + "," + poiItem.g().b())));
                        }
                    } else {
                        return null;
                    }
                    break;

                case 11: // 使用时长
                    String timeStr = ((TextView) viewGroup).getText().toString();
                    if (validateInput(viewInfos.get(i), timeStr)) {
                        // The "小时" unit suffix is stripped, so "3小时" is stored as "3".
                        String time = timeStr.replace("小时", "");
                        values.add(new ViewValue(viewInfos.get(i).id, time));
                    } else {
                        return null;
                    }
                    break;
            }
            // Assigned for every view, so unknown types end up with an empty value list.
            viewInfos.get(i).values = values;
        }
        // The same list that createFormViews received, now with values filled in.
        return viewInfos;
    }

    public String getFieldValue(int index) {
        // Returns "" before any form exists; otherwise index must be a valid position in views.
        if (null == viewInfos || viewInfos.size() == 0) return "";
        return getViewText(views.get(index));
    }

    /*--------------------------回调-----------------------------*/
    // 时间回调
    @Override
    public void onTimePicked(String hour, String minite, int requestCode) {
        // requestCode is the field position given to the dialog by showTimePicker.
        MyTextView tv = (MyTextView) views.get(requestCode);
        tv.setHour(hour);
        tv.setMinute(minite);
        // Shows, for example, hour "09" and minute "30" as "09:30", while the parts stay on the
        // view for collection.
        setTextAtIndex(hour + ":" + minite, requestCode);
    }

    // 日期回调
    @Override
    public void onDatePicked(String year, String month, String day, int requestCode) {
        MyTextView tv = (MyTextView) views.get(requestCode);
        tv.setYear(year);
        tv.setMonth(month);
        tv.setDay(day);
        // Year "2020", month "05", day "01" show as "2020-05-01".
        setTextAtIndex(year + "-" + month + "-" + day, requestCode);
    }

    // 省市区回调
    @Override
    public void onAddressPicked(String prov, String city, String dist, int index) {
        MyTextView tv = (MyTextView) views.get(index);
        tv.setProvinceName(prov);
        tv.setCityName(city);
        tv.setDistrictName(dist);
        // The three names are joined with no separator for display; collection reads the separate
        // names, not this text.
        setTextAtIndex(prov + city + dist, index);
    }

    // 省市回调
    @Override
    public void onConfirmed(String prov, String city, int index) {
        MyTextView tv = (MyTextView) views.get(index);
        tv.setProvinceName(prov);
        tv.setCityName(city);
        setTextAtIndex(prov + city, index);
    }

    /**
     * Stores the chosen PoiItem on the type 10 view and shows its joined address text; index must
     * be the position that was passed to the address activity.
     */
    public void setPoiAtIndex(PoiItem item, int index) {
        ((MyTextView) views.get(index)).setPoiItem(item);
        ((TextView) views.get(index)).setText((buildPoiAddress(item)));
    }

    /**
     * 根据索引 设置文本
     *
     * @param content 文本值
     * @param value   索引位置
     */
    public void setTextAtIndex(String content, int value) {
        ((TextView) views.get(value)).setText(content);
    }

    // 下拉框单选回调
    @Override
    public void onPicked(int from, int id, int index) {
        // 使用时长
        if (from == 11) {
            // id is the zero-based row picked; int addition happens before joining the string, so
            // row 2 gives "3小时", matching the list built in showSinglePicker.
            String hourStr = id + 1 + "小时";
            setTextAtIndex(hourStr, index);
        } else {
            // For server lists, the picked row indexes productColValDto of the same field, because
            // the list shown was built from it in the same order.
            String hourStr = viewInfos.get(index).productColValDto.get(id).value;
            setTextAtIndex(hourStr, index);
        }
    }

    /*--------------------------辅助-----------------------------*/
    private String getViewText(View view) {
        // Reads the current shown value by type tag; unknown tags give "".
        String result = "";
        switch ((int) view.getTag()) {
            default:
                break;
            case 2: // 文本输入框
                EditText theEditText = (EditText) view;
                result = theEditText.getText().toString();
                break;
            case 1:	//	输入框
                result = ((ViewCustomEditText) view).getEditText();
                break;
            case 4:	//	复选框, 返回第一个选中项的序号
                for (int i = 0; i < ((LinearLayout) view).getChildCount(); i++) {
                    if (((CheckBox) ((LinearLayout) view).getChildAt(i))
                            .isChecked()) {
                        // The first checked child gives its index plus "#/#": with the second box
                        // checked, the result is "1#/#".
                        result = (i + "#/#");
                        break;
                    }
                }
                break;
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                result = ((TextView) view).getText().toString();
                break;
            case 10: // 地点
                result = ((TextView) view).getText().toString();
                break;
            case 11: // 使用时长
                result = ((TextView) view).getText().toString();
                break;
        }
        return result;
    }

    private void showToast(String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * 校验某个字段是否符合规则
     */
    private boolean validateInput(ViewInfo viewInfo, String value) {
        boolean flag = false;
        // Rules: empty and required fails with a toast; empty and optional passes without looking
        // at the pattern; non-empty must fully match inputRegex when one is set.
        if (TextUtils.isEmpty(value)) {
            if (isRequiredFlag(viewInfo.isRequir)) {
                showToast(viewInfo.colName + "没有填写");
            } else {
                flag = true;
            }
        } else {
            if (!TextUtils.isEmpty(viewInfo.inputRegex)) {
                // The pattern is compiled on every call; matches() needs the whole value to match,
                // not just a part of it.
                Pattern expression = Pattern.compile(viewInfo.inputRegex);
                Matcher matcher = expression.matcher(value);
                if (!matcher.matches()) {
                    showToast(viewInfo.colName + "格式不正确");
                } else {
                    flag = true;
                }
            } else {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 判断是否必填
     */
    private boolean isRequiredFlag(String requiredFlag) {
        // Only the exact string "1" marks a field as required; null or any other text means
        // optional.
        return "1".equals(requiredFlag);
    }

    /**
     * 获取服务器单个字段的 值列表
     */
    private ArrayList<String> extractValues(ArrayList<ViewValue> viewValues) {
        ArrayList<String> results = new ArrayList();
        // Keeps the value texts in server order, so a picked index maps back to the same
        // ViewValue.
        for (ViewValue viewValue : viewValues) {
            results.add(viewValue.value);
        }
        return results;
    }

    /**
     * 时间picker
     */
    final void showTimePicker(int index) {
        MyTextView tv = (MyTextView) views.get(index);
        PickerMultipleTimeDialog dialog = PickerMultipleTimeDialog.getInstance();
        dialog.setListener(this);
        dialog.setRequestCode(index);
        // The dialog opens at the hour and minute already stored on the view.
        dialog.setTime(tv.getHour(), tv.getMinute());
        DialogFactory.showDialogFragment(((BaseActivity) context).getSupportFragmentManager(), dialog, PickerMultipleTimeDialog.tag);
    }

    /**
     * 日期picker
     */
    private void showDatePicker(int index) {
        MyTextView tv = (MyTextView) views.get(index);
        PickerMultipleDateDialog dialog = PickerMultipleDateDialog.getInstance();
        dialog.setListener(ServiceWriteInfoHelper.this);
        dialog.setRequestCode(index);
        // The dialog opens at the date already stored on the view.
        dialog.setDate(tv.getYear(), tv.getMonth(), tv.getDay());
        DialogFactory.showDialogFragment(((BaseActivity) context).getSupportFragmentManager(), dialog, PickerMultipleDateDialog.tag);
    }

    /**
     * 省市区picker
     */
    final void showAddress3Picker(int index) {
        // loadCityData must have filled the province list and both maps first; otherwise only a
        // toast is shown.
        if (provinceNames != null && provinceNames.length != 0 &&
                cityNamesByProvince != null && cityNamesByProvince.size() != 0 &&
                districtNamesByCity != null && districtNamesByCity.size() != 0) {
            PickerMultipleAddress3Dialog dialog = PickerMultipleAddress3Dialog.getInstance();
            dialog.setContext(context);
            dialog.setTitle("");
            dialog.setListener(ServiceWriteInfoHelper.this);
            dialog.setRequestCode(index);
            // The current names on the view are passed as the starting selection in each column.
            dialog.setProvinceData(((MyTextView) views.get(index)).getProvinceName(), provinceNames);
            dialog.setCityData(((MyTextView) views.get(index)).getCityName(), cityNamesByProvince);
            dialog.setDistrictData(((MyTextView) views.get(index)).getDistrictName(), districtNamesByCity);
            DialogFactory.showDialogFragment(((BaseActivity) context).getSupportFragmentManager(), dialog, PickerMultipleAddress3Dialog.tag);
        } else {
            showToast("数据有误,请联系客服");
        }
    }

    /**
     * 省市picker
     */
    final void showAddress2Picker(int index) {
        // Uses the same readiness check as the three-level picker, so it also needs district data
        // to be loaded.
        if (provinceNames != null && provinceNames.length != 0 &&
                cityNamesByProvince != null && cityNamesByProvince.size() != 0 &&
                districtNamesByCity != null && districtNamesByCity.size() != 0) {
            PickerMultipleAddress2Dialog dialog = PickerMultipleAddress2Dialog.getInstance();
            dialog.setContext(context);
            dialog.setListener(ServiceWriteInfoHelper.this);
            dialog.setRequestCode(index);
            dialog.setProvinces(((MyTextView) views.get(index)).getProvinceName(), provinceNames);
            dialog.setCities(((MyTextView) views.get(index)).getCityName(), cityNamesByProvince);
            DialogFactory.showDialogFragment(((BaseActivity) context).getSupportFragmentManager(), dialog, PickerMultipleAddress3Dialog.tag);
        } else {
            showToast("数据有误,请联系客服");
        }
    }

    /**
     * 单列picker
     */
    private void showSinglePicker(int position, int code) {
        // For type 11 the list is built locally as "1小时" to "12小时"; other types take their options
        // from the server field.
        ArrayList<String> colValues = new ArrayList();
        // 使用时长
        if (code == 11) {
            for (int i = 1; i < 13; i++) {
                colValues.add(i + "小时");
            }
        } else { // 其他网络数据
            ArrayList<ViewValue> productColValDto;
            productColValDto = viewInfos.get(position).productColValDto;
            // A null or empty option list, or one whose first entry is null, shows a toast and
            // opens no dialog.
            if (null == productColValDto || productColValDto.size() == 0 || null == productColValDto.get(0)) {
                Toast.makeText(context, "后台无配置数据", Toast.LENGTH_SHORT).show();
                return;
            }
            colValues = extractValues(productColValDto);
        }
        // The current shown text is passed so the dialog can preselect it.
        String fieldValue = getFieldValue(position);

        PickerSingleDialog dialog = PickerSingleDialog.getInstance();
        // The type code comes back as "from" in onPicked, and the extra value as the field index.
        dialog.setListenerWithId(this, code);
        dialog.setExtraValue(position);
        dialog.setItems(fieldValue, colValues);
        DialogFactory.showDialogFragment(((BaseActivity) context).getSupportFragmentManager(), dialog, PickerSingleDialog.TAG);
    }

    /**
     * 填充Poi地址
     */
    private StringBuffer buildPoiAddress(PoiItem poiItem) {
        // Joins the non-empty results of c(), b(), a() and e() in that order, with no separators.
        StringBuffer sb = new StringBuffer();

        if (!TextUtils.isEmpty(poiItem.c()))
            sb.append(poiItem.c());
        if (!TextUtils.isEmpty(poiItem.b()))
            sb.append(poiItem.b());
        if (!TextUtils.isEmpty(poiItem.a()))
            sb.append(poiItem.a());
        if (!TextUtils.isEmpty(poiItem.e()))
            sb.append(poiItem.e());
        return sb;
    }

    /*--------------------------数据加载-----------------------------*/
    /**
     * 载入城市数据
     */
    public void loadCityData(BuProcessor buProcessor) {
        // Rebuilds only while the province names or either map is empty, so repeated calls after a
        // load do nothing.
        if (provinceNames == null || provinceNames.length == 0 ||
                cityNamesByProvince == null || cityNamesByProvince.size() == 0 ||
                districtNamesByCity == null || districtNamesByCity.size() == 0) {

            ArrayList<ProvinceModel> provincesData = buProcessor.getProvinces();
            if (provincesData != null) {
                // Province order follows the provinces from BuProcessor; if they are null, nothing
                // is loaded.
                provinceNames = new String[provincesData.size()];
                for (int i = 0; i < provincesData.size(); i++) {
                    provinceNames[i] = provincesData.get(i).name;
                    List<CityModel> cityList = provincesData.get(i).cityList;
                    String[] cityNames = new String[cityList.size()];
                    for (int j = 0; j < cityList.size(); j++) {
                        cityNames[j] = cityList.get(j).name;
                        List<DistrictModel> districtList = cityList.get(j).districtList;
                        String[] distrctNameArray = new String[districtList.size()];
                        DistrictModel[] distrctArray = new DistrictModel[districtList.size()];
                        for (int k = 0; k < districtList.size(); k++) {
                            DistrictModel districtModel = new DistrictModel(districtList.get(k).name, districtList.get(k).zipcode);
                            distrctArray[k] = districtModel;
                            distrctNameArray[k] = distrctArray[k].name;
                        }
                        // Districts are keyed by city name only.
                        districtNamesByCity.put(cityNames[j], distrctNameArray);
                    }
                    // Cities are keyed by province name, in the same order as the provinces' city
                    // lists.
                    cityNamesByProvince.put(provincesData.get(i).name, cityNames);
                }
            }
        }
    }
}
