/*
 * Holds a user's profile fields, account balance, ticket count and verification status. Every
 * field is a string, including balance and score.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

/**用户信息查询*/
public class APIPersonalInfo implements Serializable {
	public String	name;
	public String	phone;
	public String	email;
	public String	score;
	public String	picUrl;
	public String	balance;				// 当前账户余额
	public String	ticketNum;
	public String	realName;
	public String	status;				// 用户状态 2 已认证，0未认证
	public String	location;
	public String	cardId;
	public String	sex;
	public String	favoriteLanguage;

}
