/*
 * Holds index card content: a top card, a fast-find card with its own Product list, SimpleProduct
 * lists for all, middle and special products, middle title texts, a home page URL and a list of
 * LawyerZoneInfo links. Fields are private and reached through plain getters and setters that
 * store and return the same list and object references without copying.
 */
package com.selbero.customer.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class APIIndexCardList implements Serializable {

	@Expose
	private TopCard				topCard;

	@Expose
	private FastFind			fastFindLawyer;

	@Expose
	private ArrayList<SimpleProduct>	allProductList;

	@Expose
	private ArrayList<SimpleProduct>	middleProductList;

	private ArrayList<SimpleProduct>	specialProductList;

	private String					middleTitle;

	private String					middleSubtitle;

	private String					lawyerHomePageUrl;

	private ArrayList<LawyerZoneInfo>	lawyerForum;

	public ArrayList<SimpleProduct> getAllProductList() {
		return allProductList;
	}

	public FastFind getFastFindLawyer() {
		return fastFindLawyer;
	}

	public ArrayList<LawyerZoneInfo> getLawyerForum() {
		return lawyerForum;
	}

	public String getLawyerHomePageUrl() {
		return lawyerHomePageUrl;
	}

	public ArrayList<SimpleProduct> getMiddleProductList() {
		return middleProductList;
	}

	public String getMiddleSubtitle() {
		return middleSubtitle;
	}

	public String getMiddleTitle() {
		return middleTitle;
	}

	public ArrayList<SimpleProduct> getSpecialProductList() {
		return specialProductList;
	}

	public TopCard getTopCard() {
		return topCard;
	}

	public void setAllProductList(ArrayList<SimpleProduct> allProductList) {
		this.allProductList = allProductList;
	}

	public void setFastFindLawyer(FastFind fastFindLawyer) {
		this.fastFindLawyer = fastFindLawyer;
	}

	public void setLawyerForum(ArrayList<LawyerZoneInfo> lawyerForum) {
		this.lawyerForum = lawyerForum;
	}

	public void setLawyerHomePageUrl(String lawyerHomePageUrl) {
		this.lawyerHomePageUrl = lawyerHomePageUrl;
	}

	public void setMiddleProductList(ArrayList<SimpleProduct> middleProductList) {
		this.middleProductList = middleProductList;
	}

	public void setMiddleSubtitle(String middleSubtitle) {
		this.middleSubtitle = middleSubtitle;
	}

	public void setMiddleTitle(String middleTitle) {
		this.middleTitle = middleTitle;
	}

	public void setSpecialProductList(ArrayList<SimpleProduct> specialProductList) {
		this.specialProductList = specialProductList;
	}

	public void setTopCard(TopCard topCard) {
		this.topCard = topCard;
	}

	/**
	 * Static nested, so it can be created without an APIIndexCardList instance, unlike the inner
	 * classes of APIConfig.
	 */
	public static class TopCard implements Serializable {
		public String	picUrl;
		public String	title;
	}

	public static class FastFind implements Serializable {
		public String				title;
		public String				picUrl;
		public String				productId;
		/**
		 * Full Product entries, unlike the SimpleProduct lists of the outer class.
		 */
		public ArrayList<Product>	productDetailList;

	}
}
