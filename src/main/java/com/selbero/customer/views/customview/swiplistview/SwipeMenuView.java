/*
 * Builds one clickable button per SwipeMenuItem when constructed, each a vertical LinearLayout
 * with the item's width, background, optional icon and optional title. Each button's tag holds its
 * index. onClick reads that index back and passes it, with the owning SwipeMenuLayout's position,
 * to SwipeMenuListView.onMenuItemClick. Taps are reported only after setLayout has been called,
 * which SwipeMenuLayout's constructor does.
 */
package com.selbero.customer.views.customview.swiplistview;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The buttons of one row's menu, side by side in the order of the SwipeMenu's items.
 */
class SwipeMenuView extends LinearLayout implements View.OnClickListener {

    private final SwipeMenu menu;
    private final SwipeMenuListView listView;
    private SwipeMenuLayout layout;

    SwipeMenuView(SwipeMenu menu, SwipeMenuListView listView) {
        super(menu.getContext());
        this.menu = menu;
        this.listView = listView;
        setOrientation(HORIZONTAL);
        List<SwipeMenuItem> items = menu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            addItem(items.get(i), i);
        }
    }

    void setLayout(SwipeMenuLayout layout) {
        this.layout = layout;
    }

    private void addItem(SwipeMenuItem item, int index) {
        LinearLayout button = new LinearLayout(getContext());
        // Width comes from the item. The height matches the menu, which SwipeMenuLayout measures
        // to the row's height.
        button.setLayoutParams(new LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
        button.setOrientation(VERTICAL);
        button.setGravity(Gravity.CENTER);
        button.setBackground(item.getBackground());
        // The index is boxed to an Integer here, and onClick casts it back.
        button.setTag(index);
        button.setOnClickListener(this);
        if (item.getIcon() != null) {
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(item.getIcon());
            button.addView(icon);
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setGravity(Gravity.CENTER);
            // A size of zero or less keeps the TextView's default. The one-argument setTextSize
            // takes sp.
            if (item.getTitleSize() > 0) {
                title.setTextSize(item.getTitleSize());
            }
            title.setTextColor(Color.WHITE);
            button.addView(title);
        }
        addView(button);
    }

    /**
     * Only an open menu answers taps; the index is the item's place in the menu.
     */
    @Override
    public void onClick(View v) {
        if (layout != null && layout.isOpen()) {
            listView.onMenuItemClick(layout.getPosition(), menu, (Integer) v.getTag());
        }
    }
}
