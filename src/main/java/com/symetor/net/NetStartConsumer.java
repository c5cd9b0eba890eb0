/*
 * Consumer that ignores its argument and calls the listener's startResponse, usable as subscribe's
 * subscription-start callback.
 */
package com.symetor.net;

import io.reactivex.functions.Consumer;

/**
 * RxJava 拦截消费者
 */
public class NetStartConsumer implements Consumer {

    NetSuccessLinten mSuccessLinten;

    public NetStartConsumer(NetSuccessLinten mSuccessLinten) {
        this.mSuccessLinten = mSuccessLinten;
    }

    @Override
    public void accept(Object o) throws Exception {
        mSuccessLinten.startResponse();
    }
}
