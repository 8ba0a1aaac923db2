/*
 * Single no-argument callback, invoked when an implementer is recycled.
 */
package ru.fenroria.news.lib.core.interfaces

interface Recycleable {
    fun onRecycled()
}
