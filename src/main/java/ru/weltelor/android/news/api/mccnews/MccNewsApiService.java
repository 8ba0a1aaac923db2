/*
 * Declares two reader-news endpoints as Rx observables on one path, told apart by the fixed action
 * query parameter.
 */
package ru.weltelor.android.news.api.mccnews;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import ru.weltelor.android.news.api.info.pojo.ConfigResponse;
import ru.weltelor.android.utils.library.api.pojo.BaseResponse;

import rx.Observable;

/**
 * The reader news service: its config (the subjects a reader may write about) and the sending of a
 * reader's news.
 */
public interface MccNewsApiService {

    /**
     * Takes no arguments; the version and action are fixed in the URL.
     */
    @GET("/service/api/usernews/?v=2&action=Config")
    Observable<ConfigResponse> loadConfig();

    /**
     * The body is sent exactly as the caller built it, so its content type and encoding come from
     * the RequestBody and not from a converter.
     */
    @POST("/service/api/usernews/?v=2&action=Post")
    Observable<BaseResponse> postNews(@Body RequestBody parameters);
}
