/*
 * Declares the contract for storing the navigation menu. It replaces the stored menu, reads it
 * back as a container, saves the hot news item and observes hot news as a Flowable.
 */
package ru.fenroria.news.lib.news.data.storage

import io.reactivex.Flowable
import ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject
import ru.fenroria.news.lib.news.domain.entities.menu.HotNew
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer

interface MenuStorage {
    fun storeMenu(menu: MenuStoredObject): Boolean
    fun getMenu(): OverflowMenuContainer
    fun getMenuObservable(): Flowable<HotNew>
    fun saveHotNews(hotNews: HotNew)
}
