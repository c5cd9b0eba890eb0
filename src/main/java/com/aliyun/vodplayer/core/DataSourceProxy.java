/*
 * Holds up to three alternative playback sources (a data source, play-auth info and a local
 * source), each set independently, and reports which are present. hasSetSource tells whether any
 * one is set, and getVideoId prefers the auth info over the data source.
 */
package com.aliyun.vodplayer.core;

import com.aliyun.vodplayer.media.AliyunDataSource;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunPlayAuth;

public class DataSourceProxy {

    private AliyunDataSource mDataSource;
    private AliyunPlayAuth mAuthInfo;
    private AliyunLocalSource mLocalSource;

    public void setDataSource(AliyunDataSource dataSource) {
        mDataSource = dataSource;
    }

    public void setAuthInfo(AliyunPlayAuth info) {
        mAuthInfo = info;
    }

    public void setLocalSource(AliyunLocalSource source) {
        mLocalSource = source;
    }

    public boolean isUseDataSource() {
        return mDataSource != null;
    }

    public boolean isUseAuthInfo() {
        return mAuthInfo != null;
    }

    public boolean isUseLocalSource() {
        return mLocalSource != null;
    }

    /**
     * A null proxy, or one with all three fields null, yields false.
     */
    public static boolean hasSetSource(DataSourceProxy source) {
        return source != null
                && (source.isUseAuthInfo() || source.isUseDataSource() || source.isUseLocalSource());
    }

    public AliyunDataSource getDataSource() {
        return mDataSource;
    }

    public AliyunPlayAuth getAuthInfo() {
        return mAuthInfo;
    }

    public AliyunLocalSource getLocalSource() {
        return mLocalSource;
    }

    /**
     * The local source never supplies an id here, so a proxy holding only a local source returns
     * null.
     */
    public String getVideoId() {
        if (isUseAuthInfo()) {
            return mAuthInfo.getVideoId();
        } else if (isUseDataSource()) {
            return mDataSource.getVideoId();
        }
        return null;
    }
}
