/*
 * Holds shared compile-time constants and no behaviour. They fall into string keys for extras and
 * stored values, strings named as broadcast actions, and integer codes for callers, product types
 * and order statuses. Each String and int field is a constant variable, so Java copies its value
 * into any class that reads it, and a changed value only reaches classes compiled again. The
 * private TAG builds several keys by plain concatenation.
 */
package com.selbero.customer.global;

public class Constant
{
	/**
	 * Being private, TAG only serves the concatenations in this class; because TAG is itself a
	 * constant, each TAG+"..." expression is still a compile-time constant.
	 */
	private final static String TAG = "com.selbero.customer";
	public static final String STORE_SYSTEM_DATA = "store_system_data";
	public static final String KEY_LOCATION_CITY = "location_city";
	public static final String KEY_PERSONALINFO = "personal_info";
	public static final String KEY_CALLER_IN_SUBMITACTIVITY = "in_submit_activity_caller";
	public static final String KEY_CALLER_IN_PAY_ACTIVITY = "in_pay_activity_caller";
	public static final String KEY_CALLER_IN_MEDIATION_DETAIL = "in_mediation_detail";
	public static final String KEY_MEDIATION_ORDERID = "mediation_orderid";
	public static final String KEY_ORDER_STATUS = "orderstatus";
	/**
	 * Declared as the boxed Integer rather than int, so unlike its neighbours it is not a
	 * compile-time constant: readers load it at run time, and it cannot serve as a switch case
	 * label.
	 */
	public static final Integer COUNTDOWN_SECONDS = 60;

	/*
	 * 提交页面调起方
	 */
	public static final int CALLER_IN_SUBMITACTIVITY_FROM_GENERAL = 0; //常规产品
	/**
	 * The submit-caller codes 0 and 1 overlap the mediation-detail codes 0 to 3, so an int alone
	 * does not tell which group it belongs to. Each group pairs, by name, with its own
	 * KEY_CALLER_IN_ key above.
	 */
	public static final int CALLER_IN_SUBMITACTIVITY_FROM_QUICK = 1; //快捷产品

	/*
	 * 支付页面调起方
	 */
	public static final int CALLER_IN_PAY_ACTIVITY_FROM_EVALUATE = 1; //评价页面
	/**
	 * Pay-caller codes run 1 to 6 plus 21, with no 0, so an unset int of 0 matches none of them.
	 */
	public static final int CALLER_IN_PAY_ACTIVITY_FROM_SUBMIT = 2; //提交页面
	/**
	 * 21 is a separate code, not 2 with a flag added, so a test for 2 alone does not match this
	 * caller.
	 */
	public static final int CALLER_IN_PAY_ACTIVITY_FROM_SUBMIT_PAY_LAST = 21; //提交页面二次支付
	public static final int CALLER_IN_PAY_ACTIVITY_FROM_ORDERLIST = 3; //订单列表页面
	public static final int CALLER_IN_PAY_ACTIVITY_FROM_ORDERDETAIL = 4; //订单详情页面
	public static final int CALLER_IN_PAY_ACTIVITY_FROM_Mediation = 5; //调解详情页面
	public static final int CALLER_IN_PAY_ACTIVITY_FROM_SERVICE = 6; //顾问服务详情页

	//按调解订单的状态来确定caller
	public static final int CALLER_IN_MEDIATION_ORDERDETAIL_FROM_WAITINGPHONE = 0;
	public static final int CALLER_IN_MEDIATION_ORDERDETAIL_FROM_PHONE_END = 1;
	public static final int CALLER_IN_MEDIATION_ORDERDETAIL_FROM_ORDER_LIST = 2;
	public static final int CALLER_IN_MEDIATION_ORDERDETAIL_FROM_MEDIATION_MAIN = 3;

	public static final String DEFAULT_LANGUAGE = "100";

	public static final String INTENT_KEY_MESSAGE_DATA = "intent_key_message_data";
	public static final String INTENT_KEY_PUSH_DATA = "push_data";
	public static final String INTENT_KEY_RESPONSE_CODE = "response_code";
	public static final String INTENT_KEY_PUSH_RECEIPT = "push_receipt";

