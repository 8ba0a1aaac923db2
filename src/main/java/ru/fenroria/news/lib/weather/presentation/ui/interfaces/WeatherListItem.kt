package ru.fenroria.news.lib.weather.presentation.ui.interfaces

/**
 * Sealed, so every implementation sits in this module and a when over items can be exhaustive.
 */
sealed interface WeatherListItem
