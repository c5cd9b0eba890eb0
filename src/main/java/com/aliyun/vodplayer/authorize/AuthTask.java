/*
 * Runs an authorization check for an id and secret on a new background thread and reports the
 * outcome on the main thread through a callback. Each authInner call replaces the AuthControl that
 * the is...Authed queries delegate to, so those queries return false until authInner has been
 * called at least once.
 */
package com.aliyun.vodplayer.authorize;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.aliyun.vodplayer.utils.VcPlayerLog;

public class AuthTask {

    private static final String TAG = AuthTask.class.getSimpleName();
    private static final int WHAT_FAIL = 0;
    private static final int WHAT_SUCCESS = 1;
    private AuthControl mAuthControl = null;
    private AuthCallBack mAuthCallBack = null;

    /**
     * The background thread only posts a success or fail message; the callback itself always runs
     * on the main looper through mMainHandler.
     */
    public void authInner(final String id, final String secret, AuthCallBack authCallBack) {
        this.mAuthCallBack = authCallBack;
        mAuthControl = new AuthControl();
        new Thread() {
            @Override
            public void run() {
                boolean ret = mAuthControl.checkTopValid(id, secret);
                VcPlayerLog.d(TAG, "auth success = " + ret);
                if (ret) {
                    mMainHandler.sendEmptyMessage(WHAT_SUCCESS);
                }else {
                    mMainHandler.sendEmptyMessage(WHAT_FAIL);
                }
            }
        }.start();
    }

    public boolean isPlayerAuthed() {
        return mAuthControl != null ? mAuthControl.isPlayerAuthed() : false;
    }

    public boolean isSoftDecodeAuthed() {
        return mAuthControl != null ? mAuthControl.isSoftDecodeAuthed() : false;
    }

    public boolean isInfoReportAuthed() {
        return mAuthControl != null ? mAuthControl.isInfoReportAuthed() : false;
    }

    /**
     * Bound to the main looper, so callbacks run there whichever thread finished the check.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            if (mAuthCallBack != null) {
                switch (msg.what) {
                    case WHAT_FAIL:
                        mAuthCallBack.onFail();
                        break;
                    case WHAT_SUCCESS:
                        mAuthCallBack.onSuccess();
                        break;
                    default:
                        break;
                }
                // Cleared after the first message, so later messages reach no callback until
                // authInner sets a new one.
                mAuthCallBack = null;
            }
        }
    };

    public interface AuthCallBack {

        void onSuccess();

        void onFail();
    }
}
