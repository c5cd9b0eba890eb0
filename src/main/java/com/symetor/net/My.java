/*
 * Observer of ResultBean values that keeps the Disposable it receives on subscription and disposes
 * it on completion; it ignores every value and error.
 */
package com.symetor.net;

import com.symetor.base.ResultBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class My<R> implements Observer<ResultBean> {

    Disposable mDisposable;

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable=d;
    }

    @Override
    public void onNext(ResultBean value) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        mDisposable.dispose();
    }
}
