/*
 * Builds and queues the backend calls of the customer app, and each operation that takes listeners
 * goes through one private helper, post. post merges the caller's name/value pairs over the client
 * state (token, push cid, channel, city code and a fixed osType of "1"). It then has the
 * RequestSigner sign the merged map with the stored secure key and adds a POST ApiRequest for
 * baseUrl() plus the operation path to the Volley queue. Each request reads the fields at the
 * moment it is built, so the setters must run before the calls that depend on them. Responses
 * arrive later through the given Volley listeners.
 */
package com.selbero.customer.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.selbero.customer.entity.MediationOrderForm;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.util.CryptoUtil;

import java.security.MessageDigest;
import java.util.HashMap;

/**
 * The ApiService that talks to the backend: each operation is a form-encoded POST of its
 * parameters plus the client state (token, push cid, channel, city code), signed with the login's
 * secure key. The server's base URL is the manifest meta-data API_BASE_URL, or the setting
 * "api_base_url" where one is stored.
 */
public class LawyerApiClient implements ApiService {

    /**
     * Public so that other code can store a base URL under this setting key; a non-empty stored
     * value takes precedence over the manifest value in baseUrl.
     */
    public static final String KEY_BASE_URL = "api_base_url";
    /**
     * Name of the application meta-data entry in the manifest, read only when the setting is
     * empty.
     */
    static final String META_BASE_URL = "API_BASE_URL";

    private final AppSettings settings;
    private final RequestSigner signer;
    private final RequestQueue queue;
    private final Context context;

    /**
     * Client state sent with every request. Each starts as "" and the setters below turn null into
     * "", so post never puts a null value and isLoggedIn can test emptiness alone.
     */
    private String token = "";
    /**
     * Handed to the signer only; post never puts it into the request parameters themselves.
     */
    private String secureKey = "";
    private String cid = "";
    private String channel = "";
    private String cityCode = "";

    public LawyerApiClient(AppSettings settings, RequestSigner signer, RequestQueue queue, Context context) {
        this.settings = settings;
        this.signer = signer;
        this.queue = queue;
        this.context = context;
    }

    /**
     * Instance shortcut used by post and getCouponInfo. Because it re-reads the setting on each
     * call, a changed base URL affects the next request without rebuilding the client.
     */
    String baseUrl() {
        return baseUrl(context, settings);
    }

