/*
 * Local table row that caches a lawyer's name and avatar for each order in the consultation list.
 */
package com.selbero.customer.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 咨询列表  融云对应律师info信息
 */
@DatabaseTable(tableName = "rong_lawyer_info")
public class RongLawyerInfo implements Serializable {
    /**
     * orderId is the primary key, so each order has at most one cached lawyer row.
     */
    @DatabaseField(id = true)
    public String orderId;              // 订单Id
    @DatabaseField(defaultValue = "")
    public String lawyerName;           // 律师名称
    @DatabaseField(defaultValue = "")
    public String imageUrl;             // 头像
}
