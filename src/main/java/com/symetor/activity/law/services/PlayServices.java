/*
 * Plays one audio file at a time from the path held in the static serPath, using a static
 * MediaPlayer that the whole class shares. Clients start playback with an intent that carries a
 * "path" extra. They then steer it with local broadcasts whose "msg" extra chooses update, seek,
 * start, pause or a duration query. After preparation the player starts, and a handler broadcasts
 * the position every second. Duration, play state and completion go out as ordinary broadcasts,
 * and binding hands back the service instance itself. onCreate must run before any broadcast or
 * playMusic call, because both use the player it creates.
 */
package com.symetor.activity.law.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import java.io.IOException;

public class PlayServices extends Service implements MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnCompletionListener {

    private static final String TAG = "PlayServices";
    /**
     * Static so that getPlayState can read it without an instance; it is null before onCreate and
     * after onDestroy.
     */
    public static MediaPlayer mMediaPlayer;
    /**
     * Last position in milliseconds sampled by the handler loop; this is a different field from
     * PreparedListener's own currentTime.
     */
    public int currentTime;
    public static final String MUSIC_CURRENT = "com.symetor.action.MUSIC_CURRENT";//广播音乐当前时间进度
    public static final String MUSIC_DURATION = "com.symetor.action.MUSIC_DURATION";//广播音乐开始/停止状态和总时长
    public static final String MUSCI_SEEK = "com.symetor.action.MUSIC_SEEK";//更新音乐播放进度
    public static final String MUSIC_STOP = "com.symetor.action.MUSIC_STOP";//停止播放音乐
    public static final String MUSIC_START = "com.symetor.action.MUSIC_START";//播放音乐
    public static final String MUSIC_UPDATE = "com.symetor.action.MUSIC_UPDATE";//更新播放音乐
    public static final String MUSIC_CONTINUE = "com.symetor.action.MUSIC_CONTINUE";//是否在播放音乐
    public static final String MUSIC_COMPLET = "com.symetor.action.MUSIC_COMPLET";//播放完成
    public static final String MUSIC_NOT_REG_TIME = "com.symetor.action.music.not.reg.time";//注册时长

