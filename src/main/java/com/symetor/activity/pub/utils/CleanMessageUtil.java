/*
 * Deletes everything inside the app's internal and external cache directories, recursing into
 * subfolders while keeping both cache directories themselves.
 */
package com.symetor.activity.pub.utils;

import android.content.Context;

import java.io.File;

/**
 * 清除应用缓存
 */
public class CleanMessageUtil {

    /**
     * 删除内部与外部缓存目录里的全部文件
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * Null or non-directory input does nothing; getExternalCacheDir can return null.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteDir(file);
            }
            file.delete();
        }
    }
}
