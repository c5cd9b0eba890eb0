/*
 * Adapts an RxJava Boolean stream to a PMInterface, turning each emitted value into a success or
 * failure callback.
 */
package com.symetor.activity.pub;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PMObserver implements Observer<Boolean> {

    PMInterface mMPmInterface;

    public PMObserver(PMInterface pmInterface){
        this.mMPmInterface=pmInterface;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean aBoolean) {
        // Each emission triggers exactly one callback; onError and onComplete do nothing, so a
        // failed stream calls neither method.
        if (aBoolean){
            mMPmInterface.onPMSucess();
        }
        else {
            mMPmInterface.onPMFaild();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
