/*
 * Small UI helpers that mostly read resources and metrics from LibCore.getContext. Toasts are
 * routed to the main thread through a shared main-looper Handler. The dialog helpers build and
 * show AlertDialogs on the caller's context and return them already shown.
 */
package com.zendanor.simplelib.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.zendanor.simplelib.LibCore;
import com.zendanor.simplelib.util.CallBacks;

/**
 * 界面相关的小工具：提示、资源、尺寸、对话框
 */
public class UiHelper {

    /**
     * Bound to the main looper when the class loads, so posts from any thread run on the UI
     * thread.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    private static void showToast(String msg, int duration) {
        // Null or empty text shows no toast.
        if (TextUtils.isEmpty(msg)) return;
        // The application context is used, so a toast can be shown without an activity.
        runOnUiThread(() -> Toast.makeText(LibCore.getContext(), msg, duration).show());
    }

    /** 在主线程执行，已在主线程时立即执行 */
    public static void runOnUiThread(Runnable runnable) {
        // Checked here so a call already on the main thread runs synchronously instead of waiting
        // for the next loop turn.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }

    public static String getString(int resId) {
        return LibCore.getContext().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(LibCore.getContext(), resId);
    }

    public static int getScreenWidth() {
        return LibCore.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 15 dp at density 1.5 gives 22.5
        // + 0.5 = 23 px, and 16 dp at density 3 gives 48.5, which truncates to 48.
        return (int) (dp * LibCore.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setVisibleElseGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** 只有“确定”按钮的提示框 */
    public static AlertDialog showConfirmDialog(Context context, String msg, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("确定", listener)
                .show();
    }

    /** 带“取消”“确定”的确认框，确定时执行 listener */
    public static AlertDialog showConfirmActionDialog(Context context, String msg, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", listener)
                .show();
    }

    /** 输入框，预填 text，确定时 callBack 收到输入（去掉首尾空白） */
    public static AlertDialog showInputDialog(Context context, String title, String text, CallBacks.Str callBack) {
        EditText editText = new EditText(context);
        // The field starts with the given text, so callers can offer a value for editing.
        editText.setText(text);
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> callBack.onCallBack(editText.getText().toString().trim()))
                .show();
    }

    /** 列表选择框，listener 收到所选下标 */
    public static AlertDialog showItemsDialog(Context context, String title, String[] items, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, listener)
                .show();
    }

    /** 带选项按钮的提示框：依次为确定位、取消位、中间位（最多三个），listener 为 null 的按钮只关闭 */
    @SafeVarargs
    public static AlertDialog showChoiceDialog(Context context, String msg, Pair<String, DialogInterface.OnClickListener>... choices) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg);
        // Choices map by position: one pair gives only a positive button, two add a negative
        // button, three add a neutral button, and any beyond the third are ignored. With none,
        // only the message is shown.
        if (choices.length > 0) builder.setPositiveButton(choices[0].first, choices[0].second);
        if (choices.length > 1) builder.setNegativeButton(choices[1].first, choices[1].second);
        if (choices.length > 2) builder.setNeutralButton(choices[2].first, choices[2].second);
        return builder.show();
    }
}
