/*
 * Builds a titled check box row from a layout inflated into this LinearLayout, with divider lines
 * above and below. A tap anywhere on the row flips the check box, and isChecked reads its state
 * back.
 */
package com.selbero.customer.views.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbero.customer.R;

public class CustomCheckBox extends LinearLayout implements View.OnClickListener {
	private TextView titleView;
	private CheckBox checkBox;
	private View bottomLine;
	private View topLine;

	public CustomCheckBox(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as the root attaches the layout's views as children, so the findViewById
		// calls below find them here.
		inflater.inflate(R.layout.view_custom_checkbox, this);

		titleView = (TextView) findViewById(R.id.view_checkbox_title);
		checkBox = (CheckBox) findViewById(R.id.view_checkbox_checkBox);
		topLine = (View) findViewById(R.id.view_checkbox_line);
		bottomLine = (View) findViewById(R.id.view_checkbox_line1);
		this.setOnClickListener(this);
	}

	/**
	 * Swaps which divider shows: the top one leaves the layout and the bottom one is shown.
	 */
	public void hideTopLine() {
		topLine.setVisibility(View.GONE);
		bottomLine.setVisibility(View.VISIBLE);
	}

	public boolean isChecked() {
		return checkBox.isChecked();
	}

	@Override
	public void onClick(View view) {
		checkBox.setChecked(!checkBox.isChecked());
	}

	public void setTextTitle(String title) {
		titleView.setText(title);
	}

}
