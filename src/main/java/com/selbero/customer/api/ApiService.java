/*
 * Declares the client's server operations. It starts with a few calls that take no listener and
 * read or set session values such as the user id, token, secure key, push cid, channel and city
 * code. Every method after those returns void; its outcome comes later as an ApiResponse through
 * the Listener, or as a Volley error through the ErrorListener. Every request argument is a
 * String, including amounts, scores, page numbers and coordinates, so callers must turn numbers
 * into text first.
 */
package com.selbero.customer.api;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.selbero.customer.entity.MediationOrderForm;

public interface ApiService {

	public boolean isLoggedIn();

	public String getUserId();

	public String getToken();

	public String getCouponInfo();

	/**
	 * These setters and uploadCityCode take no listener, so no outcome is reported back to the
	 * caller.
	 */
	public void setUserToken(String token);

	public void setSecureKey(String secureKey);

	public void setPushCid(String cid);

	public void setChannel(String channel);

	public void uploadCityCode(String cityCode);

	/**
	 * From here on, each method takes the success listener first and the error listener second,
	 * then its own arguments.
	 */
	public void sendVerifyCode(Listener<ApiResponse> listener,
	                               ErrorListener errorListener, String phone, String type);

	public void login(Listener<ApiResponse> listener,
	                      ErrorListener errorListener, String phone, String verifyCode, String requestId, String cityCode);

	public void logout(Listener<ApiResponse> listener,
	                       ErrorListener errorListener);

	public void bindCid(Listener<ApiResponse> listener,
	                        ErrorListener errorListener, String cid);

	public void confirmPush(Listener<ApiResponse> listener,
	                            ErrorListener errorListener, String id);

	public void getRongToken(Listener<ApiResponse> listener,
	                             ErrorListener errorListener);

	public void getConfig(Listener<ApiResponse> listener,
	                          ErrorListener errorListener);

	public void checkUpgrade(Listener<ApiResponse> listener,
	                             ErrorListener errorListener, String version);

	public void getIndexCards(Listener<ApiResponse> listener,
	                              ErrorListener errorListener);

	public void getStartPic(Listener<ApiResponse> listener,
	                            ErrorListener errorListener, String imgVersion);

	public void getSlides(Listener<ApiResponse> listener,
	                          ErrorListener errorListener);

	public void getHomeProducts(Listener<ApiResponse> listener,
	                                ErrorListener errorListener);

	public void getUserActions(Listener<ApiResponse> listener,
	                               ErrorListener errorListener);

	/**
	 * pageNumber and pageSize are Strings, not ints.
	 */
	public void getReplies(Listener<ApiResponse> listener,
	                           ErrorListener errorListener, String appId, String pageNumber, String pageSize);

	public void queryArea(Listener<ApiResponse> listener,
	                          ErrorListener errorListener, String version);

	public void getPersonalInfo(Listener<ApiResponse> listener,
	                                ErrorListener errorListener);

	/**
	 * All six profile fields are Strings, passed in the order name, favoriteLanguage, sex, email,
	 * realName, cardId. The compiler cannot catch swapped arguments.
	 */
	public void updatePersonalInfo(Listener<ApiResponse> listener,
	                                   ErrorListener errorListener, String name, String favoriteLanguage, String sex, String email, String realName, String cardId);

	public void saveRealName(Listener<ApiResponse> listener,
	                             ErrorListener errorListener, String realName, String cardId);

	public void sendFeedback(Listener<ApiResponse> listener,
	                             ErrorListener errorListener, String content);

	/**
	 * json is JSON text that is already built; this signature does no serialization of its own.
	 */
	public void logNotification(Listener<ApiResponse> listener,
	                                ErrorListener errorListener, String json);

	public void getProductList(Listener<ApiResponse> listener,
	                               ErrorListener errorListener, String productId);

	public void getCouponList(Listener<ApiResponse> listener,
	                              ErrorListener errorListener, String type);

