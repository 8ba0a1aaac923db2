/*
 * Maps the same weather condition keys as DarkWeatherIcons to the light-theme drawables, which
 * carry the same names without the "_dark" suffix. The five lookups are independent, and each
 * recognises only keys that begin with its own family prefix. Passing a "sunshine_" key to
 * getCloudyIcon therefore just returns the cloudy default. The key lists of both classes match
 * line for line, so changing a mapping here without its dark counterpart makes the picture differ
 * by theme.
 */
package ru.fenroria.news.lib.weather.presentation.common

import ru.fenroria.news.lib.weather.R

/**
 * Holds no state, and the returned ids point at drawables in this weather library's own R class.
 */
class LightWeatherIcons : WeatherIcons {
    override fun getCloudyIcon(key: String): Int {
        // Nineteen keys funnel into four drawables: ic_cloudy, ic_cloudy_light_rain,
        // ic_cloudy_light_snow and ic_cloudy_thunderstorm. For instance, "cloudy_heavy_rain" and
        // "cloudy_light_rain_night" both return ic_cloudy_light_rain, and an unknown key returns
        // ic_cloudy.
        return when (key) {
            "cloudy_light_rain_day" -> R.drawable.ic_cloudy_light_rain
            "cloudy_light_snow" -> R.drawable.ic_cloudy_light_snow
            "cloudy_rain_night" -> R.drawable.ic_cloudy_light_rain
            "cloudy_rain_day" -> R.drawable.ic_cloudy_light_rain
            "cloudy_light_snow_day" -> R.drawable.ic_cloudy_light_snow
            "cloudy_sleet" -> R.drawable.ic_cloudy_light_snow
            "cloudy_snow_day" -> R.drawable.ic_cloudy_light_snow
            "cloudy_rain" -> R.drawable.ic_cloudy_light_rain
            "cloudy_snow" -> R.drawable.ic_cloudy_light_snow
            "cloudy_heavy_rain" -> R.drawable.ic_cloudy_light_rain
            "cloudy_none_day" -> R.drawable.ic_cloudy
            "cloudy_none_night" -> R.drawable.ic_cloudy
            "cloudy_rain_with_snow" -> R.drawable.ic_cloudy_light_snow
            "cloudy_light_snow_night" -> R.drawable.ic_cloudy_light_snow
            "cloudy_thunderstorm_day" -> R.drawable.ic_cloudy_thunderstorm
            "cloudy_snow_night" -> R.drawable.ic_cloudy_light_snow
            "cloudy_thunderstorm_night" -> R.drawable.ic_cloudy_thunderstorm
            "cloudy_light_rain_night" -> R.drawable.ic_cloudy_light_rain
            "cloudy_snow_with_rain" -> R.drawable.ic_cloudy_light_snow
            else -> R.drawable.ic_cloudy
        }
    }

    override fun getLightIcon(key: String): Int {
        // Thirteen keys give three results: ic_mostly_cloudy_rain for rain without snow,
        // ic_mostly_cloudy_light_snow whenever snow or sleet is named, and ic_mostly_cloudy
        // otherwise. For example, "light_cloudy_rain_with_snow" gets the snow icon even though
        // rain comes first in the key.
        return when (key) {
            "light_cloudy_heavy_rain" -> R.drawable.ic_mostly_cloudy_rain
            "light_cloudy_heavy_snow" -> R.drawable.ic_mostly_cloudy_light_snow
            "light_cloudy_none_night" -> R.drawable.ic_mostly_cloudy
            "light_cloudy_rainless" -> R.drawable.ic_mostly_cloudy
            "light_cloudy_sleet" -> R.drawable.ic_mostly_cloudy_light_snow
            "light_cloudy_rain_with_snow" -> R.drawable.ic_mostly_cloudy_light_snow
            "light_cloudy_none_day" -> R.drawable.ic_mostly_cloudy
            "light_cloudy" -> R.drawable.ic_mostly_cloudy
            "light_cloudy_rain" -> R.drawable.ic_mostly_cloudy_rain
            "light_cloudy_snow" -> R.drawable.ic_mostly_cloudy_light_snow
            "light_cloudy_light_rain" -> R.drawable.ic_mostly_cloudy_rain
            "light_cloudy_light_snow" -> R.drawable.ic_mostly_cloudy_light_snow
            "light_cloudy_snow_with_rain" -> R.drawable.ic_mostly_cloudy_light_snow
            else -> R.drawable.ic_mostly_cloudy
        }
    }

