package com.selbero.customer.api;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.selbero.customer.entity.MediationOrderForm;

/**
 * Methods that return void and take a Listener and ErrorListener report their outcome only through
 * those callbacks.
 */
public interface ApiService {

	public void callApi1(Listener<ApiResponse> listener,
						 ErrorListener errorListener, String mobile);

	public void callApi2(Listener<ApiResponse> listener,
						 ErrorListener errorListener, String mobile);

	public void callApi3(Listener<ApiResponse> listener,
						 ErrorListener errorListener, String mobile);

	public void callApi4(Listener<ApiResponse> listener,
						 ErrorListener errorListener, String mobile);

	public void callApi5(Listener<ApiResponse> listener,
						 ErrorListener errorListener, String mobile);

	/**
	 * Returns a value directly and takes no callbacks.
	 */
	public String callApi6();

	public void callApi7(Listener<ApiResponse> listener,
						 ErrorListener errorListener);

	public void callApi8(Listener<ApiResponse> listener,
						 ErrorListener errorListener, MediationOrderForm mediation);

	public void callApi9(Listener<ApiResponse> listener,
						 ErrorListener errorListener, String mobile);

	public void callApi10(Listener<ApiResponse> listener,
						  ErrorListener errorListener, String mobile, String type);

	public void callApi11(Listener<ApiResponse> listener,
						  ErrorListener errorListener, String mobile, String type, String code);

	public void callApi12(Listener<ApiResponse> listener,
						  ErrorListener errorListener, String name, String email, String phone, String uercode);

	public void callApi13(Listener<ApiResponse> listener,
						  ErrorListener errorListener, String validateCode, String safeCode, String userId, String userName, String newPwd);

	public void callApi14(Listener<ApiResponse> listener,
						  ErrorListener errorListener, String type, String cid, String cord, String pushNo, String targetNo, String phone);

	public void callApi15(Listener<ApiResponse> listener,
						  ErrorListener errorListener, String regno, String username, String password, String hashCompanylist, String hashCustomer, String hashFinished, String hashOrderlistHtml);

	public void callApi16(Listener<ApiResponse> listener,
						  ErrorListener errorListener, String regno, String username, String password, String hashCompanylist, String hashCustomer, String hashFinished, String hashOrderlistHtml, String hashSummary, String orderFintrash, String orderTrash);

	/**
	 * Takes only a url and returns nothing, so the caller gets no outcome back.
	 */
	public void callApi17(String url);

	public String callApi18();

	public void callApi19(Listener<ApiResponse> listener,
						  ErrorListener errorListener);

	public void callApi20(Listener<ApiResponse> listener,
						  ErrorListener errorListener,String type);

	public void callApi21(Listener<ApiResponse> listener,
						  ErrorListener errorListener,String type,String value);

	public void callApi22(Listener<ApiResponse> listener,
						  ErrorListener errorListener,String lastTag, String lastName, String limit);

	public void callApi23(Listener<ApiResponse> listener,
						  ErrorListener errorListener,String typeTag, String lastName, String type, String limit);

	public void callApi24(Listener<ApiResponse> listener,
						  ErrorListener errorListener,String userid, String lastTag, String lastName, String limit,String parent);

	public void callApi25(Listener<ApiResponse> listener,
						  ErrorListener errorListener, String custname, String custtypeno, String custtypename, String asc, String field, String limit);

	public void callApi26(Listener<ApiResponse> listener,
						  ErrorListener errorListener, String phone,String name, String type, String isFile, String fileIds, String email, String company);

	/**
	 * Takes only a url and returns nothing, so the caller gets no outcome back.
	 */
	public void callApi27(String url);

	public void callApi28(Listener<ApiResponse> listener,
						  ErrorListener errorListener);

	public void callApi29(Listener<ApiResponse> listener,
						  ErrorListener errorListener,String id);

	public void callApi30(Listener<ApiResponse> listener,
						  ErrorListener errorListener, String title, String content);

	/**
	 * Takes only a url and returns nothing, so the caller gets no outcome back.
	 */
	public void callApi31(String url);

	/**
	 * Returns its answer directly as a boolean, with no callbacks.
	 */
	public boolean callApi32();

	public String callApi33();

