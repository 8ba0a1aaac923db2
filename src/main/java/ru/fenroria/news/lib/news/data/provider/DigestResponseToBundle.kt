/*
 * Adapts a DigestResponse into a nullable ParsedDigestBundle by calling the mapper's parse with a
 * key fixed at construction.
 */
package ru.fenroria.news.lib.news.data.provider

import ru.fenroria.news.lib.news.data.response.DigestResponse
import ru.fenroria.news.lib.news.data.response.mapper.parse
import ru.fenroria.news.lib.news.data.storage.entities.ParsedDigestBundle

internal class DigestResponseToBundle(private val key: String) : (DigestResponse) -> ParsedDigestBundle? {
    override fun invoke(response: DigestResponse): ParsedDigestBundle? {
        // A null parse result is handed back unchanged, so callers must handle it.
        return response.parse(key)
    }
}
