package com.evritro.mtf.base;

import android.util.Log;

import rx.Subscriber;

/**
 * The presenters' request callback; a failed request is logged here.
 */
public abstract class RXCallBack<T> extends Subscriber<T> {

    @Override
    public void onError(Throwable e) {
        Log.i("trace", "request error: " + e.toString());
    }
}
