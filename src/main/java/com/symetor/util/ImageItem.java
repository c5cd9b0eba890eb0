/*
 * Plain data holder with three public string fields and no behavior.
 */
package com.symetor.util;

/**
 * 一张图片
 */
public class ImageItem {
    public String imageId;
    public String thumbnailPath;
    public String imagePath;
}
