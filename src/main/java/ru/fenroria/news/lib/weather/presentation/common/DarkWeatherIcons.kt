/*
 * Turns a weather condition key into a drawable resource id from the dark icon set, with one
 * lookup for each sky-cover family. Each method is a plain string `when`. An exact, case-sensitive
 * match picks the drawable, and any other key falls to that family's default, so no input throws
 * and no state is kept between calls. Many keys share one picture: heavy and light precipitation,
 * and sleet or mixed rain and snow, all use the same light-rain or light-snow icon.
 * LightWeatherIcons answers the same keys with the non-dark drawables, so a key added here needs a
 * matching line there.
 */
package ru.fenroria.news.lib.weather.presentation.common

import ru.fenroria.news.lib.weather.R

/**
 * Has no fields, so one instance can serve any number of callers while supplying the dark-theme
 * answers for WeatherIcons.
 */
class DarkWeatherIcons: WeatherIcons {
    override fun getCloudyIcon(key: String): Int {
        // Day and night collapse here: "cloudy_rain_day" and "cloudy_rain_night" both give
        // ic_cloudy_light_rain_dark, and only the two thunderstorm keys reach the thunderstorm
        // icon. An unlisted key such as "cloudy_fog" returns the plain ic_cloudy_dark, the same
        // result as "cloudy_none_day".
        return when (key) {
            "cloudy_light_rain_day" -> R.drawable.ic_cloudy_light_rain_dark
            "cloudy_light_snow" -> R.drawable.ic_cloudy_light_snow_dark
            "cloudy_rain_night" -> R.drawable.ic_cloudy_light_rain_dark
            "cloudy_rain_day" -> R.drawable.ic_cloudy_light_rain_dark
            "cloudy_light_snow_day" -> R.drawable.ic_cloudy_light_snow_dark
            "cloudy_sleet" -> R.drawable.ic_cloudy_light_snow_dark
            "cloudy_snow_day" -> R.drawable.ic_cloudy_light_snow_dark
            "cloudy_rain" -> R.drawable.ic_cloudy_light_rain_dark
            "cloudy_snow" -> R.drawable.ic_cloudy_light_snow_dark
            "cloudy_heavy_rain" -> R.drawable.ic_cloudy_light_rain_dark
            "cloudy_none_day" -> R.drawable.ic_cloudy_dark
            "cloudy_none_night" -> R.drawable.ic_cloudy_dark
            "cloudy_rain_with_snow" -> R.drawable.ic_cloudy_light_snow_dark
            "cloudy_light_snow_night" -> R.drawable.ic_cloudy_light_snow_dark
            "cloudy_thunderstorm_day" -> R.drawable.ic_cloudy_thunderstorm_dark
            "cloudy_snow_night" -> R.drawable.ic_cloudy_light_snow_dark
            "cloudy_thunderstorm_night" -> R.drawable.ic_cloudy_thunderstorm_dark
            "cloudy_light_rain_night" -> R.drawable.ic_cloudy_light_rain_dark
            "cloudy_snow_with_rain" -> R.drawable.ic_cloudy_light_snow_dark
            else -> R.drawable.ic_cloudy_dark
        }
    }

