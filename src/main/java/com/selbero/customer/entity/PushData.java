/*
 * Push message envelope whose payload c is untyped and is converted on demand by parseData.
 */
package com.selbero.customer.entity;

import com.google.gson.Gson;

import java.io.Serializable;

public class PushData implements Serializable {
    public String id;
    public Object c;
    public static Gson sGson = new Gson();

    public String s;        // 1, 系统消息 2, 活动
    public String t;        // time
    public String a;

    public String pt;//推送类型
    public String st;//推送时间

    /**
     * Serializes c with the shared Gson and parses it back as cls; a null c gives null.
     */
    public <T> T parseData(Class<T> cls) {
        return c == null ? null : sGson.fromJson(sGson.toJson(c), cls);
    }
}
