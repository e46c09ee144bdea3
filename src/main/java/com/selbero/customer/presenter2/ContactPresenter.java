package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.presenter.ModifyInfoPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.ModifyInfoView;

public class ContactPresenter implements ModifyInfoPresenter {

    private final ApiService apiService;
    private final AppSettings appSettings;
    private final SessionManager session;
    ModifyInfoView view;
    private ViewErrorListener<ModifyInfoView> errorListener = new ViewErrorListener<ModifyInfoView>();

    public ContactPresenter(ApiService apiService,
                            AppSettings appSettings,
                            SessionManager session) {
        this.apiService = apiService;
        this.appSettings = appSettings;
        this.session = session;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void attachView(ModifyInfoView view) {
        // attachView must run before checkAgreement or signAgreement, since both call
        // view.showLoading before sending.
        this.view = view;
        errorListener.setView(this.view);
    }

    @Override
    public void checkAgreement(String orderId) {
        view.showLoading("");
        // Each check builds a new pair of listeners bound to this presenter.
        apiService.getAgreement(
                new AgreementSignedListener(this),
                new AgreementErrorListener(this),
                orderId);
    }

    @Override
    public void pause() {

    }

    @Override
    public void signAgreement(String orderId) {
        // Signing uses its own listener pair, separate from the agreement check.
        view.showLoading("");
        apiService.signAgreement(
                new AgreementSignListener(this),
                new AgreementSignErrorListener(this),
                orderId);
    }

}
