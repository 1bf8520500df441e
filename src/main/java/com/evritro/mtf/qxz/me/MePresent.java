/*
 * Fetches data over HTTP and hands the parsed results to the attached IMeView. Each of the four
 * methods builds its own Retrofit client on Constant.Base_Url with the application's OkHttpClient,
 * turns a JSON string argument into a string map of request parameters, runs the call on the io
 * scheduler and delivers it on the Android main thread. It then registers the Subscription through
 * addSubscription. getConfig also writes server settings into static Constant fields that other
 * code reads, and when the server reports pending notices it chains a getNotification call.
 */
package com.evritro.mtf.qxz.me;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.evritro.mtf.api.OtherServiceApi;
import com.evritro.mtf.api.QxzServiceApi;
import com.evritro.mtf.application.MyApplication;
import com.evritro.mtf.base.BasePresent;
import com.evritro.mtf.base.Constant;
import com.evritro.mtf.base.RXCallBack;
import com.evritro.mtf.entity.been.ServiceQQBeen;
import com.evritro.mtf.entity.request.BaseRequest;
import com.evritro.mtf.entity.result.FloatIconResult;
import com.evritro.mtf.entity.result.MainNotificationResult;
import com.evritro.mtf.entity.result.QxzUserResult;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MePresent extends BasePresent<IMeView> {


    /**
     * code is a JSON object string whose entries become the request parameters of getUserInfo;
     * fastjson parses it into a Map<String, String>, so a malformed string throws here, before the
     * request is made.
     */
    void getUserInfo(String code) {
        // Loading is shown before the request starts; onCompleted dismisses it, while onError
        // shows the error view instead.
        getView().showLoadingView();
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        QxzServiceApi mServiceAPI = mRetrofit.create(QxzServiceApi.class);
        // Example: code {"uid":"7"} becomes a one-entry map from uid to 7 that is passed to the
        // service's getUserInfo.
        Map<String, String> map = JSONObject.parseObject(code, new TypeReference<Map<String, String>>() {
        });
        Subscription s = mServiceAPI.getUserInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        // The response can arrive after the view is gone, so each callback of this
                        // request returns early when getView() is null.
                        if (getView() == null) return;
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) return;
                        super.onError(e);
                        getView().showError();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (getView() == null) return;
                        try {
                            // OkHttp's string() reads the whole body into memory and can be called
                            // only once per body, so the text is kept in info and reused for
                            // logging and parsing.
                            String info = responseBody.string();
                            // Logcat truncates long lines, so split the body in two parts
                            if (info.length() > 4000) {
                                // Example: a 5000-character body logs characters 0 to 3999 tagged
                                // a and 4000 to 4999 tagged b.
                                Log.i("trace", "dfs user home: a" + info.substring(0, 4000));
                                Log.i("trace", "dfs user home: b" + info.substring(4000, info.length()));
                            } else {
                                Log.i("trace", "dfs user home: " + info);
                            }
                            // Parse or delivery failures land in the catch below, which shows the
                            // error view just as a network failure would.
                            QxzUserResult userResult = JSON.parseObject(info, QxzUserResult.class);
                            getView().getUserInfo(userResult);


                        } catch (Exception e) {
                            getView().showError();
                            Log.i("trace", "onNext Exception:" + e.toString());
                        }
                    }
                });
        addSubscription(s);
    }

    /**
     * request is a JSON object string turned into the config call's parameters. Unlike getUserInfo
     * this shows no loading state and reports nothing to the view on failure; its results go
     * mainly into static Constant fields.
     */
    public void getConfig(String request) {
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        OtherServiceApi mServiceAPI = mRetrofit.create(OtherServiceApi.class);
        Map<String, String> map = JSONObject.parseObject(request, new TypeReference<Map<String, String>>() {
        });
        Subscription s = mServiceAPI.getConfig(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            Log.i("trace", "getConfig : " + json);
                            // The settings sit under data; a response without it leaves every
                            // Constant value as it was and skips the notice and float-icon steps.
                            JSONObject config = JSON.parseObject(json);
                            JSONObject configData = config.getJSONObject("data");
                            if (configData != null) {
                                //公众号
                                Constant.WECHAT_OFFICIAL_ACCOUNT = configData.getString("wechat.official.account");
                                //通知数量，大于0时拉取通知
                                int validNoticeCount = configData.getIntValue("valid.notice.count");
                                Log.i("notice","通知消息"+validNoticeCount);
                                // fastjson's getIntValue yields 0 for a missing key, so an absent
                                // or zero count skips the notice request; a positive count starts
                                // getNotification with a default BaseRequest serialized to JSON.
                                if (validNoticeCount>0){
                                    getNotification(JSON.toJSONString(new BaseRequest()));
                                }

                                //QQ 信息
                                String num = configData.getString("qq.number");
                                String qqLink = configData.getString("qq.link");
                                String tips = configData.getString("qq.tips");
                                String qqKeyAndroid = configData.getString("qq.key.android");
                                // The QQ contact is replaced only when a number is present; an
                                // empty or missing number keeps whatever SERVICE_QQ held before,
                                // while link, tips and key may still be null inside a new one.
                                if (!TextUtils.isEmpty(num)) {
                                    ServiceQQBeen serviceQQBeen = new ServiceQQBeen();
                                    serviceQQBeen.setQqNumber(num);
                                    serviceQQBeen.setQqLink(qqLink);
                                    serviceQQBeen.setQqTips(tips);
                                    serviceQQBeen.setQqKeyAndroid(qqKeyAndroid);
                                    Constant.SERVICE_QQ = serviceQQBeen;
                                }

                                String showFloatIcon = configData.getString("show.float.icon");
                                // The flag is passed on as the raw string, possibly null. The view
                                // decides how to interpret it. A view gone by now is skipped.
                                if (getView() != null) getView().showFloatIcon(showFloatIcon);

                                // These assignments run whenever data exists, so a key missing
                                // from the response sets its Constant to null rather than keeping
                                // the old value.
                                Constant.WITHDRAW_INPUT_TIP = configData.getString("withdraw.input.tip");
                                Constant.WITHDRAW_REMARK_TEXT = configData.getString("withdraw.remark.text");
                                Constant.WITHDRAW_REMARK_MORE = configData.getString("withdraw.remark.more");
                                Constant.EARN_SHARE_FROM_DESC = configData.getString("earn.share.from.desc");
                                Constant.EARN_SHARE_FROM_SUBDESC = configData.getString("earn.share.from.subdesc");
                                Constant.EARN_SHARE_TOTAL = configData.getString("earn.share.total");
                                Constant.SHARE_FOR_USER_PRICE_TEXT = configData.getString("share.for.user.price.text");
                                Constant.WECHAT_OFFICIAL_ACCOUNT_IMAGE = configData.getString("wechat.official.account.icon.url");
                                Constant.ENABLE_ALIPAY = configData.getString("enable.alipay");
                                Constant.SHARE_BUTTON_TEXT = configData.getString("article.share.button.text");
                                Constant.WITHDRAW_AMOUNT_LIST = configData.getString("withdraw.amount.list");
                                Constant.SHARE_TIP_LINE1 = configData.getString("android.share.tip.line1");
                                Constant.SHARE_TIP_LINE2 = configData.getString("android.share.tip.line2");
                            }

                        } catch (Exception e) {
                            // A failure after some Constant fields were written leaves those new
                            // values in place; only this log line records it.
                            Log.i("trace", "getConfig error: " + e.toString());
                        }
                    }
                });

        addSubscription(s);

    }

    /**
     * Fetches float-icon details with the same request-string convention and passes the parsed
     * FloatIconResult to showFloatIconInfoResult; its onError only logs and does not call the base
     * callback's onError.
     */
    void getFloatIconInfo(String request) {
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        OtherServiceApi mServiceAPI = mRetrofit.create(OtherServiceApi.class);
        Map<String, String> map = JSONObject.parseObject(request, new TypeReference<Map<String, String>>() {
        });
        Subscription s = mServiceAPI.getFloatIconInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("trace", "getFloatIconInfo error: " + e.toString());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            Log.i("trace", "getFloatIconInfo : " + json);
                            FloatIconResult floatIconResult = JSON.parseObject(json, FloatIconResult.class);
                            getView().showFloatIconInfoResult(floatIconResult);
                        } catch (Exception e) {
                        }
                    }
                });

        addSubscription(s);

    }

    /**
     * Requests the notice list; getConfig calls this itself when valid.notice.count is positive,
     * and other code in the package can also call it directly with any request string.
     */
    void getNotification(String request) {
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        OtherServiceApi mServiceAPI = mRetrofit.create(OtherServiceApi.class);
        Map<String, String> map = JSONObject.parseObject(request, new TypeReference<Map<String, String>>() {
        });
        Subscription s = mServiceAPI.getNotices(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            Log.i("trace", "notification: " + json);
                            // The parsed MainNotificationResult goes straight to
                            // showNotificationView; a body that cannot be read or parsed is only
                            // logged.
                            MainNotificationResult notificationResult = JSON.parseObject(json, MainNotificationResult.class);
                            getView().showNotificationView(notificationResult);
                        } catch (Exception e) {
                            Log.i("trace", "error: " + e.toString());
                        }
                    }
                });

        // Like the other requests, this subscription is handed to the base presenter, including
        // when getConfig triggered it.
        addSubscription(s);

    }


}
