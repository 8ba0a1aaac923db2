/*
 * Three fixed choices of start screen: digest, weather and profile.
 */
package ru.fenroria.news.lib.config.presentation.model

enum class StartScreen {
    DIGEST,
    WEATHER,
    PROFILE
}
