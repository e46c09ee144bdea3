/*
 * Pairs an FB_ProductDto with a list of ViewInfo field descriptions. Gson can fill both public
 * fields by their JSON names.
 */
package com.selbero.customer.entity.writeinfo;

import com.selbero.customer.entity.nservice.FB_ProductDto;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情
 */
public class APIViewInfoList implements Serializable {

	public FB_ProductDto productDto;
	public List<ViewInfo> fbProductColDto;
	
}
