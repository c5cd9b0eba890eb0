package com.symetor.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 把图片存为 <外部存储>/Photo_LJ/<name>.JPEG
     */
    public static void saveBitmap(Bitmap bm, String picName) {
        try {
            // The folder is created if missing. A file of the same name is overwritten, and
            // failures are only printed.
            File dir = new File(Environment.getExternalStorageDirectory(), "Photo_LJ");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(new File(dir, picName + ".JPEG"));
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
