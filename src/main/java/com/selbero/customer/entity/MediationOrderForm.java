package com.selbero.customer.entity;

/**
 * This is a plain holder with no validation; every field is null until set and again after
 * clear().
 */
public class MediationOrderForm {

	/**
	 * @return the productId
	 */
	public String getProductId() {
		return productId;
	}

	/**
	 * @param productId the productId to set
	 */
	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * @return the couponId
	 */
	public String getCouponId() {
		return couponId;
	}

	/**
	 * @param couponId the couponId to set
	 */
	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * @return the disputePhone
	 */
	public String getDisputePhone() {
		return disputePhone;
	}

	/**
	 * @param disputePhone the disputePhone to set
	 */
	public void setDisputePhone(String disputePhone) {
		this.disputePhone = disputePhone;
	}

	/**
	 * @return the disputeName
	 */
	public String getDisputeName() {
		return disputeName;
	}

	/**
	 * @param disputeName the disputeName to set
	 */
	public void setDisputeName(String disputeName) {
		this.disputeName = disputeName;
	}

	/**
	 * @return the parentProductId
	 */
	public String getParentProductId() {
		return parentProductId;
	}

	/**
	 * @param parentProductId the parentProductId to set
	 */
	public void setParentProductId(String parentProductId) {
		this.parentProductId = parentProductId;
	}

	/**
	 * 清除表格
	 */
	public void clear() {
		// clear() nulls all six fields so the form can be reused; a field added later must also be
		// nulled here.
		productId = null;
		couponId = null;
		userName = null;
		disputePhone = null;
		disputeName = null;
		parentProductId = null;
	}
	
	/** 产品id */
	private String	productId;

	private String	couponId;

	/** 用户名 */
	private String	userName;

	/** 纠纷方电话*/
	private String	disputePhone;

	/** 纠纷方姓名*/
	private String	disputeName;

	/**
	 * parentProductId is cleared with the rest, so set it again after clear().
	 */
	private String	parentProductId;
}
