/*
 * Lets the user edit an evaluation text, pre-filled from the "intent_key_evaluate_content" extra.
 * Confirming validates the text and returns it under the same key with result code 100. The left
 * button closes the screen without setting a result.
 */
package com.selbero.customer.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.util.PriceUtils;

/**
 * 评价内容填写
 */
public class EvaluateContentActivity extends BaseActivity{
    TextView titleView;
    TextView leftBtn;
    TextView rightBtn;
    EditText contentEdit;
    private String evaluateContent;

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The edit text's window token identifies which window's keyboard to close.
        imm.hideSoftInputFromWindow(contentEdit.getWindowToken(), 0);
    }

    void finishThis() {
    	hideKeyboard();
        finish();
    }

    void commitEvaluate() {
        String text = contentEdit.getText().toString();
        // Empty text skips validation and is returned as an empty string; non-empty text that
        // fails `isValidText` shows a toast and leaves the screen open.
        if(!TextUtils.isEmpty(text) && !PriceUtils.isValidText(text)) {
            showToastShort("评价内容不能包含特殊字符");
            return;
        }

        hideKeyboard();

        // The intent only carries the result back to the caller; setResult never starts
        // ServingOrderActivity.
        Intent intent = new Intent(this, ServingOrderActivity.class);
        intent.putExtra("intent_key_evaluate_content", text);
        setResult(100, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_content);
        ButterKnife.bind(this);

        evaluateContent = getIntent().getStringExtra("intent_key_evaluate_content");

        titleView.setText("发表评价");
        leftBtn.setVisibility(View.VISIBLE);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("确定");

        if (!TextUtils.isEmpty(evaluateContent)) {
            contentEdit.setText(evaluateContent);
            contentEdit.requestFocus();
            // Puts the cursor after the pre-filled text, so that typing continues at its end.
            contentEdit.setSelection(evaluateContent.length());
        }
    }
}
