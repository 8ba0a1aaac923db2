/*
 * Pulls the nullable delta out of a status response and passes null through unchanged.
 */
package ru.fenroria.news.lib.news.data.provider

import ru.fenroria.news.lib.news.data.response.StatusResponse

internal object DeltaExtractor : (StatusResponse) -> Long? {
    override fun invoke(response: StatusResponse): Long? {
        return response.delta
    }
}
