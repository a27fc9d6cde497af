package com.zendanor.simplelib.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zendanor.simplelib.LibCore;

/**
 * 页面跳转：Router.turnTo(ctx, X.class).putExtra(...).checkLogin(true).start()
 */
public class Router {

    public static Builder turnTo(Context context, Class<?> target) {
        return new Builder(context, target);
    }

    public static class Builder {
        private final Context mContext;
        private final Intent mIntent;
        private boolean mCheckLogin;

        Builder(Context context, Class<?> target) {
            mContext = context;
            mIntent = new Intent(context, target);
        }

        public Builder putExtra(String key, String value) {
            mIntent.putExtra(key, value);
            return this;
        }

        public Builder putExtra(String key, boolean value) {
            mIntent.putExtra(key, value);
            return this;
        }

        public Builder putExtra(String key, int value) {
            mIntent.putExtra(key, value);
            return this;
        }

        public Builder putExtra(String key, long value) {
            mIntent.putExtra(key, value);
            return this;
        }

        /** 为 true 时，未登录则改开登录页 */
        public Builder checkLogin(boolean checkLogin) {
            mCheckLogin = checkLogin;
            return this;
        }

        public void start() {
            startForResult(-1);
        }

        public void startForResult(int requestCode) {
            Intent intent = mIntent;
            if (mCheckLogin && !LibCore.isLogin() && LibCore.getLoginClass() != null) {
                intent = new Intent(mContext, LibCore.getLoginClass());
            }
            if (mContext instanceof Activity) {
                ((Activity) mContext).startActivityForResult(intent, requestCode);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        }
    }
}
