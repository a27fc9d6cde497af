/*
 * An information dialog telling the user how to add a link, shown under the tag AntLinkDialog.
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
 * 说明如何添加平台链接：复制链接后回到本页即自动填入
 */
public class AntLinkDialog extends DialogFragment {

    public static AntLinkDialog newInstance(FragmentActivity activity) {
        // Creates a bare dialog; its text is fixed in onCreateDialog.
        return new AntLinkDialog();
    }

    public void show(FragmentManager manager) {
        show(manager, "AntLinkDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The single button has no listener, so tapping it just closes the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle("添加链接")
                .setMessage("在平台内复制要关联的链接，回到本页后链接会自动填入")
                .setPositiveButton("知道了", null)
                .create();
    }
}
