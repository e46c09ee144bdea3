// Stand-in for the WeChat SDK's SendMessageToWX: the share request (recorded only, nothing is sent).
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public final class SendMessageToWX {

    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        /** Share to the friends' timeline ("moments"); any other scene value is a chat. */
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;
    }
}
