package com.selbero.customer.entity.dataslave;

import java.io.Serializable;

/**
 * A district of the area tree, under a CityModel.
 */
public class DistrictModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String code;
    public String name;
    public String zipcode;

    public DistrictModel() {
    }

    public DistrictModel(String name, String zipcode) {
        this.name = name;
        this.zipcode = zipcode;
    }
}
