/*
 * Declares the news endpoints as Retrofit calls returning Rx observables. All of them share one
 * path with version 2 pinned and pick the operation by the fixed action query parameter. The typed
 * arguments are appended as further query parameters or, for the two POSTs, as form fields.
 * Because every response type extends Base, callers can chain HandleNewsStatus after any of them
 * to turn an error code into a failed stream.
 */
package ru.weltelor.android.news.api.news;

import java.util.Collection;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import ru.weltelor.android.news.api.news.pojo.Base;
import ru.weltelor.android.news.api.news.pojo.CountResponse;
import ru.weltelor.android.news.api.news.pojo.DigestsList;
import ru.weltelor.android.news.api.news.pojo.IncrementViews;
import ru.weltelor.android.news.api.news.pojo.ItemsList;
import ru.weltelor.android.news.api.news.pojo.ItemsPoll;
import ru.weltelor.android.news.api.news.pojo.SearchList;

import rx.Observable;

/**
 * The news API: lists, details, digests, search, counters, polls and view counts. Every response
 * carries the common header (Base) that HandleNewsStatus checks.
 */
public interface NewsApiService {

    /**
     * Lists items for a region and subject; from and limit are passed through unchanged as the
     * page window.
     */
    @GET("/service/api/news/?v=2&action=List")
    Observable<ItemsList> getItemsList(@Query("region") String region, @Query("subject") String subject,
                                       @Query("from") long from, @Query("limit") int limit);

    /**
     * Details of one item come back in the same ItemsList shape as a list, so the item is read
     * from getItems().
     */
    @GET("/service/api/news/?v=2&action=Item")
    Observable<ItemsList> getItemDetails(@Query("region") String region, @Query("id") long id);

    /**
     * Unlike the other calls, limit is a String here, and subjects names several themes in one
     * parameter; type is sent as a number.
     */
    @GET("/service/api/news/?v=2&action=Digests")
    Observable<DigestsList> getDigestsList(@Query("limit") String limit, @Query("subjects") String subjects,
                                           @Query("from") long from, @Query("type") int type);

    /**
     * Search takes a page number and a limit instead of a from value, along with region, subject,
     * the query text and type.
     */
    @GET("/service/api/news/?v=2&action=Search")
    Observable<SearchList> getSearchList(@Query("region") String region, @Query("subject") String subject,
                                         @Query("q") String query, @Query("type") int type,
                                         @Query("page") int page, @Query("limit") int limit);

    /**
     * Counts items for a region and subject from the given from value; the CountResponse carries
     * the result.
     */
    @GET("/service/api/news/?v=2&action=Count")
    Observable<CountResponse> count(@Query("region") String region, @Query("subject") String subject,
                                    @Query("from") long from);

    /**
     * Loads a poll by tag and id; the token goes as a query parameter here and again in votePoll.
     */
    @GET("/service/api/news/?v=2&action=Poll")
    Observable<ItemsPoll> getItemsPoll(@Query("tag") String tag, @Query("id") long id, @Query("token") String token);

    /**
     * Each chosen answer id goes as its own answers[] field.
     */
    @FormUrlEncoded
    @POST("/service/api/news/?v=2&action=Vote")
    Observable<Base> votePoll(@Field("tag") String tag, @Field("id") long id,
                              @Field("answers[]") Collection<Long> answerIds, @Query("token") String token);

    /**
     * The view counts go as one JSON text.
     */
    @FormUrlEncoded
    @POST("/service/api/news/?v=2&action=IncrementViews")
    Observable<IncrementViews> incrementViews(@Field("data") String data);
}
