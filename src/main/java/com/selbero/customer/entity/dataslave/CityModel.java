package com.selbero.customer.entity.dataslave;

import java.io.Serializable;
import java.util.List;

/**
 * A city of the area tree, under a ProvinceModel.
 */
public class CityModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String code;
    public String name;
    public List<DistrictModel> districtList;
}
