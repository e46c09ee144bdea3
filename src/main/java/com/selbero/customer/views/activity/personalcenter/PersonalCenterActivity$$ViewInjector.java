/*
 * Connects PersonalCenterActivity's view fields and tap handlers to its layout. For each numeric
 * id, inject casts the View that finder returns for source. It stores eleven of those views in
 * package-private activity fields and gives ten ids a listener. Each listener is a small static
 * class that holds the activity and forwards doClick to one package-private activity method, so
 * taps on the screen end up in that activity's click methods. reset nulls the same eleven fields,
 * and inject must have run before the activity reads any of them.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.views.customview.MoveScrollView;

public class PersonalCenterActivity$$ViewInjector
{
  /**
   * Each View is cast to its field's declared type, so a layout widget of another type fails with
   * a ClassCastException here rather than later. Every id is handled on its own, so the order of
   * these lines carries no meaning.
   */
  public static void inject(ButterKnife.Finder finder, final PersonalCenterActivity activity, Object source)
  {
    activity.userName = ((TextView)finder.a(source, 2131624145, "field 'mTxtUserName'"));
    activity.scrollView = ((MoveScrollView)finder.a(source, 2131624141, "field 'moveScrollView'"));
    activity.moveImage = ((ImageView)finder.a(source, 2131624142, "field 'moveImg'"));
    activity.userPhone = ((TextView)finder.a(source, 2131624146, "field 'mTxtUserPhone'"));
    // This id has two roles: its View is kept as userInfo and also gets a listener, so one lookup
    // serves both.
    View view = finder.a(source, 2131624160, "field 'mTxtUserInfo' and method 'ToLoginActivity'");
    activity.userInfo = ((TextView)view);
    view.setOnClickListener(new ClickPersonInfoListener(activity));
    activity.pointsNum = ((TextView)finder.a(source, 2131624150, "field 'mPointsMallNum'"));
    // This works like the userInfo id above: the login Button field and its listener share one
    // lookup.
    View loginView = finder.a(source, 2131624144, "field 'mTextLogin' and method 'ClickLoginListener'");
    activity.loginButton = ((Button)loginView);
    loginView.setOnClickListener(new ClickLoginListener(activity));
    activity.balanceText = ((TextView)finder.a(source, 2131624148, "field 'mTxtUserBalance'"));
    activity.couponNumText = ((TextView)finder.a(source, 2131624156, "field 'mTxtCouponNum'"));
    activity.msgNumText = ((TextView)finder.a(source, 2131624154, "field 'mTxtMsgNum'"));
    activity.orderNumText = ((TextView)finder.a(source, 2131624152, "field 'mTxtOrderNum'"));
    // These remaining ids only receive listeners and no field keeps their views, so reset has
    // nothing to clear for them.
    finder.a(source, 2131624159, "method 'finishThis'").setOnClickListener(new GoToMainListener(activity));
    finder.a(source, 2131624147, "method 'clickBanance'").setOnClickListener(new ClickAccountListener(activity));
    finder.a(source, 2131624149, "method 'clickPointsMall'").setOnClickListener(new ClickAuctionListener(activity));
    finder.a(source, 2131624155, "method 'clickCoupon'").setOnClickListener(new ClickCouponListener(activity));
    finder.a(source, 2131624153, "method 'clickMessage'").setOnClickListener(new ClickMessageListener(activity));
    finder.a(source, 2131624157, "method 'clickAbout'").setOnClickListener(new ClickAboutListener(activity));
    finder.a(source, 2131624158, "method 'clickHelp'").setOnClickListener(new ClickHelpListener(activity));
    finder.a(source, 2131624151, "method 'clickMyOrder'").setOnClickListener(new ClickOrderManagerListener(activity));
  }
  
  /**
   * Nulls only the eleven fields set by inject. The listeners attached there stay on their views
   * and keep holding the activity.
   */
  public static void reset(PersonalCenterActivity activity)
  {
    activity.userName = null;
    activity.scrollView = null;
    activity.moveImage = null;
    activity.userPhone = null;
    activity.userInfo = null;
    activity.pointsNum = null;
    activity.loginButton = null;
    activity.balanceText = null;
    activity.couponNumText = null;
    activity.msgNumText = null;
    activity.orderNumText = null;
  }

  /**
   * Each listener class below keeps a strong reference to the activity and forwards doClick to
   * exactly one activity method. DebouncingOnClickListener calls doClick only for taps it does not
   * drop as repeats, so a quick double tap does not run the handler twice.
   */
  static final class ClickPersonInfoListener extends DebouncingOnClickListener {
    final PersonalCenterActivity activity;

    ClickPersonInfoListener(PersonalCenterActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
      this.activity.clickPersonInfo();
    }
  }

  static final class ClickLoginListener extends DebouncingOnClickListener {
    final PersonalCenterActivity activity;

    ClickLoginListener(PersonalCenterActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
      this.activity.clickLogin();
    }
  }

  /**
   * Routes the tap to goToMain, which reopens MainActivity rather than finishing this screen
   * directly.
   */
  static final class GoToMainListener extends DebouncingOnClickListener {
    final PersonalCenterActivity activity;

    GoToMainListener(PersonalCenterActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
      this.activity.goToMain();
    }
  }

  static final class ClickAccountListener extends DebouncingOnClickListener {
    final PersonalCenterActivity activity;

    ClickAccountListener(PersonalCenterActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
      this.activity.clickAccount();
    }
  }

  /**
   * Forwards to clickAuction, which hands the tap to the presenter's points-mall handler.
   */
  static final class ClickAuctionListener extends DebouncingOnClickListener {
    final PersonalCenterActivity activity;

    ClickAuctionListener(PersonalCenterActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
      this.activity.clickAuction();
    }
  }

  static final class ClickCouponListener extends DebouncingOnClickListener {
    final PersonalCenterActivity activity;

    ClickCouponListener(PersonalCenterActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
      this.activity.clickCoupon();
    }
  }

  static final class ClickMessageListener extends DebouncingOnClickListener {
    final PersonalCenterActivity activity;

    ClickMessageListener(PersonalCenterActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
      this.activity.clickMessage();
    }
  }

  static final class ClickAboutListener extends DebouncingOnClickListener {
    final PersonalCenterActivity activity;

    ClickAboutListener(PersonalCenterActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
      this.activity.clickAbout();
    }
  }

  static final class ClickHelpListener extends DebouncingOnClickListener {
    final PersonalCenterActivity activity;

    ClickHelpListener(PersonalCenterActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
      this.activity.clickHelp();
    }
  }

  /**
   * Forwards to clickOrderManager. The order list it leads to is opened only after personal info
   * has loaded.
   */
  static final class ClickOrderManagerListener extends DebouncingOnClickListener {
    final PersonalCenterActivity activity;

    ClickOrderManagerListener(PersonalCenterActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
      this.activity.clickOrderManager();
    }
  }
}
