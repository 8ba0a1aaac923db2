/*
 * Wraps a list of photo items into a PhotoOfTheDayBundle, passing the list unchanged and zero as
 * the constructor's second argument.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.domain.entities.containers.PhotoOfTheDayBundle
import ru.fenroria.news.lib.news.domain.entities.list.PhotoItem

internal object PhotoListToBundleMapper : (List<PhotoItem>) -> PhotoOfTheDayBundle {
    override fun invoke(list: List<PhotoItem>): PhotoOfTheDayBundle {
        return PhotoOfTheDayBundle(list, 0)
    }
}
