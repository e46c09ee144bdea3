package com.selbero.customer.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 首页活动
 */

@DatabaseTable(tableName = "user_action")
public class UserAction implements Serializable {
	/**
	 * id is the primary key, giving one stored row per activity id.
	 */
	@DatabaseField(id = true)
	public String id; // id
	@DatabaseField(defaultValue = "")
	public String activityName; // 标题
	@DatabaseField(defaultValue = "")
	public String activityDesc; // 活动描述
	/**
	 * isRead is an int column defaulting to 1, while the string flags below default to "0".
	 */
	@DatabaseField(defaultValue = "1")
	public int isRead;      // 是否已读  1  未读
	@DatabaseField(defaultValue = "")
	public String activityImage; // 图片
	@DatabaseField(defaultValue = "")
	public String activityUrl;// 连接地址
	@DatabaseField(defaultValue = "")
	public String activityUrlType;// 连接类型 1app内跳转， 2外链 1.1objec-c传值字符串 1.2 分享第三方
	@DatabaseField(defaultValue = "")
	public String begin_time;// 开始时间
	@DatabaseField(defaultValue = "")
	public String end_time;// 结束时间
	/**
	 * isNeedLogin, isShared and isForcePopup are stored as text "0" or "1", so compare them with
	 * string equality.
	 */
	@DatabaseField(defaultValue = "0")
	public String isNeedLogin; // 1 需要 0不需要
	@DatabaseField(defaultValue = "0")
	public String isShared;// 是否支持分享 1支持 0不支持
	@DatabaseField(defaultValue = "0")
	public String isForcePopup;// 是否强制消息提醒 0-不开启 1-开启
}
