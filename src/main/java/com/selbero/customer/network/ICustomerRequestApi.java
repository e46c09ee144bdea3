package com.selbero.customer.network;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.selbero.customer.entity.MediationOrderForm;

/**
 * this is an interface to define request of app
 *
 */
public interface ICustomerRequestApi {
	/*-------------userId-----------------*/
	String getUserId();
	/**
	 * Each setter here pairs with the getter above it, and that getter is expected to return the
	 * value last set.
	 */
	void setUserId(String userId);
	/*-------------token-----------------*/
	String getToken();
	/**
	 * The token set here is what getToken is expected to return.
	 */
	void setToken(String token);
	/*-------------sessionkey-----------------*/
	String getSessionKey();
	/**
	 * The session key follows the same pairing as the user id and the token.
	 */
	void setSessionKey(String sessionKey);
	/*-------------phone-----------------*/
	void setPhone(String phone);
	/*-------------deviceId-----------------*/
	void setDeviceId(String deviceId);
	/*-------------determine if user had login-----------------*/
	boolean isLoggedIn();
	/*--------------Fun Section  as follows against A API-----------------*/
	void requestByIdA(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

    /**
     * Every request method returns nothing. The reply arrives later through listener, and failures
     * arrive through errorListener.
     */
    void requestAArgs2(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2);

    /**
     * Three-string form. The strings are positional and must be passed in the declared order.
     */
    void requestAArgs3(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2, String args3);

    /**
     * Each longer form adds one more positional string and keeps the same order rule.
     */
    void requestAArgs4(Listener<ResponseData> listener, ErrorListener errorListener, String args, String args2, String args3, String args4);

	void requestAArgs5(Listener<ResponseData> listener, ErrorListener errorListener, String args, String args2, String args3, String args4, String args5);

	void requestAArgs6(Listener<ResponseData> listener, ErrorListener errorListener, String args, String args2, String args3, String args4, String args5, String args6);

	void requestAArgs7(Listener<ResponseData> listener, ErrorListener errorListener, String args, String args2, String args3, String args4, String args5, String args6, String args7);

	/**
	 * Ten-string form. This section has no eight- or nine-string variant.
	 */
	void requestAArgs10(Listener<ResponseData> listener, ErrorListener errorListener, String args, String args2, String args3, String args4, String args5, String args6, String args7, String args8, String args9, String args10);

	/*--------------Fun Section  as follows against B API-----------------*/
	void requestByIdB(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

	/**
	 * The B section mirrors A up to seven strings and has no ten-string form.
	 */
	void requestBArgs2(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2);

	void requestBArgs3(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2, String args3);

	void requestBArgs4(Listener<ResponseData> listener, ErrorListener errorListener, String args, String args2, String args3, String args4);

	void requestBArgs5(Listener<ResponseData> listener, ErrorListener errorListener, String args, String args2, String args3, String args4, String args5);

	void requestBArgs6(Listener<ResponseData> listener, ErrorListener errorListener, String args, String args2, String args3, String args4, String args5, String args6);

	void requestBArgs7(Listener<ResponseData> listener, ErrorListener errorListener, String args, String args2, String args3, String args4, String args5, String args6, String args7);

    /**
     * Takes only the two listeners, unlike the id and Args forms around it.
     */
    void requestCoupons(Listener<ResponseData> listener,
			ErrorListener errorListener);

    void requestNotices(Listener<ResponseData> listener,
			ErrorListener errorListener);
	/*--------------Fun Section  as follows against C API-----------------*/
	void requestByIdC(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

	/**
	 * The C section stops at two strings.
	 */
	void requestCArgs2(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2);

	/**
	 * Listener-only request, like requestCoupons and requestNotices.
	 */
	void requestCart(Listener<ResponseData> listener,
			ErrorListener errorListener);

	/*--------------Fun Section  as follows against D API-----------------*/
	void requestByIdD(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

    /**
     * From this section through R, each section offers only the id form and a two-string form.
     */
    void requestDArgs2(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2);

    /**
     * Listener-only request that takes no arguments beyond the listeners.
     */
    void requestAddresses(Listener<ResponseData> listener,
			ErrorListener errorListener);
	/*--------------Fun Section  as follows against E API-----------------*/
	void requestByIdE(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

    void requestEArgs2(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2);
	/*--------------Fun Section  as follows against F API-----------------*/
	void requestByIdF(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

    void requestFArgs2(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2);

	/**
	 * Listener-only request with the same contract as the other no-argument requests.
	 */
	void requestSettings(Listener<ResponseData> listener,
			ErrorListener errorListener);
	/*--------------Fun Section  as follows against G API-----------------*/
	void requestByIdG(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

	void requestGArgs2(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2);
	/*--------------Fun Section  as follows against H API-----------------*/
	void requestByIdH(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

    void requestHArgs2(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2);

    /**
     * Listener-only request. The reply still comes through listener or errorListener.
     */
    void requestHistory(Listener<ResponseData> listener,
			ErrorListener errorListener);
	/*--------------Fun Section  as follows against I API-----------------*/
	void requestByIdI(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

    void requestIArgs2(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2);

    /**
     * Listener-only request with no further arguments.
     */
    void requestFavorites(Listener<ResponseData> listener,
			ErrorListener errorListener);
	/*--------------Fun Section  as follows against J API-----------------*/
	void requestByIdJ(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

    void requestJArgs2(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2);

    /**
     * Listener-only request. fetchProfile below follows the same contract despite its different
     * prefix.
     */
    void requestMessages(Listener<ResponseData> listener,
			ErrorListener errorListener);

	/**
	 * Named fetch rather than request, but it uses the same listener pair and returns nothing.
	 */
	void fetchProfile(Listener<ResponseData> listener,
			ErrorListener errorListener);
	/*--------------Fun Section  as follows against K API-----------------*/
	void requestByIdK(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

    void requestKArgs2(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2);

    /**
     * Listener-only request with no further arguments.
     */
    void requestReviews(Listener<ResponseData> listener,
			ErrorListener errorListener);
	/*--------------Fun Section  as follows against L API-----------------*/
	void requestByIdL(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

    void requestLArgs2(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2);

    /**
     * Listener-only request with no further arguments.
     */
    void requestWallet(Listener<ResponseData> listener,
			ErrorListener errorListener);
	/*--------------Fun Section  as follows against M API-----------------*/
	void requestByIdM(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

    void requestMArgs2(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2);

	/*--------------Fun Section  as follows against N API-----------------*/
	void requestByIdN(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

    void requestNArgs2(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2);

	/*--------------Fun Section  as follows against O API-----------------*/
	void requestByIdO(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

    void requestOArgs2(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2);

	/*--------------Fun Section  as follows against P API-----------------*/
	void requestByIdP(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

    void requestPArgs2(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2);

	/*--------------Fun Section  as follows against Q API-----------------*/
	void requestByIdQ(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

    void requestQArgs2(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2);

	/*--------------Fun Section  as follows against R API-----------------*/
	void requestByIdR(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

    /**
     * Last two-string form. Sections S through Z below offer only the id form.
     */
    void requestRArgs2(Listener<ResponseData> listener,
			ErrorListener errorListener, String args, String args2);

	/*--------------Fun Section  as follows against S API-----------------*/
	void requestByIdS(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);
	/*--------------Fun Section  as follows against T API-----------------*/
	void requestByIdT(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);
	/*--------------Fun Section  as follows against U API-----------------*/
	void requestByIdU(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);
	/*--------------Fun Section  as follows against V API-----------------*/
	void requestByIdV(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);
	/*--------------Fun Section  as follows against W API-----------------*/
	void requestByIdW(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);
	/*--------------Fun Section  as follows against X API-----------------*/
	void requestByIdX(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);
	/*--------------Fun Section  as follows against Y API-----------------*/
	void requestByIdY(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);
	/*--------------Fun Section  as follows against Z API-----------------*/
	void requestByIdZ(Listener<ResponseData> listener,
			ErrorListener errorListener, String emptyId);

	/*--------------other methods apart from the above  as follows-----------------*/
	void requestByKey(Listener<ResponseData> listener,
			ErrorListener errorListener, String key);

	/**
	 * These lookups each take a single string and are not grouped into a lettered section.
	 */
	void requestByCode(Listener<ResponseData> listener,
			ErrorListener errorListener, String code);

	/**
	 * Same single-string contract as requestByKey and requestByCode.
	 */
	void requestByType(Listener<ResponseData> listener,
			ErrorListener errorListener, String type);

	/**
	 * Same single-string contract, with the reply delivered through the listeners.
	 */
	void requestByName(Listener<ResponseData> listener,
			ErrorListener errorListener, String name);

	/**
	 * fetch orders
	 * @param listener the listener on success
	 * @param errorListener  the listener on error
	 */
	void requestOrders(Listener<ResponseData> listener, ErrorListener errorListener);

	/**
	 * submit mediationOrder form to server
	 * @param listener the listener on success
	 * @param errorListener  the listener on error
	 * @param form the mediationOrder form entity
	 */
	void submitMediationOrder(Listener<ResponseData> listener, ErrorListener errorListener, MediationOrderForm form);

}
