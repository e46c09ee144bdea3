/*
 * Carries feedback text, phone and star level as snake_case string fields.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

/**
 * 根据评价要求，组装json
 * */
public class CustomerComment implements Serializable {
	public String	user_feedback;
	public String	user_phone;
	public String	star_level;
}
