/*
 * Resolves what can be downloaded for one video and turns the server's play information into
 * download entries. get() picks a path based on which constructor was used. With a play auth it
 * goes straight to the media request; with a data source it first fetches the video's download
 * config to decide which streams may be downloaded. Both paths end in a BaseFlow whose success
 * stores the media info and a quality chooser, and getDownloadInfos() reads that shared state, so
 * it only works after the listener's onSuccess. Results and errors reach the caller only through
 * the registered OnDownloadFlowListener.
 */
package com.aliyun.vodplayer.core.downloader;

import android.content.Context;

import com.alivc.player.TBMPlayer;
import com.aliyun.vodplayer.core.QualityChooser;
import com.aliyun.vodplayer.core.downloader.bean.DownloadMediaInfo;
import com.aliyun.vodplayer.core.downloader.bean.VideoConfig;
import com.aliyun.vodplayer.core.downloader.request.GetVideoConfigRequest;
import com.aliyun.vodplayer.core.requestflow.BaseFlow;
import com.aliyun.vodplayer.core.requestflow.BaseRequest;
import com.aliyun.vodplayer.core.requestflow.mtsrequest.bean.PlayInfo;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.media.AliyunDataSource;
import com.aliyun.vodplayer.media.AliyunMediaInfo;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.utils.VcPlayerLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载的网络请求层处理
 */

public abstract class DownloadNetFlow {

    /**
     * Decides whether a play-auth flow uses the auth as given (prepare) or first replaces it
     * through refreshPlayAuth (start); data-source flows never read it.
     */
    public enum FlowType {
        // 是prepare onStart处理还是start onStart 处理;
        prepare, start
    }

    private AliyunDataSource mDataSource;
    private AliyunPlayAuth mPlayAuth;
    private OnDownloadFlowListener onDownloadFlowListener;
    private AliyunMediaInfo mAliyunMediaInfo;
    private QualityChooser mQualityChooser;
    private boolean runinThread = true;
    /**
     * The filter the quality chooser applies in getDownloadInfos. It is overwritten by the
     * play-auth path, or by the server's download mode, before the media request runs.
     */
    private QualityChooser.ChoosePriority choosePriority = QualityChooser.ChoosePriority.EncryptionNormal;
    private BaseFlow baseFlow;
    private FlowType mAuthFlowType;

    /**
     * Copies the caller's credentials, video id and quality into a newly built data source instead
     * of keeping the caller's object. mPlayAuth stays null here, which sends get() down the config
     * path.
     */
    public DownloadNetFlow(Context context,AliyunDataSource dataSource) {
        AliyunDataSource.AliyunDataSourceBuilder dataSourceBuilder = new AliyunDataSource.AliyunDataSourceBuilder(context);
        // 带入下载的quality
        dataSourceBuilder.setQuality(dataSource.getQuality());
        dataSourceBuilder.setForceQuality(true); // 强制quality 不自动降级！
        dataSourceBuilder.setAccessKeySecret(dataSource.getAccessKeySecret());
        dataSourceBuilder.setPlayKey(dataSource.getPlayKey());
        dataSourceBuilder.setVideoId(dataSource.getVideoId());
        dataSourceBuilder.setAccessKeyId(dataSource.getAccessKeyId());
        mDataSource = dataSourceBuilder.build();
    }
    /**
     * With this constructor mDataSource stays null, so get() takes the play-auth path.
     */
    public DownloadNetFlow(AliyunPlayAuth playAuth,FlowType authFlowType) {
        mPlayAuth = playAuth;
        mAuthFlowType = authFlowType;
    }

    /**
     * Called synchronously inside downloadMedia when the flow type is start, on whatever thread
     * reaches that method; the returned auth replaces mPlayAuth and is the one passed to BaseFlow.
     */
    public abstract AliyunPlayAuth refreshPlayAuth(String vid, String quality, String format, String title);
    /**
     * The flag is handed to both the config request and the BaseFlow, and is read when each of
     * them starts, so set it before get().
     */
    public void setRuninMainThread(boolean runinMainThread){
        this.runinThread = runinMainThread;
    }

    /**
     * A play auth takes precedence over a data source; if neither is set, nothing is requested and
     * no listener is called.
     */
    public void get() {
        if (mPlayAuth != null) {
            downloadByPlayAuth();
        }else if(mDataSource != null) {
            downloadByDataSource();
        }
    }

    private void downloadByPlayAuth() {
        // Play-auth downloads skip the server config check and are limited to encrypted streams.
        this.choosePriority = QualityChooser.ChoosePriority.EncryptionOnly;
        downloadMedia(); // 默认可以下载
    }

