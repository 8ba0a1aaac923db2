/*
 * Lists the app's top-level tabs, pairing each with the screen it opens first and, through
 * getCicerone, with the Cicerone it navigates on. Callers pick a constant, send its defaultScreen
 * through the router of the Cicerone it returns, and can turn a configured StartScreen into a
 * constant with getScreenFrom.
 */
package ru.fenroria.news.navigation.presentation.common.screens

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Screen
import ru.fenroria.news.lib.config.presentation.model.StartScreen
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.exchange.presentation.ExchangeScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.DigestScreen
import ru.fenroria.news.lib.profile.presentation.facade.screen.ProfileScreen
import ru.fenroria.news.lib.weather.presentation.facade.screen.ForecastScreen
import ru.fenroria.news.navigation.presentation.presentation.VideoScreen

enum class DefaultScreen(
    val defaultScreen: Screen
) {
    NEWS(DigestScreen()) {
        override fun getCicerone(ciceroneHolder: LocalCiceroneHolder): Cicerone<CustomRouter> {
            return ciceroneHolder.newsCicerone
        }
    },
    WEATHER(ForecastScreen()) {
        override fun getCicerone(ciceroneHolder: LocalCiceroneHolder): Cicerone<CustomRouter> {
            return ciceroneHolder.weatherCicerone
        }
    },
    PROFILE(ProfileScreen()) {
        override fun getCicerone(ciceroneHolder: LocalCiceroneHolder): Cicerone<CustomRouter> {
            return ciceroneHolder.profileCicerone
        }
    },
    VIDEO(VideoScreen()) {
        override fun getCicerone(ciceroneHolder: LocalCiceroneHolder): Cicerone<CustomRouter> {
            return ciceroneHolder.videoCicerone
        }
    },
    EXCHANGE(ExchangeScreen()) {
        override fun getCicerone(ciceroneHolder: LocalCiceroneHolder): Cicerone<CustomRouter> {
            return ciceroneHolder.exchangeCicerone
        }
    },
    /**
     * Starts on the same DigestScreen type as NEWS but returns afishaCicerone, so its navigation
     * stays apart from the news tab.
     */
    AFISHA(
        DigestScreen()
    ) {
        override fun getCicerone(ciceroneHolder: LocalCiceroneHolder): Cicerone<CustomRouter> {
            return ciceroneHolder.afishaCicerone
        }
    };

    /**
     * Each constant overrides this to return a different property of the holder, so every tab gets
     * its own Cicerone.
     */
    abstract fun getCicerone(ciceroneHolder: LocalCiceroneHolder): Cicerone<CustomRouter>

    companion object {
        // DIGEST maps to NEWS; the when has no else, so VIDEO, EXCHANGE and AFISHA can never come
        // out of this lookup.
        fun getScreenFrom(startScreen: StartScreen) = when (startScreen) {
            StartScreen.DIGEST -> NEWS
            StartScreen.PROFILE -> PROFILE
            StartScreen.WEATHER -> WEATHER
        }
    }
}
