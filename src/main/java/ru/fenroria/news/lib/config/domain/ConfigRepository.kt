/*
 * Declares an RxJava config source in which each method emits one value asynchronously.
 */
package ru.fenroria.news.lib.config.domain

import io.reactivex.Single
import ru.fenroria.news.lib.config.domain.entity.UrlRequestParameters
import ru.fenroria.news.lib.config.domain.entity.request.Request
import ru.fenroria.news.lib.config.domain.entity.url.UrlRegexContainer

interface ConfigRepository {

    /**
     * Emits the Request that matches the given type and parameters.
     */
    fun getRequest(params: UrlRequestParameters): Single<Request>

    fun getUrlRegex(): Single<UrlRegexContainer>

}
