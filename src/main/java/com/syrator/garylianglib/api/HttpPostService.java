/*
 * Declares generic Retrofit endpoints that take their whole or relative URL per call through @Url
 * and return the raw ResponseBody as an RxJava Observable for HttpManager to read. Overloads with
 * a session argument send it as the JSESSIONID header. GET methods add query parameters from a
 * map, while POST and PUT methods serialize body with the Gson converter.
 */
package com.syrator.garylianglib.api;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 通用请求接口：session 为登录返回的 token，随请求头 JSESSIONID 发送
 */
public interface HttpPostService {

    @GET
    Observable<ResponseBody> GetData(@Header("JSESSIONID") String session, @Url String url);

    @GET
    Observable<ResponseBody> GetData(@Header("JSESSIONID") String session, @Url String url, @QueryMap Map<String, Object> map);

    @GET
    Observable<ResponseBody> GetData(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * GetMap takes the same parameters as the second GetData overload; only the method name
     * differs.
     */
    @GET
    Observable<ResponseBody> GetMap(@Header("JSESSIONID") String session, @Url String url, @QueryMap Map<String, Object> map);

    @POST
    Observable<ResponseBody> PostData(@Header("JSESSIONID") String session, @Url String url);

    @POST
    Observable<ResponseBody> PostData(@Header("JSESSIONID") String session, @Url String url, @Body Object body);

    /**
     * The forms without session send no JSESSIONID header at all.
     */
    @POST
    Observable<ResponseBody> PostData(@Url String url, @Body Object body);

    @PUT
    Observable<ResponseBody> PutData(@Header("JSESSIONID") String session, @Url String url, @Body Object body);

    @PUT
    Observable<ResponseBody> PutData(@Url String url, @Body Object body);
}
