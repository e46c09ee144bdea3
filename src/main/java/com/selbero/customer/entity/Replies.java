package com.selbero.customer.entity;

import java.io.Serializable;

public class Replies implements Serializable {
	public String nickname;// 昵称
	/**
	 * isLogin is text, so compare it with "0" or "1" as strings.
	 */
	public String isLogin;//0 匿名用户 1 普通用户
	public String avatar;// 用户头像
	public String title;// 用户头衔
	public String replyContent;// 回复内容
	public String createTime;// 创建时间
	public String url;//个人主页
}
