/*
 * Chooses the tab layout for a region: NGS42, NGS52 and MSK1 get the Nn layouts, every other
 * region the Nuevo ones, each with or without a video tab.
 */
@file:JvmName("TabsContainerKt")

package ru.fenroria.news.navigation.presentation.common.tab

import ru.fenroria.news.lib.core.MSK1
import ru.fenroria.news.lib.core.NGS42
import ru.fenroria.news.lib.core.NGS52

fun getTabsContainer(regionId: Int, videoButtonVisible: Boolean): TabsContainer = when (regionId) {
    NGS42, NGS52, MSK1 -> {
        if (videoButtonVisible) NnTabsVideoContainer()
        else NnTabsContainer()
    }
    else -> {
        if (videoButtonVisible) NuevoTabsVideoContainer()
        else NuevoTabsContainer()
    }
}
