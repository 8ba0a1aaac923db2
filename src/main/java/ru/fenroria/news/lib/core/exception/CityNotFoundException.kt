package ru.fenroria.news.lib.core.exception

/**
 * No city matches what was asked for.
 */
class CityNotFoundException : Exception()