    private void downloadByDataSource() {
        final GetVideoConfigRequest videoConfigRequest = new GetVideoConfigRequest(mDataSource.getAccessKeyId(), mDataSource.getAccessKeySecret(),
                mDataSource.getVideoId(), new BaseRequest.OnRequestListener<VideoConfig>() {
            @Override
            public void onSuccess(VideoConfig requestInfo) {
                // The server mode picks the stream filter: off reports code 8009, while on-normal
                // and on-encryption request media with the matching priority. Any other value
                // makes no further call and reaches no listener.
                String downloadMode = requestInfo.getDownloadMode();
                if(downloadMode.equals("off")){
                    // 不可以下载；
                    if(onDownloadFlowListener!= null){
                        onDownloadFlowListener.onFail(8009,"无下载权限");
                    }
                }else if (downloadMode.equals("on-normal")) {// 普通视频下载
                    choosePriority = QualityChooser.ChoosePriority.NormalOnly;
                    downloadMedia(); // 请求down数据
                }else if (downloadMode.equals("on-encryption")) { // 加密视频下载
                    choosePriority = QualityChooser.ChoosePriority.EncryptionOnly;
                    downloadMedia(); // 请求down数据
                }
            }

            @Override
            public void onFail(int statusCode, String message) {
                if (onDownloadFlowListener != null) {
                    onDownloadFlowListener.onFail(statusCode, message);
                }
            }
        });
        videoConfigRequest.setRuninThread(runinThread);
        videoConfigRequest.get();
    }

    private void downloadMedia() {
        if(mPlayAuth != null){
            if(mAuthFlowType == FlowType.prepare){
                baseFlow = BaseFlow.create(mPlayAuth);
            }else if(mAuthFlowType == FlowType.start){ // start 时先刷新 playAuth
                mPlayAuth = refreshPlayAuth(mPlayAuth.getVideoId(),mPlayAuth.getQuality(),mPlayAuth.getFormat(),mPlayAuth.getTitle());
                baseFlow = BaseFlow.create(mPlayAuth);
            }
        }else{
            baseFlow = BaseFlow.create(mDataSource);
        }

        // mAliyunMediaInfo and mQualityChooser are assigned before onSuccess is forwarded, so a
        // listener may call getDownloadInfos from inside its onSuccess.
        baseFlow.setOnFlowResultListener(new BaseFlow.OnFlowResultListener() {
            @Override
            public void onSuccess() {
                mAliyunMediaInfo = baseFlow.getAliyunMediaInfo();
                mQualityChooser = baseFlow.createQualityChooser();
                if (onDownloadFlowListener != null) {
                    onDownloadFlowListener.onSuccess();
                }
            }

            @Override
            public void onFail(int statusCode, String message) {
                if (onDownloadFlowListener != null) {
                    onDownloadFlowListener.onFail(statusCode, message);
                }
            }
        });
        baseFlow.setRuninMainThread(runinThread);
        baseFlow.request();
    }

    public void setOnDownloadFlowListener(OnDownloadFlowListener onDownloadFlowListener) {
        this.onDownloadFlowListener = onDownloadFlowListener;
    }

    public interface OnDownloadFlowListener {
        void onFail(int statusCode, String message);

        void onSuccess();
    }

    /**
     * Must run after the flow's onSuccess, because mQualityChooser and mAliyunMediaInfo are null
     * until then. Returns null, not an empty list, when no stream matches choosePriority;
     * otherwise it returns one entry per matching stream.
     */
    public List<DownloadMediaInfo> getDownloadInfos() {
            List<PlayInfo> playInfos = mQualityChooser.getMatchPlayInfo(choosePriority);
            List<DownloadMediaInfo> downloadMediaInfos = null;
            if (playInfos != null && !playInfos.isEmpty()) {
                downloadMediaInfos = new ArrayList<>();
                for (PlayInfo playInfo : playInfos) {
                    String rand = playInfo.getRand();
                    String plainText = playInfo.getPlainText();
                    String clientRand = mQualityChooser.getClientRand();
                    String complexity = playInfo.getComplexity();

                    // Both values combine the chooser's client rand with this stream's rand, using
                    // the plain text for the key and the complexity for the circle count.
                    String sourceKey = TBMPlayer.getKey(clientRand, rand, plainText);
                    int circleCount = TBMPlayer.getCircleCount(clientRand, rand, complexity);

                    DownloadMediaInfo downloadMediaInfo = new DownloadMediaInfo();
                    downloadMediaInfo.setCircleCount(circleCount);
                    downloadMediaInfo.setKey(sourceKey);
                    downloadMediaInfo.setDownloadUrl(playInfo.getURL());

                    // The caller-facing record starts at progress 0 with no save path and Prepare
                    // status. Cover, title and vid come from the shared media info; quality,
                    // format, duration and size come from this stream.
                    AliyunDownloadMediaInfo outMediaInfo = new AliyunDownloadMediaInfo();
                    // outMediaInfo update
                    outMediaInfo.setProgress(0);
                    outMediaInfo.setSavePath(null);
                    outMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Prepare);

                    outMediaInfo.setQuality(QualityChooser.getQualityStr(playInfo));

                    outMediaInfo.setFormat(playInfo.getFormat());
                    outMediaInfo.setDuration(playInfo.getDuration());
                    outMediaInfo.setSize(playInfo.getSize());
                    outMediaInfo.setCoverUrl(mAliyunMediaInfo.getPostUrl());
                    outMediaInfo.setTitle(mAliyunMediaInfo.getTitle());
                    outMediaInfo.setVid(mAliyunMediaInfo.getVideoId());

                    VcPlayerLog.d("aa", "downloadNetFlow ..title = " + outMediaInfo.getTitle());

                    downloadMediaInfo.setOutMediaInfo(outMediaInfo);

                    downloadMediaInfos.add(downloadMediaInfo);
                }
            }
            return downloadMediaInfos;
    }
}