    /**
     * The server's base URL, ending in "/": the setting "api_base_url", else the manifest
     * meta-data API_BASE_URL. Static pages of the server (the help centre) are read from it too.
     */
    public static String baseUrl(Context context, AppSettings settings) {
        // The stored setting is checked first, so it overrides the manifest; only an empty or
        // missing setting falls through to the meta-data lookup.
        String url = settings.getString(KEY_BASE_URL);
        if (TextUtils.isEmpty(url)) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // An application without any meta-data bundle yields null here rather than an
                // exception, and the emptiness check below then catches it.
                url = info.metaData == null ? null : info.metaData.getString(META_BASE_URL);
            } catch (PackageManager.NameNotFoundException e) {
                // The checked exception is wrapped in an unchecked one, so neither baseUrl nor any
                // request method needs a throws clause.
                throw new RuntimeException("Could not read the name in the manifest file.", e);
            }
        }
        // Neither source gave a value. post calls baseUrl before enqueuing, so in this state every
        // request method throws instead of sending.
        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("The name '" + META_BASE_URL + "' is not defined in the manifest file's meta data.");
        }
        // Normalises the trailing slash so that paths can be appended directly. A base ending in
        // "/api" becomes "/api/", and post("user/info") then targets "/api/user/info"; a base
        // already ending in "/" is left as is.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * keyValues is a flat list of alternating names and values. A null value is sent as "", and a
     * trailing name without a value is dropped by the loop bound: ("a", "1", "b") sends only a=1.
     * The common fields are put first, so a caller pair with the same name replaces the stored
     * value for that request only (login's cityCode, bindCid's cid, recharge's channel).
     */
    private void post(String path, Listener<ApiResponse> listener, ErrorListener errorListener, String... keyValues) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("cid", cid);
        params.put("channel", channel);
        params.put("cityCode", cityCode);
        // Fixed value sent with every request, independent of any setter.
        params.put("osType", "1");
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        // The signature covers all parameters, including the caller's. It is computed before
        // "sign" itself is added, so it never covers itself, and any parameter put after this line
        // would go out unsigned.
        String sign = signer.sign(params, secureKey);
        // Put last, so it replaces any "sign" pair a caller passed; a null signature is sent as an
        // empty string.
        params.put("sign", sign == null ? "" : sign);
        ApiRequest request = new ApiRequest(Request.Method.POST, baseUrl() + path, params, listener, errorListener);
        request.setContext(context);
        // Enqueuing returns at once, and the outcome is delivered later through listener or
        // errorListener; uploadCityCode passes null for the latter.
        queue.add(request);
    }

    @Override
    public boolean isLoggedIn() {
        // Logged in means only that a non-empty token has been set locally; no server check is
        // made.
        return !TextUtils.isEmpty(token);
    }

    /**
     * The user id the server knows the user by: the MD5 of the token, empty when logged out.
     */
    @Override
    public String getUserId() {
        // Checked first, so a logged-out client returns "" rather than the digest of an empty
        // string.
        if (TextUtils.isEmpty(token)) {
            return "";
        }
        try {
            // Hashes the UTF-8 bytes of the token and hex-encodes the 16-byte digest through
            // CryptoUtil.toHex. Any failure of the digest or the encoding yields "", the same as
            // when logged out.
            return CryptoUtil.toHex(MessageDigest.getInstance("MD5").digest(token.getBytes("UTF-8")));
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getToken() {
        return token;
    }

    /**
     * The address of the user's coupon page.
     */
    @Override
    public String getCouponInfo() {
        // Built locally rather than fetched, with the token appended to the query as stored. A
        // logged-out client therefore gets an address ending in "token=" with no value.
        return baseUrl() + "coupon/page?token=" + token;
    }

    @Override
    public void setUserToken(String token) {
        // Null clears the token to "", which makes isLoggedIn false and getUserId return "".
        this.token = token == null ? "" : token;
    }

    @Override
    public void setSecureKey(String secureKey) {
        this.secureKey = secureKey == null ? "" : secureKey;
    }

    @Override
    public void setPushCid(String cid) {
        // Only stores the cid for later requests; bindCid is what sends a cid to the server.
        this.cid = cid == null ? "" : cid;
    }

    @Override
    public void setChannel(String channel) {
        this.channel = channel == null ? "" : channel;
    }

    /**
     * Keeps the city for later requests and, for a logged-in user, tells the server at once.
     */
    @Override
    public void uploadCityCode(String cityCode) {
        // The city code is stored whether or not the user is logged in, so later requests carry it
        // as their common cityCode parameter.
        this.cityCode = cityCode == null ? "" : cityCode;
        if (isLoggedIn()) {
            // The response handler is empty and no error listener is given, so neither success nor
            // failure is acted on here. The pair repeats the value that post already put from the
            // field.
            post("user/cityCode", new Listener<ApiResponse>() {
                @Override
                public void onResponse(ApiResponse response) {
                }
            }, null, "cityCode", this.cityCode);
        }
    }

    @Override
    public void sendVerifyCode(Listener<ApiResponse> listener, ErrorListener errorListener, String phone, String type) {
        post("user/sendVerifyCode", listener, errorListener, "phone", phone, "type", type);
    }

    @Override
    public void login(Listener<ApiResponse> listener, ErrorListener errorListener, String phone, String verifyCode, String requestId, String cityCode) {
        // The cityCode argument replaces the stored city code in this request's parameters only;
        // the field keeps its value. The token sent is whatever has been set so far.
        post("user/login", listener, errorListener, "phone", phone, "verifyCode", verifyCode, "requestId", requestId, "cityCode", cityCode);
    }

    @Override
    public void logout(Listener<ApiResponse> listener, ErrorListener errorListener) {
        // Sends only the common parameters. The stored token is not cleared here, so isLoggedIn
        // stays true until setUserToken is called with null or "".
        post("user/logout", listener, errorListener);
    }

    @Override
    public void bindCid(Listener<ApiResponse> listener, ErrorListener errorListener, String cid) {
        // The cid argument overrides the stored push cid for this request only; setPushCid is
        // needed as well for later requests to carry it.
        post("push/bind", listener, errorListener, "cid", cid);
    }

    @Override
    public void confirmPush(Listener<ApiResponse> listener, ErrorListener errorListener, String id) {
        post("push/receipt", listener, errorListener, "id", id);
    }

    @Override
    public void getRongToken(Listener<ApiResponse> listener, ErrorListener errorListener) {
        post("im/rongToken", listener, errorListener);
    }

    @Override
    public void getConfig(Listener<ApiResponse> listener, ErrorListener errorListener) {
        post("config/get", listener, errorListener);
    }

    @Override
    public void checkUpgrade(Listener<ApiResponse> listener, ErrorListener errorListener, String version) {
        post("app/upgrade", listener, errorListener, "version", version);
    }

    @Override
    public void getIndexCards(Listener<ApiResponse> listener, ErrorListener errorListener) {
        post("home/indexCards", listener, errorListener);
    }

    @Override
    public void getStartPic(Listener<ApiResponse> listener, ErrorListener errorListener, String imgVersion) {
        post("app/startPic", listener, errorListener, "imgVersion", imgVersion);
    }

    @Override
    public void getSlides(Listener<ApiResponse> listener, ErrorListener errorListener) {
        post("home/slides", listener, errorListener);
    }

    @Override
    public void getHomeProducts(Listener<ApiResponse> listener, ErrorListener errorListener) {
        post("home/products", listener, errorListener);
    }

    @Override
    public void getUserActions(Listener<ApiResponse> listener, ErrorListener errorListener) {
        post("home/activities", listener, errorListener);
    }

    @Override
    public void getReplies(Listener<ApiResponse> listener, ErrorListener errorListener, String appId, String pageNumber, String pageSize) {
        post("forum/replies", listener, errorListener, "appId", appId, "pageNumber", pageNumber, "pageSize", pageSize);
    }

    @Override
    public void queryArea(Listener<ApiResponse> listener, ErrorListener errorListener, String version) {
        post("area/query", listener, errorListener, "version", version);
    }

    @Override
    public void getPersonalInfo(Listener<ApiResponse> listener, ErrorListener errorListener) {
        post("user/info", listener, errorListener);
    }

    @Override
    public void updatePersonalInfo(Listener<ApiResponse> listener, ErrorListener errorListener, String name, String favoriteLanguage, String sex, String email, String realName, String cardId) {
        // A null argument is sent as an empty string rather than left out, so all six keys are
        // present in every call.
        post("user/update", listener, errorListener, "name", name, "favoriteLanguage", favoriteLanguage, "sex", sex, "email", email, "realName", realName, "cardId", cardId);
    }

    @Override
    public void saveRealName(Listener<ApiResponse> listener, ErrorListener errorListener, String realName, String cardId) {
        post("user/realName", listener, errorListener, "realName", realName, "cardId", cardId);
    }

    @Override
    public void sendFeedback(Listener<ApiResponse> listener, ErrorListener errorListener, String content) {
        post("feedback/submit", listener, errorListener, "content", content);
    }

    @Override
    public void logNotification(Listener<ApiResponse> listener, ErrorListener errorListener, String json) {
        post("log/notification", listener, errorListener, "json", json);
    }

    @Override
    public void getProductList(Listener<ApiResponse> listener, ErrorListener errorListener, String productId) {
        post("product/list", listener, errorListener, "productId", productId);
    }

    @Override
    public void getCouponList(Listener<ApiResponse> listener, ErrorListener errorListener, String type) {
        post("coupon/list", listener, errorListener, "type", type);
    }

    @Override
    public void exchangeCoupon(Listener<ApiResponse> listener, ErrorListener errorListener, String code) {
        post("coupon/exchange", listener, errorListener, "code", code);
    }

    @Override
    public void submitOrder(Listener<ApiResponse> listener, ErrorListener errorListener, String simpleProductId, String productId, String couponId, String dialect, String proxyFlag, String orderParentId, String isAnewAsk, String phone, String user_addcontent, String contractId) {
        // Ten caller pairs in fixed order. A null argument, such as an absent couponId or
        // orderParentId, reaches the server as "" through post.
        post("order/submit", listener, errorListener, "simpleProductId", simpleProductId, "productId", productId, "couponId", couponId, "dialect", dialect, "proxyFlag", proxyFlag, "orderParentId", orderParentId, "isAnewAsk", isAnewAsk, "phone", phone, "user_addcontent", user_addcontent, "contractId", contractId);
    }

    @Override
    public void saveArticleOrderInfo(Listener<ApiResponse> listener, ErrorListener errorListener, String json) {
        post("order/articleSource", listener, errorListener, "json", json);
    }

    @Override
    public void getOrderList(Listener<ApiResponse> listener, ErrorListener errorListener, String type) {
        post("order/list", listener, errorListener, "type", type);
    }

    @Override
    public void getOrderDetail(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId) {
        post("order/detail", listener, errorListener, "orderId", orderId);
    }

    @Override
    public void getOrderStatus(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId) {
        post("order/status", listener, errorListener, "orderId", orderId);
    }

    @Override
    public void recoverCall(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId) {
        post("order/recall", listener, errorListener, "orderId", orderId);
    }

    @Override
    public void getAccountList(Listener<ApiResponse> listener, ErrorListener errorListener, String payId) {
        post("pay/accounts", listener, errorListener, "payId", payId);
    }

    @Override
    public void getPayInfo(Listener<ApiResponse> listener, ErrorListener errorListener, String payId) {
        post("pay/info", listener, errorListener, "payId", payId);
    }

    @Override
    public void payOrder(Listener<ApiResponse> listener, ErrorListener errorListener, String amount, String accountId, String accountType, String payId, String payChannel) {
        post("pay/order", listener, errorListener, "amount", amount, "accountId", accountId, "accountType", accountType, "payId", payId, "payChannel", payChannel);
    }

    @Override
    public void getGrabLawyerList(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId) {
        post("order/grabLawyers", listener, errorListener, "orderId", orderId);
    }

    @Override
    public void getLawyerStatus(Listener<ApiResponse> listener, ErrorListener errorListener, String lawyerId) {
        post("lawyer/status", listener, errorListener, "lawyerId", lawyerId);
    }

    @Override
    public void selectLawyer(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId, String lawyerId) {
        post("order/selectLawyer", listener, errorListener, "orderId", orderId, "lawyerId", lawyerId);
    }

    @Override
    public void autoSelectLawyer(Listener<ApiResponse> listener, ErrorListener errorListener, String id) {
        post("order/autoSelectLawyer", listener, errorListener, "id", id);
    }

    @Override
    public void cancelOrder(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId, String reason) {
        post("order/cancel", listener, errorListener, "orderId", orderId, "reason", reason);
    }

    @Override
    public void evaluateOrder(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId, String lawyerId, String tagCodes, String communication, String workQuality, String serviceSpirit, String otherTag) {
        post("evaluate/submit", listener, errorListener, "orderId", orderId, "lawyerId", lawyerId, "tagCodes", tagCodes, "communication", communication, "workQuality", workQuality, "serviceSpirit", serviceSpirit, "otherTag", otherTag);
    }

    @Override
    public void appendEvaluation(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId, String lawyerId, String serviceSpirit, String communication, String workQuality, String tagCodes) {
        post("evaluate/append", listener, errorListener, "orderId", orderId, "lawyerId", lawyerId, "serviceSpirit", serviceSpirit, "communication", communication, "workQuality", workQuality, "tagCodes", tagCodes);
    }

    @Override
    public void submitMediationOrder(Listener<ApiResponse> listener, ErrorListener errorListener, MediationOrderForm form) {
        // form must be non-null because its getters are called directly; any getter that returns
        // null is sent as "".
        post("mediation/submit", listener, errorListener, "productId", form.getProductId(), "couponId", form.getCouponId(),
                "userName", form.getUserName(), "disputePhone", form.getDisputePhone(),
                "disputeName", form.getDisputeName(), "parentProductId", form.getParentProductId());
    }

    @Override
    public void getMediationOrder(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId) {
        post("mediation/order", listener, errorListener, "orderId", orderId);
    }

    @Override
    public void getMediationOrderDetail(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId) {
        post("mediation/detail", listener, errorListener, "orderId", orderId);
    }

    @Override
    public void cancelMediation(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId, String reason) {
        post("mediation/cancel", listener, errorListener, "orderId", orderId, "reason", reason);
    }

    @Override
    public void payMediationOrder(Listener<ApiResponse> listener, ErrorListener errorListener, String payChannel, String orderId) {
        post("mediation/pay", listener, errorListener, "payChannel", payChannel, "orderId", orderId);
    }

    @Override
    public void getMediationPayment(Listener<ApiResponse> listener, ErrorListener errorListener) {
        post("mediation/pending", listener, errorListener);
    }

    @Override
    public void getMediationOrderList(Listener<ApiResponse> listener, ErrorListener errorListener) {
        post("mediation/list", listener, errorListener);
    }

    @Override
    public void getServiceProducts(Listener<ApiResponse> listener, ErrorListener errorListener) {
        post("service/products", listener, errorListener);
    }

    @Override
    public void getProductChildren(Listener<ApiResponse> listener, ErrorListener errorListener, String productId) {
        post("service/children", listener, errorListener, "productId", productId);
    }

    @Override
    public void getViewInfo(Listener<ApiResponse> listener, ErrorListener errorListener, String productId, String channelId) {
        post("service/form", listener, errorListener, "productId", productId, "channelId", channelId);
    }

    @Override
    public void createServiceOrder(Listener<ApiResponse> listener, ErrorListener errorListener, String productId, String parentId, String formJson, String x, String y) {
        post("service/order", listener, errorListener, "productId", productId, "parentId", parentId, "formJson", formJson, "x", x, "y", y);
    }

    @Override
    public void getBiddingLawyers(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId) {
        post("service/bids", listener, errorListener, "orderId", orderId);
    }

    @Override
    public void getLawyerBidDetail(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId, String lawyerFabaoId) {
        post("service/bidDetail", listener, errorListener, "orderId", orderId, "lawyerFabaoId", lawyerFabaoId);
    }

    @Override
    public void contactLawyer(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId, String lawyerId) {
        post("service/freeCall", listener, errorListener, "orderId", orderId, "lawyerId", lawyerId);
    }

    @Override
    public void chooseLawyer(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId, String lawyerFabaoId) {
        post("service/chooseLawyer", listener, errorListener, "orderId", orderId, "lawyerFabaoId", lawyerFabaoId);
    }

    @Override
    public void getServicePrice(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId, String payFrom) {
        post("service/price", listener, errorListener, "orderId", orderId, "payFrom", payFrom);
    }

    /**
     * Differs from payServiceOrder2 only in its path: this posts to service/pay, the other to
     * service/payBalance, with the same orderId and payChannel pairs.
     */
    @Override
    public void payServiceOrder1(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId, String payChannel) {
        post("service/pay", listener, errorListener, "orderId", orderId, "payChannel", payChannel);
    }

    @Override
    public void payServiceOrder2(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId, String payChannel) {
        post("service/payBalance", listener, errorListener, "orderId", orderId, "payChannel", payChannel);
    }

    @Override
    public void getAgreement(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId) {
        post("service/agreement", listener, errorListener, "orderId", orderId);
    }

    @Override
    public void signAgreement(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId) {
        post("service/agreement/sign", listener, errorListener, "orderId", orderId);
    }

    @Override
    public void getServiceOrderStatus(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId) {
        post("service/status", listener, errorListener, "orderId", orderId);
    }

    @Override
    public void getServiceLawyerInfo(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId) {
        post("service/lawyer", listener, errorListener, "orderId", orderId);
    }

    @Override
    public void confirmLawyer(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId, String lawyerId) {
        post("service/callLawyer", listener, errorListener, "orderId", orderId, "lawyerId", lawyerId);
    }

    @Override
    public void confirmService(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId) {
        post("service/confirm", listener, errorListener, "orderId", orderId);
    }

    @Override
    public void cancelServiceOrder(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId) {
        post("service/cancel", listener, errorListener, "orderId", orderId);
    }

    @Override
    public void getServiceSchedule(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId) {
        post("service/schedule", listener, errorListener, "orderId", orderId);
    }

    @Override
    public void confirmServiceComplete(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId) {
        post("service/complete", listener, errorListener, "orderId", orderId);
    }

    @Override
    public void evaluateService(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId, String serviceScore, String professionScore, String content) {
        post("service/evaluate", listener, errorListener, "orderId", orderId, "serviceScore", serviceScore, "professionScore", professionScore, "content", content);
    }

    @Override
    public void getServiceOrderList(Listener<ApiResponse> listener, ErrorListener errorListener) {
        post("service/orders", listener, errorListener);
    }

    @Override
    public void getServiceOrderDetail(Listener<ApiResponse> listener, ErrorListener errorListener, String orderId) {
        post("service/orderDetail", listener, errorListener, "orderId", orderId);
    }

    @Override
    public void getContractList(Listener<ApiResponse> listener, ErrorListener errorListener, String page, String size) {
        post("contract/list", listener, errorListener, "page", page, "size", size);
    }

    @Override
    public void getBalanceDetail(Listener<ApiResponse> listener, ErrorListener errorListener, String accountId, String page, String size) {
        post("account/balance", listener, errorListener, "accountId", accountId, "page", page, "size", size);
    }

    @Override
    public void recharge(Listener<ApiResponse> listener, ErrorListener errorListener, String channel, String amount) {
        // The channel argument has the same name as the client's common channel parameter and
        // replaces it in this request; the stored channel field keeps its value.
        post("account/recharge", listener, errorListener, "channel", channel, "amount", amount);
    }
}
