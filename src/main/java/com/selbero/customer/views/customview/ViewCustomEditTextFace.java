/*
 * Wraps one EditText, inflated from a layout resource into this LinearLayout, and exposes its
 * text, line count and hint through plain getters and setters. The constructor must finish
 * inflating before any accessor runs, because every method works on the field it assigns.
 */
package com.selbero.customer.views.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.selbero.customer.R;

public class ViewCustomEditTextFace extends LinearLayout {

    private EditText editText;

    public ViewCustomEditTextFace(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_custom_edittext, this);

        editText = (EditText) findViewById(R.id.view_edittext);
    }

    public String getEditText() {
        return editText.getText().toString();
    }

    public void setEditLines(int lines) {
        editText.setLines(lines);
    }

    public void setEditText(String str) {
        editText.setText(str);
        // Moves the cursor to the end of the new text; null or empty input skips this selection
        // call.
        if (!TextUtils.isEmpty(str)) {
            editText.setSelection(str.length());
        }
    }

    public void setEditTextHint(int resId) {
        editText.setHint(resId);
    }

    public void setEditTextHint(String hint){
        editText.setHint(hint);
    }

}
