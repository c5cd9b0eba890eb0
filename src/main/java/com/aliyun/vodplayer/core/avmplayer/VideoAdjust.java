/*
 * Maps fractional volume and brightness values onto the music stream and onto the window of the
 * host Activity. The stream's maximum volume is read once, in the constructor.
 */
package com.aliyun.vodplayer.core.avmplayer;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.WindowManager;

public class VideoAdjust {
	
	
	private AudioManager mAudioManage = null;
	

	private int maxVolume = 0;
	
    private WindowManager.LayoutParams lp;
    
    public static final int STREAM_MUSIC = AudioManager.STREAM_MUSIC;

	private Context mContext = null;

	public VideoAdjust(Context context) {
		mContext = context;
		
		mAudioManage = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		maxVolume = mAudioManage.getStreamMaxVolume(STREAM_MUSIC);
		
	}

	public void setVolume(float fVol){
	
		// The fraction scales the stream maximum and is truncated, so a maximum of 15 with 0.5
		// gives 7; flag 0 asks for no on-screen UI.
		mAudioManage.setStreamVolume(STREAM_MUSIC, (int)(maxVolume*fVol), 0);
		return;
	}
	
	public float getVolume(){
		int currentVolume = mAudioManage.getStreamVolume(STREAM_MUSIC);
		
		// Returns the current level as a fraction of the maximum, so 7 of 15 gives about 0.467.
		return (1.0f*currentVolume/maxVolume);
	}

    public void AdjustBrightnewss(float fbrightness) {
		if (mContext != null) {
			// The context must be an Activity, or this cast throws.
			Activity activity = (Activity)mContext;
			lp = activity.getWindow().getAttributes();
			// A negative value means the window follows the system brightness, so the system value
			// from 0 to 255 is scaled to 0–1 before the delta is added.
			if (lp.screenBrightness < 0) {
				lp.screenBrightness = Settings.System.getInt(mContext.getContentResolver(),
						Settings.System.SCREEN_BRIGHTNESS, 255) / 255f;
			}
			lp.screenBrightness = lp.screenBrightness + fbrightness;
			
			// The result is clamped to the range 0.1 to 1, so 0.95 + 0.2 gives 1 and 0.15 − 0.1
			// gives 0.1.
			if (lp.screenBrightness > 1) {
				lp.screenBrightness = 1;
			}else if(lp.screenBrightness < 0.1f){
				lp.screenBrightness = 0.1f;
			}
			
			activity.getWindow().setAttributes(lp);
		}
	}
	
}
