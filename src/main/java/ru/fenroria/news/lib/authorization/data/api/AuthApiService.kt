/*
 * Declares the Retrofit HTTP endpoints used for authorization and user profiles. Every method
 * takes its full URL through @Url, so callers build the addresses themselves, and each returns an
 * RxJava Single of the parsed response. Most methods take a caller-built header map, while login
 * and getSession set only the Accept header. Form-encoded methods send their fields from a string
 * map, and updateProfileWithAvatar sends a multipart body instead.
 */
package ru.fenroria.news.lib.authorization.data.api

import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url
import ru.fenroria.news.lib.authorization.data.response.AuthResponse
import ru.fenroria.news.lib.authorization.data.response.DetailResponse
import ru.fenroria.news.lib.authorization.data.response.RegisterResponse
import ru.fenroria.news.lib.authorization.data.response.RestoreResponse
import ru.fenroria.news.lib.authorization.data.response.RulesResponseObject
import ru.fenroria.news.lib.authorization.data.response.SessionResponse
import ru.fenroria.news.lib.authorization.data.response.UserAccountResponse
import ru.fenroria.news.lib.authorization.data.response.UserBanResponse
import ru.fenroria.news.lib.authorization.data.response.UserProfileResponse

interface AuthApiService {

    @GET
    fun getUserProfile(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<UserProfileResponse>

    @GET
    fun getUserAccount(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<UserAccountResponse>

    /**
     * This form-encoded PATCH returns RegisterResponse, the same response type as register.
     */
    @FormUrlEncoded
    @PATCH
    fun confirmRegistration(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @FieldMap body: Map<String, String>
    ): Single<RegisterResponse>

    @FormUrlEncoded
    @POST
    fun register(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @FieldMap body: Map<String, String>
    ): Single<RegisterResponse>

    /**
     * Only the Accept header is set here, so no entries from a header map are sent with this
     * request.
     */
    @FormUrlEncoded
    @POST
    fun login(
        @Url url: String,
        @Header("Accept")
        accept: String,
        @FieldMap body: Map<String, String>
    ): Single<AuthResponse>


    /**
     * This is a plain GET with no body, and Accept is its only explicit header.
     */
    @GET
    fun getSession(
        @Url url: String,
        @Header("Accept")
        accept: String
    ): Single<SessionResponse>

    /**
     * This returns UserProfileResponse, the same type as getUserProfile and
     * updateProfileWithAvatar, so callers can read the updated profile straight from the reply.
     */
    @FormUrlEncoded
    @POST
    fun updateProfile(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @FieldMap body: Map<String, String>
    ): Single<UserProfileResponse>

    /**
     * The ban change is sent as form fields in a PATCH request.
     */
    @FormUrlEncoded
    @PATCH
    fun patchUserBan(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @FieldMap body: Map<String, String>
    ): Single<UserBanResponse>

    @FormUrlEncoded
    @POST
    fun restorePassword(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @FieldMap body: Map<String, String>
    ): Single<RestoreResponse>

    /**
     * changePassword and resendCode both return the generic DetailResponse.
     */
    @FormUrlEncoded
    @POST
    fun changePassword(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @FieldMap body: Map<String, String>
    ): Single<DetailResponse>

    @FormUrlEncoded
    @POST
    fun resendCode(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @FieldMap body: Map<String, String>
    ): Single<DetailResponse>

    @GET
    fun getRules(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<RulesResponseObject>

    @POST
    fun updateProfileWithAvatar(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body requestBody: MultipartBody
    ): Single<UserProfileResponse>
}
