/*
 * Plays one audio file at a time through a single lazily created, shared player.
 */
package com.symetor.im.util;

import android.media.MediaPlayer;

/**
 * 语音消息播放（同一时间只播放一条）
 */
public class MediaManager {
    private static MediaPlayer sPlayer;

    public static void playSound(String filePath, MediaPlayer.OnCompletionListener listener) {
        if (sPlayer == null) {
            sPlayer = new MediaPlayer();
        }
        try {
            // reset stops whatever was playing and clears the old source, which setDataSource
            // needs before a new file.
            sPlayer.reset();
            sPlayer.setOnCompletionListener(listener);
            sPlayer.setDataSource(filePath);
            sPlayer.prepare();
            sPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            // On any error the listener is called as if playback had ended, so callers can reset
            // their UI.
            if (listener != null) {
                listener.onCompletion(sPlayer);
            }
        }
    }
}
