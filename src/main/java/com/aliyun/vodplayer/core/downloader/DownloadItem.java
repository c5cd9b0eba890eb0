/*
 * Downloads one video and keeps one status object for callers. The item is a Runnable built either
 * from play-auth data or from a data source. run() asks DownloadNetFlow for the candidate
 * downloads and picks the entry whose vid, quality and format match the request.
 * startDownloadFinally() then restores cached progress, sets up an AlivcMediaDownloader and starts
 * it. The downloader's callbacks update the shared status object and forward each change to the
 * listener. setDownloadInfoListener must be called before run, because the listener is invoked
 * without null checks, and stopDownloadMedia clears needDownload to cut the flow short at several
 * points.
 */
package com.aliyun.vodplayer.core.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.vodplayer.core.downloader.bean.DownloadMediaInfo;
import com.aliyun.vodplayer.downloader.AliyunDownloadConfig;
import com.aliyun.vodplayer.downloader.AliyunDownloadInfoListener;
import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.downloader.AliyunRefreshPlayAuthCallback;
import com.aliyun.vodplayer.media.AliyunDataSource;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.utils.VcPlayerLog;

import java.io.File;
import java.util.List;

public class DownloadItem implements Runnable {

    private static final String TAG = DownloadItem.class.getSimpleName();
    /**
     * Static and bound to the main looper, so every item shares it. Failure, start-notice and stop
     * notifications are posted here. The downloader callbacks below call the listener directly on
     * whichever thread the downloader uses.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private Context mContext;
    /**
     * Created only in startDownloadFinally once a matching entry is found. It stays null before
     * that, which is why stop and clear check it.
     */
    private AlivcMediaDownloader mediaDownloader;

    /**
     * Play authentication info.
     */
    private AliyunPlayAuth mPlayAuth;


    /**
     * Set only by the data-source constructor, while mPlayAuth is set only by the play-auth
     * constructor. run() prefers mPlayAuth when both are present.
     */
    private AliyunDataSource mDataSource;
    private AliyunDownloadConfig mDownloadConfig;
    private AliyunRefreshPlayAuthCallback mAuthCallback;//Update playback authentication callback.
    /**
     * Rooted at the configured download directory. It restores cached progress into status objects
     * and deletes saved info in clearDownloadMedia.
     */
    private InfoSaveHelper infoSaveHelper;


    //Download information on the side of the aliyun player sdk.
    private DownloadMediaInfo downloadMediaInfo;
    //Download information exposed to the outer layer.
    private AliyunDownloadMediaInfo outDownloadMediaInfo;
    /**
     * Null until setDownloadInfoListener is called, yet every callback path calls it unguarded.
     */
    private AliyunDownloadInfoListener innerDownloadListener = null;
    /**
     * Cleared only by stopDownloadMedia. run() checks it at the start, startDownloadFinally checks
     * it before starting, and the error listener uses it to suppress reports after a stop.
     */
    private boolean needDownload = true;

    public DownloadItem(Context context, AliyunDataSource dataSource, AliyunDownloadConfig downloadConfig) {
        mContext = context;
        mDataSource = dataSource;
        mDownloadConfig = downloadConfig;
        infoSaveHelper = new InfoSaveHelper(downloadConfig.getDownloadDir());

        outDownloadMediaInfo = newDownloadMediaInfoByVid(mDataSource.getVideoId(), mDataSource.getQuality(), mDataSource.getFormat(), mDataSource.getTitle(), mDataSource.getSize());
    }

    /**
     * The refresh callback is stored after the status object is built. Only the flow started later
     * by run can ask it for a new play auth.
     */
    public DownloadItem(Context context, AliyunPlayAuth playAuth, AliyunDownloadConfig downloadConfig, AliyunRefreshPlayAuthCallback authCallback) {
        mContext = context;
        mPlayAuth = playAuth;
        mDownloadConfig = downloadConfig;
        infoSaveHelper = new InfoSaveHelper(downloadConfig.getDownloadDir());

        outDownloadMediaInfo = newDownloadMediaInfoByVid(mPlayAuth.getVideoId(), mPlayAuth.getQuality(), mPlayAuth.getFormat(), mPlayAuth.getTitle(), mPlayAuth.getSize());
        mAuthCallback = authCallback;
    }

