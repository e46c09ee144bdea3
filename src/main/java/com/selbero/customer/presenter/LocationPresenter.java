package com.selbero.customer.presenter;

import com.selbero.customer.views.LocationView;

public interface LocationPresenter extends BasePresenter<LocationView> {

    void selectProvince(String provinceId);

    void selectCity(String cityId);

    /**
     * saveLocation takes lat as a double but lng as a String.
     */
    void saveLocation(String cityId, double lat, String lng, String poiId, String provCityDistrict, String poiInfo);

    void loadCities(String refresh);

    void locate();
}
