/*
 * Asks the user to turn on GPS; the confirm button calls the listener set with setConvertListener,
 * and cancel just closes the dialog.
 */
package com.belrerel.tourist.view.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 提示打开 GPS，确认后交给 convertListener
 */
public class GpsDialog extends DialogFragment {
    private ConvertListener mConvertListener;

    public interface ConvertListener {
        void onConvert();
    }

    public static GpsDialog newInstance(FragmentActivity activity) {
        return new GpsDialog();
    }

    /**
     * Returns this so the listener can be set in a chain before show.
     */
    public GpsDialog setConvertListener(ConvertListener listener) {
        mConvertListener = listener;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, "GpsDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("提示")
                .setMessage("请打开GPS定位")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (d, w) -> {
                    // The listener lives only in a field, so a dialog made again by the fragment
                    // manager has none; the check keeps the button harmless then.
                    if (mConvertListener != null) mConvertListener.onConvert();
                })
                .create();
    }
}
