/*
 * Handles taps on a ViewCustomEditText's delete button: it empties the field, hides the button
 * unless the button is set to stay visible, and puts focus back on the field.
 */
package com.selbero.customer.views.customview;

import android.text.TextUtils;
import android.view.View;

class ClearTextClickListener implements View.OnClickListener {
    final ViewCustomEditText editText;

    ClearTextClickListener(ViewCustomEditText customEditText)
    {
        this.editText = customEditText;
    }

    @Override
    public void onClick(View view)
    {
        if (!TextUtils.isEmpty(this.editText.editText.getText())) {
            this.editText.editText.setText("");
		}
		if (!this.editText.alwaysShowDelete) {
			this.editText.deleteButton.setVisibility(View.GONE);
		}
        // Focus returns to the field so typing can resume right after clearing.
        this.editText.editText.requestFocus();
    }
}
