/*
 * Retrofit call that fetches the configuration response from a caller-supplied URL as an RxJava
 * Single.
 */
package ru.fenroria.news.lib.config.data.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url
import ru.fenroria.news.lib.config.data.response.ConfigurationResponse

interface ConfigApiService {

    @GET
    fun loadMainConfig(@Url url: String): Single<ConfigurationResponse>

}
