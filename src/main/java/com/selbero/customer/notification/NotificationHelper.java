/*
 * Turns push messages into system notifications. Every public entry point ends in
 * showNotification(Context, PushMessage), which first asks shouldNotify, then lets the message
 * subclass build the tap intent, fills in a default title, and posts under one fixed id with an
 * update-current PendingIntent. The text-only overload wraps title and content in a MainMessage,
 * and showOrderNotification chooses a WaitingOrderMessage when the waiting-order screen is running
 * while the app is in the background.
 */
package com.selbero.customer.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.selbero.customer.R;
import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.util.AppInfoUtil;
import com.selbero.customer.views.activity.ServingOrderActivity;
import com.selbero.customer.views.activity.WaitingOrderActivity;

public class NotificationHelper {

    /**
     * Used both as the notification id and as the PendingIntent request code, so each new post
     * replaces the one before and FLAG_UPDATE_CURRENT swaps in the newest intent extras.
     */
    private static int NOTIFICATION_ID = 886;

    public static void showNotification(Context context, PushMessage message) {
        if (!shouldNotify(context)) {
            return;
        }
        Intent i = message.createIntent(context);
        // A subclass may return null from createIntent; in that case nothing is posted.
        if (i != null) {
            UserMessage msg = message.getMessage();
            if (msg != null && TextUtils.isEmpty(msg.msgid)) {
                i.putExtra("intent_key_message_data", msg);
            }
            final int version = Build.VERSION.SDK_INT;
            if (version >= 4) {
                i.setPackage(context.getPackageName());
            }
            String title;
            // A null or empty title falls back to the generic "new message" label; content is
            // passed through unchanged.
            if (TextUtils.isEmpty(message.getTitle())) {
                title = "新消息";
            } else {
                title = message.getTitle();
            }
            // API 11 and later build through Notification.Builder; older platforms fill the
            // Notification fields directly and use setLatestEventInfo.
            if (version >= 11) {
                Notification.Builder builder = new Notification.Builder(context);
                builder.setSmallIcon(R.drawable.main_logo);
                builder.setContentTitle(title);
                builder.setTicker(title);
                builder.setContentText(message.getContent());
                builder.setWhen(System.currentTimeMillis());
                // Only sound is requested on this path, while the older path asks for all defaults
                // plus lights.
                builder.setDefaults(Notification.DEFAULT_SOUND);
                builder.setAutoCancel(true);
                PendingIntent intent = PendingIntent.getActivity(context,
                        NOTIFICATION_ID, i, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(intent);
                Notification notification = builder.build();
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.notify(NOTIFICATION_ID, notification);
            } else {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Notification notification = new Notification();
                notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
                notification.defaults = Notification.DEFAULT_ALL;
                notification.defaults |= Notification.DEFAULT_SOUND;
                notification.defaults |= Notification.DEFAULT_VIBRATE;
                PendingIntent intent = PendingIntent.getActivity(context,
                        NOTIFICATION_ID, i, PendingIntent.FLAG_UPDATE_CURRENT);
                notification.icon = R.mipmap.main_logo;
                notification.tickerText = title;
                notification.when = System.currentTimeMillis();
                notification.setLatestEventInfo(context, title, message.getContent(), intent);
                manager.notify(NOTIFICATION_ID, notification);
            }
        }

    }

    /**
     * Both title and content get defaults when empty, so this path never posts blank text; the
     * MainMessage target opens the main screen.
     */
    public static void showNotification(Context context, String title, String content) {
        MainMessage message = new MainMessage();
        String shownTitle;
        if (TextUtils.isEmpty(title)) {
            shownTitle = "新消息";
        } else {
            shownTitle = title;
        }
        String shownContent;
        if (TextUtils.isEmpty(content)) {
            shownContent = "您有新消息";
        } else {
            shownContent = content;
        }
        message.setTitle(shownTitle);
        message.setContent(shownContent);
        showNotification(context, message);
    }

    public static void showOrderNotification(Context context, String title, String content, LawyerInfo lawyer) {

        // Example: waiting screen running and the app in the background gives a tap target for
        // lawyer.orderId; any other case gives a plain main-screen notification. lawyer is
        // dereferenced only in this branch.
        if (WaitingOrderActivity.isRunning && !AppInfoUtil.isAppRunningInForeground(context)) {
            WaitingOrderMessage message = new WaitingOrderMessage();
            message.setOrderId(lawyer.orderId);
            String shownTitle;
            if (TextUtils.isEmpty(title)) {
                shownTitle = "新消息";
            } else {
                shownTitle = title;
            }
            String shownContent;
            if (TextUtils.isEmpty(content)) {
                shownContent = "您有新消息";
            } else {
                shownContent = content;
            }

            message.setTitle(shownTitle);
            message.setContent(shownContent);
            showNotification(context, message);
        } else {
            showNotification(context, title, content);
        }
    }

    /**
     * Returns false for a null context, or when the app is in the foreground with the
     * waiting-order or serving-order screen on top; an unknown top activity or a background app
     * always means notify.
     */
    private static boolean shouldNotify(Context context) {
        if (context == null) {
            return false;
        }
        String topact = AppInfoUtil.getTopActivityClassName(context);
        if (TextUtils.isEmpty(topact)) {
            return true;
        }
        if (!AppInfoUtil.isAppRunningInForeground(context)) {
            return true;
        }
        if (topact.equals(WaitingOrderActivity.class.getName())
                || topact.equals(ServingOrderActivity.class.getName())) {
            return false;
        }
        return true;
    }

}
