package com.selbero.customer.views.activity.personalcenter;

import android.widget.TextView;

import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.TestUsers;
import com.selbero.customer.views.activity.MainActivity;

import org.robolectric.android.controller.ActivityController;

/**
 * Steps the account tests share: the personal centre tab of the started app, and logging in from
 * its login button.
 */
abstract class AccountTestCase extends AppTestCase {

    /** Starts the app from its launcher and opens the personal centre tab. */
    ActivityController<MainActivity> personCentre() {
        ActivityController<MainActivity> main = TestUsers.startApp(app);
        main.get().findViewById(R.id.main_tab_me).performClick();
        waitFor(() -> main.get().findViewById(R.id.user_center_main_loginText) != null);
        return main;
    }

    /**
     * Taps the personal centre's login button, logs phone in on the screen it opens and comes back
     * to the main screen (paused meanwhile), which then shows the user's phone.
     */
    void logIn(ActivityController<MainActivity> main, String phone) {
        main.get().findViewById(R.id.user_center_main_loginText).performClick();
        main.pause();
        TestUsers.logIn(server, phone, TestUsers.nextStarted(main.get()));
        main.resume();
        TextView shown = (TextView) main.get().findViewById(R.id.user_center_main_phone);
        waitFor(() -> shown.getText().toString().equals("手机号：" + phone));
    }

    /** How many requests for this operation (a path such as "/user/update") the server got. */
    long requests(String operation) {
        return server.calls().stream().filter(path -> path.endsWith(operation)).count();
    }
}