	public void exchangeCoupon(Listener<ApiResponse> listener,
	                               ErrorListener errorListener, String code);

	/**
	 * Takes ten String arguments in a fixed order, from simpleProductId to contractId. Keep the
	 * order exactly, since a swap still compiles.
	 */
	public void submitOrder(Listener<ApiResponse> listener,
	                            ErrorListener errorListener, String simpleProductId, String productId, String couponId, String dialect, String proxyFlag, String orderParentId, String isAnewAsk, String phone, String user_addcontent, String contractId);

	public void saveArticleOrderInfo(Listener<ApiResponse> listener,
	                                     ErrorListener errorListener, String json);

	public void getOrderList(Listener<ApiResponse> listener,
	                             ErrorListener errorListener, String type);

	public void getOrderDetail(Listener<ApiResponse> listener,
	                               ErrorListener errorListener, String orderId);

	public void getOrderStatus(Listener<ApiResponse> listener,
	                               ErrorListener errorListener, String orderId);

	public void recoverCall(Listener<ApiResponse> listener,
	                            ErrorListener errorListener, String orderId);

	public void getAccountList(Listener<ApiResponse> listener,
	                               ErrorListener errorListener, String payId);

	public void getPayInfo(Listener<ApiResponse> listener,
	                           ErrorListener errorListener, String payId);

	/**
	 * amount goes in as text, followed by accountId, accountType, payId and payChannel in that
	 * order.
	 */
	public void payOrder(Listener<ApiResponse> listener,
	                         ErrorListener errorListener, String amount, String accountId, String accountType, String payId, String payChannel);

	public void getGrabLawyerList(Listener<ApiResponse> listener,
	                                  ErrorListener errorListener, String orderId);

	public void getLawyerStatus(Listener<ApiResponse> listener,
	                                ErrorListener errorListener, String lawyerId);

	public void selectLawyer(Listener<ApiResponse> listener,
	                             ErrorListener errorListener, String orderId, String lawyerId);

	public void autoSelectLawyer(Listener<ApiResponse> listener,
	                                 ErrorListener errorListener, String id);

	public void cancelOrder(Listener<ApiResponse> listener,
	                            ErrorListener errorListener, String orderId, String reason);

	/**
	 * The ratings come in the order communication, workQuality, serviceSpirit, with tagCodes
	 * before them and otherTag last.
	 */
	public void evaluateOrder(Listener<ApiResponse> listener,
	                              ErrorListener errorListener, String orderId, String lawyerId, String tagCodes, String communication, String workQuality, String serviceSpirit, String otherTag);

	/**
	 * Unlike evaluateOrder, the order here is serviceSpirit, communication, workQuality, then
	 * tagCodes last. Check callers when copying arguments between the two.
	 */
	public void appendEvaluation(Listener<ApiResponse> listener,
	                                 ErrorListener errorListener, String orderId, String lawyerId, String serviceSpirit, String communication, String workQuality, String tagCodes);

	/**
	 * Takes a MediationOrderForm object, where the other submit methods take separate Strings.
	 */
	public void submitMediationOrder(Listener<ApiResponse> listener,
	                                     ErrorListener errorListener, MediationOrderForm form);

	public void getMediationOrder(Listener<ApiResponse> listener,
	                                  ErrorListener errorListener, String orderId);

	public void getMediationOrderDetail(Listener<ApiResponse> listener,
	                                        ErrorListener errorListener, String orderId);

	public void cancelMediation(Listener<ApiResponse> listener,
	                                ErrorListener errorListener, String orderId, String reason);

	/**
	 * payChannel comes before orderId here, the reverse of payServiceOrder1 and payServiceOrder2.
	 */
	public void payMediationOrder(Listener<ApiResponse> listener,
	                                  ErrorListener errorListener, String payChannel, String orderId);

	public void getMediationPayment(Listener<ApiResponse> listener,
	                                    ErrorListener errorListener);

	public void getMediationOrderList(Listener<ApiResponse> listener,
	                                      ErrorListener errorListener);

