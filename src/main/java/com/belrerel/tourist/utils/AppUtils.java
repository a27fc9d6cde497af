package com.belrerel.tourist.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.zendanor.simplelib.LibCore;

public class AppUtils {

    /**
     * Where an update's APK is downloaded.
     */
    public static final String APK_UPDATE_PATH =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

    /**
     * Whether the app of that package is installed, read from the package manager (the manifest
     * names the packages this app asks after).
     */
    public static boolean isInstallByread(String packageName) {
        try {
            LibCore.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
