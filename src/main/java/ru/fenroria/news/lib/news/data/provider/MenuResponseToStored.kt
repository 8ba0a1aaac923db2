/*
 * Adapts a MenuResponse into a nullable MenuStoredObject by delegating to the mapper's parse
 * extension; a null parse result is returned unchanged.
 */
package ru.fenroria.news.lib.news.data.provider

import ru.fenroria.news.lib.news.data.response.MenuResponse
import ru.fenroria.news.lib.news.data.response.mapper.parse
import ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject

internal object MenuResponseToStored : (MenuResponse) -> MenuStoredObject? {
    override fun invoke(response: MenuResponse): MenuStoredObject? {
        return response.parse()
    }
}
