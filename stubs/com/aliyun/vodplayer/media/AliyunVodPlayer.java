// Stand-in for the Aliyun VOD player SDK's AliyunVodPlayer: plays an AliyunLocalSource with
// android.media.MediaPlayer. Calls made before preparation finishes or after release are ignored.
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

public class AliyunVodPlayer implements IAliyunVodPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private AliyunLocalSource source;
    private boolean prepared;
    private boolean released;
    private OnPreparedListener preparedListener;
    private OnErrorListener errorListener;
    private OnCompletionListener completionListener;

    public AliyunVodPlayer(Context context) {
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (preparedListener != null) preparedListener.onPrepared();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                prepared = false;
                if (errorListener != null) errorListener.onError(what, extra, "MediaPlayer error " + what);
                return true;
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (completionListener != null) completionListener.onCompletion();
            }
        });
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setDisplay(SurfaceHolder holder) {
        if (!released) player.setDisplay(holder);
    }

    /** MediaPlayer follows surface size changes by itself. */
    public void surfaceChanged() {
    }

    public void setLocalSource(AliyunLocalSource source) {
        this.source = source;
    }

    public void prepareAsync() {
        try {
            player.setDataSource(source.getSource());
            player.prepareAsync();
        } catch (Exception e) {
            if (errorListener != null) errorListener.onError(-1, 0, String.valueOf(e.getMessage()));
        }
    }

    public void start() {
        if (prepared) player.start();
    }

    public void pause() {
        if (prepared && player.isPlaying()) player.pause();
    }

    public void stop() {
        if (prepared) player.stop();
        prepared = false;
    }

    public void release() {
        prepared = false;
        released = true;
        player.release();
    }

    public void seekTo(int ms) {
        if (prepared) player.seekTo(ms);
    }

    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }
}
