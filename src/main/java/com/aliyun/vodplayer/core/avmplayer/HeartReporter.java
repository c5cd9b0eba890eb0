/*
 * Sends a playback report and a delay report on one background thread, once at start and then
 * every 30 seconds. Subclasses supply the playback position and the player property values through
 * the two abstract hooks. start builds a single-thread scheduler when there is none or the old one
 * is shut down, then schedules the task. stop shuts the scheduler down and clears it.
 */
package com.aliyun.vodplayer.core.avmplayer;

import android.content.Context;

import com.aliyun.vodplayer.logreport.DelayEvent;
import com.aliyun.vodplayer.logreport.ReportEvent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;


public abstract class HeartReporter {

    private static final int INFO_INTERVAL = 30*1000;

    private ScheduledExecutorService executorService;
    private Context mContext;

    public HeartReporter(Context context) {
        this.mContext = context;
    }

    public void start() {
        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadScheduledExecutor();
        }
        // The initial delay of 0 makes the first report go out at once, and later ones follow
        // every 30000 ms.
        executorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                ReportEvent.ReportEventArgs arg = new ReportEvent.ReportEventArgs();
                // Integer division turns 30000 into 30, so the report carries the period in
                // seconds.
                arg.interval = INFO_INTERVAL / 1000L;
                arg.videoTimeStampMs = getPlayerPosition();
                ReportEvent.sendEvent(arg,mContext);


                // 20011 and 20017 are player property ids for the video and audio values
                DelayEvent.DelayEventArgs delayArg = new DelayEvent.DelayEventArgs();
                // Each property value is divided by 1000 with truncation, so 2500 becomes 2, and a
                // missing property stays at its default of 0.
                delayArg.videoDurationFromDownloadToRenderMs = getPropertyLong(20011, 0L) / 1000L;
                delayArg.audioDurationFromDownloadToRenderMs = getPropertyLong(20017, 0L) / 1000L;

                DelayEvent.sendEvent(delayArg, mContext);
            }
        }, 0L, INFO_INTERVAL, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        if (executorService != null && !executorService.isShutdown()) {
            executorService.shutdown();
            // Clearing the field lets the next start create a fresh scheduler.
            executorService = null;
        }
    }

    public abstract int getPlayerPosition();

    public abstract long getPropertyLong(int id, long defaultValue);
}
