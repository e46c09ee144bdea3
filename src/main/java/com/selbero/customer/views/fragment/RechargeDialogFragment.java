/*
 * Dialog that asks for a recharge amount and passes it to a RechargeListener. Callers set the
 * title, content and listener before the view exists. onViewCreated applies them to the views
 * found in onCreateView and sets up the numeric input. OK parses the text as a double and reports
 * it through onRecharge. Cancel reports onCancel. Both then dismiss. A background tap, wired only
 * when clickable is true, closes the dialog without any callback.
 */
package com.selbero.customer.views.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.views.customview.ViewCustomEditText;

/**
 * 充值dialog
 */
public class RechargeDialogFragment extends BaseDialogFragment
{
    /**
     * Tag used by the fallback removal in dismissSafely.
     */
    public static final String TAG = RechargeDialogFragment.class.getSimpleName();
    
    private RelativeLayout dialogLayout;
    private Button okButton;
    private Button cancelButton;
    private TextView titleText;
    private TextView contentText;
    private ViewCustomEditText editText;

    private String title;
    private String content;
    
    // 是否点击界面关闭
    private boolean clickable;
    private RechargeListener listener;

    public RechargeDialogFragment()
    {
        // Because clickable starts false, no background tap listener is attached unless it is
        // changed.
        clickable = false; // 默认点击不关闭
    }

    public static RechargeDialogFragment newInstance()
    {
        return new RechargeDialogFragment();
    }

    /**
     * 安全关闭页面
     */
    private void dismissSafely()
    {
        // If dismiss throws, the fragment is removed by TAG through DialogUtil instead.
        try {
            dismiss();
        } catch (Exception e) {
            DialogUtil.removeFragmentByTag(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    /**
     * 设置监听
     */
    public void setListener(RechargeListener listener)
    {
        this.listener = listener;
    }

    /**
     * 设置标题内容，如果标题为空的话标题控件不显示
     */
    public void setTitle(String text)
    {
        // Only stored here; onViewCreated reads it, so it must be set before the view is created.
        this.title = text;
    }

    /**
     * 设置内容，如果内容为空显示默认文本内容
     */
    public void setContent(String content)
    {
        this.content = content;
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.recharge_dialog_layout:
                dismissSafely();
                break;
            case R.id.recharge_dialog_cancel:
                // Cancel calls onCancel first, then dismisses even when no listener is set.
                if (listener != null) {
                    listener.onCancel();
                } else {
                    showToast(R.string.error_interface);
                }
                dismissSafely();
                break;
            case R.id.recharge_dialog_ok:
                // Empty input shows the hint toast and leaves the dialog open. Non-empty text goes
                // to Double.parseDouble; text that is not a number, such as ".", also shows the
                // hint toast and leaves the dialog open.
                String inputMoney = editText.getEditText();
                
                if (TextUtils.isEmpty(inputMoney)) {
                    showToast(R.string.hint_no_recharge);
                } else {
                    double money;
                    try {
                        // For example, "12.5" becomes 12.5 and "007" becomes 7.0.
                        money = Double.parseDouble(inputMoney);
                    } catch (NumberFormatException e) {
                        showToast(R.string.hint_no_recharge);
                        // This break leaves the switch at once, skipping both the callback and the
                        // dismiss.
                        break;
                    }
                    if (listener != null) {
                        listener.onRecharge(money); // 回调方法
                    } else {
                        showToast(R.string.error_interface);
                    }
                    // Reached only after a successful parse; it dismisses whether or not a
                    // listener existed.
                    dismissSafely();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_recharge_dialog, container, true);
        dialogLayout = (RelativeLayout) rootView.findViewById(R.id.recharge_dialog_layout);
        okButton = (Button) rootView.findViewById(R.id.recharge_dialog_ok);
        cancelButton = (Button) rootView.findViewById(R.id.recharge_dialog_cancel);
        titleText = (TextView) rootView.findViewById(R.id.recharge_dialog_title);
        contentText = (TextView) rootView.findViewById(R.id.recharge_dialog_content);
        editText = (ViewCustomEditText) rootView.findViewById(R.id.recharge_dialog_editText);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // NO_GRAVITY clears any gravity the layout gave contentText.
        contentText.setGravity(Gravity.NO_GRAVITY);
        
        if (clickable) {
            dialogLayout.setOnClickListener(this);
        }

        // 设置点击监听
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        
        // 设置标题
        if (TextUtils.isEmpty(title)) {
            // When title is empty, contentText is hidden rather than shown blank.
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(title);
        }

        // 设置内容
        if (!TextUtils.isEmpty(content)) {
            // An empty content leaves titleText with the text the layout supplies.
            titleText.setText(content);
        }
        
        // 设置输入框
        editText.setVisibility(View.VISIBLE);
        editText.setIsInputBalance(true);
        editText.setEditTextHint(R.string.hint_no_recharge);
        editText.setEditBackground(R.drawable.edit_bg_grey);
        // The two InputType flags occupy different bits, so adding them equals OR-ing them. The
        // result is a numeric keyboard that also allows a decimal point.
        editText.setEditInputType(InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }
    
    /**
     * 充值回调接口，输入的内容将进行回调
     */
    public interface RechargeListener
    {
        /**
         * 充值回调
         */
        void onRecharge(double money);
        
        /**
         * 取消回调
         */
        void onCancel();
    }
}