	public void callApi34(Listener<ApiResponse> listener,
						 ErrorListener errorListener);

	public void callApi35(Listener<ApiResponse> listener,
						 ErrorListener errorListener, String openId);

	public void callApi36(Listener<ApiResponse> listener,
						 ErrorListener errorListener, String code, String openId);

	/**
	 * Takes a JSON string and returns nothing, so the caller gets no outcome back.
	 */
	public void callApi37(String json);

	public void callApi38(Listener<ApiResponse> listener,
						  ErrorListener errorListener);

	public void callApi39(Listener<ApiResponse> listener,
						  ErrorListener errorListener,String msgId);

	public void callApi40(Listener<ApiResponse> listener,
						  ErrorListener errorListener, String message, String type);

	/**
	 * Takes only a url and returns nothing, so the caller gets no outcome back.
	 */
	public void callApi41(String url);

	public void callApi42(Listener<ApiResponse> listener,
						  ErrorListener errorListener);

	public void callApi43(Listener<ApiResponse> listener,
						  ErrorListener errorListener,String msg);

	public void callApi44(Listener<ApiResponse> listener,
						  ErrorListener errorListener, String ids,String companyno);

	public void callApi45(Listener<ApiResponse> listener,
						  ErrorListener errorListener);

	public void callApi46(Listener<ApiResponse> listener,
						  ErrorListener errorListener,String orderNo);

	public void callApi47(Listener<ApiResponse> listener,
						  ErrorListener errorListener, String classesId,String userCode);

	public void callApi48(Listener<ApiResponse> listener,
						  ErrorListener errorListener);

	public void callApi49(Listener<ApiResponse> listener,
						  ErrorListener errorListener,String userCode);

	public void callApi50(Listener<ApiResponse> listener,
						  ErrorListener errorListener,String userCode, String bindCode);

	/**
	 * final on interface parameters binds no implementation and means nothing to callers.
	 */
	public void callApi51(final Listener<ApiResponse> listener,final ErrorListener errorListener);

	public void callApi52(final Listener<ApiResponse> listener,
						  final ErrorListener errorListener,String linkUserCode);

	public void callApi53(final Listener<ApiResponse> listener,
						  final ErrorListener errorListener,String exSystem, String exId);

	public void callApi54(final Listener<ApiResponse> listener,
						  final ErrorListener errorListener);

	public void callApi55(final Listener<ApiResponse> listener,
						  final ErrorListener errorListener, String approvalsTypesId);

	public void callApi56(final Listener<ApiResponse> listener,
						  final ErrorListener errorListener, String approvalsTypesId, String approvals);

	public void callApi57(final Listener<ApiResponse> listener,
						  final ErrorListener errorListener);

	public void callApi58(final Listener<ApiResponse> listener,
						  final ErrorListener errorListener, String urlId);

	public void callApi59(final Listener<ApiResponse> listener,
						  final ErrorListener errorListener, String urlId, String annId);

	public void callApi60(final Listener<ApiResponse> listener,
						  final ErrorListener errorListener);

	/**
	 * Interface methods are public even without the modifier, so dropping public here changes
	 * nothing.
	 */
	void callApi61(final Listener<ApiResponse> listener,
				   final ErrorListener errorListener, final String type);

	void callApi62(final Listener<ApiResponse> listener,
				   final ErrorListener errorListener, final String bookId, final String isCredential);

	/**
	 * The value parameters carry no fixed meaning here, so check the implementation before passing
	 * arguments.
	 */
	void callApi63(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value);

	void callApi64(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value1, String value2);

	void callApi65(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value);

	void callApi66(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value1, String value2);

	void callApi67(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value);

	void callApi68(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value1, String value2);

	void callApi69(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value);

	void callApi70(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value1, String value2);

	void callApi71(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value);

	void callApi72(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value1, String value2);

	void callApi73(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value);

	void callApi74(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value1, String value2);

	void callApi75(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value);

	void callApi76(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value);

	void callApi77(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value);

	void callApi78(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value);

	void callApi79(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value);

	void callApi80(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value);

	void callApi81(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value);

	void callApi82(Listener<ApiResponse> listener,
				   ErrorListener errorListener, String value);

}
