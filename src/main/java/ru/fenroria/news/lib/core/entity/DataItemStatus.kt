/*
 * Load states of a DataItem, as derived by DataItem.getStatus.
 */
package ru.fenroria.news.lib.core.entity

enum class DataItemStatus
{

    LOADING,

    EXPIRED_CACHE_LOADED,

    ERROR,

    LOADED,

    EMPTY
}
