package com.selbero.customer.entity;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * What to share, as an H5 page sends it ("ACTION_SHARE"): the JSON keys are the field names.
 * type picks the target: "1" WeChat session, "2" WeChat timeline, "3" Weibo, "4" QQ, "5" Qzone.
 */
public class ShareInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String url;
    public String type;
    public String title;
    public String content;
    public String icon;

    public ShareInfo() {
    }

    /**
     * Reads the fields from the bridge payload; a missing key gives "".
     */
    public ShareInfo(JSONObject json) {
        url = json.optString("url");
        type = json.optString("type");
        title = json.optString("title");
        content = json.optString("content");
        icon = json.optString("icon");
    }
}
