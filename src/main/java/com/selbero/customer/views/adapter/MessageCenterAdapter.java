/*
 * Lists chat conversations, one message_center_item row each, with an avatar, a title, the latest
 * message's time, a preview line and an unread badge. setConversations and clearConversations
 * replace the list and redraw. getView chooses how to build the title, avatar URL and preview from
 * the conversation's object name. Names starting with "GLUSER:" and the exact name "GLUser:CMSNtf"
 * read fields from the latest message through ShareFieldReader. Any other name looks up the target
 * through the ConversationManager passed to the constructor. The title is built in one
 * StringBuilder that every row shares.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.selbero.customer.R;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.chat.ShareFieldReader;
import com.selbero.customer.entity.RongLawyerInfo;
import com.selbero.customer.util.DateUtils;
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.views.customview.BadgeView;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MessageCenterAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;

    /**
     * Starts as an empty list rather than null, so the widget shows zero rows before the first
     * set.
     */
    private List<Conversation> conversations = new ArrayList<>();

    /**
     * Only its pattern string is used, handed to DateUtils.formatTime for each row.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Shared by every getView call, so each call must empty it before appending.
     */
    private StringBuilder titleBuilder = new StringBuilder();

    private ConversationManager infoProvider;

    public MessageCenterAdapter(Context context, ConversationManager infoProvider) {
        inflater = LayoutInflater.from(context);
        this.infoProvider = infoProvider;
    }

    public Conversation getConversation(int position) {
        return conversations.get(position);
    }

    public void clearConversations() {
        // Assigns a new empty list instead of clearing the old one, which may be a list the caller
        // still holds.
        conversations = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setConversations(List<Conversation> conversations) {
        this.conversations = conversations;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list passed to setConversations counts as zero rows.
        return conversations != null ? conversations.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getConversation(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.message_center_item, parent, false);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Conversation conversation = conversations.get(position);
        MessageContent content = conversation.getLatestMessage();
        String imageUrl = "";
        String messageText = "";
        // Without this reset, the new title would be appended after the previous row's title.
        if (titleBuilder.length() > 0)
            titleBuilder.delete(0, titleBuilder.length());

        String name = conversation.getObjectName();
        // An empty object name skips every write below, and the row comes back as it was.
        if (!TextUtils.isEmpty(name)) {
            // 需要区分一下各种类型的会话对象
            if (name.startsWith("GLUSER:")) {
                imageUrl = ShareFieldReader.getImageUrl(content);
                if (name.equals("GLUSER:SystemMessage")) {
                    String productName = ShareFieldReader.getProductName(content);
                    if (TextUtils.isEmpty(productName)) {
                        String senderId = conversation.getSenderUserId();
                        // Example: a sender id "u_2ab" splits into two parts, and the second
                        // starts with "2", so the title becomes 合同咨询. Ids with any other number of
                        // underscores leave productName empty.
                        String[] idComponents = senderId.split("_");
                        if (idComponents.length == 2) {
                            if (idComponents[1].startsWith("1")) {
                                productName = "咨询";
                            } else if (idComponents[1].startsWith("2")) {
                                productName = "合同咨询";
                            } else if (idComponents[1].startsWith("3")) {
                                productName = "律师代你说";
                            } else if (idComponents[1].startsWith("4")) {
                                productName = "律师见面";
                            }
                        }
                    }
                    // Used when neither the message nor the sender id gave a name, including a
                    // second part that starts with any other character.
                    if (TextUtils.isEmpty(productName))
                        productName = "示例助手";
                    titleBuilder.append(productName);
                } else {
                    titleBuilder.append(ShareFieldReader.getLawyerName(content));
                }

                if (!name.equals("GLUser:CMSNtf")) {
                    // CMS会话不需要在标题中显示订单编号
                    String orderId = ShareFieldReader.getOrderId(content);
                    // Example: a lawyer name and an order id of 123 give a title such as
                    // "name【123】".
                    titleBuilder.append("【").append(orderId).append("】");
                }

                messageText = ShareFieldReader.readMessage(content);
            } else if (name.equals("GLUser:CMSNtf")) {
                // CMS消息虽不属于GLUSER前缀，但仍需要单独处理一下
                imageUrl = ShareFieldReader.getImageUrl(content);
                titleBuilder.append("示例助手");

                messageText = ShareFieldReader.readMessage(content);
            } else {
                // 对于单聊会话需要从信息管理中心中取得相关信息
                RongLawyerInfo lawyerInfo = infoProvider.getLawyerInfo(conversation.getTargetId());
                if (null != lawyerInfo) {
                    imageUrl = lawyerInfo.imageUrl;
                    titleBuilder.append(lawyerInfo.lawyerName);
                } else {
                    titleBuilder.append("示例助手");
                }

                if (content instanceof TextMessage) {
                    // Only text conversations show a draft. A saved draft replaces the latest text
                    // and gets the marker prefix that later selects the coloured span.
                    if (!TextUtils.isEmpty(conversation.getDraft())) {
                        messageText = "[草稿]" + conversation.getDraft();
                    } else
                        messageText = ((TextMessage) content).getContent();
                } else if (content instanceof ImageMessage) {
                    messageText = "[图片]";
                } else if (content instanceof VoiceMessage) {
                    messageText = "[语音]";
                } else {
                    messageText = "您有一条新消息";
                }
            }

            // CMS rows use default_cms_head as their default image option; every other row uses
            // img_product_default.
            if (name.equals("GLUser:CMSNtf")) {
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(imageUrl, holder.mHeadIv, ImageOptionsFactory.buildImageOptions(R.mipmap.default_cms_head));
            } else {
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(imageUrl, holder.mHeadIv, ImageOptionsFactory.buildImageOptions(R.mipmap.img_product_default));
            }
            holder.mTitleTv.setText(titleBuilder.toString());
            // The check reads the received time, but the label shows the sent time in HH:mm. A
            // received time of 0 leaves the label blank, which also clears a recycled row.
            if (conversation.getReceivedTime() != 0)
                holder.mTimeTv.setText(DateUtils.formatTime(conversation.getSentTime(), timeFormat.toPattern()));
            else
                holder.mTimeTv.setText("");

            // Only the marker is coloured: the span runs from 0 to the marker's length, which is 4
            // characters.
            if (messageText.startsWith("[草稿]")) {
                SpannableStringBuilder spannable = new SpannableStringBuilder(messageText);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6f63")),
                        0, "[草稿]".length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                holder.mContentTv.setText(spannable);
            } else {
                holder.mContentTv.setText(messageText);
            }
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
            // between read and unread rows.
            if (conversation.getUnreadMessageCount() == 0) {
                holder.mCountTv.setVisibility(View.INVISIBLE);
            } else {
                holder.mCountTv.setVisibility(View.VISIBLE);

                holder.mCountTv.setBadgeCount(conversation.getUnreadMessageCount());
            }
        }

        return convertView;
    }

    /**
     * Holds the row's five views. The avatar is a RoundedImageView and the unread count is a
     * BadgeView.
     */
    public final class ViewHolder {

        @Bind(R.id.msg_head_iv)
        public RoundedImageView mHeadIv;

        @Bind(R.id.msg_title_tv)
        public TextView mTitleTv;

        @Bind(R.id.msg_time_tv)
        public TextView mTimeTv;

        @Bind(R.id.msg_content_tv)
        public TextView mContentTv;

        @Bind(R.id.msg_count_tv)
        public BadgeView mCountTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
