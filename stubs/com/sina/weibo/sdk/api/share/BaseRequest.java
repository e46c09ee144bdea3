// Stand-in for the Weibo SDK's BaseRequest: base of requests sent through IWeiboShareAPI.sendRequest.
package com.sina.weibo.sdk.api.share;

public abstract class BaseRequest {
    public String transaction;
}
