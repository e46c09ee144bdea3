/*
 * A single callback that receives a SwipeMenu to populate.
 */
package com.selbero.customer.views.customview.swiplistview;

public interface SwipeMenuCreator {

    void create(SwipeMenu menu);

}
