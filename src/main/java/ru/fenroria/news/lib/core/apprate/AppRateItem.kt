package ru.fenroria.news.lib.core.apprate

/**
 * Виджет AppRate
 */
class AppRateItem
