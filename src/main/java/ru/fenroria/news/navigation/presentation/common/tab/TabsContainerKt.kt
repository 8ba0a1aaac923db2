@file:JvmName("TabsContainerKt")

package ru.fenroria.news.navigation.presentation.common.tab

/**
 * Regions 42, 52 and 1077 get the Nn layouts, all others the Nuevo ones; the flag adds a video
 * tab.
 */
fun getTabsContainer(regionId: Int, videoButtonVisible: Boolean): TabsContainer = when (regionId) {
    42, 52, 1077 -> {
        if (videoButtonVisible) NnTabsVideoContainer()
        else NnTabsContainer()
    }
    else -> {
        if (videoButtonVisible) NuevoTabsVideoContainer()
        else NuevoTabsContainer()
    }
}
