/*
 * Retrofit calls for user info and desc info, on the same pattern: a query map goes in and an
 * unparsed body comes out through an Observable.
 */
package com.evritro.mtf.api;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

public interface QxzServiceApi {

    @GET("user/info")
    Observable<ResponseBody> getUserInfo(@QueryMap Map<String, String> map);

    @GET("desc/info")
    Observable<ResponseBody> getDescInfo(@QueryMap Map<String, String> map);
}
