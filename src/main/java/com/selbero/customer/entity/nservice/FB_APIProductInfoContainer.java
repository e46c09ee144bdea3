/*
 * Groups one FB_Product with a further list of FB_Product entries.
 */
package com.selbero.customer.entity.nservice;

import java.io.Serializable;
import java.util.ArrayList;

public class FB_APIProductInfoContainer implements Serializable {
    public FB_Product productDto;
    public ArrayList<FB_Product> productDtoList;
}
