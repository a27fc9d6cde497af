package com.belrerel.tourist.utils;

/**
 * 图片缓存
 */
public class CacheUtils {

    /**
     * 是否已单独缓存过该地址；预取走 Glide，Glide 自己的磁盘缓存会跳过已下载的地址，
     * 这里不另外记录，故总是 false
     */
    public static boolean isCache(String url) {
        return false;
    }
}