	/**
	 * An intent filter matches action text exactly, so each action needs distinct text; every
	 * value in this list differs from the others.
	 */
	public static final String LOCAL_BROADCAST_CID = "com.selbero.customer.cid";
	public static final String LOCAL_BROADCAST_PAY_STATUS = "com.selbero.customer.pay_status";
	public static final String LOCAL_BROADCAST_GET_RONG_MESSAGE = "com.selbero.customer.getrongmessage";
	public static final String LOCAL_BROADCAST_CKICK_RONG_MESSAGE = "com.selbero.customer.clickrongmessage";
	public static final String LOCAL_BROADCAST_PAY_CANCEL = "com.selbero.customer.pay_cancel";
	public static final String LOCAL_BROADCAST_LOAD_COMPLETE = "com.selbero.customer.load_complete";
	/**
	 * These two values lack the com.selbero.customer. prefix the neighbouring actions carry; the
	 * action text is exactly what is shown.
	 */
	public static final String LOCAL_BROADCAST_LOGIN_SUCCESS_FROM_MAIN_MSG = "login_success_from_main_msg";
	public static final String LOCAL_BROADCAST_LOGIN_CANCEL_FROM_MAIN_MSG = "login_cancel_from_main_msg";
	public static final String LOCAL_BROADCAST_UPDATE_ORDERSTATUS = "com.selbero.customer.updateorderstatus";
	public static final String LOCAL_BROADCAST_SWITCH_TO_MSG_CENTER = "com.selbero.customer.switch_msg_center";
	public static final String LOCAL_BROADCAST_LOGIN_SUCCESS = "com.selbero.customer.login_success";
	public static final String LOCAL_BROADCAST_MEDIATION_FIRST_SUCCESS = "com.selbero.customer.mediation_first_success";
	public static final String LOCAL_BROADCAST_ARTICLE_DETAIL_FINISH = "com.selbero.customer.article_detail_finish";
	public static final String LOCAL_BROADCAST_SERVICE_LAWYER_INFO = "com.selbero.customer.servicelawyer_info";
	public static final String LOCAL_BROADCAST_LAWYER_INFO = "com.selbero.customer.lawyer_info";
	public static final String LOCAL_BROADCAST_FORCE_LAWYER_INFO = "com.selbero.customer.force_lawyer_info";
	public static final String LOCAL_BROADCAST_MESSAGE = "com.selbero.customer.message";
	public static final String LOCAL_BROADCAST_TRYBING_CID = "com.selbero.customer.trybindcid";
	public static final String LOCAL_BROADCAST_MESSAGE_UPDATE = "com.selbero.customer.message_update";
	public static final String LOCAL_BROADCAST_WXPAY_SUCCESS = "com.selbero.customer.wxpaysuccess";
	public static final String LOCAL_BROADCAST_PUSH_RECEIPT = "com.selbero.customer.push_receipt";
	public static final String LOCAL_BROADCAST_RESPONSE_CODE = "com.selbero.customer.response_code";
	/**
	 * This is the Android platform's own phone-state action text, so a filter on it matches the
	 * system's phone-state broadcast, not only intents the app sends itself.
	 */
	public static final String LOCAL_BROADCAST_PHONE_STATE = "android.intent.action.PHONE_STATE";
	public static final String LOCAL_BROADCAST_ORDER_STATUS = "com.selbero.customer.order_status";
	public static final String LOCAL_BROADCAST_SHARE_WeiBo = "com.selbero.customer.share_weibo";
	public static final String LOCAL_BROADCAST_SHARE_QQ = "com.selbero.customer.share_qq";
	public static final String LOCAL_BROADCAST_SHARE_WX = "com.selbero.customer.share_wx";

