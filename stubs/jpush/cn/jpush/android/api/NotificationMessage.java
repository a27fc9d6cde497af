// Stand-in for JPush's cn.jpush.android.api.NotificationMessage: the members the app reads.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras = "";
    public String notificationTitle = "";
    public String notificationContent = "";
}
