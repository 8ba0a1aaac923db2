/*
 * Declares the menu data contract: a one-shot menu load, a stream of hot-news items, and a save
 * that takes a hot news as a plain string.
 */
package ru.fenroria.news.lib.news.domain

import io.reactivex.Observable
import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.entities.menu.HotNew
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer

interface MenuRepository {

    fun getMenu(isForcedUpdate: Boolean): Single<OverflowMenuContainer>

    fun getHotNews(): Observable<HotNew>
    fun saveHotNews(hotNew: String)
}
