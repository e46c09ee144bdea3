package com.selbero.customer.presenter;

import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.views.LawyerListView;

/**
 * addLawyer takes an object, while removeLawyer and setFollowed identify a lawyer by its act
 * string.
 */
public interface LawyerListPresenter extends BasePresenter<LawyerListView> {

    void addLawyer(FB_LawyerInfo lawyer);

    void removeLawyer(String act);

    void setFollowed(String act, boolean followed);

    void loadLawyersByCity(String city);

    void loadLawyersByProduct(String product);
}
