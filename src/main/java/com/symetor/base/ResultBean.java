/*
 * Generic envelope for service replies, with a numeric status, a message and a typed body;
 * BaseActivity's send expects ResultBean<Object>, so bodies arrive there untyped.
 */
package com.symetor.base;

/**
 * 接口返回的统一外壳 {msgCode, msg, responseBody}
 */
public class ResultBean<T> {

    private int msgCode;
    private String msg;
    private T responseBody;

    public int getMsgCode() {
        return msgCode;
    }

    public String getMsg() {
        return msg;
    }

    public T getResponseBody() {
        return responseBody;
    }
}