    override fun getLightIcon(key: String): Int {
        // Keys starting with "light_cloudy" are drawn with the mostly-cloudy pictures, not a
        // separate set. No thunderstorm key is listed, so "light_cloudy_thunderstorm_day" falls to
        // else and shows ic_mostly_cloudy_dark. Both "light_cloudy" and "light_cloudy_rainless"
        // give that same plain icon.
        return when (key) {
            "light_cloudy_heavy_rain" -> R.drawable.ic_mostly_cloudy_rain_dark
            "light_cloudy_heavy_snow" -> R.drawable.ic_mostly_cloudy_light_snow_dark
            "light_cloudy_none_night" -> R.drawable.ic_mostly_cloudy_dark
            "light_cloudy_rainless" -> R.drawable.ic_mostly_cloudy_dark
            "light_cloudy_sleet" -> R.drawable.ic_mostly_cloudy_light_snow_dark
            "light_cloudy_rain_with_snow" -> R.drawable.ic_mostly_cloudy_light_snow_dark
            "light_cloudy_none_day" -> R.drawable.ic_mostly_cloudy_dark
            "light_cloudy" -> R.drawable.ic_mostly_cloudy_dark
            "light_cloudy_rain" -> R.drawable.ic_mostly_cloudy_rain_dark
            "light_cloudy_snow" -> R.drawable.ic_mostly_cloudy_light_snow_dark
            "light_cloudy_light_rain" -> R.drawable.ic_mostly_cloudy_rain_dark
            "light_cloudy_light_snow" -> R.drawable.ic_mostly_cloudy_light_snow_dark
            "light_cloudy_snow_with_rain" -> R.drawable.ic_mostly_cloudy_light_snow_dark
            else -> R.drawable.ic_mostly_cloudy_dark
        }
    }

    override fun getMostlyCloudyImage(key: String): Int {
        // Matching ignores the time of day: "mostly_cloudy_snow_night" and
        // "mostly_cloudy_snow_day" both yield ic_mostly_cloudy_light_snow_dark. Heavy snow, sleet
        // and both mixed spellings ("rain_with_snow" and "snow_with_rain") also map to that
        // light-snow icon, while heavy rain maps to the rain icon.
        return when (key) {
            "mostly_cloudy_none_night" -> R.drawable.ic_mostly_cloudy_dark
            "mostly_cloudy_snow_day" -> R.drawable.ic_mostly_cloudy_light_snow_dark
            "mostly_cloudy_light_rain_night" -> R.drawable.ic_mostly_cloudy_rain_dark
            "mostly_cloudy_none_day" -> R.drawable.ic_mostly_cloudy_dark
            "mostly_cloudy_snow_night" -> R.drawable.ic_mostly_cloudy_light_snow_dark
            "mostly_cloudy_snow_with_rain" -> R.drawable.ic_mostly_cloudy_light_snow_dark
            "mostly_cloudy_thunderstorm_night" -> R.drawable.ic_mostly_cloudy_thunderstorm_dark
            "mostly_cloudy_light_rain_day" -> R.drawable.ic_mostly_cloudy_rain_dark
            "mostly_cloudy_light_rain" -> R.drawable.ic_mostly_cloudy_rain_dark
            "mostly_cloudy_light_snow" -> R.drawable.ic_mostly_cloudy_light_snow_dark
            "mostly_cloudy_rain_night" -> R.drawable.ic_mostly_cloudy_rain_dark
            "mostly_cloudy_light_snow_day" -> R.drawable.ic_mostly_cloudy_light_snow_dark
            "mostly_cloudy_sleet" -> R.drawable.ic_mostly_cloudy_light_snow_dark
            "mostly_cloudy_light_snow_night" -> R.drawable.ic_mostly_cloudy_light_snow_dark
            "mostly_cloudy_rain_day" -> R.drawable.ic_mostly_cloudy_rain_dark
            "mostly_cloudy_rainless" -> R.drawable.ic_mostly_cloudy_dark
            "mostly_cloudy_heavy_rain" -> R.drawable.ic_mostly_cloudy_rain_dark
            "mostly_cloudy_heavy_snow" -> R.drawable.ic_mostly_cloudy_light_snow_dark
            "mostly_cloudy_thunderstorm_day" -> R.drawable.ic_mostly_cloudy_thunderstorm_dark
            "mostly_cloudy_rain_with_snow" -> R.drawable.ic_mostly_cloudy_light_snow_dark
            "mostly_cloudy_rain" -> R.drawable.ic_mostly_cloudy_rain_dark
            "mostly_cloudy_snow" -> R.drawable.ic_mostly_cloudy_light_snow_dark
            else -> R.drawable.ic_mostly_cloudy_dark
        }
    }

