/*
 * Consumer that passes each received error object unchanged to the wrapped listener's
 * errorEResponse, fit for subscribe's error slot.
 */
package com.symetor.net;

import io.reactivex.functions.Consumer;

public class NetErrorConsumer implements Consumer {
    NetSuccessLinten mNetSuccessLinten;

    public NetErrorConsumer(NetSuccessLinten mNetSuccessLinten) {
        this.mNetSuccessLinten = mNetSuccessLinten;
    }

    @Override
    public void accept(Object o) throws Exception {
        mNetSuccessLinten.errorEResponse(o);
    }
}
