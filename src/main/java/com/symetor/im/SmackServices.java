/*
 * An Android service that owns the SmackConnection. Each start command reads the user name and
 * password from the intent and replaces any existing connection with a new one, and destroying the
 * service disconnects it.
 */
package com.symetor.im;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

public class SmackServices extends Service {
    private SmackConnection mConnection;
    private String password;
    private String userName;
    private final static String TAG = "SmackServices";
    /**
     * Set in onCreate and never cleared, so getInstance returns null until the service has been
     * created.
     */
    private static SmackServices mInstance;

//    1. 在实例中建立静态 mInstance 记录本身。
//    2. 实现一个static方法 getInstance() 讲记录返回。
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static SmackServices getInstance(){
        return mInstance;
    }

    @Override
    public int onStartCommand(Intent intent , int flags , int startId){
        Log.e(TAG, "onStartCommand: ");
        //传递账号密码，开始登录
        userName = intent.getStringExtra("userNmae");
        password = intent.getStringExtra("pwd");
        start();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mConnection != null) {
            mConnection.disconnect();
            mConnection = null;
        }
        super.onDestroy();
    }

    private void start() {
        // The previous connection is disconnected first, so repeated start commands keep only one
        // login running.
        if (mConnection != null) {
            mConnection.disconnect();
            mConnection = null;
        }
        mConnection = new SmackConnection(this,password,userName);
        mConnection.connect();
    }
}
