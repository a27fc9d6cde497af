// Stand-in for the Aliyun live-room SDK (roompaas uibase): only the members the project calls.
package com.aliyun.roompaas.uibase.util.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Window;

/** Immersive status bar for a dialog: the stand-in makes the dialog's status bar transparent. */
public class ImmersionBar {
    private final Dialog dialog;

    private ImmersionBar(Dialog dialog) {
        this.dialog = dialog;
    }

    public static ImmersionBar with(Activity activity, Dialog dialog) {
        return new ImmersionBar(dialog);
    }

    public void init() {
        Window window = dialog.getWindow();
        if (window != null) window.setStatusBarColor(Color.TRANSPARENT);
    }
}
