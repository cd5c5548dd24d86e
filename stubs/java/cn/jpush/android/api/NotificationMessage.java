// Stand-in for JPush (cn.jpush.android.api.NotificationMessage): a notification message.
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    public String notificationContent;
    public String notificationExtras;
}
