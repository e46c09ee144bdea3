/*
 * Follows a received image from the messaging layer to the full-size viewer. The test injects an
 * ImageMessage into a group conversation, opens that conversation from the message tab and taps
 * the message in the chat screen's ConversationFragment. It then builds PhotoActivity from the
 * intent the tap started. The intent's extras and the viewer's state are checked against the local
 * file and thumbnail URIs that went into the message, and firstList finds the message list inside
 * the fragment's view tree.
 */
package com.selbero.customer.views.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.Screens;
import com.selbero.customer.TestUsers;
import com.selbero.customer.views.activity.service.ServiceMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.ImageMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Photo viewer: a picture a lawyer sent in the chat, tapped, opens full size.
 */
public class PhotoActivityTest extends AppTestCase {

    @Test
    public void aPictureInTheLawyersChatOpensFullSize() throws IOException {
        MainActivity main = Screens.loggedIn(app, server, "13900000221").get();
        // The message is injected through the IM client, so the test waits until RongIM has one.
        waitFor(() -> RongIM.getInstance().getRongIMClient() != null);
        // A received picture is a file.
        File file = new File(app.getCacheDir(), "received.png");
        // An 8 by 8 PNG is written to the cache directory so the viewer has a real image to
        // decode; the drawable check at the end depends on it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri local = Uri.fromFile(file);
        Uri thumb = Uri.parse(server.baseUrl() + "im/thumb.png");
        // The message carries both the server-hosted thumbnail and the local file; a single GROUP
        // conversation makes the message tab list exactly one entry.
        RongIMClient.receiveMessage(Conversation.ConversationType.GROUP, "group-p1", "lawyer_1", ImageMessage.obtain(thumb, local));

        main.findViewById(R.id.main_tab_message).performClick();
        ListView conversations = (ListView) main.findViewById(R.id.user_message_listView);
        waitFor(() -> conversations.getAdapter().getCount() == 1);
        conversations.performItemClick(conversations.getAdapter().getView(0, null, conversations), 0, 0);
        // Robolectric records started activities rather than running them, so each screen is built
        // by hand from the intent its predecessor started.
        ServiceMainActivity chat = Robolectric.buildActivity(ServiceMainActivity.class, TestUsers.nextStarted(main)).setup().get();
        ConversationFragment conversation = (ConversationFragment) chat.getSupportFragmentManager().findFragmentById(R.id.conversation);
        ListView messages = firstList(conversation.getView());
        // Position 0 is the only message, the injected picture.
        messages.performItemClick(messages.getAdapter().getView(0, null, messages), 0, 0);

        Intent open = TestUsers.nextStarted(chat);
        assertEquals(PhotoActivity.class.getName(), open.getComponent().getClassName());
        // The viewer receives the local file as the photo extra and the server thumbnail as the
        // thumbnail extra.
        assertEquals(local, open.getParcelableExtra("photo"));
        assertEquals(thumb, open.getParcelableExtra("thumbnail"));
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, open).setup().get();
        assertEquals(local, photo.photoFragment.getShownUri());
        // A drawable in the fragment's first child shows that an image was set on the image view.
        assertNotNull(((ImageView) ((ViewGroup) photo.photoFragment.getView()).getChildAt(0)).getDrawable());
        assertEquals(local, photo.thumbnailUri);
    }

    /**
     * Depth-first search for the first ListView. A ListView is returned as it is without looking
     * inside, a ViewGroup's children are tried in order and the first hit wins, and any other view
     * yields null. For example, for a root whose first child holds no list and whose second child
     * is the list, the first child returns null and the second returns the list.
     */
    private static ListView firstList(View view) {
        for (int i = 0; view instanceof ViewGroup && !(view instanceof ListView) && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof ListView ? (ListView) view : null;
    }
}
