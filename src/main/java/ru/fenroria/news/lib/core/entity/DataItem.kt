/*
 * Immutable wrapper for data being loaded, built through the companion factories. Each factory
 * sets one combination of data, loading flag, error and optional payload, and getStatus maps that
 * combination to a DataItemStatus.
 */
package ru.fenroria.news.lib.core.entity

class DataItem<T> private constructor(val data: T?,
                                      val isLoading: Boolean,
                                      val error: Throwable?,
                                      val payload: List<Any>?) {

    fun getStatus(): DataItemStatus {
        // The checks run in order, so data is tested before error. For example, loaded(null) has
        // neither data nor error and reports EMPTY, and cacheLoaded(null) reports LOADING.
        return when {
            data == null && isLoading -> DataItemStatus.LOADING
            data != null && isLoading -> DataItemStatus.EXPIRED_CACHE_LOADED
            data != null && !isLoading -> DataItemStatus.LOADED
            error != null -> DataItemStatus.ERROR
            else -> DataItemStatus.EMPTY
        }
    }

    companion object
    {

        fun <T> empty(): DataItem<T>
        {
            return DataItem(null, false, null, null)
        }

        fun <T> loading(): DataItem<T>
        {
            return DataItem(null, true, null, null)
        }

        fun <T> cacheLoaded(data: T?, payload: List<Any>? = null): DataItem<T>
        {
            return DataItem(data, true, null, payload)
        }

        fun <T> loaded(data: T?, payload: List<Any>? = null): DataItem<T>
        {
            return DataItem(data, false, null, payload)
        }

        fun <T> error(error: Throwable?): DataItem<T>
        {
            return DataItem(null, false, error, null)
        }
    }
}
