/*
 * Triggers the H5 page's ACTION_SHARE call with a type code, a URL and some text, then checks what
 * each target receives or which toast explains a refusal. WXAPIFactory, Tencent and WeiboShareSDK
 * expose static installed flags and lists of sent requests, which the tests set and read. Their
 * state is reset both before and after each test, because those flags are static. Two more tests
 * cover the QQ zone button of TestShareActivity and how WebViewActivity turns a Weibo response
 * delivered by a new intent into a toast.
 */
package com.selbero.customer.views.activity;

import android.content.Intent;

import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.TestUsers;
import com.selbero.customer.views.H5Page;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Share to WeChat, Moments, Weibo and QQ through the SDK stand-ins.
 */
public class ShareTest extends AppTestCase {

    /**
     * URL of the page opened by h5Page; it is passed as the share URL and compared with what each
     * target received.
     */
    private String pageUrl;

    @Before
    @After
    public void resetShareSdks() {
        WXAPIFactory.reset();
        Tencent.reset();
        WeiboShareSDK.reset();
    }

    private ArticleDetailActivity h5Page() {
        ArticleDetailActivity page = ArticleDetailActivityTest.openFromHome(TestUsers.startApp(app).get());
        pageUrl = page.webUrl;
        return page;
    }

    private void share(ArticleDetailActivity page, String type, String url) {
        // Builds the share JSON by string concatenation, so type and url go in exactly as given;
        // an empty url stays an empty string, which the refusal test needs.
        H5Page.calls(page.webView, "ACTION_SHARE", "{\"type\":\"" + type + "\",\"url\":\"" + url
                + "\",\"title\":\"律师说法\",\"content\":\"工资被拖欠怎么办\",\"icon\":\"\"}");
    }

    @Test
    public void anH5PageSharesToWeChatMomentsWeiboAndQq() {
        ArticleDetailActivity page = h5Page();
        // WeChat is marked installed before sharing, so type 2 reaches the send step; its request
        // is a timeline scene carrying the page URL and the title.
        WXAPIFactory.wxInstalled = true;
        share(page, "2", pageUrl);
        waitFor(() -> WXAPIFactory.sentRequests.size() == 1);
        SendMessageToWX.Req moments = (SendMessageToWX.Req) WXAPIFactory.sentRequests.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
        assertEquals(pageUrl, ((WXWebpageObject) moments.message.mediaObject).webpageUrl);
        assertEquals("律师说法", moments.message.title);

        share(page, "3", pageUrl);
        // Type 3 sends one multi-message to Weibo, with the title and URL in its media object and
        // the content in its text object.
        waitFor(() -> WeiboShareSDK.sentRequests.size() == 1);
        SendMultiMessageToWeiboRequest weibo = (SendMultiMessageToWeiboRequest) WeiboShareSDK.sentRequests.get(0);
        assertEquals("律师说法", weibo.multiMessage.mediaObject.title);
        assertEquals(pageUrl, weibo.multiMessage.mediaObject.actionUrl);
        assertEquals("工资被拖欠怎么办", weibo.multiMessage.textObject.text);

        Tencent.qqInstalled = true;
        share(page, "4", pageUrl);
        // Type 4 with QQ installed passes the page URL as targetUrl, and the latest toast is the
        // share-canceled string.
        assertEquals(pageUrl, Tencent.sharedToQQ.get(0).getString("targetUrl"));
        assertEquals(app.getString(R.string.share_canceled), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShareThatCannotGoSaysWhyAndSendsNothing() {
        ArticleDetailActivity page = h5Page();
        // An empty URL and then type 6 both end in the failure toast; each later step depends on
        // the flags set just before it.
        share(page, "1", "");
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        share(page, "6", pageUrl);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        share(page, "1", pageUrl);
        assertEquals("当前没有安装微信", ShadowToast.getTextOfLatestToast());
        WXAPIFactory.wxInstalled = true;
        WXAPIFactory.wxSupportApi = false;
        // With WeChat installed but wxSupportApi false, a timeline share is refused with its own
        // toast, while type 5 with QQ still not installed gets the QQ message.
        share(page, "2", pageUrl);
        assertEquals("当前微信版本过低不支持分享朋友圈", ShadowToast.getTextOfLatestToast());
        share(page, "5", pageUrl);
        assertEquals("当前没有安装QQ", ShadowToast.getTextOfLatestToast());
        // No WeChat request and no QQ zone share was recorded for any of the refused attempts.
        assertTrue(WXAPIFactory.sentRequests.isEmpty());
        assertTrue(Tencent.sharedToQzone.isEmpty());
    }

    @Test
    public void theShareTestScreenSharesToQqZone() {
        TestUsers.startApp(app);
        TestShareActivity screen = Robolectric.buildActivity(TestShareActivity.class,
                new Intent(app, TestShareActivity.class)).setup().get();
        Tencent.qqInstalled = true;
        // The screen's QQ zone button shares a fixed URL with one image URL.
        screen.findViewById(R.id.share_QQzone).performClick();
        waitFor(() -> Tencent.sharedToQzone.size() == 1);
        assertEquals("http://www.baidu.com", Tencent.sharedToQzone.get(0).getString("targetUrl"));
        assertEquals(1, Tencent.sharedToQzone.get(0).getStringArrayList("imageUrl").size());
    }

    @Test
    public void weibosAnswerComesBackToTheWebScreen() {
        TestUsers.startApp(app);
        String url = server.baseUrl() + "singlePage/user/help/index.html#welfare";
        ActivityController<WebViewActivity> web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("webUrl", url)).setup();
        H5Page.loaded(web.get().webView);
        H5Page.calls(web.get().webView, "ACTION_SHARE", "{\"type\":\"3\",\"url\":\"" + url + "\",\"title\":\"福利\"}");
        // The Weibo share has to be sent first; the responses below come back as new intents to
        // the same activity.
        waitFor(() -> WeiboShareSDK.sentRequests.size() == 1);

        Intent answer = new Intent("com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY"); // the web screen's filter
        // A new intent with no pending response reports the share as canceled.
        web.newIntent(answer);
        assertEquals(app.getString(R.string.share_canceled), ShadowToast.getTextOfLatestToast());
        // The pending response's code picks the toast: code 0 gives the success string, and code 2
        // gives the failed string followed by Error Message: and the response's message.
        WeiboShareSDK.pendingResponse = new BaseResponse(0, "");
        web.newIntent(answer);
        assertEquals(app.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
        WeiboShareSDK.pendingResponse = new BaseResponse(2, "auth failed");
        web.newIntent(answer);
        assertEquals(app.getString(R.string.share_failed) + "Error Message: auth failed", ShadowToast.getTextOfLatestToast());
    }
}
