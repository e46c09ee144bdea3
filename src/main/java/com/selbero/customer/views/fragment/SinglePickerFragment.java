/*
 * Bottom dialog with one wheel whose selected index is reported to a SingleSelectListener. Callers
 * supply the entries through one of the setItems overloads. Each overload stores either an array
 * or a list and records which one in mode. onViewCreated builds the matching adapter and starts
 * the wheel on the entry equal to title, if there is one. The current index lives in selected: it
 * is read from the wheel after setup and then kept current by SingleWheelListener. OK reports it
 * together with requestCode and type.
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
import com.selbero.customer.views.customview.wheel.ArrayWheelAdapter;
import com.selbero.customer.views.customview.wheel.ListWheelAdapter;
import com.selbero.customer.views.customview.wheel.WheelView;

import java.util.ArrayList;

/**
 * 单滚轮选择控件
 */
public class SinglePickerFragment extends BaseDialogFragment
{
    /**
     * Tag used by the fallback removal in dismissSafely.
     */
    public static final String TAG = SinglePickerFragment.class.getSimpleName();
    
    // 页面布局
    private RelativeLayout dialogLayout;
    // wheel滚动布局
    private LinearLayout animLayout;
    // 数据wheel
    private WheelView wheel;
    // 确定按钮
    private Button okButton;
    // 取消按钮
    private Button cancelButton;

    // 点击控件外部是否取消, 默认为false
    private boolean clickable = false;
    // 是否循环显示滚轮
    boolean cyclic = false;

    // 滚轮显示数据集合
    private ArrayList<String> items = null;
    /**
     * Only one of items and itemArray is read, chosen by mode. The other may still hold a value
     * from an earlier setItems call.
     */
    private String[] itemArray = null;

    // 用来区分用途, mode == 0, 使用itemArray, mode == 1, 使用items
    private int mode = 0;
    // 滚轮当前选择条目
    int selected = 0;
    /**
     * Also sets the starting selection: the first entry equal to title becomes the initial wheel
     * position. The default "" skips that search.
     */
    private String title = "";
    
    // 自定义标签（用来区别重复使用相同回调）
    private int type = 0;

    /**
     * Stays 0 unless the two-argument setListener is used; it is passed back as the first argument
     * of onSingleSelected.
     */
    private int requestCode = 0;

    /**
     * Replacement button labels, applied in onViewCreated only when non-empty; otherwise the
     * layout's text stays.
     */
    private String cancelText;
    private String okText;
    
    // 回调事件
    private SingleSelectListener listener;

    public static SinglePickerFragment newInstance()
    {
        return new SinglePickerFragment();
    }

    /**
     * 安全关闭页面
     */
    private void dismissSafely()
    {
        try {
            dismiss();
        } catch (Exception e) {
            DialogUtil.removeFragmentByTag(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    /**
     * 设置自定义监听事件
     */
    public void setListener(SingleSelectListener listener)
    {
        this.listener = listener;
    }

    /**
     * Like setListener, but also stores requestCode, which is returned first in onSingleSelected.
     */
    public void setListener(SingleSelectListener listener, int requestCode)
    {
        this.listener = listener;
        this.requestCode = requestCode;
    }

    /**
     * 设置滚轮数据
     */
    public void setItems(String title, ArrayList<String> items)
    {
        // Must be called before the view is created, since onViewCreated picks the collection by
        // mode.
        this.items = items;
        this.title = title;
        this.mode = 1; // mode == 1, 使用滚轮数据items
    }

    /**
     * 设置滚轮数据
     */
    public void setItems(String title, String[] itemArray)
    {
        // Switches mode back to 0, so the array wins over any list set earlier.
        this.itemArray = itemArray;
        this.title = title;
        this.mode = 0; // mode == 0, 使用滚轮数据itemArray
    }

    /**
     * 设置上下文标签
     */
    public void setType(int type)
    {
        this.type = type;
    }
    
    @Override
    public void onClick(View view)
    {
        // Background tap and cancel close without a callback. OK reports the index into the
        // collection given to setItems, not the entry text, and closes even with no listener.
        switch (view.getId()) {
            case R.id.pickersingle_dialog_layout:
                dismissSafely();
                break;
            case R.id.pickersingle_dialog_cancel:
                dismissSafely();
                break;
            case R.id.pickersingle_dialog_ok:
                if (listener != null) {
                    listener.onSingleSelected(requestCode, selected, type);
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
        View rootView = inflater.inflate(R.layout.fragment_picker_single_dialog, container, true);
        dialogLayout = (RelativeLayout) rootView.findViewById(R.id.pickersingle_dialog_layout);
        okButton = (Button) rootView.findViewById(R.id.pickersingle_dialog_ok);
        cancelButton = (Button) rootView.findViewById(R.id.pickersingle_dialog_cancel);
        wheel = (WheelView) rootView.findViewById(R.id.pickersingle_dialog_wheelview);
        animLayout = (LinearLayout) rootView.findViewById(R.id.pickersingle_dialog_animLayout);
        SlideAnimationHelper.getInstance().animate(animLayout, 101, 0, false, null);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The background tap listener is attached only when clickable is true.
        if (clickable) {
            dialogLayout.setOnClickListener(this);
        }
        
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Custom labels override the layout's text only when non-empty.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }

        if (!TextUtils.isEmpty(okText)) {
            okButton.setText(okText);
        }

        // mode picks the collection: 0 feeds the array adapter and 1 the list adapter.
        switch (mode) {
            case 0:
                wheel.setAdapter(new ArrayWheelAdapter<String>(itemArray));
                if (!TextUtils.isEmpty(title)) {
                    // For example, title "B" with entries {"A","B","C"} starts the wheel at index
                    // 1. With no match the wheel is not moved.
                    for (int i = 0; i < itemArray.length; i++) {
                        if (title.equals(itemArray[i])) {
                            wheel.setCurrentItem(i);
                            break;
                        }
                    }
                }
                break;
            case 1:
                wheel.setAdapter(new ListWheelAdapter<String>(items));
                if (!TextUtils.isEmpty(title)) {
                    for (int i = 0; i < items.size(); i++) {
                        if (title.equals(items.get(i))) {
                            wheel.setCurrentItem(i);
                            break;
                        }
                    }
                }
                break;
            default:
                // Any other mode shows a toast and returns before selected is read and the wheel
                // listener is added.
                showToast("picker dialog error");
                return;
        }
        
        // 当前滚轮选中的item
        selected = wheel.getCurrentItem();
        // selected has just been read from the positioned wheel, so OK without scrolling reports
        // the starting index. The listener added next keeps it current after that.
        wheel.setCyclic(cyclic);
        wheel.addChangingListener(new SingleWheelListener(this));
    }

    
    /**
     * 回调事件
     */
    public interface SingleSelectListener
    {
        /**
         * 滚轮选择回调事件
         * @param position 滚轮指定的item
         */
        void onSingleSelected(int requestCode, int position, int type);
    }
}
