/*
 * Opens the Umeng social share panel for a web page, offering only the QQ and WEIXIN targets and
 * reporting the outcome to the given listener.
 */
package com.symetor.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtil {

    /**
     * 分享网页到QQ或微信
     */
    public static void share(Context context, String webUrl, String title, String imgUrl,
                             UMShareListener listener) {
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);
        // A thumbnail is attached only when imgUrl is non-empty.
        if (!TextUtils.isEmpty(imgUrl)) {
            web.setThumb(new UMImage(context, imgUrl));
        }
        web.setDescription("   ");
        // context must be an Activity, or this cast throws ClassCastException.
        new ShareAction((Activity) context)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                .setCallback(listener)
                .open();
    }
}
