/*
 * Gets the weather component from the application, and throws ClassCastException if either cast
 * fails.
 */
@file:JvmName("WeatherComponentKt")

package ru.fenroria.news.lib.weather.presentation.di

import android.app.Activity
import ru.fenroria.news.lib.core.CoreApp

fun Activity.getComponent(): WeatherComponent {
    return (application as CoreApp)
        .weatherFeatureComponent() as WeatherComponent
}
