/*
 * Holds four text fields: problem case, related laws, content and user problem.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

/** 回访信息 response */
public class LawyerFeedBackParam implements Serializable {
	public String problemCase;
	public String relatedLaws;
	public String content;
	public String userProblem;
}
