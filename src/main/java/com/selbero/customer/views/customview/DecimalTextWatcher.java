/*
 * When its inputBalance flag is set, keeps a ViewCustomEditText's input in money form, and after
 * each change shows or hides its delete button. Any edit made here to the Editable fires this
 * watcher again, so each fix returns early and lets the next pass do the rest.
 */
package com.selbero.customer.views.customview;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class DecimalTextWatcher implements TextWatcher {
    final ViewCustomEditText editText;

    DecimalTextWatcher(ViewCustomEditText customEditText)
    {
        this.editText = customEditText;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        if (this.editText.inputBalance)
        {
            String str = editable.toString();

            // drop a leading zero unless it starts a decimal
            if ((str.length() > 1) && (str.charAt(0) == '0') && (str.charAt(1) != '.'))
            {
                // Example: "05" becomes "5", and the call fired by this delete then sets the
                // delete button.
                editable.delete(0, 1);
                return;
            }

            if (str.contains("."))
            {
                // i is the index of the point. For "1.234", i=1 leaves three decimals, so
                // delete(4, 5) below trims the text to "1.23".
                int i = str.indexOf(".");

                if (i == 0)
                {
                    // A leading point, such as ".5", clears the whole field.
                    this.editText.editText.setText("");
                    return;
                }

                // keep at most two decimal places
                if (str.length() - i - 1 > 2)
                    editable.delete(i + 3, i + 4);
            }
        }
        // With alwaysShowDelete set, the button stays visible even when the field is empty.
        if(editText.alwaysShowDelete)
        {
        	editText.deleteButton.setVisibility(View.VISIBLE);
        }
        else if(!TextUtils.isEmpty(editable.toString()))
        {
        	editText.deleteButton.setVisibility(View.VISIBLE);
        }
        else
        {
        	editText.deleteButton.setVisibility(View.GONE);
        }
    }

	@Override
	public void beforeTextChanged(CharSequence s, int start,
			int count, int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start,
			int before, int count) {
		
	}
}
