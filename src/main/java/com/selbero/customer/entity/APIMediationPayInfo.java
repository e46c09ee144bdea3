/*
 * Holds the result and ext strings of a mediation payment response.
 */
package com.selbero.customer.entity;

public class APIMediationPayInfo {
    public PayResult payResult;

    public class PayResult {
        public String result;
        public String ext;
    }

}
