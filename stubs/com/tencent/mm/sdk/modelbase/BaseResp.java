// Stand-in for the WeChat SDK's BaseResp: base of the answers WeChat hands back to the app.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    /** Answer codes: 0 done; anything else is not done (the stand-in uses -2, cancelled by the user). */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
}
