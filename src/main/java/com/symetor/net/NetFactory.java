/*
 * Builds, once at class load, one OkHttp client with 30-second timeouts and basic logging. Five
 * Retrofit service implementations share that client, each with its own base address, a Gson
 * converter and the RxJava2 call adapter. The static getters return these same instances every
 * time. Base addresses go through url() while the static block runs, so app.server must be set
 * before this class is first used. Setting it later changes nothing for the services already
 * built.
 */
package com.symetor.net;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetFactory{

    /**
     * Seconds, applied separately to connecting and to reading; a read that stalls longer fails
     * the call with a timeout error.
     */
    private static final long TIMEOUT = 30;
    private static OkHttpClient httpClient;
    private static ApiServices retrofitService;
    private static VLTServices vltServices;
    private static LawSensibleServices sLawSensibleServices;
    private static IMServices imServices;
    private static ExaminationServices examServices;

    static {
        httpClient = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Passes the request on unchanged, so per-call headers come only from the
                // services' HeaderMap parameters.
                Request.Builder builder=chain.request().newBuilder();
                return chain.proceed(builder.build());
            }

        }).addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // At BASIC level, each request line and each response's status, duration and body
                // size are logged at error priority under the tag LOG; headers and bodies are not
                // logged.
                Log.e("LOG", "log: " + message);
            }
        }).setLevel(HttpLoggingInterceptor.Level.BASIC)).connectTimeout(TIMEOUT, TimeUnit.SECONDS).readTimeout(TIMEOUT, TimeUnit.SECONDS).build();

        // ApiServices and VLTServices use literal addresses rather than a BASE_URL constant; both
        // still pass through url().
        retrofitService = new Retrofit.Builder()
                .baseUrl(url("http://hn.12348.gov.cn/rufaintf/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build()
                .create(ApiServices.class);

        vltServices = new Retrofit.Builder()
                .baseUrl(url("http://hn.12348.gov.cn/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build()
                .create(VLTServices.class);

        imServices = new Retrofit.Builder()
                .baseUrl(url(IMServices.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build()
                .create(IMServices.class);

        examServices = new Retrofit.Builder()
                .baseUrl(url(ExaminationServices.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build()
                .create(ExaminationServices.class);

        sLawSensibleServices = new Retrofit.Builder()
                .baseUrl(url(LawSensibleServices.BASE_URL))  //这里修改主要接口地址
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build()
                .create(LawSensibleServices.class);
    }

    /**
     * 服务器设置：系统属性 app.server（如 http://127.0.0.1:8080/）设置时，代码里写的服务器地址都指向它
     */
    public static String url(String address) {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            return address;
        }
        // The regex matches the scheme, the host with any port, and the slash after them, and only
        // that prefix is replaced. With S ending in a slash, the learning address becomes S
        // followed by learning/. S must end in a slash because the removed prefix includes one. An
        // address the regex does not match comes back unchanged.
        return address.replaceFirst("^https?://[^/]+/", server);
    }

    public static ApiServices getInstance() {
        return retrofitService;
    }

    public static VLTServices getVltInstance() {
        return vltServices;
    }

    public static IMServices getIMInstance() {
        return imServices;
    }

    public static ExaminationServices getExamServicesInstance() {
        return examServices;
    }

    public static LawSensibleServices getLawSensibleServicesInstance() {
        return sLawSensibleServices;
    }
}
