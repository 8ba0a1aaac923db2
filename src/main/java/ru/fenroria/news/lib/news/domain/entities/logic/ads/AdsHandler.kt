/*
 * Contract for inserting ad items into a list in place.
 */
package ru.fenroria.news.lib.news.domain.entities.logic.ads

interface AdsHandler<T> {
    fun addAds(list: MutableList<T>)
}
