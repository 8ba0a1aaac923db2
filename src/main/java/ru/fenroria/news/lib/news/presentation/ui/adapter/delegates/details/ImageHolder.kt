package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.view.View

/**
 * Отдаёт вью картинки для указанной позиции
 */
interface ImageHolder {
    /**
     * Position is the index of the image being requested.
     */
    fun getImageView(position: Int): View
}
