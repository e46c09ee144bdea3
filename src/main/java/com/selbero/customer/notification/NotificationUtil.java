/*
 * Posts a system notification for an AbsBaseNotificationAction unless an order waiting or order
 * serving screen is in the foreground. showNotification asks the action for its target Intent,
 * attaches the message extra and the app package, and then builds the notification. Depending on
 * the SDK level it uses Notification.Builder or the legacy Notification fields.
 * showSimpleNotification fills in default texts and sends the result through the same path toward
 * MainActivity.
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
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.utils.AppDeviceUtil;
import com.selbero.customer.views.activity.ServingOrderActivity;
import com.selbero.customer.views.activity.WaitingOrderActivity;

public class NotificationUtil {

    /**
     * Serves as both the notification id and the PendingIntent request code, so each new
     * notification replaces the shown one and FLAG_UPDATE_CURRENT replaces the earlier intent's
     * extras with the latest ones.
     */
    private static int notificationId = 886;

    public static void showNotification(Context context, AbsBaseNotificationAction action) {

        if (shouldShowNotification(context)) {

            Intent intent = action.createIntent(context);

            if (intent != null) {
                 UserMessage message = action.getMessage();
                // The message is attached only when it is non-null and its msgid is empty; in
                // every other case the Intent carries no message extra.
                if(message != null && TextUtils.isEmpty(message.msgid)){
                    intent.putExtra("intent_key_message_data", message);
                }

                if (Build.VERSION.SDK_INT >= 4) {
                    // Limits the Intent to components in this app's own package.
                    intent.setPackage(context.getPackageName());
                }

                // Uses a fixed default title when the action has none, and the same value serves
                // as both the title and the ticker text.
                String title = TextUtils.isEmpty(action.getTitle()) ? "新消息" : action.getTitle();

                if (Build.VERSION.SDK_INT >= 11) {

                    Notification.Builder builder = new Notification.Builder(context);
                    builder.setSmallIcon(R.drawable.main_logo);
                    builder.setContentTitle(title);
                    builder.setTicker(title);
                    builder.setContentText(action.getContent());
                    builder.setWhen(System.currentTimeMillis());
                    builder.setDefaults(Notification.DEFAULT_SOUND);//声音设置，默认
                    // Tapping the notification dismisses it.
                    builder.setAutoCancel(true);

                    builder.setContentIntent(PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT));

                    Notification build = builder.build();
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(notificationId, build);
                } else {

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                    // Below API 11 the notification is built from its public fields and
                    // setLatestEventInfo, because Notification.Builder is not used on those
                    // levels.
                    Notification notification = new Notification();
                    notification.flags |= Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;
                    notification.defaults = Notification.DEFAULT_ALL;
                    notification.defaults |= Notification.DEFAULT_SOUND;
                    notification.defaults |= Notification.DEFAULT_VIBRATE;

                    PendingIntent pending = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    notification.icon = R.mipmap.main_logo;
                    notification.tickerText = title;
                    notification.when = System.currentTimeMillis();
                    notification.setLatestEventInfo(context, title, action.getContent(), pending);

                    notificationManager.notify(notificationId, notification);
                }
            }
        }
    }

    public static void showSimpleNotification(Context context, String title, String content) {
        NotifyGetuiToMainActivity action = new NotifyGetuiToMainActivity();
        // An empty title or empty content is replaced with a fixed default string, and the action
        // always opens MainActivity.
        action.setTitle(TextUtils.isEmpty(title)?"新消息":title);
        action.setContent(TextUtils.isEmpty(content)?"您有新消息":content);
        showNotification(context, action);
    }

    // 订单等待/服务界面在前台时不弹通知
    private static boolean shouldShowNotification(Context context) {

        // Starts as false so that a null context suppresses the notification; with a context, it
        // is shown unless the check below matches.
        boolean show = false;

        if (context != null) {
            show = true;
            String clsName = AppDeviceUtil.getTopActivityName(context);
            // If the top activity name comes back empty, the notification is shown without the
            // foreground check.
            if (!TextUtils.isEmpty(clsName)) {
                if (AppDeviceUtil.isAppInForeground(context) && (clsName.equals(WaitingOrderActivity.class.getName()) || clsName.equals(ServingOrderActivity.class.getName()))) {
                    show = false;
                }
            }
        }

        return show;
    }

}
