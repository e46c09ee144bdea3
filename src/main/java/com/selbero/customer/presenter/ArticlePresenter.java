package com.selbero.customer.presenter;

import com.selbero.customer.views.ArticleView;

public interface ArticlePresenter extends BasePresenter<ArticleView> {

    /**
     * The article is identified only by its url string.
     */
    void loadArticle(String url);

}
