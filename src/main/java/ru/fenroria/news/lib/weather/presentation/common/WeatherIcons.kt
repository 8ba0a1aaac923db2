/*
 * Declares one key-to-resource-ID lookup per sky category, which MonoWeatherIcons implements.
 */
package ru.fenroria.news.lib.weather.presentation.common

interface WeatherIcons {
    fun getLightIcon(key: String): Int

    fun getCloudyIcon(key: String): Int

    fun getSunshineImage(key: String): Int

    fun getMostlyCloudyImage(key: String): Int

    fun getPartlyCloudyImage(key: String): Int
}
