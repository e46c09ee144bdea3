/*
 * Checks that a notice from the private cms_notice conversation is listed on the message tab with
 * the assistant's name and the notice text. Tapping it must resolve to
 * MyRongPrivateConversationActivity, which then shows that one conversation. The screen is built
 * under a Turkish default locale, and the locale is restored in a finally block.
 */
package com.selbero.customer.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.TestUsers;
import com.selbero.customer.custommessage.message.Other2Message;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The assistant's notices: a private "GLUser:CMSNtf" conversation opens from the message
 * tab in MyRongPrivateConversationActivity (rong://…/conversation2/).
 */
public class PrivateConversationTest extends AppTestCase {

    @Test
    public void theAssistantsNoticesOpenInThePrivateConversationScreen() {
        ActivityController<MainActivity> controller = TestUsers.startApp(app);
        // The user logs in while the main screen is paused, so the screen first meets the
        // logged-in state when it resumes.
        controller.pause();
        TestUsers.logIn(server, "13800000233", null);
        controller.resume();
        waitFor(() -> RongIM.getInstance().getRongIMClient() != null);
        MainActivity main = controller.get();
        // The notice is an Other2Message whose JSON message field becomes the row's content text;
        // the target and the sender are both cms_notice.
        RongIMClient.receiveMessage(Conversation.ConversationType.PRIVATE, "cms_notice", "cms_notice",
                new Other2Message("{\"message\":\"合同模板已更新\"}".getBytes()));

        main.findViewById(R.id.main_tab_message).performClick();
        ListView list = (ListView) main.findViewById(R.id.user_message_listView);
        waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("示例助手", ((TextView) row.findViewById(R.id.msg_title_tv)).getText().toString());
        assertEquals("合同模板已更新", ((TextView) row.findViewById(R.id.msg_content_tv)).getText().toString());
        list.performItemClick(row, 0, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        // The started intent is resolved through the package manager rather than read from a
        // component, so this passes only if the manifest maps it to the private conversation
        // screen.
        assertEquals(MyRongPrivateConversationActivity.class.getName(),
                app.getPackageManager().resolveActivity(open, 0).activityInfo.name);

        // In a Turkish locale "private" upper-cases to a dotted İ; the type must still be found.
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        MyRongPrivateConversationActivity screen;
        try {
            screen = Robolectric.buildActivity(MyRongPrivateConversationActivity.class, open).setup().get();
        } finally {
            // Restoring the default in finally keeps the Turkish locale from leaking into other
            // tests even when the build throws.
            Locale.setDefault(locale);
        }
        ConversationFragment fragment = (ConversationFragment) screen.getSupportFragmentManager().findFragmentById(R.id.conversation);
        assertEquals("cms_notice", fragment.getTargetId());
        assertEquals(Conversation.ConversationType.PRIVATE, fragment.getConversationType());
        // The injected notice is the only message shown, and the title bar uses the assistant's
        // display name rather than the target id.
        assertEquals(1, fragment.getShownMessages().size());
        assertEquals("示例助手", ((TextView) screen.findViewById(R.id.title_middle_text)).getText().toString());
    }
}
