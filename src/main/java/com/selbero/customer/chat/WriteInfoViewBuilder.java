/*
 * Renders a list of ViewInfo form fields as read-only rows appended to a LinearLayout, choosing a
 * row layout by each field's numeric colType. buildViews and buildSimpleViews follow the same
 * steps: hide the container when the list is empty, otherwise show it, then parse colType, inflate
 * a row and fill its title and value. buildViews uses the type6, type7 and type12 layouts and also
 * handles type 12, while buildSimpleViews uses the type8 and type9 layouts and appends ": " to
 * each title. Neither method clears the container, so a second call on the same layout adds the
 * rows again.
 */
package com.selbero.customer.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.entity.writeinfo.ViewInfo;
import com.selbero.customer.entity.writeinfo.ViewValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面构建
 */
public class WriteInfoViewBuilder {
    /**
     * Public and created on the first getInstance call; the builder holds no other state, so any
     * instance behaves the same.
     */
    public static WriteInfoViewBuilder instance;

    public static WriteInfoViewBuilder getInstance() {
        if (instance == null) {
            instance = new WriteInfoViewBuilder();
        }
        return instance;
    }

    /**
     * 根据colType构建组件
     *
     * @param layout       动态组件所加载到的管理该组件的LinearLayout对象
     */
    public void buildViews(Context context, List<ViewInfo> viewInfoList, LinearLayout layout) {
        // A null or empty list hides the container entirely and adds nothing.
        if (viewInfoList == null || viewInfoList.size() == 0) {
            layout.setVisibility(View.GONE);
            return;
        } else {
            layout.setVisibility(View.VISIBLE);
        }
        LayoutInflater mInflater = LayoutInflater.from(context);

        for (int i = 0; i < viewInfoList.size(); i++) {
            ViewInfo viewInfo = viewInfoList.get(i);
            int colType = 0;
            // A null or non-numeric colType becomes -1, which falls to default and skips that
            // field, so one bad entry does not stop the rest.
            try {
                colType = Integer.parseInt(viewInfo.colType);
            } catch (Exception e) {
                e.printStackTrace();
                colType = -1;
            }
            // Types 1 to 3 and 5 to 11 share one title-and-value row; 4 becomes a list with one
            // text view per value; 12 shows colDefaultWd instead of values; any other type adds no
            // row.
            switch (colType) {
                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11: {
                    // Inflating with the parent and attachToRoot false keeps the row's XML layout
                    // params without attaching it; addView below attaches it.
                    View item_writeinfo_type6 = mInflater.inflate(R.layout.item_writeinfo_type6,
                            layout, false);
                    TextView item_writeinfo_type6_value = (TextView) item_writeinfo_type6
                            .findViewById(R.id.writeInfoType6_value);
                    TextView item_writeinfo_type6_title = (TextView) item_writeinfo_type6
                            .findViewById(R.id.writeInfoType6_title);
                    item_writeinfo_type6_title.setText(viewInfo.colName);
                    String value = "";
                    ArrayList<ViewValue> values = viewInfo.values;
                    // The first element must be non-null for any value to be shown.
                    if (values != null && values.size() != 0 && values.get(0) != null) {
                        // Values are joined with no separator, except that type 10 keeps only the
                        // first: values "A" and "B" show "AB" for type 5 and "A" for type 10.
                        for (int j = 0; j < values.size(); j++) {
                            value += values.get(j).value;
                            if (colType == 10) {
                                break;
                            }
                        }
                    }
                    item_writeinfo_type6_value.setText(value);
                    layout.addView(item_writeinfo_type6);
                }
                break;
                case 4: {
                    // Inflated without a parent, so the XML root's layout params are not applied
                    // before addView.
                    View item_writeinfo_type7 = mInflater.inflate(R.layout.item_writeinfo_type7, null);
                    LinearLayout item_writeinfo_type7_layout = (LinearLayout) item_writeinfo_type7
                            .findViewById(R.id.writeInfoType7_layout);
                    TextView item_writeinfo_type7_title = (TextView) item_writeinfo_type7
                            .findViewById(R.id.writeInfoType7_title);
                    item_writeinfo_type7_title.setText(viewInfo.colName);
                    // Clears the freshly inflated container so only the value views added below
                    // appear in it.
                    item_writeinfo_type7_layout.removeAllViews();
                    ArrayList<ViewValue> values = viewInfo.values;
                    if (values != null && values.size() != 0 && values.get(0) != null) {
                        for (int j = 0; j < values.size(); j++) {
                            // One view_custom_text_check row per value, with its text set to that
                            // value.
                            View view_custom_text_check = mInflater.inflate(R.layout.view_custom_text_check,
                                    null);
                            TextView view_textCheck_text = (TextView) view_custom_text_check
                                    .findViewById(R.id.view_textCheck_text);
                            view_textCheck_text.setText(values.get(j).value);
                            item_writeinfo_type7_layout.addView(view_custom_text_check);
                        }
                    }
                    layout.addView(item_writeinfo_type7);
                }
                break;

                case 12: {
                    View item_writeinfo_type12 = mInflater.inflate(R.layout.item_writeinfo_type12, layout,
                            false);
                    TextView writeInfoType12_title = (TextView) item_writeinfo_type12
                            .findViewById(R.id.writeInfoType12_title);
                    TextView writeInfoType12_value = (TextView) item_writeinfo_type12
                            .findViewById(R.id.writeInfoType12_value);
                    writeInfoType12_title.setText(viewInfo.colName);
                    // Type 12 ignores values and shows the field's colDefaultWd as its value.
                    writeInfoType12_value.setText(viewInfo.colDefaultWd);
                    layout.addView(item_writeinfo_type12);
                }
                break;
                default:
                    // Unknown types, including -1 from a failed parse, add no view, though the
                    // container stays visible.
                    break;
            }
        }

    }

