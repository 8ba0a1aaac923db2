/*
 * Declares the Retrofit calls to the comment service, each returning an RxJava Observable of the
 * parsed response; all five share one path and differ by the action query value, covering listing,
 * counting, posting and voting on comments for an object id.
 */
package ru.weltelor.android.comments.library.api.comment;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import ru.weltelor.android.comments.library.api.pojo.CommentsResponse;
import ru.weltelor.android.comments.library.api.pojo.CountResponse;
import ru.weltelor.android.comments.library.api.pojo.PostResponse;
import ru.weltelor.android.utils.library.api.pojo.BaseResponse;

import rx.Observable;

public interface CommentApiService {

    /**
     * Fetches one page of an object's comments, limit per page, with the token sent as a query
     * parameter.
     */
    @GET("/service/api/comments/?v=2&action=List")
    Observable<CommentsResponse> comments(@Query("objectId") String objectId, @Query("limit") int limit, @Query("page") int page, @Query("token") String token);

    @GET("/service/api/comments/?v=2&action=Count")
    Observable<CountResponse> count(@Query("objectId") String objectId);

    /**
     * Form-encoded post carrying the comment and anonymous flag as fields, the Referer as a header
     * and the token in the query.
     */
    @FormUrlEncoded
    @POST("/service/api/comments/?v=2&action=Post")
    Observable<PostResponse> post(@Field("objectId") String objectId, @Field("parent") long parent, @Field("author") String name, @Field("text") String text, @Header("Referer") String referer, @Field("anonymous") int anonymous, @Query("token") String token);

    /**
     * Same endpoint without a token, sending a captcha answer and its key as form fields instead.
     */
    @FormUrlEncoded
    @POST("/service/api/comments/?v=2&action=Post")
    Observable<PostResponse> post(@Field("objectId") String objectId, @Field("parent") long parent, @Field("author") String name, @Field("text") String text, @Header("Referer") String referer, @Field("captcha") String captchaText, @Field("captcha_key") String captchaKey);

    @GET("/service/api/comments/?v=2&action=Vote")
    Observable<BaseResponse> vote(@Query("objectId") String objectId, @Query("commentId") long id, @Query("delta") int delta, @Query("token") String token);

}
