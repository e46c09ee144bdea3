package com.selbero.customer.global;

/**
 * 更新订单
 */

public class UpdateOrderCode {
	/**
	 * key
	 */
	public static final String UPDATEORDERCODE_KEY = "updateordercode";
	/**
	 * 1.更新普通产品订单
	 */
	public static final int UPDATE_NORMAL_ORDER = 1;
	/**
	 * 2.更新合同产品订单
	 */
	public static final int UPDATE_CONTRACT_ORDER = 2;
	/**
	 * 3.更新调解产品订单
	 */
	public static final int UPDATE_MEDIATION_ORDER = 3;
	/**
	 *  4.更新顾问服务
	 */
	public static final int UPDATE_SERVICE_ORDER = 4;
}
