/*
 * Shows a voucher code in a plain alert with a title and one OK button. setVoucherCode stores the
 * code, show attaches the fragment under a fixed tag, and onCreateDialog puts the stored code in
 * as the message.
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
 * 显示凭证码
 */
public class VoucherCodeDialog extends DialogFragment {
    /**
     * Read when onCreateDialog builds the dialog, so it must be set before show. A null value
     * shows no message text.
     */
    private String mVoucherCode;

    public static VoucherCodeDialog newInstance(FragmentActivity activity) {
        return new VoucherCodeDialog();
    }

    public VoucherCodeDialog setVoucherCode(String voucherCode) {
        mVoucherCode = voucherCode;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, "VoucherCodeDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("凭证码")
                .setMessage(mVoucherCode)
                .setPositiveButton("确定", null)
                .create();
    }
}
