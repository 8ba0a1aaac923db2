/*
 * Persists a fetched menu and returns the menu as read back from storage, so callers get the
 * stored form.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.core.exception.DataNotFoundException
import ru.fenroria.news.lib.news.data.storage.MenuStorage
import ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer

internal class StoreAndLoadMenu(private val menuStorage: MenuStorage) {

    operator fun invoke(it: MenuStoredObject): OverflowMenuContainer {
        if (!menuStorage.storeMenu(it))
            // A failed store throws, which fails the surrounding Single instead of reading
            // storage.
            throw DataNotFoundException("")
        return menuStorage.getMenu()
    }
}
