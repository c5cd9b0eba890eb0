/*
 * Action that forwards an RxJava completion callback to the wrapped listener's completeResponse,
 * fit for subscribe's onComplete slot.
 */
package com.symetor.net;

import io.reactivex.functions.Action;

/**
 * RxJava 请求执行完毕消费者
 */
public class NetDestroyConsumer implements Action {

    NetSuccessLinten mNetSuccessLinten;

    public NetDestroyConsumer(NetSuccessLinten mNetSuccessLinten) {
        this.mNetSuccessLinten = mNetSuccessLinten;
    }

    @Override
    public void run() throws Exception {
        mNetSuccessLinten.completeResponse();
    }
}