    override fun getPartlyCloudyImage(key: String): Int {
        // Unlike the other families, this one keeps a day and a night picture, so the suffix
        // decides the result: "partly_cloudy_rain_day" gives ic_partly_cloudy_light_rain_day_dark
        // and "partly_cloudy_rain_night" gives the night variant. A key without a listed suffix,
        // for example "partly_cloudy_rain", falls to ic_mostly_cloudy_dark rather than to a
        // partly-cloudy icon.
        return when (key) {
            "partly_cloudy_snow_day" -> R.drawable.ic_partly_cloudy_light_snow_day_dark
            "partly_cloudy_rainless_day" -> R.drawable.ic_partly_cloudy_day_dark
            "partly_cloudy_light_rain_day" -> R.drawable.ic_partly_cloudy_light_rain_day_dark
            "partly_cloudy_rain_with_snow_day" -> R.drawable.ic_partly_cloudy_light_snow_day_dark
            "partly_cloudy_none_day" -> R.drawable.ic_partly_cloudy_day_dark
            "partly_cloudy_sleet_day" -> R.drawable.ic_partly_cloudy_light_snow_day_dark
            "partly_cloudy_light_snow_day" -> R.drawable.ic_partly_cloudy_light_snow_day_dark
            "partly_cloudy_snow_with_rain_day" -> R.drawable.ic_partly_cloudy_light_snow_day_dark
            "partly_cloudy_none_night" -> R.drawable.ic_partly_cloudy_night_dark
            "partly_cloudy_rainless_night" -> R.drawable.ic_partly_cloudy_night_dark
            "partly_cloudy_rain_with_snow_night" -> R.drawable.ic_partly_cloudy_light_snow_night_dark
            "partly_cloudy_snow_with_rain_night" -> R.drawable.ic_partly_cloudy_light_snow_night_dark
            "partly_cloudy_heavy_rain_day" -> R.drawable.ic_partly_cloudy_light_rain_day_dark
            "partly_cloudy_heavy_snow_night" -> R.drawable.ic_partly_cloudy_light_snow_night_dark
            "partly_cloudy_light_snow_night" -> R.drawable.ic_partly_cloudy_light_snow_night_dark
            "partly_cloudy_snow_night" -> R.drawable.ic_partly_cloudy_light_snow_night_dark
            "partly_cloudy_sleet_night" -> R.drawable.ic_partly_cloudy_light_snow_night_dark
            "partly_cloudy_heavy_snow_day" -> R.drawable.ic_partly_cloudy_light_snow_day_dark
            "partly_cloudy_thunderstorm_day" -> R.drawable.ic_partly_cloudy_thunderstorm_day_dark
            "partly_cloudy_thunderstorm_night" -> R.drawable.ic_partly_cloudy_thunderstorm_night_dark
            "partly_cloudy_heavy_rain_night" -> R.drawable.ic_partly_cloudy_light_rain_night_dark
            "partly_cloudy_rain_day" -> R.drawable.ic_partly_cloudy_light_rain_day_dark
            "partly_cloudy_light_rain_night" -> R.drawable.ic_partly_cloudy_light_rain_night_dark
            "partly_cloudy_rain_night" -> R.drawable.ic_partly_cloudy_light_rain_night_dark
            else -> R.drawable.ic_mostly_cloudy_dark
        }
    }

    override fun getSunshineImage(key: String): Int {
        // Only the time of day matters here. The three day keys give ic_sunshine_dark and the
        // three night keys give ic_night_dark, so "sunshine_light_rain_day" shows no rain. Any
        // other key returns android.R.color.transparent, which is a color resource id rather than
        // a drawable and shows nothing visible when set as an image.
        return when(key) {
            "sunshine_none_night" -> R.drawable.ic_night_dark
            "sunshine_light_rain_day" -> R.drawable.ic_sunshine_dark
            "sunshine_light_snow_day" -> R.drawable.ic_sunshine_dark
            "sunshine_light_snow_night" -> R.drawable.ic_night_dark
            "sunshine_none_day" -> R.drawable.ic_sunshine_dark
            "sunshine_light_rain_night" -> R.drawable.ic_night_dark
            else -> android.R.color.transparent
        }
    }
}
