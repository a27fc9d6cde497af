package com.belrerel.tourist.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.belrerel.tourist.R;

/**
 * 转赠二次确认：status 0 为收款人退回，其它为转出人确认；取消、确定的点击（id cancel / confirm）交给 listener
 */
public class GiftConfirmationDialog extends DialogFragment {
    private final int mStatus;
    private View.OnClickListener mListener;

    /** For the fragment manager, which makes the dialog again after a rotation or a restore; see onCreate. */
    public GiftConfirmationDialog() {
        mStatus = 0;
    }

    public GiftConfirmationDialog(Context context, int status) {
        mStatus = status;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made again: the row it asked about and the listener went with the old activity, so it
        // closes unshown, and the user taps the row again.
        if (mListener == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, "GiftConfirmationDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(mStatus == 0 ? "确认退回该笔转赠？" : "确认该笔转赠？")
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, null)
                .create();
        dialog.setOnShowListener(d -> {
            View cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            View confirm = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            cancel.setId(R.id.cancel);
            confirm.setId(R.id.confirm);
            cancel.setOnClickListener(mListener);
            confirm.setOnClickListener(mListener);
        });
        return dialog;
    }
}
