/*
 * Declares the Retrofit endpoints under api/ that the app calls, each returning an RxJava
 * Observable that emits the response converted to the declared type. Most of them take a map that
 * Retrofit sends as the request body. getMapData sends no body, the two save calls also send a
 * token header, and the download takes a full address instead of a relative path.
 */
package com.ralnetia.livable.api;

import com.ralnetia.livable.entity.LivableBaseResponse;
import com.ralnetia.livable.entity.ShpInfo;
import com.ralnetia.livable.entity.UploadLocationFeedback;
import com.ralnetia.livable.entity.UserEntity;
import com.ralnetia.livable.entity.UsernameExistEntity;
import com.ralnetia.livable.entity.VerifyCodeEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface LoginService {

    @POST("api/checkUserName")
    Observable<UsernameExistEntity> checkUserName(@Body Map<String, Object> requestBody);

    @POST("api/getCode")
    Observable<VerifyCodeEntity> getCode(@Body Map<String, Object> requestBody);

    @POST("api/login")
    Observable<LivableBaseResponse<UserEntity>> login(@Body Map<String, Object> requestBody);

    @POST("api/getMapData")
    Observable<LivableBaseResponse<ShpInfo>> getMapData();

    @POST("api/register")
    Observable<LivableBaseResponse<String>> register(@Body Map<String, Object> requestBody);

    @POST("api/saveGeo")
    Observable<UploadLocationFeedback> uploadLocation(@Header("token") String token,
                                                      @Body Map<String, Object> requestBody);

    @POST("api/saveHousingIndex")
    Observable<UploadLocationFeedback> uploadWeight(@Header("token") String token,
                                                    @Body Map<String, Object> requestBody);

    @Streaming
    @GET()
    Observable<ResponseBody> downloadShapeFile(@Url String url);
}
