/*
 * Holds upgrade details: a force flag, version, download URL, file size and tips.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

/**升级信息查询*/
public class APIUpgrade implements Serializable {
	public String	forceupdate;
	public String	version;
	public String	downloadurl;
	public String	fileSize;
	public String	tips;

}
