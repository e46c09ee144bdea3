/*
 * Holds the data for one swipe menu entry: an id, a title and its text size, an icon, a background
 * drawable and a width, each read or set through accessors. Fields that are never set keep Java's
 * defaults, which are 0 for id, width and titleSize and null for title, icon and background.
 */
package com.selbero.customer.views.customview.swiplistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {

    private Context context;
    private int id;
    private String title;
    private Drawable icon;
    private Drawable background;
    private int width;
    private int titleSize;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Drawable getBackground() {
        return background;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getTitleSize() {
        return titleSize;
    }

}
