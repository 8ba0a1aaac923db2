/*
 * Adapts a NewsDetailsResponse into a nullable NewsDetailsStoredObject through the mapper's parse
 * extension, so callers must handle a null result.
 */
package ru.fenroria.news.lib.news.data.provider

import ru.fenroria.news.lib.news.data.response.NewsDetailsResponse
import ru.fenroria.news.lib.news.data.response.mapper.parse
import ru.fenroria.news.lib.news.data.storage.entities.details.NewsDetailsStoredObject

internal object NewsDetailsResponseToStored : (NewsDetailsResponse) -> NewsDetailsStoredObject? {
    override fun invoke(response: NewsDetailsResponse): NewsDetailsStoredObject? {
        return response.parse()
    }
}
