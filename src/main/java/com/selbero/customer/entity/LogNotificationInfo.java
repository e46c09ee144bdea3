/*
 * Holds notification log fields, all set by the single constructor.
 */
package com.selbero.customer.entity;

public class LogNotificationInfo {
	public String token;
	public String title;
	public String noticeType;
	public String actLink;
	public String buType;
	public String time;
	public String msgId;
	public String osType;
	/**
	 * Parameters are positional, and msgId comes before time, unlike the field order. Swapping
	 * those two arguments would silently store each in the other's field.
	 */
	public LogNotificationInfo(String token, String title, String noticeType,
			String actLink,String buType,String msgId,String time,String osType) {
		super();
		this.token = token;
		this.title = title;
		this.noticeType = noticeType;
		this.actLink = actLink;
		this.buType = buType;
		this.time = time;
		this.msgId = msgId;
		this.osType = osType;
	}
}
