// Stand-in for the RongCloud IM kit's ConversationFragment: shows one conversation of the in-memory store, no network.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * A conversation screen. setUri takes "rong://pkg/&lt;anything&gt;/&lt;type&gt;?targetId=..." (type
 * "private" or "group"); the fragment then lists that conversation's messages, oldest first, and
 * marks them read. A message whose type has a provider registered with
 * RongIM.registerMessageTemplate is drawn by that provider (newView + bindView); text, image and
 * voice messages get a plain text row. A tap goes to the ConversationBehaviorListener first and,
 * unless it returns true, to the provider's onItemClick (long taps likewise). Below the list an
 * input line sends TextMessages. Received messages for the shown conversation refresh the list.
 */
public class ConversationFragment extends Fragment {

    /**
     * Only the newest messages up to this cap are loaded on each refresh, and older history is
     * never fetched. The RongCloud kit instead loads earlier messages as the list is scrolled up.
     */
    private static final int HISTORY_LIMIT = 500;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Message> messages = new ArrayList<>();
    private final RongIMClient.OnReceiveMessageListener receiveListener = new RongIMClient.OnReceiveMessageListener() {
        @Override
        public boolean onReceived(Message message, int left) {
            if (message.getConversationType() == conversationType && message.getTargetId().equals(targetId)) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    refresh();
                } else {
                    mainHandler.post(ConversationFragment.this::refresh);
                }
            }
            return false;
        }
    };

    private Uri uri;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private ListView listView;
    private EditText input;
    private MessageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);

        listView = new ListView(getActivity());
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onRowClick(view, position, false);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                onRowClick(view, position, true);
                return true;
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputBar = new LinearLayout(getActivity());
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(getActivity());
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(getActivity());
        // The input bar holds only this text field and send button. Extension providers set with
        // RongIM.resetInputExtensionProvider are never read here, whereas the RongCloud kit adds
        // them to its input bar as extra buttons.
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.length() > 0 && sendMessage(TextMessage.obtain(text)) != null) {
                    input.setText("");
                }
            }
        });
        inputBar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        RongIMClient.addOnReceiveMessageListener(receiveListener);
        refresh();
        return root;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeOnReceiveMessageListener(receiveListener);
        listView = null;
        input = null;
        adapter = null;
        super.onDestroyView();
    }

    /** Chooses the conversation to show. */
    public void setUri(Uri uri) {
        this.uri = uri;
        this.targetId = uri.getQueryParameter("targetId");
        this.conversationType = Conversation.ConversationType.valueOf(
                uri.getLastPathSegment().toUpperCase(Locale.ROOT));
        refresh();
    }

    public Uri getUri() {
        return uri;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /** The messages currently listed, oldest first. */
    public List<Message> getShownMessages() {
        return Collections.unmodifiableList(new ArrayList<>(messages));
    }

    /**
     * Sends content to the shown conversation as the connected user (with the current user info
     * attached when RongIM.setMessageAttachedUserInfo(true) was called). Returns null when no
     * conversation is chosen or the client is not connected.
     */
    public Message sendMessage(MessageContent content) {
        RongIMClient client = RongIM.getInstance().getRongIMClient();
        if (client == null || conversationType == null || targetId == null) {
            return null;
        }
        RongContext context = RongContext.getInstance();
        if (RongIM.isMessageAttachedUserInfo() && content.getUserInfo() == null && context != null) {
            content.setUserInfo(context.getCurrentUserInfo());
        }
        Message message = client.sendMessage(conversationType, targetId, content, null);
        refresh();
        return message;
    }

    /** Reloads the shown conversation from the store and marks it read. */
    public void refresh() {
        messages.clear();
        RongIMClient client = RongIM.getInstance().getRongIMClient();
        if (client != null && conversationType != null && targetId != null) {
            client.getLatestMessages(conversationType, targetId, HISTORY_LIMIT,
                    new RongIMClient.ResultCallback<List<Message>>() {
                        @Override
                        public void onSuccess(List<Message> result) {
                            for (int i = result.size() - 1; i >= 0; i--) {
                                messages.add(result.get(i));
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });
            if (listView != null) {
                client.clearMessagesUnreadStatus(conversationType, targetId);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            if (!messages.isEmpty()) {
                listView.setSelection(messages.size() - 1);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static IContainerItemProvider.MessageProvider<MessageContent> providerFor(Message message) {
        return (IContainerItemProvider.MessageProvider<MessageContent>)
                RongIM.getMessageTemplate(message.getContent().getClass());
    }

    private void onRowClick(View view, int position, boolean longClick) {
        if (position < 0 || position >= messages.size()) {
            return;
        }
        Message message = messages.get(position);
        RongIM.ConversationBehaviorListener behavior = RongIM.getConversationBehaviorListener();
        if (behavior != null) {
            boolean consumed = longClick
                    ? behavior.onMessageLongClick(getActivity(), view, message)
                    : behavior.onMessageClick(getActivity(), view, message);
            if (consumed) {
                return;
            }
        }
        IContainerItemProvider.MessageProvider<MessageContent> provider = providerFor(message);
        if (provider != null) {
            if (longClick) {
                provider.onItemLongClick(view, position, message.getContent(), UIMessage.obtain(message));
            } else {
                provider.onItemClick(view, position, message.getContent(), UIMessage.obtain(message));
            }
        }
    }

    private static String plainText(MessageContent content) {
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        } else if (content instanceof ImageMessage) {
            return "[图片]";
        } else if (content instanceof VoiceMessage) {
            return "[语音]";
        }
        return "[" + MessageContent.objectNameOf(content) + "]";
    }

    private final class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getMessageId();
        }

        /** Rows are not recycled: each provider's bindView expects a view made by its own newView. */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Message message = messages.get(position);
            IContainerItemProvider.MessageProvider<MessageContent> provider = providerFor(message);
            if (provider != null) {
                // The provider's view is used as the whole row. The ProviderTag flags showPortrait
                // and centerInHorizontal are ignored, and no portrait or sender name is drawn. The
                // RongCloud kit instead wraps this view in a row that shows portraits or centres
                // the content as the tag asks.
                View row = provider.newView(getActivity(), parent);
                provider.bindView(row, position, message.getContent(), UIMessage.obtain(message));
                return row;
            }
            TextView row = new TextView(getActivity());
            row.setPadding(24, 12, 24, 12);
            row.setGravity(message.isOutgoing() ? Gravity.END : Gravity.START);
            row.setText(plainText(message.getContent()));
            return row;
        }
    }
}
