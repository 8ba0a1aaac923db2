/*
 * Fetches a Request from the config repository for the given URL parameters. Any upstream error
 * becomes a HandlingDataException, so callers see one failure type.
 */
package ru.fenroria.news.lib.config.domain.interactor

import io.reactivex.Single
import ru.fenroria.news.lib.config.domain.ConfigRepository
import ru.fenroria.news.lib.config.domain.entity.UrlRequestParameters
import ru.fenroria.news.lib.config.domain.entity.request.Request
import ru.fenroria.news.lib.core.exception.HandlingDataException

class GetUrlInteractor(
        private val configRepository: ConfigRepository
) {

    fun execute(parameter: UrlRequestParameters): Single<Request> {
        // The original error and its message are dropped, and every failure gets the same fixed
        // text.
        return configRepository.getRequest(parameter)
                .onErrorResumeNext { Single.error<Request>(HandlingDataException("Failed to parse request")) }
    }
}
