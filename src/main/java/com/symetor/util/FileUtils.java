/*
 * Static helpers for image files: one writes a bitmap as a JPEG into a folder on external storage,
 * the other finds which entry of a path list has a given file name.
 */
package com.symetor.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 把图片存为 <外部存储>/Photo_LJ/<name>.JPEG
     */
    public static void saveBitmap(Bitmap bm, String picName) {
        // Any exception, including a missing storage permission or a full disk, is only printed;
        // the caller gets no result and no exception, so a failed save looks like a successful
        // one.
        try {
            File dir = new File(Environment.getExternalStorageDirectory(), "Photo_LJ");
            if (!dir.exists()) {
                // The result of mkdirs is not checked; if the folder still cannot be created, the
                // stream below throws and the catch handles it.
                dir.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(new File(dir, picName + ".JPEG"));
            // Quality 90 on the 0 to 100 scale of Bitmap.compress.
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传回复带回的文件名是第几张图片的，图片已删除时为 -1
     */
    public static int indexOfName(List<String> paths, String fileName) {
        // Only the last path segment is compared, so "/a/x.jpg" and "/b/x.jpg" both match "x.jpg"
        // and the first one in the list wins; for ["/a/x.jpg", "/b/y.jpg"] and "y.jpg" the result
        // is 1.
        for (int i = 0; i < paths.size(); i++) {
            if (new File(paths.get(i)).getName().equals(fileName)) {
                return i;
            }
        }
        return -1;
    }
}
