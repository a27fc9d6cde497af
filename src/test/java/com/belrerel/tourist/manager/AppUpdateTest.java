/*
 * Checks the update offer from the index config against the installed version. With an older
 * version installed, the app start shows exactly one update pop-up; its button downloads the
 * package, fills the progress bar and starts an installer intent through the file provider. With
 * the same version installed, neither the start nor the settings screen's manual check shows a
 * pop-up. Pop-ups are found by scanning every root window view for the update button, and each
 * test ends through TestApp.endTest.
 */
package com.belrerel.tourist.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ProgressBar;

import com.belrerel.tourist.R;
import com.belrerel.tourist.TestApp;
import com.belrerel.tourist.ui.me.SettingsActivity;
import com.belrerel.tourist.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The update the index config offers (server stand-in's latest 3.2.0) against the installed version. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @After
    public void endTest() throws InterruptedException {
        // Waits for the ad preload and network calls to finish, then restarts the schedulers, so
        // that nothing from this test runs into the next.
        TestApp.endTest();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aNewerVersionIsDownloadedWithProgressAndHandedToTheInstaller() throws Exception {
        // Granted before the start so that the download and the installer hand-off do not stop at
        // a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // AppUtils fixes the download folder when it loads, once a process as on a device; these tests
        // share one process, so the external storage is the one that holds that folder.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(AppUtils.APK_UPDATE_PATH).getParent());
        TestApp.startMain();
        List<View> shown = updateWindows();
        // Exactly one pop-up is expected, so an offer shown twice also fails here.
        assertEquals("update pop-ups shown", 1, shown.size());
        View update = shown.get(0);
        update.findViewById(R.id.tv_update).performClick();

        Intent[] install = new Intent[1];
        // getNextStartedActivity takes each recorded intent off the list. Other started screens
        // are passed over, and only a VIEW intent ends the wait.
        TestApp.runUntil("installer started", () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The progress bar must read 100 by the time the installer is started.
        assertEquals(100, ((ProgressBar) update.findViewById(R.id.circle_progress)).getProgress());
        assertEquals("com.belrerel.tourist.xrs.fileProvider2", install[0].getData().getAuthority());
        // The file named by the content URI's last segment must be in the download folder and hold
        // exactly the bytes the server served.
        File apk = new File(AppUtils.APK_UPDATE_PATH, install[0].getData().getLastPathSegment());
        assertEquals("stand-in package 3.2.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void anOlderOrSameVersionOffersNothing() throws Exception {
        // Setting the installed version name to 3.2.0 makes the offered version equal, not newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.2.0";
        TestApp.startMain();
        assertTrue(updateWindows().isEmpty());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The settings entry runs the check by hand. Its only answer is the "already the latest
        // version" toast, and still no pop-up appears.
        settings.findViewById(R.id.lin_version_updating).performClick();
        TestApp.runUntil("checked", () -> "已经是最新版本了".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(updateWindows().isEmpty());
    }

    /** The update pop-up's windows shown. */
    private static List<View> updateWindows() {
        // Every root view of a shown window is searched, so a pop-up is counted whichever window
        // it was attached to.
        List<View> windows = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.findViewById(R.id.tv_update) != null) windows.add(window);
        }
        return windows;
    }
}
