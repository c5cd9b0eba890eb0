/*
 * Posts a password-reset request as JSON with OkHttp and reports the result through
 * GetHttpResultListener on the main thread. The call runs asynchronously. Network errors and
 * non-2xx responses both end in onFailResult, while a 2xx response passes its body text to
 * onGetHttpResult.
 */
package com.symetor.util;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.symetor.net.NetFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 找回密码的网络请求，结果在主线程回调
 */
public class RegisterHttpUtil {

    private static final String UPDATE_PASSWORD_URL = "http://hn.12348.gov.cn/rufaintf/auth/updatePassword";

    public interface GetHttpResultListener {
        void onGetHttpResult(String result);

        void onFailResult();
    }

    public static void updatePassword(String phone, String password, String confirmPassword, final GetHttpResultListener listener) {
        // The JSON sent is an object whose paramBody member holds phone, password and
        // confirmPassword. Key order in the output follows the HashMap and is not fixed.
        Map<String, Object> body = new HashMap<>();
        body.put("phone", phone);
        body.put("password", password);
        body.put("confirmPassword", confirmPassword);
        Map<String, Object> param = new HashMap<>();
        param.put("paramBody", body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param));
        Request request = new Request.Builder().url(NetFactory.url(UPDATE_PASSWORD_URL)).post(requestBody).build();
        // A new client with 15-second connect and read timeouts is built on every call.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();
        // OkHttp runs callbacks on its own threads, so results are posted to the main looper for
        // UI use.
        final Handler handler = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailResult();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the OkHttp thread, before close, because it can be read
                // only once and not after the response is closed.
                final String result = response.body() == null ? "" : response.body().string();
                // isSuccessful is true for status codes 200 to 299.
                final boolean ok = response.isSuccessful();
                response.close();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            listener.onGetHttpResult(result);
                        } else {
                            listener.onFailResult();
                        }
                    }
                });
            }
        });
    }
}
