package ru.fenroria.news.lib.core.interfaces

/**
 * Callers clear the filter's state before running a new pass.
 */
interface Filter<T> {
    fun clear()
    fun filter(value: T): Boolean
}
