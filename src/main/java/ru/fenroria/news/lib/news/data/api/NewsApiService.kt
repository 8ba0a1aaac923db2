/*
 * Declares the news backend endpoints for Retrofit, and each call returns an RxJava Single that
 * emits one parsed response or an error. Every method takes the request address through @Url, so
 * the caller builds each path and query. Content loads send only an Accept header chosen by the
 * caller. Vote, read-mark, mistake and poll calls take a whole header map instead.
 */
package ru.fenroria.news.lib.news.data.api

import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url
import ru.fenroria.news.lib.news.data.response.ArticleVotesResponse
import ru.fenroria.news.lib.news.data.response.AutoDataResponse
import ru.fenroria.news.lib.news.data.response.DigestResponse
import ru.fenroria.news.lib.news.data.response.ListResponse
import ru.fenroria.news.lib.news.data.response.MenuResponse
import ru.fenroria.news.lib.news.data.response.MistakeResponse
import ru.fenroria.news.lib.news.data.response.NewPostsResponse
import ru.fenroria.news.lib.news.data.response.NewsDetailsResponse
import ru.fenroria.news.lib.news.data.response.PollImagesResponse
import ru.fenroria.news.lib.news.data.response.PollResultResponse
import ru.fenroria.news.lib.news.data.response.StatusResponse
import ru.fenroria.news.lib.news.data.response.StoriesResponse

interface NewsApiService {
    /**
     * The caller picks the Accept value on each call, so one endpoint can be asked for different
     * response formats without changing this interface.
     */
    @GET
    fun loadList(
        @Url host: String,
        @Header(value = "Accept") accept: String
    ): Single<ListResponse>

    @GET
    fun getStories(
        @Url host: String,
        @Header(value = "Accept") accept: String
    ): Single<StoriesResponse>

    @GET
    fun loadMenuData(
        @Url host: String,
        @Header(value = "Accept") accept: String
    ): Single<MenuResponse>

    @GET
    fun loadDigest(
        @Url host: String,
        @Header(value = "Accept") accept: String
    ): Single<DigestResponse>

    @GET
    fun getAutoData(
        @Url host: String,
        @Header(value = "Accept") accept: String
    ): Single<AutoDataResponse>

    @GET
    fun getLastPosts(
        @Url host: String,
        @Header(value = "Accept") accept: String
    ): Single<NewPostsResponse>

    @GET
    fun loadNewsDetails(
        @Url host: String,
        @Header(value = "Accept") accept: String
    ): Single<NewsDetailsResponse>

    @FormUrlEncoded
    @POST
    fun sendMistake(
        @Url host: String,
        @HeaderMap headers: Map<String, String>,
        @FieldMap paramsMap: Map<String, String>
    ): Single<MistakeResponse>

    @GET
    fun getUserVote(
        @Url host: String,
        @HeaderMap headers: Map<String, String>
    ): Single<ArticleVotesResponse>

    /**
     * This PUT has no body, so the vote itself has to be carried in the URL or the headers, and
     * the server answers with the resulting vote data.
     */
    @PUT
    fun sendUserVote(
        @Url host: String,
        @HeaderMap headers: Map<String, String>
    ): Single<ArticleVotesResponse>

    /**
     * Like sendUserVote, this PUT sends no body, and the article and user are known to the server
     * only from the URL and headers.
     */
    @PUT
    fun setNewsRead(
        @Url host: String,
        @HeaderMap headers: Map<String, String>
    ): Single<StatusResponse>

    /**
     * The JSON object in the response is parsed into a map from string keys to poll results, so
     * one request can return several results.
     */
    @GET
    fun getPollData(
        @Url host: String,
        @HeaderMap headers: Map<String, String>
    ): Single<MutableMap<String, PollResultResponse>>

    /**
     * The caller builds the complete multipart body, boundary included, and Retrofit sends it as
     * the request body with that body's own content type.
     */
    @POST
    fun sendPollData(
        @Url host: String,
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: MultipartBody
    ): Single<PollResultResponse>

    @GET
    fun getPollImages(
        @Url host: String,
        @HeaderMap headers: Map<String, String>
    ): Single<PollImagesResponse>

    /**
     * This uses the same response type as getPollImages, so the PUT returns the updated images
     * poll state in the form a read does.
     */
    @PUT
    fun setPollImages(
        @Url host: String,
        @HeaderMap headers: Map<String, String>
    ): Single<PollImagesResponse>
}
