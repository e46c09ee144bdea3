/*
 * Links an order to the article it came from, along with a token, a timestamp and the OS type, all
 * held as strings.
 */
package com.selbero.customer.entity;

public class OrderFromArticleInfo {
    public String token;        // md5加密token
    public String orderId;      // 订单id
    public String articleUrl;   // 来源来源小兵藏的链接
    public String time;         // 当前系统时间戳
    public String osType;       // 系统类型  1 iOS  2 Android

    /**
     * The parameter order differs from the field order: articleUrl comes second and orderId third,
     * so callers must follow the signature.
     */
    public OrderFromArticleInfo(String token, String articleUrl, String orderId, String osType, String time) {
        this.token = token;
        this.articleUrl = articleUrl;
        this.time = time;
        this.osType = osType;
        this.orderId = orderId;
    }
}
