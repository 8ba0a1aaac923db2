package ru.fenroria.news.lib.weather.presentation.ui.interfaces

/**
 * A row of the weather lists; the implementations are the classes in ui.adapter.items.
 */
interface WeatherListItem
