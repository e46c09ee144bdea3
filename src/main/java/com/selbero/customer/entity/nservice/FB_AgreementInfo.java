/*
 * Agreement data for an order: ViewInfo entries in agreementJson, the agreement text and name, the
 * bid amount, the charge way, preSerHour and a signing flag. Every field except the list is a
 * string.
 */
package com.selbero.customer.entity.nservice;

import com.selbero.customer.entity.writeinfo.ViewInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class FB_AgreementInfo implements Serializable {
    public ArrayList<ViewInfo> agreementJson; // 服务协议json
    public String amName;
    public String ageement;
    public String bidAmount;
    public String chargWay;
    public String id;
    public String orderId;
    public String preSerHour;
    public String signState; // 0 未签名  1已签名
}
