// Stand-in for JPush's cn.jpush.android.api.JPushInterface: no push service; the alias is only kept.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    static String sAlias;

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }
}
