/*
 * Lawyer profile record whose equality and hash code depend only on id.
 */
package com.selbero.customer.entity;

import android.text.TextUtils;

import java.io.Serializable;

/** 律师信息response */
public class LawyerInfo implements Serializable {
	public String	id;						// 主键
	public String	level;					// 律师等级
	public String	location;				// 律师所在地
	public String	work_years;				// 律师工作年限
	public String	is_consult;
	public String	photoPic;
	public String	highOpinion;
	public String	expert_category;
	public String	honor;
	public String	lawyer_tag;
	public String got_count;
	public String orderId;
	public String real_name;
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null && o instanceof LawyerInfo) {
			LawyerInfo l = (LawyerInfo) o;
			// Records are equal only when both ids are non-empty and match; for example, id 7 on
			// both gives true even if other fields differ. With an empty or null id, only the same
			// instance counts as equal.
			if ((!TextUtils.isEmpty(id)) && (!TextUtils.isEmpty(l.id))) {
				return id.equals(l.id);
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		if (!TextUtils.isEmpty(id)) {
			return id.hashCode();
		}
		// Falls back to the identity hash so that records without an id stay consistent with
		// equals.
		return System.identityHashCode(this);
	}

}
