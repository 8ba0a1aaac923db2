/*
 * Wraps one optional text value, null by default, and serves as the value in TextResponseObject.
 */
package ru.fenroria.news.lib.news.data.response

class ValueResponseObject(
        val text: String? = null
)
