/*
 * Covers login through the personal centre and logout through About, plus the checks LoginActivity
 * and the session make on bad phones, wrong codes and expired tokens. Tests chain real screens by
 * taking each intent a click recorded with TestUsers.nextStarted and building the next activity
 * from it, while the main screen is paused in between as it would be behind another screen.
 * Success or refusal is judged on three sides at once: the toast, the token in app.userDataStore
 * and the token the server holds for the phone. Request counts taken before a step show that
 * refused input never reached the server.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.TestUsers;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.customview.ViewCustomEditText;
import com.selbero.customer.views.fragment.CommonDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: log in with phone and verify code from the personal centre, log out from About; and the
 * rules the session rests on.
 */
public class LoginActivityTest extends AccountTestCase {

    @Test
    public void logInFromThePersonCentreAndLogOutFromAbout() {
        String phone = "13800000401";
        ActivityController<MainActivity> main = personCentre();
        main.get().findViewById(R.id.user_center_main_loginText).performClick();
        // The intent is read and checked here instead of inside logIn, so the test can assert that
        // the login row starts LoginActivity.
        Intent loginIntent = TestUsers.nextStarted(main.get());
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        // Pausing before the login and resuming after it makes MainActivity go through its resume
        // path, where the tab is expected to show the new user.
        main.pause();
        LoginActivity login = TestUsers.logIn(server, phone, loginIntent);
        // LoginActivity must hand back result code 1002 to its caller.
        assertEquals(1002, shadowOf(login).getResultCode());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The app must keep exactly the token the server issued for this phone.
        assertEquals(server.tokenOf(phone), app.userDataStore.getUserToken());

        main.resume();
        TextView shownPhone = (TextView) main.get().findViewById(R.id.user_center_main_phone);
        waitFor(() -> shownPhone.getText().toString().equals("手机号：" + phone));
        // Once logged in, the login row is hidden and the phone row shows the user instead.
        assertEquals(View.GONE, main.get().findViewById(R.id.user_center_main_loginText).getVisibility());

        main.get().findViewById(R.id.user_center_main_text_AboutLayout).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, TestUsers.nextStarted(main.get())).setup().get();
        about.findViewById(R.id.user_about_logout).performClick();
        waitFor(() -> about.getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.TAG) != null);
        // Logout asks for confirmation in a CommonDialogFragment; only pressing its ok button logs
        // out.
        CommonDialogFragment confirm = (CommonDialogFragment) about.getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.TAG);
        confirm.getView().findViewById(R.id.common_dialog_ok).performClick();
        Intent back = TestUsers.nextStarted(about);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP makes the return to MainActivity drop the screens stacked above
        // it.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertFalse(app.userDataStore.isLoggedIn());
        // Logout also ends the session on the server: no token is left for the phone.
        assertNull(server.tokenOf(phone));
    }

    @Test
    public void aWrongVerifyCodeKeepsTheUserLoggedOutAndShowsTheServersMessage() {
        String phone = "13800000402";
        TestUsers.startApp(app);
        // LoginActivity is built directly with no intent; the app is started first only so the
        // screen runs inside a started app.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((ViewCustomEditText) login.findViewById(R.id.login_phone)).setEditText(phone);
        login.findViewById(R.id.login_get_verifycode).performClick();
        waitFor(() -> "验证码发送成功,请注意查收".equals(ShadowToast.getTextOfLatestToast()));

        // The server keeps the code it sent, so the test can choose one that is sure to differ: if
        // the real code is "000000" it enters "111111", otherwise "000000".
        String code = server.lastVerifyCode(phone);
        ((ViewCustomEditText) login.findViewById(R.id.login_verifycode)).setEditText(code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.login_submit).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code keeps the login screen open for another try.
        assertFalse(login.isFinishing());
        assertFalse(app.userDataStore.isLoggedIn());
        assertNull(server.tokenOf(phone));
    }

    @Test
    public void anInvalidPhoneIsRefusedWithoutARequest() {
        TestUsers.startApp(app);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ViewCustomEditText phone = (ViewCustomEditText) login.findViewById(R.id.login_phone);
        ((ViewCustomEditText) login.findViewById(R.id.login_verifycode)).setEditText("123456");
        // Both counts are taken before any tap; equal counts at the end prove no request was sent
        // for any refused phone.
        long codes = requests("/user/sendVerifyCode");
        long logins = requests("/user/login");

        login.findViewById(R.id.login_submit).performClick();
        // An empty phone on submit gives the empty-phone toast.
        waitFor(() -> "手机号不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // Ten digits, eleven digits starting with 2, and twelve digits: each must fail the format
        // check on both the code button and the submit button.
        for (String bad : new String[]{"1380000040", "23800000403", "138000004031"}) {
            phone.setEditText(bad);
            // Clearing the toast before each tap keeps waitFor from passing on the same message
            // left by the previous tap.
            ShadowToast.reset();
            login.findViewById(R.id.login_get_verifycode).performClick();
            waitFor(() -> "手机号格式填写有误".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
            login.findViewById(R.id.login_submit).performClick();
            waitFor(() -> "手机号格式填写有误".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertEquals(codes, requests("/user/sendVerifyCode"));
        assertEquals(logins, requests("/user/login"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void anExpiredSessionOnAUserOperationLogsTheAppOut() {
        String phone = "13800000404";
        ActivityController<MainActivity> main = personCentre();
        logIn(main, phone);
        // From here the server treats the phone's token as expired on any user request.
        server.expireSession(phone);

        main.get().findViewById(R.id.suggestion_feedback).performClick();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, TestUsers.nextStarted(main.get())).setup().get();
        ((TextView) feedback.findViewById(R.id.feedback_suggestion)).setText("还能用吗");
        feedback.findViewById(R.id.feedback_submit).performClick();
        // The feedback screen answers the expired session by starting MainActivity instead of
        // showing the server's error.
        Intent back = TestUsers.nextStarted(feedback);
        assertFalse(app.userDataStore.isLoggedIn());
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The intent carries the extra "code" 202, which MainActivity acts on when it receives the
        // intent below.
        assertEquals(202, back.getIntExtra("code", 0));
        ShadowToast.reset();
        // newIntent delivers the intent the way an already running MainActivity gets it, which
        // must show the expired-login toast and switch to tab 0.
        main.newIntent(back);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, main.get().getCurrentTabIndex());
        // The refused request stored no feedback for the phone.
        assertTrue(server.feedback(phone).isEmpty());
    }
}
