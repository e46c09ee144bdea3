package com.selbero.customer.entity;

import java.io.Serializable;

public class SimpleProduct implements Serializable {
	public String productId;// 产品ID ID
	public String title; // 产品标题
	public String subTitle; // 产品副标题
	public String picUrl; // 图片url
	public String picSmallUrl; // 小图
	public String picLargeUrl; // 大图
	/**
	 * Ordinary products have a null productType, so check for null before comparing with "2" or
	 * "3".
	 */
	public String productType; // null 普通产品 2 热门 3 优惠
	public String productTag; // 标签(12 文化传媒 13 房产 15 知识产权 16 家事 17金融 18 刑法 51 企业法务 52 民事诉讼)
}
