/*
 * Detects app links copied to the clipboard and either broadcasts them or offers them once in a
 * route dialog. extractClipAnts pulls the link out of the raw clipboard text. listenClip installs
 * a clipboard listener that posts each extracted link on the RxBus under tag 40312. router shows
 * the dialog at most once per link. The preference "Clipboard_links_routed_before" is the shared
 * state: the listener writes it while the app is visible, and router both checks and writes it, so
 * a link already handled is not offered again.
 */
package com.belrerel.tourist.manager;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.zendanor.simplelib.LibCore;
import com.zendanor.simplelib.core.AndroidHelper;
import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.PrefHelper;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.util.StringHelper;
import com.belrerel.tourist.manager.app.AntActivityListener;
import com.belrerel.tourist.manager.business.Dialogs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CopyHelper {
    /**
     * Holds the listener listenClip registered last, so the next call can remove it before adding
     * a new one and listeners do not stack up.
     */
    public static ClipboardManager.OnPrimaryClipChangedListener mClipChangedListener;

    /**
     * 提取剪贴板中的平台链接
     */
    public static String extractClipAnts() {
        String clipData = AndroidHelper.getClipboardShareData();
        // Text that RouterHelper does not accept as a platform link yields an empty string.
        if (!RouterHelper.isAntsLink(clipData)) {
            return "";
        }
        if (clipData.contains("fairymountain://")) {
            return clipData.substring(clipData.indexOf("fairymountain://"));
        }

        if (clipData.contains("ants_link=1")) {
            try {
                Pattern pattern = Pattern.compile("\\w+://\\S+");
                Matcher matcher = pattern.matcher(clipData);
                if (matcher.find()) {
                    return matcher.group();
                }
            } catch (Exception ignored) {
            }
        }

        // Reached when neither marker matched, so callers must treat "" as no link.
        return "";
    }
    public static void listenClip() {
        ClipboardManager clipboard = (ClipboardManager) LibCore.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.removePrimaryClipChangedListener(mClipChangedListener);
        // The assignment inside the call keeps the field and the registered listener the same
        // object.
        clipboard.addPrimaryClipChangedListener(mClipChangedListener = () -> {
            String shareUrl = AndroidHelper.getClipboardShareData();
            if (RouterHelper.isAntsLink(shareUrl)) {
                String platformShare = extractClipAnts();
                // The link is only marked as handled while the app is in front, so a link copied
                // in the background can still be offered by router later; the event below is
                // posted either way.
                if( AntActivityListener.isAppVisible()) {
                    // 记录已处理的链接,下次进入app不再跳转这个地址
                    PrefHelper.putString("Clipboard_links_routed_before", platformShare);
                }
                // platformShare may be "" when isAntsLink accepts text that carries neither
                // marker.
                RxBus.get().postEvent(40312, platformShare);
            }
        });
    }
    /**
     * Returns true only when a route dialog was actually shown.
     */
    public static boolean router(Activity activity) {
        String clipShare = extractClipAnts();
        if (StringHelper.isEmpty(clipShare)  ) {
            return false;
        }
        Logs.logEvent("CopyHelper.router url " + clipShare);
        // The comparison ignores case, so a link differing only in letter case counts as already
        // routed.
        if (clipShare
                .equalsIgnoreCase(PrefHelper.getString("Clipboard_links_routed_before", ""))) {
            return false;
        }
        Dialogs.showAntLinkRouter(activity, clipShare, () -> RouterHelper.tryRoutePlatformUri(activity, clipShare));
        // Stored as soon as the dialog is shown, whether or not the user goes on to route, so the
        // same link is never offered twice.
        PrefHelper.putString("Clipboard_links_routed_before", clipShare);
        return true;
    }

}
