/*
 * List of product containers, each holding one product and its own product list.
 */
package com.selbero.customer.entity.nservice;

import java.io.Serializable;
import java.util.ArrayList;

public class FB_APIProductList implements Serializable {
    public ArrayList<FB_APIProductInfoContainer> productListVo;
}
