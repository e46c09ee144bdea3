/*
 * Holds one TextView, inflated from a layout resource into this LinearLayout, and passes size,
 * background, color and text changes straight to it, so callers style the tag without reaching
 * into the inner layout.
 */
package com.selbero.customer.views.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbero.customer.R;

public class ViewCustomTextTag extends LinearLayout {

    private TextView textView;

    public ViewCustomTextTag(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_textview_tag, this);

        textView = (TextView) findViewById(R.id.view_textview);
    }

    /**
     * The int goes to TextView.setTextSize, which reads it as scaled pixels.
     */
    public void setTexSize(int textSize) {
        textView.setTextSize(textSize);
    }

    public void setTextBackground(int resid) {
        textView.setBackgroundResource(resid);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /**
     * Takes a string resource id; the String overload below sets literal text.
     */
    public void setTextContentStr(int resid) {
        textView.setText(resid);
    }

    public void setTextContentStr(String str) {
        textView.setText(str);
    }

}
