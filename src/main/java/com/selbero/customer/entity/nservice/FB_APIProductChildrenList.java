/*
 * Pairs a parent FB_Product with the list of its child products.
 */
package com.selbero.customer.entity.nservice;

import java.io.Serializable;
import java.util.ArrayList;

public class FB_APIProductChildrenList implements Serializable {
    public FB_Product product;
    public ArrayList<FB_Product> childrenProductList;
}
