package ru.fenroria.news.lib.weather.presentation.appwidget.model

import java.io.Serializable

/**
 * Object, which used in AppWidget when building data to show
 */
data class NewsDetailsWidget(
    val id: Long,
    var title: String = "",
    val viewsCount: Long = 0,
    val commentsCount: Long = 0,
    val imageUrl: String = ""
) : Serializable
