/*
 * Turns numeric player error codes into two texts, a Chinese message for display and a
 * constant-style name for reporting. Both methods use the same switch pattern. An unmatched code
 * leaves the result empty, which triggers a logged warning and a fixed fallback, so neither method
 * returns null or an empty string. The two code sets differ: 602 has a display message but no
 * report name.
 */
package com.aliyun.vodplayer.utils;

import android.text.TextUtils;

public class ErrorcodeUtils {
    private static final String TAG = ErrorcodeUtils.class.getSimpleName();

    /**
     * 获取 错误码 对应的 错误提示描述
     */
    public static String getErrorTipDes(int code) {
        // The value starts empty so the isEmpty check after the switch can tell that no case
        // matched. For example, code 404 hits default and returns "未定义的错误".
        String errDescription = "";

        switch (code) {
            case 400: {// 播放器状态非法
                errDescription = "播放器状态非法";
                break;
            }
            case 401: {// 当前网络已断开
                errDescription = "当前网络已断开";
                break;
            }
            case 402: {// 功能未经授权
                errDescription = "功能未经授权";
                break;
            }

            case 501: {// 未知错误
                errDescription = "未知错误";
                break;
            }
            case 502: {// 无播放源
                errDescription = "无播放源";
                break;
            }
            case 503: {// 无播放窗口
                errDescription = "无播放窗口";
                break;
            }
            case 504: {// 无效的视频文件
                errDescription = "无效的视频文件";
                break;
            }
            case 505: {// 不支持此格式视频
                errDescription = "不支持此格式视频";
                break;
            }
            case 506: {// 没有足够的内存
                errDescription = "没有足够的内存";
                break;
            }

            case 509: {// 播放器未授权
                errDescription = "播放器未授权";
                break;
            }

            case 511: {// 播放器加载超时
                errDescription = "播放器加载超时";
                break;
            }

            // The display text for 600 says "服务器数据错误", which is wider than the case comment above
            // it.
            case 600: {//数据错误
                errDescription = "服务器数据错误";
                break;
            }

            case 601: {//请求错误
                errDescription = "请求错误";
                break;
            }

            case 602: {//视频密码错误
                errDescription = "视频密码错误";
                break;
            }

            default:
                break;

        }
        // Each mapped code has a non-empty text, so this branch runs only for codes not listed in
        // the switch.
        if (TextUtils.isEmpty(errDescription)) {
            VcPlayerLog.w(TAG,"getErrorTipDes 有未定义的错误码："+code);
            errDescription = "未定义的错误";
        }
        return errDescription;
    }

    /**
     * 获取 错误码 对应的错误上报 描述
     */
    public static String getErrorReportDes(int code) {
        // The value starts as null, which TextUtils.isEmpty treats as empty, so the same fallback
        // check works here.
        String errDescription = null;

        switch (code) {
            case 400: {// 播放器状态非法
                errDescription = "ERR_ILLEGALSTATUS";
                break;
            }
            case 401: {// 当前网络已断开
                errDescription = "ERR_NO_NETWORK";
                break;
            }
            case 402: {// 功能未经授权
                errDescription = "ERR_FUNCTION_DENIED";
                break;
            }

            case 501: {// 未知错误
                errDescription= "ERR_UNKNOWN";
                break;
            }
            case 502: {// 无播放源
                errDescription = "ERR_NO_INPUTFILE";
                break;
            }
            case 503: {// 无播放窗口
                errDescription = "ERR_NO_VIEW";
                break;
            }
            case 504: {// 无效的视频文件
                errDescription = "ERR_INVALID_INPUTFILE";
                break;
            }
            case 505: {// 不支持此格式视频
                errDescription = "ERR_NO_SUPPORT_CODEC";
                break;
            }
            case 506: {// 没有足够的内存
                errDescription = "ERR_NO_MEMORY";
                break;
            }

            case 509: {// 播放器未授权
                errDescription = "ERR_NOTAUTH";
                break;
            }

            case 511: {// 播放器加载超时
                errDescription = "ERR_LOADING_TIMEOUT";
                break;
            }
            case 600: {//数据错误
                errDescription = "ALIYUN_ERR_DATA_ERROR";
                break;
            }

            case 601: {//请求错误
                errDescription = "ALIYUN_ERR_REQUEST_ERROR";
                break;
            }

            // Code 602 has no case in this switch, so it lands here and is reported as
            // "UNKOWN_ERROR", while getErrorTipDes gives it "视频密码错误".
            default:
                break;
        }
        // The warning names the method and the code, so an unmapped report code can be traced in
        // the log.
        if (TextUtils.isEmpty(errDescription)) {
            VcPlayerLog.w(TAG,"getErrorReportDes 有未定义的错误码："+code);
            errDescription = "UNKOWN_ERROR";
        }

        return errDescription;
    }
}
