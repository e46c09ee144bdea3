/*
 * Holds a configuration payload: strings for phones, switches, flags, ids and URLs, plus lists of
 * small code/name pairs such as tags, dialects, pay activities and rating items. Five inner
 * classes share the same code and name shape. EvaluateItem groups a named, typed rating with its
 * list of EvaluateValueItem levels.
 */
package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class APIConfig implements Serializable {
	/**
	 * These code/name classes are inner (non-static), so each instance needs an enclosing
	 * APIConfig to be created.
	 */
	public class Tag implements Serializable {
		public String	code;
		public String	name;
	}

	public class Dialect implements Serializable {
		public String	code;
		public String	name;
	}

	public class PayActivity implements Serializable {
		public String	code;
		public String	name;
	}

	public class PersonNoLogin implements Serializable {
		public String	code;
		public String	name;
	}

	public class EvaluateValueItem implements Serializable {
		public String	code;
		public String	name;
	}

	public class EvaluateItem implements Serializable {
		public String					name;
		public String					type;
		public List<EvaluateValueItem>	starlevel;
	}

	public String					telephoneComplaints;
	public String					lawyerServicePhone;
	/**
	 * Tag is reused for tagsTips, productGuides, productTags and rewardPriceOptions.
	 */
	public ArrayList<Tag>			tagsTips;
	public ArrayList<EvaluateItem>	lawyerServicePj;
	public ArrayList<Dialect>		dialectsTips;
	public ArrayList<PayActivity>	payActivitieTips;
	public ArrayList<PersonNoLogin>	personNoLoginTips;
	public ArrayList<Tag>			productGuides;
	public ArrayList<Tag>			productTags;
	public String					ugcSwitch;
	public String					integralSwitch;
	public String					ronglianPublicId;
	public ArrayList<Tag>			rewardPriceOptions;
	public String					payFlag;
	public String					advisoryFlag;
	public String					auctionProduct;
	public String					mediateVerifiedTimespan;
	public String					mediateHelpUrl;
	public String					orderTimelimit;
	public String					integralUrl;
	public String					receipt;
	public String					biddingProductId;

}