    override fun getMostlyCloudyImage(key: String): Int {
        // Keys with and without a time suffix sit side by side, so "mostly_cloudy_rain",
        // "mostly_cloudy_rain_day" and "mostly_cloudy_rain_night" all return
        // ic_mostly_cloudy_rain. Thunderstorm keys get ic_mostly_cloudy_thunderstorm by day and by
        // night alike.
        return when (key) {
            "mostly_cloudy_none_night" -> R.drawable.ic_mostly_cloudy
            "mostly_cloudy_snow_day" -> R.drawable.ic_mostly_cloudy_light_snow
            "mostly_cloudy_light_rain_night" -> R.drawable.ic_mostly_cloudy_rain
            "mostly_cloudy_none_day" -> R.drawable.ic_mostly_cloudy
            "mostly_cloudy_snow_night" -> R.drawable.ic_mostly_cloudy_light_snow
            "mostly_cloudy_snow_with_rain" -> R.drawable.ic_mostly_cloudy_light_snow
            "mostly_cloudy_thunderstorm_night" -> R.drawable.ic_mostly_cloudy_thunderstorm
            "mostly_cloudy_light_rain_day" -> R.drawable.ic_mostly_cloudy_rain
            "mostly_cloudy_light_rain" -> R.drawable.ic_mostly_cloudy_rain
            "mostly_cloudy_light_snow" -> R.drawable.ic_mostly_cloudy_light_snow
            "mostly_cloudy_rain_night" -> R.drawable.ic_mostly_cloudy_rain
            "mostly_cloudy_light_snow_day" -> R.drawable.ic_mostly_cloudy_light_snow
            "mostly_cloudy_sleet" -> R.drawable.ic_mostly_cloudy_light_snow
            "mostly_cloudy_light_snow_night" -> R.drawable.ic_mostly_cloudy_light_snow
            "mostly_cloudy_rain_day" -> R.drawable.ic_mostly_cloudy_rain
            "mostly_cloudy_rainless" -> R.drawable.ic_mostly_cloudy
            "mostly_cloudy_heavy_rain" -> R.drawable.ic_mostly_cloudy_rain
            "mostly_cloudy_heavy_snow" -> R.drawable.ic_mostly_cloudy_light_snow
            "mostly_cloudy_thunderstorm_day" -> R.drawable.ic_mostly_cloudy_thunderstorm
            "mostly_cloudy_rain_with_snow" -> R.drawable.ic_mostly_cloudy_light_snow
            "mostly_cloudy_rain" -> R.drawable.ic_mostly_cloudy_rain
            "mostly_cloudy_snow" -> R.drawable.ic_mostly_cloudy_light_snow
            else -> R.drawable.ic_mostly_cloudy
        }
    }

    override fun getPartlyCloudyImage(key: String): Int {
        // Heavy rain shows the light-rain picture, and heavy snow, sleet or mixed precipitation
        // shows the light-snow picture, each in its day or night version. For example,
        // "partly_cloudy_heavy_snow_night" returns ic_partly_cloudy_light_snow_night. The default,
        // ic_mostly_cloudy, belongs to another family, so a mistyped partly-cloudy key still
        // yields an image.
        return when (key) {
            "partly_cloudy_snow_day" -> R.drawable.ic_partly_cloudy_light_snow_day
            "partly_cloudy_rainless_day" -> R.drawable.ic_partly_cloudy_day
            "partly_cloudy_light_rain_day" -> R.drawable.ic_partly_cloudy_light_rain_day
            "partly_cloudy_rain_with_snow_day" -> R.drawable.ic_partly_cloudy_light_snow_day
            "partly_cloudy_none_day" -> R.drawable.ic_partly_cloudy_day
            "partly_cloudy_sleet_day" -> R.drawable.ic_partly_cloudy_light_snow_day
            "partly_cloudy_light_snow_day" -> R.drawable.ic_partly_cloudy_light_snow_day
            "partly_cloudy_snow_with_rain_day" -> R.drawable.ic_partly_cloudy_light_snow_day
            "partly_cloudy_none_night" -> R.drawable.ic_partly_cloudy_night
            "partly_cloudy_rainless_night" -> R.drawable.ic_partly_cloudy_night
            "partly_cloudy_rain_with_snow_night" -> R.drawable.ic_partly_cloudy_light_snow_night
            "partly_cloudy_snow_with_rain_night" -> R.drawable.ic_partly_cloudy_light_snow_night
            "partly_cloudy_heavy_rain_day" -> R.drawable.ic_partly_cloudy_light_rain_day
            "partly_cloudy_heavy_snow_night" -> R.drawable.ic_partly_cloudy_light_snow_night
            "partly_cloudy_light_snow_night" -> R.drawable.ic_partly_cloudy_light_snow_night
            "partly_cloudy_snow_night" -> R.drawable.ic_partly_cloudy_light_snow_night
            "partly_cloudy_sleet_night" -> R.drawable.ic_partly_cloudy_light_snow_night
            "partly_cloudy_heavy_snow_day" -> R.drawable.ic_partly_cloudy_light_snow_day
            "partly_cloudy_thunderstorm_day" -> R.drawable.ic_partly_cloudy_thunderstorm_day
            "partly_cloudy_thunderstorm_night" -> R.drawable.ic_partly_cloudy_thunderstorm_night
            "partly_cloudy_heavy_rain_night" -> R.drawable.ic_partly_cloudy_light_rain_night
            "partly_cloudy_rain_day" -> R.drawable.ic_partly_cloudy_light_rain_day
            "partly_cloudy_light_rain_night" -> R.drawable.ic_partly_cloudy_light_rain_night
            "partly_cloudy_rain_night" -> R.drawable.ic_partly_cloudy_light_rain_night
            else -> R.drawable.ic_mostly_cloudy
        }
    }

    override fun getSunshineImage(key: String): Int {
        // An unmatched key returns the transparent color id here as in the dark set, so switching
        // theme never exposes a missing sunshine key. For example, "sunshine_rain_day" is not
        // listed (only "sunshine_light_rain_day" is), so it shows nothing, and so does
        // "sunshine_light_rain" without a time suffix.
        return when(key) {
            "sunshine_none_night" -> R.drawable.ic_night
            "sunshine_light_rain_day" -> R.drawable.ic_sunshine
            "sunshine_light_snow_day" -> R.drawable.ic_sunshine
            "sunshine_light_snow_night" -> R.drawable.ic_night
            "sunshine_none_day" -> R.drawable.ic_sunshine
            "sunshine_light_rain_night" -> R.drawable.ic_night
            else -> android.R.color.transparent
        }
    }


}
