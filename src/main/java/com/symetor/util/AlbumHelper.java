/*
 * Lists the file paths of images in the device's external MediaStore, most recently modified
 * first. A single shared instance holds the application context set by init, and each
 * getImagesPathList call runs a fresh query.
 */
package com.symetor.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取手机相册里的图片
 */
public class AlbumHelper {

    private static AlbumHelper instance;
    private Context mContext;

    private AlbumHelper() {
    }

    public static AlbumHelper getHelper() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    /**
     * Call this before getImagesPathList; keeping the application context stops the long-lived
     * singleton from holding on to an Activity.
     */
    public void init(Context context) {
        this.mContext = context.getApplicationContext();
    }

    /**
     * 全部图片的路径，新的在前；每次都重新读取，刚拍的照片也在内
     */
    public List<String> getImagesPathList(boolean refresh) {
        List<String> paths = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Without init, mContext is null and the resulting exception is caught below, so the
            // call returns an empty list.
            cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with no stored path are skipped.
                if (path != null) {
                    paths.add(path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return paths;
    }
}
