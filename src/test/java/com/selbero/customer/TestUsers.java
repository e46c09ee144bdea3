package com.selbero.customer;

import android.app.Activity;
import android.content.Intent;

import com.selbero.customer.backserver.CustomerService;
import com.selbero.customer.global.Constant;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.activity.WelcomeActivity;
import com.selbero.customer.views.activity.personalcenter.LoginActivity;
import com.selbero.customer.views.customview.ViewCustomEditText;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps for tests that need a started app or a logged-in user: start the app from its
 * launcher intent (the first-run guide already seen) and log in through LoginActivity with the
 * verify code the stand-in server sent.
 */
public final class TestUsers {

    private TestUsers() {
    }

    /** Launches the app and returns the main screen WelcomeActivity opens, set up and resumed. */
    public static ActivityController<MainActivity> startApp(DaggerApplication app) {
        new AppSettings(app).putBoolean(Constant.FIRST_OPEN_KEY, false);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        return Robolectric.buildActivity(MainActivity.class, nextStarted(welcome)).setup();
    }

    /**
     * The app's start with its background service running, then a log-in from the main screen;
     * returns the main screen, resumed.
     */
    public static ActivityController<MainActivity> startWithServiceAndLogIn(DaggerApplication app, StubServer server, String phone) {
        Robolectric.buildService(CustomerService.class).create().startCommand(0, 1);
        ActivityController<MainActivity> main = startApp(app);
        main.pause();
        logIn(server, phone, null);
        return main.resume();
    }

    /** The next activity the given one starts, waiting for it while server replies arrive. */
    public static Intent nextStarted(Activity activity) {
        final Intent[] next = new Intent[1];
        AppTestCase.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Logs phone in on a LoginActivity built from intent (null for a plain one) and waits until
     * the screen closes after the server accepted the code.
     */
    public static LoginActivity logIn(StubServer server, String phone, Intent intent) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((ViewCustomEditText) login.findViewById(R.id.login_phone)).setEditText(phone);
        login.findViewById(R.id.login_get_verifycode).performClick();
        AppTestCase.waitFor(() -> "验证码发送成功,请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        ((ViewCustomEditText) login.findViewById(R.id.login_verifycode)).setEditText(server.lastVerifyCode(phone));
        login.findViewById(R.id.login_submit).performClick();
        AppTestCase.waitFor(login::isFinishing);
        return login;
    }
}
