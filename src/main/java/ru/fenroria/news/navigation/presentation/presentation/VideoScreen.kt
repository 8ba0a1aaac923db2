/*
 * Builds a Cicerone fragment screen that creates a new VideoFragment each time it is instantiated.
 */
package ru.fenroria.news.navigation.presentation.presentation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.fenroria.news.lib.news.presentation.ui.fragment.VideoFragment

fun VideoScreen() = FragmentScreen {
    VideoFragment.newInstance()
}
