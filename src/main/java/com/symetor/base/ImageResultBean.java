/*
 * Holds the file ID and file name an image upload returns, readable only through getters.
 */
package com.symetor.base;

/**
 * 图片上传结果
 */
public class ImageResultBean {

    private String fileID;
    private String fileName;

    public String getFileID() {
        return fileID;
    }

    public String getFileName() {
        return fileName;
    }
}
