package com.selbero.customer.entity.dataslave;

import java.io.Serializable;
import java.util.List;

/**
 * A province of the area tree that AreaConverter builds; kept in AppSettings, so Serializable.
 */
public class ProvinceModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String code;
    public String name;
    public List<CityModel> cityList;
}
