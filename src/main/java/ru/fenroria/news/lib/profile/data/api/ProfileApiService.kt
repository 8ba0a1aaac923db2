/*
 * Retrofit interface that fetches company profile data from a caller-supplied full URL with
 * caller-supplied headers, emitting one response.
 */
package ru.fenroria.news.lib.profile.data.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import ru.fenroria.news.lib.profile.data.provider.response.CompanyDataResponse

interface ProfileApiService {

    @GET
    fun getCompanyData(@Url url: String, @HeaderMap headerMap: Map<String, String>): Single<CompanyDataResponse>

}
