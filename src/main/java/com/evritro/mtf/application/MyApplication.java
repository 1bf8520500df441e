/*
 * Application singleton that, in onCreate, builds once per process the OkHttpClient and the Glide
 * circle-crop options that screens share; MeFragment reads the options through getInstance to
 * round the portrait.
 */
package com.evritro.mtf.application;

import android.app.Application;

import com.bumptech.glide.request.RequestOptions;

import okhttp3.OkHttpClient;

/**
 * Holds what the whole app shares: one HTTP client and the circle crop of portraits.
 */
public class MyApplication extends Application {

    /**
     * This is set in onCreate, which Android runs before any activity, so getInstance returns null
     * only before that point.
     */
    private static MyApplication instance;

    private OkHttpClient mOkHttpClient;
    private RequestOptions mCircleOptions;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // One client serves the whole process, so its connections and threads can be pooled rather
        // than built per request.
        mOkHttpClient = new OkHttpClient();
        mCircleOptions = RequestOptions.circleCropTransform();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public RequestOptions getCircleOptions() {
        return mCircleOptions;
    }
}
