/*
 * Parses a numeric news id from a comments URL after dropping its last ten characters, and treats
 * strings starting with http as full URLs.
 */
package ru.fenroria.news.lib.core.utils

fun String.getNewsIdFromComments(): Long {
    val url = substring(0, lastIndex - 9)
    val list = url.split("/")
    return if ("region76".contains("fontanka")) {
        list[list.size - 2].toLong()
    } else {
        list.last().toLong()
    }
}

fun String.isFullUrl() = this.startsWith("http")
