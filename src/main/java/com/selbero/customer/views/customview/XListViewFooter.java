/*
 * Footer row for XListView. It holds an inflated content area with a hint text and a progress
 * indicator. XListView reads and writes the content's bottom margin to show a pull-up distance,
 * and calls setState to switch between the normal, ready, loading and hidden displays. hideContent
 * and showContent collapse or restore the content height when load-more is switched off or on.
 */
package com.selbero.customer.views.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbero.customer.R;

public class XListViewFooter extends LinearLayout {

    private Context context;

    private View contentView;
    private View progressBar;
    private TextView hintView;

    public XListViewFooter(Context context) {
        super(context);
        initView(context);
    }

    public XListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating with a null root drops the layout's own root params, so width and height are
        // set explicitly after addView.
        LinearLayout moreView = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.xlistview_footer, null);
        addView(moreView);
        moreView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        contentView = moreView.findViewById(R.id.xlistview_footer_content);
        progressBar = moreView.findViewById(R.id.xlistview_footer_progressbar);
        hintView = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
    }

    public void hideContent() {
        // A height of 0 collapses the content while the footer row stays in the list.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) contentView.getLayoutParams();
        layoutParams.height = 0;
        contentView.setLayoutParams(layoutParams);
    }

    public void showContent() {
        LinearLayout.LayoutParams layoutParams = (LayoutParams) contentView.getLayoutParams();
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(layoutParams);
    }

    public int getBottomMargin() {
        // The margin lives on contentView's params, so they must be LinearLayout params for this
        // cast.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) contentView.getLayoutParams();
        return layoutParams.bottomMargin;
    }

    public void setBottomMargin(int height) {
        // Negative margins are ignored, so the footer keeps its last margin instead of being
        // pulled up past its rest position.
        if (height < 0) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LayoutParams) contentView.getLayoutParams();
        layoutParams.bottomMargin = height;
        contentView.setLayoutParams(layoutParams);
    }

    public void setState(int state) {
        // Both indicators start hidden. State 1 shows the ready hint, 2 shows the loading text
        // with the progress indicator, 3 hides the whole content, and any other value shows the
        // normal hint.
        hintView.setVisibility(INVISIBLE);
        progressBar.setVisibility(INVISIBLE);

        if (state == 1) {
            hintView.setVisibility(VISIBLE);
            hintView.setText(R.string.xlistview_footer_hint_ready);
        } else if (state == 2) {
            hintView.setVisibility(VISIBLE);
            progressBar.setVisibility(VISIBLE);
            hintView.setText(R.string.xlistview_header_hint_loading);
        } else if (state == 3) {
            // This is the only branch that changes contentView's visibility. The other states
            // leave it as it is.
            contentView.setVisibility(INVISIBLE);
            hintView.setVisibility(INVISIBLE);
            progressBar.setVisibility(INVISIBLE);
            hintView.setText(R.string.xlistview_footer_hint_normal);
        } else {
            hintView.setVisibility(VISIBLE);
            hintView.setText(R.string.xlistview_footer_hint_normal);
        }
    }
}
