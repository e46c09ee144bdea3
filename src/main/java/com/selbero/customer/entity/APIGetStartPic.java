/*
 * Holds an image URL and its version string.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

public class APIGetStartPic implements Serializable {
	public String	imgUrl;
	public String	imgVersion;

}
