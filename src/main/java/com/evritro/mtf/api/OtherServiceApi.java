/*
 * Retrofit calls for the config, the float icon and the notices. Each sends its map as query
 * parameters and emits the raw, unparsed response body through an RxJava Observable.
 */
package com.evritro.mtf.api;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

public interface OtherServiceApi {

    @GET("config")
    Observable<ResponseBody> getConfig(@QueryMap Map<String, String> map);

    @GET("float/icon")
    Observable<ResponseBody> getFloatIconInfo(@QueryMap Map<String, String> map);

    @GET("notices")
    Observable<ResponseBody> getNotices(@QueryMap Map<String, String> map);
}
