/*
 * Lawyer data shared by several lists. Only the fields for the current context (profile, bidding
 * list or signed list) are filled, so the others may stay null. Equality and hashing depend on
 * lawyerId alone.
 */
package com.selbero.customer.entity.nservice;

import android.text.TextUtils;

import java.io.Serializable;

public class FB_LawyerInfo implements Serializable {
    public String uid;
    public String lawyerId;
    public String lawyerFabaoId;
    public String lawyerName;
    public String lawyerOffice;
    public String lawyerTag;
    public String shortIntro;
    public String imageUrl;
    public String lawyerPhone;//律师电话
    //律师信息里面的：
    public String good;
    public String serverNum;
    public String level; // 接口返回的是level
    public String location;
    //竞价列表中的：
    public String orderId;
    public String amount; // 接口返回的是amount
    //已签单中的：
    public String productName; // 接口返回的是productName

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o != null && o instanceof FB_LawyerInfo) {
            FB_LawyerInfo value = (FB_LawyerInfo) o;
            if (!TextUtils.isEmpty(lawyerId) && !TextUtils.isEmpty(value.lawyerId)) {
                return lawyerId.equals(value.lawyerId);
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return lawyerId == null ? 0 : lawyerId.hashCode();
    }
}
