package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.presenter.CommentPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.CommentView;

/**
 * Presenter for a service order's price and pay requests. Each loader wraps its own result
 * callback.
 */
public class MediationPresenter2 implements CommentPresenter {
    private final ApiService repository;
    private final ViewSuccessListener<CommentView> orderPriceLoader;
    private final ViewSuccessListener<CommentView> mediationLoader;
    private final ViewSuccessListener<CommentView> mediationPriceLoader;
    private ViewErrorListener<CommentView> viewHolder = new ViewErrorListener<>();
    CommentView view;
    final SessionManager orderManager;
    String payChannel = "";
    private final AppSettings userSession;

    public MediationPresenter2(ApiService repository, AppSettings userSession, SessionManager orderManager) {
        this.repository = repository;
        this.userSession = userSession;
        this.orderManager = orderManager;
        // All three loaders are built once here and then bound to the view in attachView.
        this.orderPriceLoader = new ViewSuccessListener<>(new PriceInfoCallback(this));
        this.mediationLoader = new ViewSuccessListener<>(new PayResultWithConfirm(this));
        this.mediationPriceLoader = new ViewSuccessListener<>(new PayResultWithoutToast(this));
    }

    @Override
    public void start() {

    }

    /**
     * Every loader must get the view here; otherwise its callback has no screen to update.
     */
    @Override
    public void attachView(CommentView view) {
        this.view = view;
        viewHolder.setView(view);
        orderPriceLoader.setView(view);
        mediationLoader.setView(view);
        mediationPriceLoader.setView(view);
    }

    @Override
    public void loadOrderPrice(String orderId, int payFrom) {
        view.showLoading("");
        // payFrom is sent as text, so 0 becomes "0".
        repository.getServicePrice(new OrderPriceCallback(this), new OrderPriceErrorCallback(this), orderId, payFrom+"");
    }

    @Override
    public void payServiceOrder(String orderId, String payChannel, int payFrom) {
        // An empty or null orderId only shows a message, with no loading and no request.
        if (TextUtils.isEmpty(orderId)) {
            view.showMessage("mediation orderId is null");
        } else {
            // The pay channel is stored before the request so the result callbacks can read it.
            this.payChannel = payChannel;
            view.showLoading(view.getContext().getString(R.string.loading));
            // Only payFrom 1 and 2 send a request, and each has its own repository call and
            // callback.
            if (payFrom == 1) {
                repository.payServiceOrder1(mediationLoader, viewHolder, orderId, payChannel);
            } else if (payFrom == 2) {
                repository.payServiceOrder2(mediationPriceLoader, viewHolder, orderId, payChannel);
            }
        }
    }

    @Override
    public void resume() {

    }


    @Override
    public void destroy() {

    }
}
