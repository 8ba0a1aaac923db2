/*
 * Immutable snapshot of a list's load state, built only through the companion factories.
 */
package ru.fenroria.news.lib.core.entity

class ListDataItem<T> private constructor(
        val data: List<T>? = null,
        val isLoading: Boolean = false,
        val error: Throwable? = null,
        val payload: List<Any>? = null
) {
    companion object {
        fun <T> loading() = ListDataItem<T>(isLoading = true)

        fun <T> idle() = ListDataItem<T>()
        /**
         * Carries data while isLoading stays true, so cached items can be shown during a refresh.
         */
        fun <T> cacheLoaded(data: List<T>?, payload: List<Any>? = null) = ListDataItem(data = data, isLoading = true, payload = payload)
        fun <T> loaded(data: List<T>?, payload: List<Any>? = null) = ListDataItem(data = data, payload = payload)

        /**
         * Data stays null here.
         */
        fun <T> error(error: Throwable?) = ListDataItem<T>(error = error)
    }
}
