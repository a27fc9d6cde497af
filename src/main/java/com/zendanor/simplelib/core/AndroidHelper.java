/*
 * Wraps a few platform calls for the rest of the library. Permission checks and clipboard access
 * use LibCore.getContext. isContextDestroyed walks a wrapped context down to its Activity to see
 * whether that activity is finishing or destroyed, and ImageLoader uses this check before loading.
 */
package com.zendanor.simplelib.core;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.zendanor.simplelib.LibCore;

/**
 * 系统相关：权限、剪贴板、界面是否已销毁
 */
public class AndroidHelper {

    /** 所给权限都已授予时为 true */
    public static boolean hasPermissions(String... permissions) {
        // With no permissions passed, the loop does not run and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(LibCore.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** 所属 Activity 已结束或已销毁时为 true */
    public static boolean isContextDestroyed(Context context) {
        // This unwraps layers such as a ContextThemeWrapper around an activity. The loop stops at
        // the first Activity, at a context that is not a wrapper, or at null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        // A context that never reaches an Activity, such as the application context, counts as
        // alive. Only null counts as destroyed.
        return context == null;
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) LibCore.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** 剪贴板中的文字，没有时为 "" */
    public static String getClipboardShareData() {
        ClipData clip = clipboard().getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return "";
        // Only the first clip item is read. coerceToText also turns non-text items, such as a URI,
        // into text.
        CharSequence text = clip.getItemAt(0).coerceToText(LibCore.getContext());
        return text == null ? "" : text.toString();
    }

    /** 写入剪贴板，之后执行 onDone */
    public static void setClipboardData(String text, Runnable onDone) {
        // The label "text" is only the clip's description; readers get the plain-text value.
        clipboard().setPrimaryClip(ClipData.newPlainText("text", text));
        if (onDone != null) onDone.run();
    }
}
