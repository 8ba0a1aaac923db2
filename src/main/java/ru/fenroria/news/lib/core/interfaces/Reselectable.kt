/*
 * Implementers react to reselect, a no-argument call with no result.
 */
package ru.fenroria.news.lib.core.interfaces

interface Reselectable {
    fun reselect()
}
