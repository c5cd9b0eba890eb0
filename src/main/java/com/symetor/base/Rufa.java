/*
 * Application class that keeps a static reference to itself so any code can reach the shared
 * request header and public parameters through getApplication. On create it records the screen
 * width, hands the share library its context, and seeds the header map with the stored token. The
 * token is read only here, so a new token takes effect only through setHeadMap or a put into the
 * returned map.
 */
package com.symetor.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.symetor.util.SharePreferencesUtil;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.HashMap;
import java.util.Map;

public class Rufa extends Application {

    /**
     * Set in onCreate; getApplication returns null before the application has been created.
     */
    private static Rufa sRufa;
    public static int screenWidth;
    /**
     * 公共参数 pubParam
     */
    private Map<String, Object> mMap;
    /**
     * 请求头 {token}
     */
    private HashMap<String, String> mHeadMap;

    @Override
    public void onCreate() {
        super.onCreate();
        sRufa = this;
        DeviceConfig.context = this;
        // Static and read once, so it is not updated on rotation.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        mHeadMap = new HashMap<>();
        // An empty string is stored when no token has been saved yet.
        mHeadMap.put("token", (String) SharePreferencesUtil.getData(this, "token", ""));
    }

    public static Rufa getApplication() {
        return sRufa;
    }

    public Map<String, Object> getmMap() {
        return mMap;
    }

    public void setmMap(Map<String, Object> map) {
        mMap = map;
    }

    public HashMap<String, String> getHeadMap() {
        return mHeadMap;
    }

    public void setHeadMap(HashMap<String, String> headMap) {
        mHeadMap = headMap;
    }

    /**
     * 关闭软键盘
     */
    public void closeInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
