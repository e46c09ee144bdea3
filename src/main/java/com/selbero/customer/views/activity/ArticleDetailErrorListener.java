package com.selbero.customer.views.activity;

class ArticleDetailErrorListener implements com.android.volley.Response.ErrorListener {
  final ArticleDetailActivity activity;

  ArticleDetailErrorListener(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  // On a request error, stop the loading indicator and report the error.
  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
    // Both messages go to the same handler, which handles 4 before 6.
    activity.handler.sendEmptyMessage(4);
    activity.handler.sendEmptyMessage(6);
  }
}
