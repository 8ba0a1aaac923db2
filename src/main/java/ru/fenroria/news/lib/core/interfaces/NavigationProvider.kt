/*
 * Supplies a CustomRouter to callers through a single method.
 */
package ru.fenroria.news.lib.core.interfaces

import ru.fenroria.news.lib.core.utils.CustomRouter

interface NavigationProvider {
    fun provideRouter(): CustomRouter
}
