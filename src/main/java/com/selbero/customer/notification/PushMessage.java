/*
 * Abstract base for push payloads: the fields hold what a push carries, and each subclass turns
 * them into the Intent that NotificationHelper uses as the tap target. type has only a setter
 * here; orderId is read by WaitingOrderMessage and webUrl by ArticleMessage.
 */
package com.selbero.customer.notification;

import android.content.Context;
import android.content.Intent;

import com.selbero.customer.entity.UserMessage;

/**
 * Description:消息
 */
public abstract class PushMessage {
    protected String title;

    protected String content;

    protected int type;

    protected String webUrl;

    protected UserMessage message;

    protected String orderId;


    public void setType(int type) {
        this.type = type;
    }


    public void setMessage(UserMessage message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {

        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }


    public UserMessage getMessage() {
        return message;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * An implementation may return null, in which case NotificationHelper posts nothing.
     */
    public abstract Intent createIntent(Context context);
}
