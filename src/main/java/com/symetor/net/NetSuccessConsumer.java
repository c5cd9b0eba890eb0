/*
 * Turns each server reply wrapped in ResultBean into either a listener callback or a short toast,
 * chosen by the reply's message code. The request code given at construction is passed back to the
 * listener, so one listener can tell its calls apart. Code 200 passes the body on, 100001207 hands
 * control to the listener's AutomaticLogin, 500 is handled per request code, and the other listed
 * codes only show a toast.
 */
package com.symetor.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.symetor.base.ResultBean;

import io.reactivex.functions.Consumer;

/**
 * RxJava 消费者
 *
 */
public class NetSuccessConsumer<R> implements Consumer<ResultBean<R>> {

    /**
     * Request identifier echoed to the listener; it stays 0 when the two-argument constructor is
     * used.
     */
    private int code;
    private NetSuccessLinten mNetSuccessLinten;
    private Context mContext;

    public NetSuccessConsumer(int code, NetSuccessLinten netSuccessLinten, Context context) {
        this.code = code;
        this.mNetSuccessLinten = netSuccessLinten;
        mContext = context;
    }

    /**
     * Leaves code at 0, so a 500 reply always takes the generic error branch and a 200 reply is
     * reported with code 0.
     */
    public NetSuccessConsumer( NetSuccessLinten netSuccessLinten, Context context) {
        this.mNetSuccessLinten = netSuccessLinten;
        mContext = context;
    }

    @Override
    public void accept(ResultBean<R> rResultBean) throws Exception {
        // Message codes not listed below match no case, so neither a toast nor a listener callback
        // happens.
        switch (rResultBean.getMsgCode()) {
            case 200:
                // A body whose text is "无数据" is reported as code 10001 with the request code in
                // the text; for request code 30003 the listener gets (10001, "30003,无数据").
                if (rResultBean.getResponseBody() != null && rResultBean.getResponseBody().toString().equals("无数据")) {
                    mNetSuccessLinten.Response(10001, code + ",无数据");
                } else {
                    Log.v("nettrace", "log: code = " + code + "/ rResultBean.getResponseBody() = " + rResultBean.getResponseBody());
                    mNetSuccessLinten.Response(code, rResultBean.getResponseBody());
                }
                break;
            case 100001201:
                Toast.makeText(mContext, "手机号不能为空！", Toast.LENGTH_SHORT).show();
                break;
            case 100001202:
                Toast.makeText(mContext, "密码不能为空！", Toast.LENGTH_SHORT).show();
                break;
            case 100001203:
                Toast.makeText(mContext, "请查看当前时间是否正确", Toast.LENGTH_SHORT).show();
                break;
            case 500:
                Log.v("nettrace", "VISIT_COMPAY == " + code);
                // Request codes 30003, 60006 and 60003 only toast and never reach
                // errerFiveResponse; the 60006 and 60003 branches need a non-null body because
                // they call toString on it.
                if (code == 30003) {
                    Toast.makeText(mContext, rResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                } else if (code == 60006) {
                    Toast.makeText(mContext, rResultBean.getResponseBody().toString(), Toast.LENGTH_SHORT).show();
                } else if (code == 60003) {
                    Toast.makeText(mContext, rResultBean.getResponseBody().toString(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "服务器异常，请稍后重试！", Toast.LENGTH_SHORT).show();
                    // Converts the body to text only when it is non-null, so the listener gets
                    // null rather than an exception.
                    mNetSuccessLinten.errerFiveResponse(code, rResultBean.getMsg(), rResultBean.getResponseBody() == null ? null : rResultBean.getResponseBody().toString());
                }
                break;
            case 100001204:
                Toast.makeText(mContext, "请求超时，请重试！", Toast.LENGTH_SHORT).show();
                break;
            case 100001205:
                Toast.makeText(mContext, "移动终端设备未注册！", Toast.LENGTH_SHORT).show();
                break;
            case 100001206:
                Toast.makeText(mContext, "账号密码错误，请重试！", Toast.LENGTH_SHORT).show();
                break;
            case 100001207:
                // No toast here; the listener alone decides how to react.
                mNetSuccessLinten.AutomaticLogin();
                break;
            case 100001208:
                Toast.makeText(mContext, "手机号格式错误！", Toast.LENGTH_SHORT).show();
                break;
            case 100001209:
                Toast.makeText(mContext, "手机号已被注册！", Toast.LENGTH_SHORT).show();
                break;
            case 100001210:
                Toast.makeText(mContext, "注册失败！", Toast.LENGTH_SHORT).show();
                break;
            case 100001211:
                Toast.makeText(mContext, "短信验证码不能为空！", Toast.LENGTH_SHORT).show();
                break;
            case 100001212:
                Toast.makeText(mContext, "短信验证码错误！", Toast.LENGTH_SHORT).show();
                break;
            case 203:
                Toast.makeText(mContext, "已申请过志愿点！", Toast.LENGTH_SHORT).show();
                break;

        }
    }
}
