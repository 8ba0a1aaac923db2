package ru.fenroria.news.utils

/**
 * The LiveInternet visit counter: an analytics service, here a plain stand-in that counts nothing
 * and sends nothing.
 */
object LiveinternetApi {
    fun init() {}
}