	/**
	 * TAG is joined with no separator: "com.selbero.customer" + "share_key_city_infos" gives
	 * "com.selbero.customershare_key_city_infos".
	 */
	public static final String SHARE_KEY_CITY_INFOS = TAG+"share_key_city_infos";
	public static final String SHARE_KEY_CITY_VERSION = TAG+"share_key_city_version";
	public static final String SHARE_KEY_LOADED_DATA = TAG+"loaded_data";
	/**
	 * The 1.9.6 suffix is part of the key text, so editing it yields a different key, and a value
	 * stored under the old text is not found through this constant.
	 */
	public static final String FIRST_OPEN_KEY = TAG+"first_open_key_1.9.6";//是否第一次打开app
	public static final String LOGIN_USER = TAG+"login_user";//登录用户user
	public static final String LOGIN_USER_FOR_GSON = TAG+"login_user_for_gson";//登录用户user（gson保存）
	public static final String SHARE_KEY_CID = TAG+"user_isbind_cid";//用户是否已绑定cid
	/**
	 * From here on the keys are plain strings without the TAG prefix.
	 */
	public static final String KEY_BUNDLE = "bundle_data";
	public static final String KEY_CONFIG = "config";
	//	key:确认合同，到支付界面。
	public static final String INTENT_KEY_CONTRACT_ID = "INTENT_KEY_CONTRACT_ID";
	//	key:订单详情，到支付界面。
	public static final String KEY_ORDERID = "orderId";
	//	key:进入信息中心界面
	public static final String INTENT_KEY_INSERT_TO_MESSAGEACTIVITY = "intent_key_insert_to_messageactivity";
	//	key:调解订单详情页面（传一个订单实体）
	public static final String INTENT_KEY_MEDIATION_ORDER = "intent_key_mediation_order";
	public static final String INTENT_KEY_ORDER_DISCOUNT = "intent_key_order_discount";
	public static final String INTENT_KEY_ORDERPRODUCTTYPE = "intent_key_orderproducttype";
	/**
	 * The key text webUrl differs from the field name, so a side that builds the key by hand must
	 * use that exact text.
	 */
	public static final String INTENT_KEY_URL = "webUrl";
	public static final String INTENT_KEY_RESPONSE_URL = "response_url";
	public static final String INTENT_KEY_ISFORCE = "intent_key_isforce";
	public static final String INTENT_KEY_LAWYERINFO = "lawyerInfo";
	/**
	 * sd卡本地保存路径
	 */
	public static final String LOCAL_PATH = "/koudailvshi/MyContract/";
	/**
	 * 普通产品
	 */
	public static final int PRODUCT_TYPE_NORMAL = 1;
	/**
	 * 人工调解
	 */
	public static final int PRODUCT_TYPE_MEDIATION = 2;
	/**
	 * 顾问服务
	 */
	public static final int PRODUCT_TYPE_SERVICE = 3;


	/**
	 * 对外性别使用，就1，2，3（男，保密，女）
	 */
	public static final String SEX_MAN = "1";
	/**
	 * Being Strings, the sex codes need equals for comparison, and the int 2 never equals
	 * SEX_SECRECY.
	 */
	public static final String SEX_SECRECY = "2";
	public static final String SEX_WOMEN = "3";


	/*
	 * 发包产品id（各环境）
	 */
	public static final String FB_CONTRACT_PRODUCTID_Alpha = "10";
	public static final String FB_CHILD_PRODUCTID_Alpha = "13";
	/**
	 * Beta and Release hold the same pair of ids, 4 and 7, while Alpha uses 10 and 13, so only the
	 * Alpha pair differs.
	 */
	public static final String FB_CONTRACT_PRODUCTID_Beta = "4";
	public static final String FB_CHILD_PRODUCTID_Beta = "7";
	public static final String FB_CONTRACT_PRODUCTID_Release = "4";
	public static final String FB_CHILD_PRODUCTID_Release = "7";

	//订单状态
	public static final int ORDER_STATUS_BAD=23;
	/**
	 * The order status codes 23, 30, 40, 41 and 44 are not contiguous, so a range test such as 30
	 * to 44 would also take in 31 to 39 and 42 to 43, which have no constant here.
	 */
	public static final int ORDER_STATUS_SERVING=30;
	public static final int ORDER_STATUS_SERVICE_END=40;
	public static final int ORDER_STATUS_NEED_EVALUATE=41;
	public static final int ORDER_STATUS_PAY_SUCCESS=44;


	// 支付渠道
	public static final String PAY_TYPE_WX = "wxpay_app";
	public static final String PAY_TYPE_ZFB = "alipay_app";
}
