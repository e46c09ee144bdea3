package com.selbero.customer.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * Persisted in table user_message with msgid as primary key, one row per message id.
 */
@DatabaseTable(tableName = "user_message")
public class UserMessage implements Serializable {

    //0通知  1系统  2活动  3交易  4额度 5结算 6 认证

    public final static int BUTYPE_SYSTEM = 0x01;
    /**
     * Each constant steps by one from 0x01: SYSTEM 1, ACTIVITY 2, TRADE 3, CREDIT 4, SETTLEMENT 5,
     * VERIFY 6. No constant exists for 0.
     */
    public final static int BUTYPE_ACTIVITY = BUTYPE_SYSTEM + 1;
    public final static int BUTYPE_TRADE = BUTYPE_ACTIVITY + 1;
    public final static int BUTYPE_CREDIT = BUTYPE_TRADE + 1;
    public final static int BUTYPE_SETTLEMENT = BUTYPE_CREDIT + 1;
    public final static int BUTYPE_VERIFY = BUTYPE_SETTLEMENT + 1;
    @DatabaseField(defaultValue = "")
    public String phone;
    @DatabaseField(id = true)
    public String msgid;// 消息id
    @DatabaseField(defaultValue = "1")
    public int noticeType; // 0通知  1系统  2活动  3交易  4额度 5结算 6 认证
    @DatabaseField(defaultValue = "")
    public String title; // 标题
    /**
     * The content column defaults to "0" rather than empty, unlike title.
     */
    @DatabaseField(defaultValue = "0")
    public String content;// 内容
    @DatabaseField(defaultValue = "0")
    public int readFlag;     // 0 未读 1已读
    @DatabaseField(defaultValue = "1")
    public int buType;    // 跳转类型   1 跳订单详情   2 跳网页   3咨询聊天页面  4 系统消息列表   5 跳转到咨询列表  6我的  领取优惠券（弹窗口）
    @DatabaseField(defaultValue = "")
    public String actLink;              // 跳转链接
    @DatabaseField(defaultValue = "")
    public String data;                 // 数据data
    @DatabaseField(defaultValue = "")
    public String msgTime;              //消息时间
}
