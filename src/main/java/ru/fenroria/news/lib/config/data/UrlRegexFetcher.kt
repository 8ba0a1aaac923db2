/*
 * Reads the stored URL regexes after a config load, ignoring the load's boolean result.
 */
package ru.fenroria.news.lib.config.data

import ru.fenroria.news.lib.config.domain.entity.url.UrlRegexContainer

internal class UrlRegexFetcher(private val impl: ConfigRepositoryImpl):
    (Boolean) -> UrlRegexContainer {

    override operator fun invoke(result: Boolean): UrlRegexContainer =
        impl.configurationStorage.urlRegexs
}