    public AliyunDownloadMediaInfo getDownloadMediaInfo() {
        return outDownloadMediaInfo;
    }

    @Override
    public void run() {
        // If stopDownloadMedia ran before this thread got here, nothing is started and no listener
        // callback fires.
        if (needDownload) {
            if (mPlayAuth != null) {
                runFlowByPlayAuth(mPlayAuth);
            } else if (mDataSource != null) {
                runFlowByDataSource(mDataSource);
            }
        }
    }

    /**
     * Start downloading and request the aliyun vod server through the playback authentication method.
     * @param playAuth Playback authentication info.
     */
    private void runFlowByPlayAuth(final AliyunPlayAuth playAuth) {
        // When the flow asks for a refresh, the new auth is stored in mPlayAuth, so later isSame
        // checks and reruns use it. Without a callback it returns null.
        final DownloadNetFlow downloadNetFlow = new DownloadNetFlow(playAuth, DownloadNetFlow.FlowType.start) {
            @Override
            public AliyunPlayAuth refreshPlayAuth(String vid, String quality, String format, String title) {
                if (mAuthCallback != null) {
                    mPlayAuth = mAuthCallback.refreshPlayAuth(vid, quality, format, title);
                    return mPlayAuth;
                }
                return null;
            }
        };
        downloadNetFlow.setOnDownloadFlowListener(new DownloadNetFlow.OnDownloadFlowListener() {
            @Override
            public void onFail(final int errorCode, final String msg) {
                VcPlayerLog.d(TAG, "getDownloadNetFlow onFail : " + msg);
                // Errors from the network step are posted to the main thread. They mark the
                // pre-start status object as Error.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        outDownloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Error);
                        innerDownloadListener.onError(outDownloadMediaInfo, errorCode, msg);
                    }
                });
            }
            @Override
            public void onSuccess() {
                DownloadMediaInfo firstInfo = null;
                List<DownloadMediaInfo> downloadMediaInfos = downloadNetFlow.getDownloadInfos();
                // The first entry whose format, quality and vid all equal the request wins. For
                // example, a request for quality "HD" and format "mp4" skips an "SD" entry even if
                // it comes first. The chosen entry gets its save path computed and its cached
                // progress filled in.
                if (downloadMediaInfos != null && !downloadMediaInfos.isEmpty()) {
                    for (DownloadMediaInfo temp : downloadMediaInfos) {
                        AliyunDownloadMediaInfo mediaInfo = temp.getOutMediaInfo();
                        if (mediaInfo != null) {
                            if (mediaInfo.getFormat().equals(playAuth.getFormat())
                                    && mediaInfo.getQuality().equals(playAuth.getQuality())
                                    && mediaInfo.getVid().equals(playAuth.getVideoId())) {
                                firstInfo = temp;
                                mediaInfo.setSavePath(AliyunDownloadManager.createSavePath(mediaInfo, mDownloadConfig.getDownloadDir()));
                                infoSaveHelper.fillDownloadInfoFromCache(mediaInfo);
                                break;
                            }
                        }
                    }
                }
                VcPlayerLog.d(TAG, "getDownloadNetFlow onSuccess : " + firstInfo);
                // A null firstInfo (no list, an empty list or no match) becomes error 8011 inside
                // startDownloadFinally.
                startDownloadFinally(firstInfo);
            }

        });
        // The flow is told not to run on the main thread, and get() starts the request. Its
        // outcome reaches the listener set above.
        downloadNetFlow.setRuninMainThread(false);
        downloadNetFlow.get();
    }

    /**
     * Start downloading and pass in directly from the outer layer with the download link.
     * @param dataSource Download parameter.
     */
    private void runFlowByDataSource(final AliyunDataSource dataSource) {
        // Data-source downloads have no auth to renew, so the refresh hook always returns null.
        final DownloadNetFlow downloadNetFlow = new DownloadNetFlow(mContext, dataSource) {
            @Override
            public AliyunPlayAuth refreshPlayAuth(String vid, String quality, String format, String title) {
                return null;
            }
        };
        downloadNetFlow.setOnDownloadFlowListener(new DownloadNetFlow.OnDownloadFlowListener() {
            @Override
            public void onFail(final int errorCode, final String msg) {
                // Same error path as the play-auth flow, posted to the main thread.
                VcPlayerLog.d(TAG, "getDownloadNetFlow onFail : " + msg);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        outDownloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Error);
                        innerDownloadListener.onError(outDownloadMediaInfo, errorCode, msg);
                    }
                });
            }

            @Override
            public void onSuccess() {
                DownloadMediaInfo firstInfo = null;
                List<DownloadMediaInfo> downloadMediaInfos = downloadNetFlow.getDownloadInfos();
                if (downloadMediaInfos != null && !downloadMediaInfos.isEmpty()) {
                    for (DownloadMediaInfo temp : downloadMediaInfos) {
                        AliyunDownloadMediaInfo mediaInfo = temp.getOutMediaInfo();
                        if (mediaInfo != null) {
                            if (mediaInfo.getFormat().equals(dataSource.getFormat())
                                    && mediaInfo.getQuality().equals(dataSource
                                    .getQuality())
                                    && mediaInfo.getVid().equals(dataSource.getVideoId())) {
                                firstInfo = temp;
                                mediaInfo.setSavePath(AliyunDownloadManager.createSavePath(mediaInfo, mDownloadConfig.getDownloadDir()));
                                infoSaveHelper.fillDownloadInfoFromCache(mediaInfo);
                                break;
                            }
                        }
                    }
                }
                VcPlayerLog.d(TAG, "getDownloadNetFlow onSuccess : " + firstInfo);
                startDownloadFinally(firstInfo);
            }


        });
        downloadNetFlow.setRuninMainThread(false);
        downloadNetFlow.get();
    }

    /**
     * The flag is cleared first, so a pending startDownloadFinally and later error reports do
     * nothing. The stop notice is always posted, but downloadStopListener returns early when no
     * entry was ever chosen, so a stop during the network step produces no onStop.
     */
    public void stopDownloadMedia() {
        needDownload = false;
        if (mediaDownloader != null) {
            mediaDownloader.stopDownloadMedia();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (downloadMediaInfo != null) {
                    downloadStopListener.onDownloadStop(downloadMediaInfo.getDownloadUrl());
                } else {
                    downloadStopListener.onDownloadStop(null);
                }
            }
        });
    }

    /**
     * Acts only once a downloader exists, and only then is the saved info removed. Before a
     * download starts this call has no effect.
     */
    public void clearDownloadMedia() {
        if (mediaDownloader != null) {
            mediaDownloader.clearDownloadMedia();
            infoSaveHelper.deleteInfo(outDownloadMediaInfo);
        }
    }

    /**
     * Builds the Idle, zero-progress status object. The save path is derived from the configured
     * directory. The cache read can then overwrite fields such as status and progress with values
     * saved earlier.
     */
    private AliyunDownloadMediaInfo newDownloadMediaInfoByVid(String vid, String quality, String format, String title, int size) {
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setStatus(AliyunDownloadMediaInfo.Status.Idle);
        info.setProgress(0);
        info.setVid(vid);
        info.setFormat(format);
        info.setQuality(quality);
        info.setTitle(title);
        info.setSize(size);

        info.setSavePath(AliyunDownloadManager.createSavePath(info, mDownloadConfig.getDownloadDir()));
        //Synchronize download progress information.
        infoSaveHelper.fillDownloadInfoFromCache(info);
        VcPlayerLog.d(TAG, "newDownloadMediaInfoByVid ..title = " + info.getTitle());
        return info;
    }


    /**
     * Compares against the current auth, which a refresh may have replaced, or else against the
     * data source. The arguments must be non-null because equals is called on them, and the result
     * is false if neither source is set.
     */
    public boolean isSame(String vid, String quality, String format) {
        boolean same = false;
        if (mPlayAuth != null) {
            same = vid.equals(mPlayAuth.getVideoId()) && quality.equals(mPlayAuth.getQuality()) && format.equals(mPlayAuth.getFormat());
        } else if (mDataSource != null) {
            same = vid.equals(mDataSource.getVideoId()) && quality.equals(mDataSource.getQuality()) && format.equals(mDataSource.getFormat());
        }
        return same;
    }

    public void setDownloadInfoListener(AliyunDownloadInfoListener listener) {
        this.innerDownloadListener = listener;
    }


    private void startDownloadFinally(DownloadMediaInfo finalInfo) {
        // A stop may have arrived while the network request was running. In that case nothing is
        // reported or started.
        if (!needDownload) {
            return;
        }
        // No matching entry, so error code 8011 is posted on the main thread against the pre-start
        // status object.
        if (finalInfo == null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    outDownloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Error);
                    innerDownloadListener.onError(outDownloadMediaInfo, 8011, "无合适下载项");
                }
            });
        } else {
            //Try to overwrite some information, such as the download status, the download progress, etc.
            final AliyunDownloadMediaInfo mediaInfo = finalInfo.getOutMediaInfo();
            // The cache is read again on the chosen object, then the status is forced to Wait
            // whatever the cache held.
            infoSaveHelper.fillDownloadInfoFromCache(mediaInfo);
            mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Wait);
            // Must be set before the start notice is posted and before the downloader exists,
            // because every callback dereferences downloadMediaInfo.
            downloadMediaInfo = finalInfo;
            //Notify the start on the main thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    downloadStartListener.onDownloadStart(downloadMediaInfo.getDownloadUrl());
                }
            });
            // A new downloader is made on every start. All six listeners are attached before
            // startDownloadMedia so no event is missed.
            mediaDownloader = new AlivcMediaDownloader();

            mediaDownloader.setOnDownloadErrorListener(downloadErrorListener);
            mediaDownloader.setOnDownloadProgressListener(downloadProgressListener);
            mediaDownloader.setOnDownloadCompletionListener(downloadCompletionListener);
            mediaDownloader.setOnDownloadStartListener(downloadStartListener);
            mediaDownloader.setOnDownloadStopListener(downloadStopListener);
            mediaDownloader.setOnDownloadM3u8IndexUpdateListener(downloadM3u8IndexUpdateListener);

            // From here on, callers of getDownloadMediaInfo get the chosen entry's status object
            // instead of the one from the constructor.
            outDownloadMediaInfo = downloadMediaInfo.getOutMediaInfo();

            // The key and circle count come from the network result for the chosen entry.
            mediaDownloader.setDownloadSourceKey(downloadMediaInfo.getKey(), downloadMediaInfo.getCircleCount());

            File saveFile = new File(outDownloadMediaInfo.getSavePath());

            // For m3u8, the downloader gets the file name without its extension and the parent directory.
            if ("m3u8".equalsIgnoreCase(outDownloadMediaInfo.getFormat())) {
                // Splits the save path for the m3u8 call. For example, "/dir/abc.m3u8" gives the
                // name "abc" and the directory "/dir".
                String saveName = saveFile.getName();
                int dotIndex = saveName.lastIndexOf(".");
                String fileName = saveName.substring(0, dotIndex);
                mediaDownloader.setSaveM3u8Path(fileName, saveFile.getParentFile().getAbsolutePath());
            }
            // The mp4 path is set for every format, including m3u8.
            mediaDownloader.setSaveMp4Path(saveFile.getAbsolutePath());

            VcPlayerLog.e(TAG, "startDownloadMedia  url = " + downloadMediaInfo.getDownloadUrl());
            // Passes the download index, which may come from the cache or from earlier index
            // updates, so the download can resume. The return code is only logged.
            int ret = mediaDownloader.startDownloadMedia(downloadMediaInfo.getDownloadUrl(), outDownloadMediaInfo.getFormat(), outDownloadMediaInfo.getDownloadIndex());
            VcPlayerLog.e(TAG, "startDownloadMedia ret = " + ret + " , url = " + downloadMediaInfo.getDownloadUrl());

        }
    }


    /**
     * Null means the status object has been removed and there is nothing to update. After a stop,
     * the status still becomes Error but no report is sent.
     */
    private AlivcMediaDownloader.OnDownloadErrorListener downloadErrorListener = new AlivcMediaDownloader.OnDownloadErrorListener() {
        @Override
        public void onDownloadError(String downloadkey, final int errorCode, final String errorMsg) {
            AliyunDownloadMediaInfo mediaInfo = downloadMediaInfo.getOutMediaInfo();
            //有可能已经删除了--clear
            if (mediaInfo == null) {
                return;
            }
            mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Error);
            //Errors are only reported while the download is still wanted.
            if (needDownload) {
                innerDownloadListener.onError(mediaInfo, errorCode, errorMsg);
            }
        }
    };

    /**
     * Progress is forced to 100 whatever the last reported percent was.
     */
    private AlivcMediaDownloader.OnDownloadCompletionListener downloadCompletionListener = new AlivcMediaDownloader.OnDownloadCompletionListener() {
        @Override
        public void onDownloadCompletion(String downloadkey) {
            AliyunDownloadMediaInfo mediaInfo = downloadMediaInfo.getOutMediaInfo();
            mediaInfo.setProgress(100);
            mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Complete);
            innerDownloadListener.onCompletion(mediaInfo);
        }
    };

    /**
     * The stored progress only grows, but the listener always gets the raw percent. With 60 stored
     * from the cache and a callback of 40, the stored value stays 60 and onProgress receives 40.
     */
    private AlivcMediaDownloader.OnDownloadProgressListener downloadProgressListener = new AlivcMediaDownloader.OnDownloadProgressListener() {
        @Override
        public void onDownloadProgress(String downloadkey, final int percent) {
            AliyunDownloadMediaInfo mediaInfo = downloadMediaInfo.getOutMediaInfo();
            if (mediaInfo == null) {
                return;
            }
            if (percent > mediaInfo.getProgress()) {
                mediaInfo.setProgress(percent);
            }
            innerDownloadListener.onProgress(mediaInfo, percent);
        }
    };

    /**
     * Marks the entry Start and notifies the listener. It is reached both from the downloader and
     * from the main-thread post in startDownloadFinally.
     */
    private AlivcMediaDownloader.OnDownloadStartListener downloadStartListener = new AlivcMediaDownloader.OnDownloadStartListener() {

        @Override
        public void onDownloadStart(String downloadkey) {

            AliyunDownloadMediaInfo mediaInfo = downloadMediaInfo.getOutMediaInfo();
            if (mediaInfo != null) {
                mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Start);
                innerDownloadListener.onStart(mediaInfo);
            }
        }
    };

    /**
     * The guard covers stopDownloadMedia posting a stop before any entry was chosen. In that case
     * downloadMediaInfo is still null and no onStop is sent.
     */
    private AlivcMediaDownloader.OnDownloadStopListener downloadStopListener = new AlivcMediaDownloader.OnDownloadStopListener() {

        @Override
        public void onDownloadStop(String downloadkey) {
            if (downloadMediaInfo == null) {
                return;
            }
            AliyunDownloadMediaInfo mediaInfo = downloadMediaInfo.getOutMediaInfo();
            if (mediaInfo != null) {
                mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Stop);
                innerDownloadListener.onStop(mediaInfo);
            }
        }
    };

    private AlivcMediaDownloader.OnDownloadM3u8IndexUpdateListener downloadM3u8IndexUpdateListener = new AlivcMediaDownloader.OnDownloadM3u8IndexUpdateListener() {
        @Override
        public void onDownloadM3u8IndexUpdate(String downloadkey, final int index) {
            AliyunDownloadMediaInfo mediaInfo = downloadMediaInfo.getOutMediaInfo();
            if (mediaInfo != null) {
                mediaInfo.setDownloadIndex(index);
                innerDownloadListener.onM3u8IndexUpdate(mediaInfo, index);
            }
        }
    };
}
