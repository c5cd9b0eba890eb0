/*
 * Shows a confirm dialog about a new version over the given Activity. Choosing update opens the
 * download page in whatever app handles ACTION_VIEW; the other button only closes the dialog.
 */
package com.symetor.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.symetor.net.NetFactory;

/**
 * 有新版本时提示更新，确定后打开下载地址
 */
public class APKUpdateManager {

    private static final String DOWNLOAD_URL = "http://hn.12348.gov.cn/";

    private Activity mActivity;

    public APKUpdateManager(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Run on the main thread while mActivity is in the foreground, because the dialog attaches to
     * that Activity's window.
     */
    public void APKUpdate() {
        new AlertDialog.Builder(mActivity)
                .setTitle("版本更新")
                .setMessage("发现新版本，是否立即更新？")
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The fixed address is passed through NetFactory.url before it is parsed.
                        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(NetFactory.url(DOWNLOAD_URL))));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}
