/*
 * A path that exists as a plain file yields false, as does a null directory.
 */
package com.zendanor.simplelib.util;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /** 目录已在或建成时为 true */
    public static boolean createOrExistsDir(File dir) {
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }
}
