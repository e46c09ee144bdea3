/*
 * Holds app, client, token, city and user context strings. osType and channel start with fixed
 * values that callers may overwrite.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

public class H5ActionFrom implements Serializable {
	public String	appId;
	public String	appVersion;
	public String	clientId;
	public String	osType		= "1";
	public String	channel		= "10000";
	public String	accessToken;
	public String	token;
	public String	cityCode;
	public String	platform;
	public String			userId;
}
