package com.selbero.customer.entity;

import java.io.Serializable;

/**
 * 首页幻灯片实体类
 */
public class SlideInfo implements Serializable {
	public String image; //图片地址
        public String target;//跳转地址
        public String url;//跳转地址
        public String title;//title
        public String figure;//图片描述
        /**
         * urlType is a string, so compare it with "1" or "2" as text.
         */
        public String urlType; // 1app内跳转， 2外链
}
