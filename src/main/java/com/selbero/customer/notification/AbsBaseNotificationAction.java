/*
 * Holds the title, content, url, code and UserMessage for one notification; each subclass turns
 * these into the Intent that NotificationUtil wraps in a PendingIntent.
 */
package com.selbero.customer.notification;

import android.content.Context;
import android.content.Intent;

import com.selbero.customer.entity.UserMessage;

public abstract class AbsBaseNotificationAction {
	protected String title;
	protected String content;
	protected String url;
	protected int code;
	protected UserMessage message;

	/**
	 * Returns the Intent that opens when the notification is tapped; NotificationUtil posts
	 * nothing when this returns null.
	 */
	public abstract Intent createIntent(Context context);

	public String getTitle() {
		return title;
	}

	public void setCode(int code){
		this.code = code;
	}
	
	public void setMessage(UserMessage message) {
		this.message = message;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public UserMessage getMessage() {
		return message;
	}
	
}
