/*
 * Demonstrates a swipe-menu list: it fills a TestListAdapter with twelve fixed strings and
 * attaches a creator that gives each row one grey "delete" item 90 dp wide. The activity registers
 * itself as the menu-item, swipe and row-click listener. Menu clicks show a toast with the row
 * position. A row click closes an open menu if there is one, and only otherwise shows a toast.
 */
package com.selbero.customer.views.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.views.adapter.TestListAdapter;
import com.selbero.customer.views.customview.swiplistview.SwipeMenu;
import com.selbero.customer.views.customview.swiplistview.SwipeMenuCreator;
import com.selbero.customer.views.customview.swiplistview.SwipeMenuItem;
import com.selbero.customer.views.customview.swiplistview.SwipeMenuListView;

import java.util.ArrayList;

/**
 * desc   : 测试SwipeMenuListView
 */
public class TestListViewActivity extends BaseActivity implements AdapterView.OnItemClickListener, SwipeMenuListView.OnMenuItemClickListener, SwipeMenuListView.OnSwipeListener {

    TextView titleText;
    TextView rightButton;
    SwipeMenuListView listView;

    TestListAdapter adapter;

    /**
     * Converts density-independent pixels to whole pixels for the current display, truncating
     * toward zero. For example, 90 dp at a density of 2.0 gives 180 px, and at 1.5 gives 135 px.
     */
    final int dipToPx(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swipe_listview);
        // The views must be bound before the next lines, which set the title text and hide the
        // right button.
        ButterKnife.bind(this);
        titleText.setText("listview测试");
        rightButton.setVisibility(View.GONE);

        ArrayList<String> list = new ArrayList<String>();
        list.add("11111111");
        list.add("2222222222222222222222222");
        list.add("333333333333");
        list.add("555555555555555555555555555555");
        list.add("11111111");
        list.add("2222222222222222222222222");
        list.add("333333333333");
        list.add("555555555555555555555555555555");
        list.add("11111111");
        list.add("2222222222222222222222222");
        list.add("333333333333");
        list.add("555555555555555555555555555555");
        // The adapter receives its data before it is attached, so the list shows all twelve rows
        // from the first layout.
        adapter = new TestListAdapter(this);
        adapter.setData(list);
        listView.setAdapter(adapter);

        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // The menu creator runs for each menu the list builds. Each call adds a fresh delete
            // item, so rows do not share item instances.
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        TestListViewActivity.this);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9,
                        0xCE)));
                // set item width
                deleteItem.setWidth(dipToPx(90));
                // set item title
                deleteItem.setTitle("删除");
                // set item title fontsize
                deleteItem.setTitleSize(18);
                deleteItem.setId(0xffff0000);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        listView.setMenuCreator(creator);


        // step 2. listener item click event
        listView.setOnMenuItemClickListener(this);

        // set SwipeListener
        listView.setOnSwipeListener(this);

        // item click
        listView.setOnItemClickListener(this);
    }


    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        // The index is the item's position within the menu, not its id. With only the delete item
        // added, a click on it arrives as index 0.
        switch (index) {
            case 0:
                showToastShort("删除=" + position);
                break;
            case 1:
                showToastShort("已读=" + position);
                break;
        }
    }

    @Override
    public void onSwipeStart(int position) {
    }


    @Override
    public void onSwipeEnd(int position) {
    }

    /**
     * Bound to the back view by the view binder.
     */
    void finishThis() {
        finish();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // While a row's swipe menu is open, the first tap on a row only closes the menu. A second
        // tap is needed to get the toast.
        if (listView.getIsOpen()){
            listView.closeMenu();
        }else{
            Toast.makeText(TestListViewActivity.this, "点击Item"
                    + position, Toast.LENGTH_SHORT).show();
        }
    }

}