    /**
     * Path of the file to play, set by onStartCommand or by a MUSIC_UPDATE broadcast and read by
     * playMusic; being static, it outlives a single service instance.
     */
    public static String serPath = "";
    public static int state = -1;
    /**
     * Total length in milliseconds, refreshed each time sendBroadCostDuration runs.
     */
    public int mDuration;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new MyBind();
    }

    /**
     * public int onStartCommand (Intent intent, int flags, int startId)
     * 每次通过startService()方法启动Service时都会被回调。
     * intent：Intent
     * flags：表示启动请求时是否有额外的数据， 0代表没有数据。
     * startId：表示启动请求的标记， 与stopSelfResult(int startId)配合使用。
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        serPath = intent.getStringExtra("path");
        // Each start request replaces the current track and plays it from position 0;
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        playMusic(0);
        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A player left over from an earlier instance of the service is released first, so only
        // one native player is held at a time.
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mMediaPlayer = new MediaPlayer();

        //注册广播
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(MUSIC_CONTINUE);
        mIntentFilter.addAction(MUSIC_UPDATE);
        mIntentFilter.addAction(MUSCI_SEEK);
        mIntentFilter.addAction(MUSIC_START);
        mIntentFilter.addAction(MUSIC_STOP);

        // Only broadcasts sent through LocalBroadcastManager in this process reach this receiver;
        // the filter admits the five control actions, while the receiver dispatches on the "msg"
        // extra.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMyBroadcastReceiver, mIntentFilter);

    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMyBroadcastReceiver);
        // Clearing queued messages stops the one-second progress loop before the player is
        // released.
        handler.removeCallbacksAndMessages(null);
        mMediaPlayer.release();
        mMediaPlayer = null;
        super.onDestroy();
    }

    /**
     * Returned from onBind so that a bound client can call playMusic or read fields directly.
     */
    public class MyBind extends Binder {
        public PlayServices getServices() {
            return PlayServices.this;
        }
    }

    BroadcastReceiver mMyBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "onReceive: 广播进来了");
            String msg = intent.getStringExtra("msg");
            //更新音乐
            if (msg.equals(MUSIC_UPDATE)) {
                serPath = intent.getStringExtra("path");
                playMusic(0);
            }

            //查询音乐时长
            if (msg.equals(MUSIC_CONTINUE)) {
                sendBroadCostDuration();
            }

            //拖动进度条
            if (msg.equals(MUSCI_SEEK)) {
                // Seek target in milliseconds; it is 0, the start of the track, when the extra is
                // absent.
                int seek = intent.getIntExtra("seek", 0);
                mMediaPlayer.seekTo(seek);
            }

            //播放音乐
            if (msg.equals(MUSIC_START)) {
               mMediaPlayer.start();
            }

            //停止播放
            if (msg.equals(MUSIC_STOP)) {
               mMediaPlayer.pause();
            }

        }
    };

    public static Boolean getPlayState() {
        return mMediaPlayer.isPlaying();
    }

    /**
     * time is a start offset in milliseconds that is handed to PreparedListener. reset returns the
     * player to idle, so a new source can be set even while another track is playing.
     */
    public void playMusic(int time) {
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(serPath);
            // prepare blocks until the source is ready; an IOException skips the listener setup
            // below and is only printed.
            mMediaPlayer.prepare();

            //播放Prepared监听
            mMediaPlayer.setOnPreparedListener(new PreparedListener(time));

            //播放错误监听
            mMediaPlayer.setOnErrorListener(this);

            //监听mediaplayer的seek事件函数
            mMediaPlayer.setOnSeekCompleteListener(this);

            //监听mediaplayer播放结束事件函数
            mMediaPlayer.setOnCompletionListener(this);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送播放时长消息
     */
    private void sendBroadCostDuration() {
        Intent intent = new Intent();
        intent.setAction(MUSIC_DURATION);
        intent.putExtra("msg", MUSIC_DURATION);
        // state is true while playing, so receivers can show play or pause together with the
        // duration.
        intent.putExtra("state", mMediaPlayer.isPlaying());
        mDuration = mMediaPlayer.getDuration();
        intent.putExtra("duration", mDuration);
        // Sent with Context.sendBroadcast, a system-wide broadcast, rather than through the local
        // manager the receiver listens on.
        sendBroadcast(intent);
    }

    /**
     * 发送播放结束消息
     */
    private void sendBroadCostComple() {
        Intent intent = new Intent();
        intent.setAction(MUSIC_COMPLET);
        intent.putExtra("msg", MUSIC_COMPLET);
        sendBroadcast(intent);
    }

    private final class PreparedListener implements MediaPlayer.OnPreparedListener {
        private int currentTime;

        public PreparedListener(int currentTime) {
            this.currentTime = currentTime;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            mMediaPlayer.start();
            // Only a positive offset triggers a seek. For example, PreparedListener(30000) starts
            // the track and then jumps to 30 s, while 0 simply plays from the start.
            if (currentTime > 0) {
                mMediaPlayer.seekTo(currentTime);
            }
            // Starts the progress loop in the handler below.
            handler.sendEmptyMessage(1);
            sendBroadCostDuration();
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each message 1 broadcasts the position and queues the next one 1000 ms later. The
            // loop runs until the player is null or onDestroy clears the queue, and other what
            // values are ignored.
            if (msg.what == 1 && mMediaPlayer != null) {
                currentTime = mMediaPlayer.getCurrentPosition();      //获取当前播放的位置
                Intent intent = new Intent();
                //发送 动作
                intent.setAction(MUSIC_CURRENT);
                intent.putExtra("msg", MUSIC_CURRENT);
                intent.putExtra("currentTime", currentTime);
                sendBroadcast(intent);
                handler.sendEmptyMessageDelayed(1, 1000);   //一秒后再发送
            }

        }

    };


    @Override
    public void onSeekComplete(MediaPlayer mp) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.e(TAG, "onCompletion: 播放完成");
        // Receivers learn of the end only through this MUSIC_COMPLET broadcast; nothing here
        // restarts playback or moves to another track.
        sendBroadCostComple();
    }

    /**
     * what :错误类型
     * extra:错误代码
     */

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // 出错后回到空闲状态，等下一首；返回 false 会通知播放完成
        mMediaPlayer.reset();
        Log.e(TAG, "onError: " + extra);
        return false;
    }

}
