/*
 * Retrofit calls of the settings server: feedback, terms of use, the services list, raw config,
 * and uploading or deleting files.
 */
package ru.weltelor.android.utils.library.api.mcc;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import ru.weltelor.android.utils.library.api.pojo.BaseResponse;
import ru.weltelor.android.utils.library.api.pojo.ServicesResponse;
import ru.weltelor.android.utils.library.api.pojo.TermsOfUseResponse;
import ru.weltelor.android.utils.library.api.pojo.UploadResponse;

import rx.Observable;

public interface MccApiService {

    /**
     * The body is built by the caller; only the error fields of the answer are read.
     */
    @POST("/api/feedback/")
    Observable<BaseResponse> postFeedback(@Body RequestBody body);

    @GET("/api/terms/")
    Observable<TermsOfUseResponse> loadTermsOfUse(@Query("pair") int pairId);

    @GET("/api/services/")
    Observable<ServicesResponse> loadServices(@Query("v") int version);

    /**
     * Answers as untyped JSON, so it gets no BaseResponse error check.
     */
    @GET("/api/config/")
    Observable<JsonObject> loadConfig(@Query("cfg") int cfgId, @Query("pair") int pairId);

    @POST("/api/upload/")
    Observable<UploadResponse> upload(@Body MultipartBody body);

    /**
     * The query names match UploadResponse's key and uuid fields.
     */
    @GET("/api/upload/delete/")
    Observable<BaseResponse> delete(@Query("key") String key, @Query("uuid") String uuid);
}