	public void getServiceProducts(Listener<ApiResponse> listener,
	                                   ErrorListener errorListener);

	public void getProductChildren(Listener<ApiResponse> listener,
	                                   ErrorListener errorListener, String productId);

	public void getViewInfo(Listener<ApiResponse> listener,
	                            ErrorListener errorListener, String productId, String channelId);

	/**
	 * formJson carries the form as JSON text. The coordinates x and y are Strings as well.
	 */
	public void createServiceOrder(Listener<ApiResponse> listener,
	                                   ErrorListener errorListener, String productId, String parentId, String formJson, String x, String y);

	public void getBiddingLawyers(Listener<ApiResponse> listener,
	                                  ErrorListener errorListener, String orderId);

	/**
	 * Takes lawyerFabaoId, while contactLawyer and confirmLawyer take lawyerId. Pass the
	 * identifier that matches each parameter name.
	 */
	public void getLawyerBidDetail(Listener<ApiResponse> listener,
	                                   ErrorListener errorListener, String orderId, String lawyerFabaoId);

	public void contactLawyer(Listener<ApiResponse> listener,
	                              ErrorListener errorListener, String orderId, String lawyerId);

	public void chooseLawyer(Listener<ApiResponse> listener,
	                             ErrorListener errorListener, String orderId, String lawyerFabaoId);

	public void getServicePrice(Listener<ApiResponse> listener,
	                                ErrorListener errorListener, String orderId, String payFrom);

	/**
	 * payServiceOrder1 and payServiceOrder2 have the same signature (orderId, then payChannel), so
	 * a call to the wrong one still compiles.
	 */
	public void payServiceOrder1(Listener<ApiResponse> listener,
	                                 ErrorListener errorListener, String orderId, String payChannel);

	public void payServiceOrder2(Listener<ApiResponse> listener,
	                                 ErrorListener errorListener, String orderId, String payChannel);

	public void getAgreement(Listener<ApiResponse> listener,
	                             ErrorListener errorListener, String orderId);

	public void signAgreement(Listener<ApiResponse> listener,
	                              ErrorListener errorListener, String orderId);

	public void getServiceOrderStatus(Listener<ApiResponse> listener,
	                                      ErrorListener errorListener, String orderId);

	public void getServiceLawyerInfo(Listener<ApiResponse> listener,
	                                     ErrorListener errorListener, String orderId);

	public void confirmLawyer(Listener<ApiResponse> listener,
	                              ErrorListener errorListener, String orderId, String lawyerId);

	public void confirmService(Listener<ApiResponse> listener,
	                               ErrorListener errorListener, String orderId);

	public void cancelServiceOrder(Listener<ApiResponse> listener,
	                                   ErrorListener errorListener, String orderId);

	public void getServiceSchedule(Listener<ApiResponse> listener,
	                                   ErrorListener errorListener, String orderId);

	public void confirmServiceComplete(Listener<ApiResponse> listener,
	                                       ErrorListener errorListener, String orderId);

	/**
	 * serviceScore and professionScore are passed as text.
	 */
	public void evaluateService(Listener<ApiResponse> listener,
	                                ErrorListener errorListener, String orderId, String serviceScore, String professionScore, String content);

	public void getServiceOrderList(Listener<ApiResponse> listener,
	                                    ErrorListener errorListener);

	public void getServiceOrderDetail(Listener<ApiResponse> listener,
	                                      ErrorListener errorListener, String orderId);

	/**
	 * page and size are Strings.
	 */
	public void getContractList(Listener<ApiResponse> listener,
	                                ErrorListener errorListener, String page, String size);

	public void getBalanceDetail(Listener<ApiResponse> listener,
	                                 ErrorListener errorListener, String accountId, String page, String size);

	/**
	 * channel comes before amount.
	 */
	public void recharge(Listener<ApiResponse> listener,
	                         ErrorListener errorListener, String channel, String amount);
}
