/*
 * Loads the record details for an IDescInfoView. getDescInfo shows a loading state, sends the
 * request on an IO thread and hands the parsed DescInfoResult, or an error, back to the view on
 * the main thread. The attached view is read through getView in each callback, and every callback
 * returns early once it is null.
 */
package com.evritro.mtf.qxz.desc;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.evritro.mtf.api.QxzServiceApi;
import com.evritro.mtf.application.MyApplication;
import com.evritro.mtf.base.BasePresent;
import com.evritro.mtf.base.Constant;
import com.evritro.mtf.base.RXCallBack;
import com.evritro.mtf.entity.result.DescInfoResult;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DescInfoPresent extends BasePresent<IDescInfoView> {

    void getDescInfo(String bodyStr) {
        getView().showLoadingView();
        // A new Retrofit instance is built on each call, sharing the application's OkHttpClient.
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        QxzServiceApi api = retrofit.create(QxzServiceApi.class);
        // The JSON body is parsed back into a string map, the form that api.getDescInfo takes.
        Map<String, String> map = JSONObject.parseObject(bodyStr, new TypeReference<Map<String, String>>() {
        });
        // The request runs on the IO scheduler and results are delivered on the main thread, so
        // the view calls below touch the UI on its own thread.
        Subscription s = api.getDescInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        if (getView() == null)
                            return;
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null)
                            return;
                        // The base callback's error handling runs before the view is told to show
                        // its error.
                        super.onError(e);
                        getView().showError();
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (getView() == null)
                            return;
                        try {
                            // The body can be read only once, so its text is kept in str for both
                            // logging and parsing.
                            String str = body.string();
                            Log.i("gao", "desc info detail: " + str);
                            DescInfoResult result = JSON.parseObject(str, DescInfoResult.class);
                            getView().showDescInfo(result);
                        } catch (Exception e) {
                            getView().showError();
                            Log.i("gao", "onNext Exception:" + e.toString());
                        }
                    }
                });
        // The subscription is handed to BasePresent through addSubscription.
        addSubscription(s);
    }
}
