/*
 * Records a "Favorites" event with one "Action" parameter, the favorite action's string form,
 * rebuilt on each read.
 */
package ru.fenroria.news.lib.core.analytics.event

import ru.fenroria.news.lib.core.analytics.params.FavoriteAction

class FavoritesEvent(private val action: FavoriteAction) : AnalyticsEvent {

    override val eventName: String = "Favorites"

    override val eventParams: Map<String, String>
        get() = mapOf("Action" to action.toString())
}
