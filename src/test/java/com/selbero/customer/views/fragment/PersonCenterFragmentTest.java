/*
 * Checks the personal centre tab with no user logged in. The tab must show its login text instead
 * of the phone and customer info. Each personal entry and the login text must open the login
 * screen, while help and About open their own screens.
 */
package com.selbero.customer.views.fragment;

import android.view.View;

import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.TestUsers;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.activity.personalcenter.AboutActivity;
import com.selbero.customer.views.activity.personalcenter.HelpActivity;
import com.selbero.customer.views.activity.personalcenter.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Job 5, logged out: the personal centre tab offers the login, and only help and About open
 * without one.
 */
public class PersonCenterFragmentTest extends AppTestCase {

    /**
     * Clicks the entry and returns the class name of the activity that TestUsers.nextStarted
     * reports for main.
     */
    private static String opens(MainActivity main, int entry) {
        main.findViewById(entry).performClick();
        return TestUsers.nextStarted(main).getComponent().getClassName();
    }

    @Test
    public void aLoggedOutUserIsSentToLoginForEveryEntryButHelpAndAbout() {
        MainActivity main = TestUsers.startApp(app).get();
        main.findViewById(R.id.main_tab_me).performClick();
        // Waits until the tab's views can be found before reading them.
        waitFor(() -> main.findViewById(R.id.user_center_main_loginText) != null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.user_center_main_loginText).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.user_center_main_phone).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.user_center_customer_info).getVisibility());

        int[] ownEntries = {R.id.user_center_main_text_OrderLayout, R.id.user_center_main_text_messageLayout,
                R.id.user_center_main_text_couponLayout, R.id.user_center_main_text_balanceLayout,
                R.id.suggestion_feedback, R.id.user_center_main_loginText};
        // One click per entry, each expected to lead to LoginActivity.
        for (int entry : ownEntries) {
            assertEquals(LoginActivity.class.getName(), opens(main, entry));
        }
        assertEquals(HelpActivity.class.getName(), opens(main, R.id.user_center_main_text_helpLayout));
        assertEquals(AboutActivity.class.getName(), opens(main, R.id.user_center_main_text_AboutLayout));
    }
}
