/*
 * Wraps the mapper's parse extension as a function object that turns an AutoDataResponse into an
 * AutoContainer.
 */
package ru.fenroria.news.lib.news.data.provider

import ru.fenroria.news.lib.news.data.response.AutoDataResponse
import ru.fenroria.news.lib.news.data.response.mapper.parse
import ru.fenroria.news.lib.news.domain.entities.containers.AutoContainer

internal object AutoResponseToContainer : (AutoDataResponse) -> AutoContainer {
    override fun invoke(response: AutoDataResponse) = response.parse()
}
