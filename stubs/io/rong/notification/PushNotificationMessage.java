// Stand-in for the RongCloud IM SDK's PushNotificationMessage: the offline push notice handed to OnReceivePushMessageListener.
package io.rong.notification;

/**
 * The in-memory stand-in never produces push notices; the type exists so listeners can be
 * declared and registered.
 */
public class PushNotificationMessage {
}
