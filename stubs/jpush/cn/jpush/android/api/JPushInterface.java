// Stand-in for JPush's cn.jpush.android.api.JPushInterface: no push service; the alias is only kept. The
// notification actions and extras are those the push service broadcasts to the app's receiver.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    static String sAlias;

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }
}
