/*
 * Loads server images into ImageView widgets through Glide. Each method first normalises the URL
 * and then builds one Glide request that uses the same default drawable as placeholder and as
 * error image. showImageView and showImageViewBySelf keep absolute or local URLs and prefix other
 * paths with the image host. The VLT variants prefix the host unconditionally, and the VLTLS
 * variant treats its argument as a file id for a download endpoint. Sizes given in dp are
 * converted with UIUtil.dip2px before override, except in the five-argument showImageView, which
 * requests a fixed 1124 by 275 pixels.
 */
package com.symetor.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.symetor.activity.R;

/**
 * 用于加载服务器的图片
 */
public class ShowImageUtil {


    /**
     * 默认加载图片
     */
    public static void showImageView(Context mContext, String url, final ImageView imageView, int diamDp) {
        // A null url becomes empty so that the contains checks can run; an empty path then
        // receives only the host prefix.
        if (url == null) {
            url = "";
        }
        // The condition compares two fixed strings, so whether the host is rewritten does not
        // depend on url.
        if ("http://service.example/api/".contains("203.0.113.10")) {
            url = url.replace("dev-images.example", "203.0.113.10:800");
        }
        // URLs containing http anywhere, or containing storage as local files do, are kept as they
        // are. Anything else, such as /img/a.png, is treated as a path on the image host and
        // prefixed.
        if (!url.contains("http") && !url.contains("storage")) {
            url = "http://images.example" + url;
        }


        // Both override sides come from diamDp converted to pixels, so the request is square.
        Glide.with(mContext)
                .load(url)
                .error(R.drawable.image_default)
                .crossFade()//设置动画
                .placeholder(R.drawable.image_default)
                .override(UIUtil.dip2px(mContext, diamDp), UIUtil.dip2px(mContext, diamDp))
                .diskCacheStrategy(DiskCacheStrategy.RESULT)//缓存抽样之后的图片
                .into(imageView);
    }

    /**
     * 默认加载图片，固定尺寸
     */
    public static void showImageView(Context mContext, String url, final ImageView imageView, int diamDpX, int diamDpY) {
        // Same null handling and prefixing as the square variant.
        if (url == null) {
            url = "";
        }
        if ("http://service.example/api/".contains("203.0.113.10")) {
            url = url.replace("dev-images.example", "203.0.113.10:800");
        }
        if (!url.contains("http") && !url.contains("storage")) {
            url = "http://images.example" + url;
        }


        // Sets no disk cache strategy, so Glide's default applies, and the override is in raw
        // pixels.
        Glide.with(mContext)
                .load(url)
                .error(R.drawable.image_default)
                .crossFade()//设置动画
                .placeholder(R.drawable.image_default)
                .override(1124, 275)
                .into(imageView);
    }


    /**
     * 自定义图片
     */
    public static void showImageViewBySelf(Context mContext, String url, final ImageView imageView) {
        if (url == null) {
            url = "";
        }
        if ("http://service.example/api/".contains("203.0.113.10")) {
            url = url.replace("dev-images.example", "203.0.113.10:800");
        }
        if (!url.contains("http") && !url.contains("storage")) {
            url = "http://images.example" + url;
        }


        // No override is set, so Glide sizes the image from the target view.
        Glide.with(mContext)
                .load(url)
                .error(R.drawable.image_default)
                .crossFade()//设置动画
                .placeholder(R.drawable.image_default)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)//缓存抽样之后的图片
                .into(imageView);
    }


    public static void showImageView(Context mContext, String url, final ImageView imageView) {

        // Delegates to the square variant with an 84 dp side.
        showImageView(mContext, url, imageView, 84);
    }

    /**
     * 拼接图片服务器地址后加载
     */
    public static void showImageViewByVLT(Context mContext, String url, final ImageView imageView, int diamDp) {
        // The url is prefixed even if it is already absolute, and a null url becomes the text null
        // after the host.
        if ("http://service.example/".contains("203.0.113.10")) {
            url = "http://203.0.113.10:800" + url;
        } else {
            url = "http://images.example" + url;
        }
        Glide.with(mContext)
                .load(url)
                .error(R.drawable.image_default)
                .crossFade()//设置动画
                .placeholder(R.drawable.image_default)
                .override(UIUtil.dip2px(mContext, diamDp), UIUtil.dip2px(mContext, diamDp))
                .diskCacheStrategy(DiskCacheStrategy.RESULT)//缓存抽样之后的图片
                .into(imageView);
    }

    /**
     * 拼接图片服务器地址后加载
     */
    public static void showImageViewByVLT(Context mContext, String url, final ImageView imageView, int diamDpX, int diamDpY) {
        if ("http://service.example/".contains("203.0.113.10")) {
            url = "http://203.0.113.10:800" + url;
        } else {
            url = "http://images.example" + url;
        }
        // Width and height are converted separately, so the request need not be square.
        Glide.with(mContext)
                .load(url)
                .error(R.drawable.image_default)
                .crossFade()//设置动画
                .placeholder(R.drawable.image_default)
                .override(UIUtil.dip2px(mContext, diamDpX), UIUtil.dip2px(mContext, diamDpY))
                .diskCacheStrategy(DiskCacheStrategy.RESULT)//缓存抽样之后的图片
                .into(imageView);
    }

    /**
     * 按文件id从下载接口加载图片
     */
    public static void showImageViewByVLTLS(Context mContext, String url, final ImageView imageView, int diamDpX, int diamDpY) {
        // The id is appended to the query without encoding, so it must already be URL-safe.
        url = "http://files.example/docCas/eformAction/doc_japub/fileUpload.asyncFile?cid=asyncFileUpload&act=download&id=" + url;
        Glide.with(mContext)
                .load(url)
                .error(R.drawable.image_default)
                .crossFade()//设置动画
                .placeholder(R.drawable.image_default)
                .override(UIUtil.dip2px(mContext, diamDpX), UIUtil.dip2px(mContext, diamDpY))
                .diskCacheStrategy(DiskCacheStrategy.RESULT)//缓存抽样之后的图片
                .into(imageView);
    }

    /**
     * 默认加载图片
     */
    public static void showImageIM(Context mContext, String url, final ImageView imageView) {
        // Only URLs containing one known host are rewritten to another. A null url reaches Glide
        // unchanged, and without an override the view's size decides.
        if (url != null && url.contains("dev-images.example")) {
            url = url.replace("dev-images.example", "203.0.113.18");
        }
        Glide.with(mContext)
                .load(url)
                .error(R.drawable.image_default)
                .crossFade()//设置动画
                .placeholder(R.drawable.image_default)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)//缓存抽样之后的图片
                .into(imageView);
    }
}
