/*
 * Retrofit declarations for posting support data to a caller-supplied URL with caller-supplied
 * headers.
 */
package ru.fenroria.news.lib.support.data.api

import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import ru.fenroria.news.lib.support.data.response.SupportResponse

interface SupportApiService {

    /**
     * Sends the map as form-url-encoded fields, for feedback without attachments.
     */
    @FormUrlEncoded
    @POST
    fun sendFeedback(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @FieldMap body: Map<String, String?>
    ): Single<SupportResponse>

    /**
     * Takes a prebuilt multipart body, so files can accompany the feedback.
     */
    @POST
    fun sendFeedbackWithFiles(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body requestBody: MultipartBody
    ): Single<SupportResponse>
}
