/*
 * Offers a one-item dialog that saves a photo view's image to the gallery. setPhotoView stores the
 * view, show attaches the fragment under a fixed tag, and onCreateDialog builds a list whose
 * single entry passes the stored view and context to ImageHelper.viewSave2Image. The cancel button
 * only closes the dialog.
 */
package com.belrerel.tourist.view.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.belrerel.tourist.manager.ImageHelper;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * 长按图片：保存到相册
 */
public class SaveImageDialog extends DialogFragment {
    /**
     * Kept only in this field, so setPhotoView must run before show, because the item click reads
     * it when the user taps.
     */
    private PhotoView mPhotoView;

    public static SaveImageDialog newInstance() {
        return new SaveImageDialog();
    }

    public SaveImageDialog setPhotoView(PhotoView photoView) {
        mPhotoView = photoView;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, "SaveImageDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setItems(new String[]{"保存图片"}, (d, which) -> ImageHelper.viewSave2Image(mPhotoView, requireContext()))
                .setNegativeButton("取消", null)
                .create();
    }
}
