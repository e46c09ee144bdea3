/*
 * Holds login result strings: accessToken, appId, secureKey, token and the firstTime flag.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

/** user/login response */
public class APILogin implements Serializable {
	public String	accessToken;
	public String	appId;
	public String	secureKey;
	// 用户绑定后的id
	public String	token;
	// 1首次登录；0不是首次登录
	public String	firstTime;
}
