/*
 * Runs a two-stage network request for a video, then keeps its result for choosing playback
 * quality. The abstract requestPlayInfo runs first, and the media info stage starts only if it
 * succeeds. That second stage builds a GetMediaInfoRequest from the subclass getters and an
 * encrypted random value from TBMPlayer. On success it stores the returned MediaListInfo with the
 * plain random attached. Failures from either stage go to mOutFlowListener, and
 * createQualityChooser gives meaningful values only after the second stage has succeeded.
 */
package com.aliyun.vodplayer.core.requestflow;

import com.alivc.player.TBMPlayer;
import com.aliyun.vodplayer.core.QualityChooser;
import com.aliyun.vodplayer.core.requestflow.mtsrequest.GetMediaInfoRequest;
import com.aliyun.vodplayer.core.requestflow.mtsrequest.bean.MediaListInfo;
import com.aliyun.vodplayer.core.requestflow.mtsrequest.bean.PlayInfoList;
import com.aliyun.vodplayer.logreport.PublicPraram;
import com.aliyun.vodplayer.utils.VcPlayerLog;

/**
 * 基础的网络流程
 */
public abstract class BaseNetFlow extends BaseFlow {
    private static final String TAG = BaseNetFlow.class.getSimpleName();
    /**
     * Assigned only in the media info success callback, so getPlayInfoList and getClientRand
     * return null until then.
     */
    private MediaListInfo mMediaListInfo;
    /**
     * Subclasses supply the request parameters, which are read anew each time the media info
     * request is built.
     */
    protected abstract String getRegion();
    protected abstract String getVideoId();
    protected abstract String getPlayDomain();
    protected abstract String getAuthInfo();
    protected abstract String getAccessKeyId();
    protected abstract String getAccessKeySecret();
    protected abstract String getSecurityToken();
    protected abstract String getCustomId();

    @Override
    public void request() {
        // On play info failure the business id is reset to an empty string, the error is passed
        // on, and the media info request never starts.
        requestPlayInfo(new OnFlowResultListener() {
            @Override
            public void onSuccess() {
                // The business id is set from getCustomId before the media info request is issued.
                setBusinessId();
                requestMediaInfo();
            }

            @Override
            public void onFail(int errcode,String errmsg) {
                PublicPraram.setBusinessId("");
                if (mOutFlowListener != null) {
                    mOutFlowListener.onFail(errcode,errmsg);
                }

            }
        });
    }

    private void setBusinessId() {
        PublicPraram.setBusinessId(getCustomId());
    }

    /**
     * 请求 mts 获取播放信息
     */
    private void requestMediaInfo() {
        // Both outcomes are only forwarded, because the private overload has already stored the
        // MediaListInfo before it calls onSuccess.
        requestMediaInfo(new OnFlowResultListener() {
            @Override
            public void onSuccess() {
                if (mOutFlowListener != null) {
                    mOutFlowListener.onSuccess();
                }

            }

            @Override
            public void onFail(int errcode,String errmsg) {
                if (mOutFlowListener != null) {
                    mOutFlowListener.onFail(errcode,errmsg);
                }

            }
        });

    }

    @Override
    public QualityChooser createQualityChooser() {
        // If called before the media info request succeeds, both values are null and reach
        // QualityChooser unchanged.
        PlayInfoList playInfoList = getPlayInfoList();
        String clientRand = getClientRand();
        VcPlayerLog.w(TAG, "playInfoList = "+playInfoList + " , clientRand = "+clientRand);
        return new QualityChooser(playInfoList, clientRand);
    }

    /**
     * 从 mtsinfo 中获取 播放地址列表
     */
    protected PlayInfoList getPlayInfoList() {
        VcPlayerLog.w(TAG, "mMediaListInfo = "+mMediaListInfo);
        if (mMediaListInfo != null) {
            return mMediaListInfo.getPlayInfoList();
        }
        return null;
    }

    /**
     * 从 mtsInfo 中 获取要解密地址的密钥
     */
    protected String getClientRand() {
        VcPlayerLog.w(TAG, "mMediaListInfo = "+mMediaListInfo);
        if (mMediaListInfo != null) {
            return mMediaListInfo.getClientRand();
        }
        return null;
    }

    /**
     * Shared between requestMediaInfo and its success callback, and replaced on every call.
     */
    private String mClientRand;
    private void requestMediaInfo(final OnFlowResultListener l) {
        //请求mts获取播放地址 和 播放凭证
        String region = getRegion();
        String akId = getAccessKeyId();
        String akSec = getAccessKeySecret();
        String authInfo = getAuthInfo();
        String token = getSecurityToken();
        String playDomain = getPlayDomain();
        String vid = getVideoId();

        // Only the encrypted form is sent, while the plain value stays on the client and is
        // attached to the response.
        mClientRand = TBMPlayer.getClientRand();
        String encryptRand = TBMPlayer.getEncryptRand(mClientRand);

        GetMediaInfoRequest mediaListRequest = new GetMediaInfoRequest(region, vid, authInfo,
                akId, akSec,token, playDomain, encryptRand, new GetMediaInfoRequest.OnMediaInfoRequestListener() {
            @Override
            public void onSuccess(MediaListInfo mediaListInfo) {
                VcPlayerLog.e(TAG, "MediaInfoRequest onSuccess : mediaListInfo = " + mediaListInfo);
                mMediaListInfo = mediaListInfo;
                // Stamping the response here is what lets getClientRand later return the plain
                // value from mMediaListInfo.
                mMediaListInfo.setClientRand(mClientRand);

                if (l != null) {
                    l.onSuccess();
                }

            }

            @Override
            public void onFail(int code, String msg) {
                VcPlayerLog.e(TAG, "MediaInfoRequest fail : code = " + code + ", msg = " + msg);
                if (l != null) {
                    l.onFail(code,msg);
                }

            }
        });
        // Threading follows BaseFlow's isRuninMainThread and is set before get() starts the
        // request.
        mediaListRequest.setRuninThread(isRuninMainThread());
        mediaListRequest.get();
    }

    /**
     * An implementation must call l.onSuccess or l.onFail, because only onSuccess continues the
     * flow to the media info request.
     */
    protected abstract void requestPlayInfo(final OnFlowResultListener l);
}
