/*
 * Launcher screen that waits on several asynchronous results before leaving. onCreate attaches a
 * SwitchPresenter and posts a start runnable. start shows the saved start picture, or schedules a
 * 1.5 s timer when there is none, then asks for a new picture, an upgrade check and a config
 * refresh. The presenter's callbacks set the flags shown, indexCardsLoaded, upgrading and
 * firstOpen, and the paths that can complete the wait call showNext. showNext leaves once every
 * condition holds, either to the guide (for a result) or to the main screen, followed by an
 * article page when the launch intent carries webUrl.
 */
package com.selbero.customer.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selbero.customer.R;
import com.selbero.customer.callback.StringCallback;
import com.selbero.customer.entity.APIUpgrade;
import com.selbero.customer.manager.UpgradeManager;
import com.selbero.customer.presenter.SwitchPresenter;
import com.selbero.customer.util.AppInfoUtil;
import com.selbero.customer.views.SwitchView;
import com.selbero.customer.views.activity.guide.GuideActivity;

import java.io.File;

/**
 * Launcher screen: shows the start picture while the config, index cards and upgrade check load,
 * then opens the first-run guide or the main screen.
 */
public class WelcomeActivity extends BaseActivity implements SwitchView {

    /**
     * onActivityResult only treats RESULT_GUIDE_DONE from the guide as completing it; the guide
     * closing with any other result ends this screen.
     */
    static final int REQUEST_GUIDE = 1;
    static final int RESULT_GUIDE_DONE = 100;

    SwitchPresenter presenter;
    Runnable showRunnable = new WelcomeShowRunnable(this);
    /** The start picture has been on screen long enough. */
    boolean shown;
    private boolean indexCardsLoaded;
    /**
     * Starts true so showNext waits until showUpgrade or setUpgradeState reports that no upgrade
     * is pending.
     */
    private boolean upgrading = true;
    private boolean firstOpen;
    /**
     * Once set, showNext returns at once, so the next screen opens a single time even when several
     * callbacks finish together.
     */
    private boolean leaving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        presenter = activityComponent.getSwitchPresenter();
        presenter.attachView(this);
        handler.post(new WelcomeStartRunnable(this));
    }

    void start() {
        ImageView background = (ImageView) findViewById(R.id.welcome_bg);
        File picture = new File(welcomeBgManager.getDir());
        // isFile is false both for a missing path and for a directory, and both cases take the
        // timed branch.
        if (picture.isFile()) {
            ImageLoader.getInstance().displayImage("file://" + picture.getAbsolutePath(), background,
                    new WelcomeImageLoadListener(this));
        } else {
            handler.postDelayed(showRunnable, 1500);
        }
        welcomeBgManager.fetch();
        presenter.checkUpgrade(AppInfoUtil.getAppVersionName(this));
        presenter.refreshConfig(false);
    }

    /**
     * Moves on once the picture has been shown, the index cards are in and no upgrade is pending.
     */
    void showNext() {
        // Example: the picture has been shown and the cards are in, but the upgrade check is still
        // out, so this returns. A later setUpgradeState(false) calls showNext again, and this time
        // it proceeds.
        if (!shown || !indexCardsLoaded || upgrading || leaving) {
            return;
        }
        // Set before the next activity starts, so a re-entrant call during that start cannot open
        // it twice.
        leaving = true;
        if (firstOpen) {
            startActivityForResult(new Intent(this, GuideActivity.class), REQUEST_GUIDE);
        } else {
            goToMainActivity();
        }
    }

    /**
     * After the main screen, opens the H5 page a notification started the app with (extra webUrl).
     */
    @Override
    public void goToMainActivity() {
        // The main screen starts first, so the article page opened below sits on top of it.
        super.goToMainActivity();
        String webUrl = getIntent().getStringExtra("webUrl");
        if (!TextUtils.isEmpty(webUrl)) {
            Intent intent = new Intent(this, ArticleDetailActivity.class);
            intent.putExtra("webUrl", webUrl);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For example, leaving the guide with the back button usually returns RESULT_CANCELED,
        // which takes the finish branch.
        if (requestCode == REQUEST_GUIDE && resultCode == RESULT_GUIDE_DONE) {
            goToMainActivity();
        } else if (requestCode == REQUEST_GUIDE) {
            finish();
        }
    }

    @Override
    public void showFirstOpen(boolean firstOpen) {
        this.firstOpen = firstOpen;
    }

    @Override
    public void showFirstOpenTip() {
        // Unlike showFirstOpen, this can only turn first-run on.
        firstOpen = true;
    }

    @Override
    public void onConfigFailed() {
        showToast(R.string.error_net_timeout);
    }

    @Override
    public void setConfigLoaded(boolean loaded) {
    }

    @Override
    public void showIndexCards() {
        // Only continues once setIndexCardsVisible(true) has been received; until then each call
        // requests the cards again with false.
        if (indexCardsLoaded) {
            showNext();
        } else {
            presenter.loadIndexCards(false);
        }
    }

    @Override
    public void setIndexCardsVisible(boolean visible) {
        indexCardsLoaded = visible;
    }

    @Override
    public void showIndexCardError() {
        showToast(R.string.error_net_timeout);
    }

    @Override
    public void showUpgrade(APIUpgrade upgrade) {
        // No upgrade data, or forceupdate "0", counts as nothing pending, and the wait continues
        // at once.
        if (upgrade == null || "0".equals(upgrade.forceupdate)) {
            setUpgradeState(false);
            return;
        }
        UpgradeManager manager = new UpgradeManager(this, upgrade, getSupportFragmentManager());
        manager.setCallback(new StringCallback() {
            @Override
            public void onResult(String forceUpdate) {
                // The callback's value "1" closes the app screen; any other value, including null,
                // lets the launch continue.
                if ("1".equals(forceUpdate)) {
                    finish();
                } else {
                    setUpgradeState(false);
                }
            }
        });
        // upgrading stays true until the callback runs, so showNext keeps waiting while
        // UpgradeManager works.
        manager.checkUpgrade();
    }

    @Override
    public void setUpgradeState(boolean upgrading) {
        // showNext runs even when the value is true; it then returns without doing anything.
        this.upgrading = upgrading;
        showNext();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        showToastShort(message);
    }

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }
}
