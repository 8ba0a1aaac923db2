/*
 * Contract for getting a Cicerone navigation instance by container tag.
 */
package ru.fenroria.news.lib.core.cicerone

import com.github.terrakok.cicerone.Cicerone
import ru.fenroria.news.lib.core.utils.CustomRouter

interface LocalCicerone {
    fun getCicerone(containerTag: String): Cicerone<CustomRouter>
}