    /**
     * 构建简单的控件(不能修改)
     */
    public void buildSimpleViews(Context context, List<ViewInfo> viewInfoList, LinearLayout layout) {
        // Same visibility rule as buildViews.
        if (viewInfoList == null || viewInfoList.size() == 0) {
            layout.setVisibility(View.GONE);
            return;
        } else {
            layout.setVisibility(View.VISIBLE);
        }
        LayoutInflater mInflater = LayoutInflater.from(context);

        for (int i = 0; i < viewInfoList.size(); i++) {
            ViewInfo viewInfo = viewInfoList.get(i);
            int colType = 0;
            try {
                colType = Integer.parseInt(viewInfo.colType);
            } catch (Exception e) {
                e.printStackTrace();
                colType = -1;
            }
            // Same grouping as buildViews minus type 12, which here falls to default and is not
            // shown.
            switch (colType) {
                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11: {
                    View item_writeinfo_type8 = mInflater.inflate(R.layout.item_writeinfo_type8,
                            null);
                    TextView item_writeinfo_type8_value = (TextView) item_writeinfo_type8
                            .findViewById(R.id.writeInfoType8_value);
                    TextView item_writeinfo_type8_title = (TextView) item_writeinfo_type8
                            .findViewById(R.id.writeInfoType8_title);
                    // The title gets a ": " suffix, so a column named Name reads "Name: ".
                    item_writeinfo_type8_title.setText(viewInfo.colName + ": ");
                    String value = "";
                    ArrayList<ViewValue> values = viewInfo.values;
                    if (values != null && values.size() != 0 && values.get(0) != null) {
                        for (int j = 0; j < values.size(); j++) {
                            // Same joining rule as buildViews: values concatenated, type 10 keeps
                            // only the first.
                            value += values.get(j).value;
                            if (colType == 10) {
                                break;
                            }
                        }
                    }
                    item_writeinfo_type8_value.setText(value);
                    layout.addView(item_writeinfo_type8);
                }
                break;
                case 4: {
                    // Multi-value type 4 rows are built as in buildViews, but with the type9
                    // layout.
                    View item_writeinfo_type9 = mInflater.inflate(R.layout.item_writeinfo_type9, null);
                    LinearLayout item_writeinfo_type9_layout = (LinearLayout) item_writeinfo_type9
                            .findViewById(R.id.writeInfoType9_layout);
                    TextView item_writeinfo_type9_title = (TextView) item_writeinfo_type9
                            .findViewById(R.id.writeInfoType9_title);
                    item_writeinfo_type9_title.setText(viewInfo.colName + ": ");
                    item_writeinfo_type9_layout.removeAllViews();
                    ArrayList<ViewValue> values = viewInfo.values;
                    if (values != null && values.size() != 0 && values.get(0) != null) {
                        for (int j = 0; j < values.size(); j++) {
                            View view_custom_text_check = mInflater.inflate(R.layout.view_custom_text_check,
                                    null);
                            TextView view_textCheck_text = (TextView) view_custom_text_check
                                    .findViewById(R.id.view_textCheck_text);
                            view_textCheck_text.setText(values.get(j).value);
                            item_writeinfo_type9_layout.addView(view_custom_text_check);
                        }
                    }
                    layout.addView(item_writeinfo_type9);
                }
                break;
                default:
                    break;
            }
        }

    }
}
