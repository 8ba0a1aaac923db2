/*
 * A minimal theme reference whose id and name are null unless they are given.
 */
package ru.fenroria.news.lib.news.data.response

class ThemeResponseObject(
        val id: Long? = null,
        val name: String? = null
)
