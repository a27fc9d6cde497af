// Stand-in for the Aliyun live-room SDK (roompaas uibase): only the members the project calls.
package com.aliyun.roompaas.uibase.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {
    public static boolean isKeyboardShown(View view) {
        View root = view.getRootView();
        return root.getHeight() - view.getHeight() > root.getHeight() / 4 && view.hasFocus();
    }

    public static void showUpSoftKeyboard(View view, Activity activity) {
        view.requestFocus();
        imm(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Activity activity, View view) {
        imm(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
