/*
 * Map coordinates and span, parcelable so they can travel in Android bundles.
 */
package ru.fenroria.news.lib.exchange.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    val mapX: Double,
    val mapY: Double,
    val spanX: Double,
    val spanY: Double
) : Parcelable {
    /**
     * Empty only when all four values are exactly zero.
     */
    fun isEmpty(): Boolean {
        return mapX == 0.0 && mapY == 0.0 && spanX == 0.0 && spanY == 0.0
    }
}
