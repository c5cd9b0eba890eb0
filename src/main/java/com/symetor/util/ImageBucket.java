/*
 * A named group of ImageItem entries; count is a separate field and is not derived from the list.
 */
package com.symetor.util;

import java.util.List;

/**
 * 封装分组后的图片
 */
public class ImageBucket {
    public List<ImageItem> imageList;
    public String bucketName;
    public int count = 0;// 组内照片数量
}
