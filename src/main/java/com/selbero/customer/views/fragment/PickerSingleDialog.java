/*
 * Shows a single scrolling wheel of strings and reports the chosen position to a
 * PickerSingleDialogListener. Before the dialog is shown, the caller picks the entries and a
 * starting value with setItemArray or setItems, and the callback and an id with setListener or
 * setListenerWithId. onViewCreated binds the matching adapter, moves the wheel to the starting
 * value and keeps selectedIndex in step with scrolling. On OK, onClick hands pickerId,
 * selectedIndex and extraValue to the listener.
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
import com.selbero.customer.views.customview.wheel.ArrayWheelAdapter;
import com.selbero.customer.views.customview.wheel.OnWheelChangedListener;
import com.selbero.customer.views.customview.wheel.WheelView;

import java.util.ArrayList;

/**
 * 单轮选择对话框.
 */
public class PickerSingleDialog extends BaseDialogFragment {

    public static final String TAG = PickerSingleDialog.class.getSimpleName();

    private RelativeLayout rootLayout;

    private Button okButton;

    private Button cancelButton;

    private WheelView wheelView;

    private String okText;

    private String cancelText;

    private PickerSingleDialogListener listener;

    /**
     * 是否允许点击Layout.
     */
    private boolean layoutClickEnabled = false;

    private LinearLayout animLayout;

    /**
     * Package-visible. It is applied with setCyclic in onViewCreated, so it must be set before the
     * view is created.
     */
    boolean cyclic = false;

    /**
     * 用于区别不同button事件的id.
     */
    private int pickerId = 0;

    private ArrayList<String> items = null;

    private String[] itemArray = null;

    /**
     * 0: 使用itemArray 1: 使用items.
     */
    private int adapterType = 0;

    /**
     * An index into the active list, not the value. It is seeded from the wheel after the initial
     * positioning and then overwritten by every change event.
     */
    int selectedIndex = 0;

    /**
     * Compared with equals against each entry to choose the starting position. An empty or null
     * value skips the search.
     */
    private String selectedValue = "";

    /**
     * Opaque number passed back unchanged in onPicked.
     */
    private int extraValue = 0;

    public static PickerSingleDialog newInstance()
    {
        return new PickerSingleDialog();
    }

    /**
     * dismiss() can throw, for example after the activity has saved its state. The fallback then
     * passes the activity's support fragment manager and TAG to DialogFactory.removeFragment,
     * which needs getActivity() to be non-null.
     */
    private void dismissSafely()
    {
        try {
            this.dismiss();
        } catch (Exception e) {
            DialogFactory.removeFragment(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    public void setListener(PickerSingleDialogListener listner) {
        this.listener = listner;
    }

    public void setListenerWithId(PickerSingleDialogListener listner, int id) {
        this.listener = listner;
        this.pickerId = id;
    }

    /**
     * Each setter overwrites adapterType, so whichever of setItems and setItemArray runs last
     * decides the source. The entries are read only in onViewCreated, so this must be called
     * before the view is created.
     */
    public void setItems(String selectedValue, ArrayList<String> items) {
        this.items = items;
        this.selectedValue = selectedValue;
        this.adapterType = 1;
    }

    public void setItemArray(String selectedValue, String[] items)
    {
        this.itemArray = items;
        this.selectedValue = selectedValue;
        this.adapterType = 0;
    }

    public void setExtraValue(int extraValue) {
        this.extraValue = extraValue;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reachable only when layoutClickEnabled is true, because the root layout's click
            // listener is registered only then.
            case R.id.pickersingle_dialog_layout:
                dismissSafely();
                break;
            case R.id.pickersingle_dialog_cancel:
                dismissSafely();
                break;
            // The dialog closes after OK even with no listener. In that case the user sees only
            // the error toast.
            case R.id.pickersingle_dialog_ok:
                if (listener != null) {
                    this.listener.onPicked(this.pickerId, this.selectedIndex, this.extraValue);
                } else {
                    this.showToast(R.string.error_interface);
                }
                dismissSafely();
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.fragment_picker_single_dialog, container, true);

        rootLayout = (RelativeLayout) dialogView.findViewById(R.id.pickersingle_dialog_layout);

        okButton = (Button)dialogView.findViewById(R.id.pickersingle_dialog_ok);
        cancelButton = (Button)dialogView.findViewById(R.id.pickersingle_dialog_cancel);

        wheelView = (WheelView) dialogView.findViewById(R.id.pickersingle_dialog_wheelview);
        animLayout = (LinearLayout)dialogView.findViewById(R.id.pickersingle_dialog_animLayout);
        // Plays the AniCreator animation on animLayout right after inflation, before listeners and
        // data are bound.
        AniCreator.getInstance().playAnimation(animLayout, 101, 0, false,  null);
        return dialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (this.layoutClickEnabled) {
            this.rootLayout.setOnClickListener(this);
        }

        this.okButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);

        if (!TextUtils.isEmpty(this.cancelText)) {
            this.cancelButton.setText(this.cancelText);
        }
        if (!TextUtils.isEmpty(this.okText)) {
            this.okButton.setText(this.okText);
        }

        switch (this.adapterType) {
            case 0: {
                this.wheelView.setAdapter(new ArrayWheelAdapter<String>(itemArray));

                // Linear search for the first equal entry. For {"A","B","C"} with "B" the wheel
                // moves to index 1. If nothing matches, the wheel keeps its default position.
                if(!TextUtils.isEmpty(selectedValue)) {
                    for(int i=0; i<itemArray.length; i++){
                        if(this.selectedValue.equals(itemArray[i])) {
                            this.wheelView.setCurrentItem(i);
                            break;
                        }
                    }
                }

                break;
            }
            case 1: {
                this.wheelView.setAdapter(new ArrayListWheelAdapter<String>(this.items));

                if(!TextUtils.isEmpty(selectedValue)) {
                    for(int i=0; i<this.items.size(); i++){
                        if(this.selectedValue.equals(this.items.get(i))) {
                            this.wheelView.setCurrentItem(i);
                            break;
                        }
                    }
                }

                break;
            }
            default: {
                showToast("picker dialog error");
                return;
            }
        }

        // Read after positioning, so pressing OK without scrolling reports the preselected index,
        // 1 in the example above.
        this.selectedIndex = this.wheelView.getCurrentItem();
        this.wheelView.setCyclic(cyclic);
        // Only the new position is kept; oldValue is ignored.
        this.wheelView.addChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                selectedIndex = newValue;
            }
        });
    }

    /**
     * pickerId is the id from setListenerWithId, or 0 when only setListener was used.
     */
    public interface PickerSingleDialogListener {
        void onPicked(int pickerId, int selectedIndex, int extraValue);
    }
}
