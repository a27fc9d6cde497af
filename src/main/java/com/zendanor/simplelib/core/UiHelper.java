package com.zendanor.simplelib.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.zendanor.simplelib.LibCore;

/**
 * 界面相关的小工具：提示、资源、尺寸、对话框
 */
public class UiHelper {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    private static void showToast(String msg, int duration) {
        if (TextUtils.isEmpty(msg)) return;
        runOnUiThread(() -> Toast.makeText(LibCore.getContext(), msg, duration).show());
    }

    /** 在主线程执行，已在主线程时立即执行 */
    public static void runOnUiThread(Runnable runnable) {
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

    /** 列表选择框，listener 收到所选下标 */
    public static AlertDialog showItemsDialog(Context context, String title, String[] items, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, listener)
                .show();
    }
}
