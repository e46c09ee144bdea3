/*
 * Wraps a list of SlideInfo records in slideList.
 */
package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**查询广告滚动栏成功*/
public class APISlideInfoList implements Serializable {
	public ArrayList<SlideInfo>	slideList;

}
