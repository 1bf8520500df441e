package com.evritro.mtf.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the presenter's view and its requests. Detaching drops the view and cancels every
 * request still running, so no callback reaches a destroyed screen.
 */
public class BasePresent<V> {

    private V mView;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
        mSubscriptions.clear();
    }

    public V getView() {
        return mView;
    }

    protected void addSubscription(Subscription s) {
        mSubscriptions.add(s);
    }
}
