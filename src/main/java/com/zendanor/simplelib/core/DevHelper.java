/*
 * Gates a developer menu behind a password. showDevOptionDialog goes straight to the list when a
 * stored flag says the password was entered before. Otherwise it asks for the password, stores the
 * flag on a match and then shows the list. Tapping an item either calls its callback with the
 * item's name or first asks for text and passes that text instead.
 */
package com.zendanor.simplelib.core;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.zendanor.simplelib.util.CallBacks;

import java.util.List;

/**
 * 开发者选项：输入密码后列出选项，选中的项（需要时先输入文字）回调
 */
public class DevHelper {

    /**
     * Lives in PrefHelper's file, so the unlock survives restarts until that key is removed or
     * PrefHelper.clear runs.
     */
    private static final String KEY_DEV = "dev_helper_is_dev";

    /** 输对过开发者密码后为 true */
    public static boolean isDev() {
        return PrefHelper.getBoolean(KEY_DEV, false);
    }

    public static void showDevOptionDialog(Activity activity, String password, List<DevOptionItem> items) {
        if (isDev()) {
            showItems(activity, items);
            return;
        }
        showInput(activity, "开发者密码", s -> {
            // The input arrives trimmed from showInput, so surrounding spaces typed with the
            // password still match. A null password is not allowed here.
            if (password.equals(s)) {
                PrefHelper.putBoolean(KEY_DEV, true);
                showItems(activity, items);
            } else {
                UiHelper.showToast("密码错误");
            }
        });
    }

    private static void showItems(Activity activity, List<DevOptionItem> items) {
        String[] names = new String[items.size()];
        // Names keep the list order, so the clicked index maps back to the same DevOptionItem.
        for (int i = 0; i < names.length; i++) names[i] = items.get(i).name;
        UiHelper.showItemsDialog(activity, "开发者选项", names, (dialog, which) -> {
            DevOptionItem item = items.get(which);
            // An item without a callback just closes the list when tapped.
            if (item.callBack == null) return;
            if (item.needInput) {
                // A second input dialog, titled with the item's name, passes the trimmed text to
                // the callback. Without needInput, the callback receives the item's name.
                showInput(activity, item.name, item.callBack);
            } else {
                item.callBack.onCallBack(item.name);
            }
        });
    }

    private static void showInput(Activity activity, String title, CallBacks.Str callBack) {
        EditText editText = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> callBack.onCallBack(editText.getText().toString().trim()))
                .show();
    }

    /**
     * A chained builder for one menu entry. Unset fields stay null or false, so an entry without a
     * name shows as "null".
     */
    public static class DevOptionItem {
        private String name;
        private boolean needInput;
        private CallBacks.Str callBack;

        public static DevOptionItem get() {
            return new DevOptionItem();
        }

        public DevOptionItem setName(String name) {
            this.name = name;
            return this;
        }

        public DevOptionItem setNeedInput(boolean needInput) {
            this.needInput = needInput;
            return this;
        }

        public DevOptionItem setCallBack(CallBacks.Str callBack) {
            this.callBack = callBack;
            return this;
        }
    }
}
