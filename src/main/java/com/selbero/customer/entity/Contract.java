/*
 * Describes one contract or document entry with ids, links, timestamps, a serial number and a type
 * code. All fields are strings.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

public class Contract implements Serializable {
	public String	id;
	public String	productId;
	public String	downloadUrl;
	public String	h5URL;
	public String	modifytime;
	public String	createtime;
	public String	serialno;
	public String	name;
	public String	type;				// 0-合同，1-文字转语音，2-文本，3-语音转文字
}
