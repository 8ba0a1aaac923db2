/*
 * Maps weather condition keys to monochrome drawable resource IDs, with one lookup per sky
 * category, implementing WeatherIcons. Each lookup is a single exact, case-sensitive string match
 * with a default branch, so it never throws and returns some resource ID even for an empty or
 * unknown key. Many keys collapse onto a few icons. Rain strength is dropped, and sleet and
 * rain-snow mixes show a snow icon. Only the partly cloudy and sunshine lookups let day or night
 * change the picture. The class holds no state, so calls can come in any order.
 */
package ru.fenroria.news.lib.weather.presentation.common

import ru.fenroria.news.lib.weather.R

class MonoWeatherIcons : WeatherIcons {
    /**
     * Returns only mostly-cloudy artwork for the light category and picks among three icons by
     * precipitation. Any rain strength gives the rain icon, and any snow, sleet or mix gives the
     * light-snow icon. Rainless, none, bare and unmatched keys give the plain icon. The day or
     * night suffix is ignored. No listed key yields a thunderstorm icon, so a key like
     * "light_cloudy_thunderstorm_day" reaches the default.
     */
    override fun getLightIcon(key: String): Int {
        return when (key) {
            "light_cloudy_rainless" -> {
                R.drawable.ic_mostly_cloudy_mono
            }
            "light_cloudy_light_rain" -> {
                R.drawable.ic_mostly_cloudy_rain_mono
            }
            "light_cloudy_rain" -> {
                R.drawable.ic_mostly_cloudy_rain_mono
            }
            "light_cloudy_heavy_rain" -> {
                // Light, plain and heavy rain all resolve to the same rain icon, so the picture
                // does not show rain strength.
                R.drawable.ic_mostly_cloudy_rain_mono
            }
            "light_cloudy_snow_with_rain" -> {
                // Mixed precipitation in either word order is shown with the snow icon, as is
                // sleet below.
                R.drawable.ic_mostly_cloudy_light_snow_mono
            }
            "light_cloudy_snow" -> {
                R.drawable.ic_mostly_cloudy_light_snow_mono
            }
            "light_cloudy_light_snow" -> {
                R.drawable.ic_mostly_cloudy_light_snow_mono
            }
            "light_cloudy_heavy_snow" -> {
                R.drawable.ic_mostly_cloudy_light_snow_mono
            }
            "light_cloudy_sleet" -> {
                R.drawable.ic_mostly_cloudy_light_snow_mono
            }
            "light_cloudy_rain_with_snow" -> {
                R.drawable.ic_mostly_cloudy_light_snow_mono
            }
            "light_cloudy_none_day" -> {
                R.drawable.ic_mostly_cloudy_mono
            }
            "light_cloudy_none_night" -> {
                R.drawable.ic_mostly_cloudy_mono
            }
            "light_cloudy" -> {
                R.drawable.ic_mostly_cloudy_mono
            }
            else -> {
                R.drawable.ic_mostly_cloudy_mono
            }
        }
    }

    /**
     * Resolves cloudy-category keys to one of four icons: plain, light rain, light snow or
     * thunderstorm. Every rain key, heavy rain included, maps to the light-rain icon. Snow, sleet
     * and both mix orders map to the light-snow icon. Day and night variants pick the same image.
     * Keys must match exactly, so "cloudy_light_rain" with no suffix is unlisted and returns the
     * plain cloudy icon.
     */
    override fun getCloudyIcon(key: String): Int {
        return when (key) {
            "cloudy_light_rain_day" -> {
                R.drawable.ic_cloudy_light_rain_mono
            }
            "cloudy_light_snow" -> {
                R.drawable.ic_cloudy_light_snow_mono
            }
            "cloudy_rain_night" -> {
                R.drawable.ic_cloudy_light_rain_mono
            }
            "cloudy_rain_day" -> {
                R.drawable.ic_cloudy_light_rain_mono
            }
            "cloudy_light_snow_day" -> {
                R.drawable.ic_cloudy_light_snow_mono
            }
            "cloudy_sleet" -> {
                R.drawable.ic_cloudy_light_snow_mono
            }
            "cloudy_snow_day" -> {
                R.drawable.ic_cloudy_light_snow_mono
            }
            "cloudy_rain" -> {
                R.drawable.ic_cloudy_light_rain_mono
            }
            "cloudy_snow" -> {
                R.drawable.ic_cloudy_light_snow_mono
            }
            "cloudy_heavy_rain" -> {
                R.drawable.ic_cloudy_light_rain_mono
            }
            "cloudy_none_day" -> {
                R.drawable.ic_cloudy_mono
            }
            "cloudy_none_night" -> {
                R.drawable.ic_cloudy_mono
            }
            "cloudy_rain_with_snow" -> {
                R.drawable.ic_cloudy_light_snow_mono
            }
            "cloudy_light_snow_night" -> {
                R.drawable.ic_cloudy_light_snow_mono
            }
            "cloudy_thunderstorm_day" -> {
                R.drawable.ic_cloudy_thunderstorm_mono
            }
            "cloudy_snow_night" -> {
                R.drawable.ic_cloudy_light_snow_mono
            }
            "cloudy_thunderstorm_night" -> {
                R.drawable.ic_cloudy_thunderstorm_mono
            }
            "cloudy_light_rain_night" -> {
                R.drawable.ic_cloudy_light_rain_mono
            }
            "cloudy_snow_with_rain" -> {
                R.drawable.ic_cloudy_light_snow_mono
            }
            else -> {
                // Any unmatched key, including an empty string, falls back to the plain cloudy
                // icon rather than failing.
                R.drawable.ic_cloudy_mono
            }
        }
    }

    /**
     * Chooses the clear-sky picture by time of day alone. Each listed _day key gives the sun icon
     * and each _night key the night icon, even when the key names light rain or snow, so
     * precipitation is not drawn for this category. Only six keys are listed, so for example
     * "sunshine_rain_day" reaches the default.
     */
    override fun getSunshineImage(key: String): Int {
        return when (key) {
            "sunshine_none_night" -> {
                R.drawable.ic_night_mono
            }
            "sunshine_light_rain_day" -> {
                R.drawable.ic_sunshine_mono
            }
            "sunshine_light_snow_day" -> {
                R.drawable.ic_sunshine_mono
            }
            "sunshine_light_snow_night" -> {
                R.drawable.ic_night_mono
            }
            "sunshine_none_day" -> {
                R.drawable.ic_sunshine_mono
            }
            "sunshine_light_rain_night" -> {
                R.drawable.ic_night_mono
            }
            else -> {
                // The fallback is the platform transparent colour resource, not one of this
                // library's drawables. An unknown key therefore yields an invisible result and a
                // colour resource ID instead of a default icon.
                android.R.color.transparent
            }
        }
    }

    /**
     * Covers the mostly-cloudy key set and also maps thunderstorm keys to the thunderstorm icon.
     * Rain of any strength or time of day gives the rain icon, and snow, sleet and both mix orders
     * give the light-snow icon. None, rainless and unlisted keys give the plain image, so
     * "mostly_cloudy_thunderstorm" with no suffix returns the plain icon.
     */
    override fun getMostlyCloudyImage(key: String): Int {

        return when (key) {
            "mostly_cloudy_none_night" -> {
                R.drawable.ic_mostly_cloudy_mono
            }
            "mostly_cloudy_snow_day" -> {
                R.drawable.ic_mostly_cloudy_light_snow_mono
            }
            "mostly_cloudy_light_rain_night" -> {
                R.drawable.ic_mostly_cloudy_rain_mono
            }
            "mostly_cloudy_none_day" -> {
                R.drawable.ic_mostly_cloudy_mono
            }
            "mostly_cloudy_snow_night" -> {
                R.drawable.ic_mostly_cloudy_light_snow_mono
            }
            "mostly_cloudy_snow_with_rain" -> {
                R.drawable.ic_mostly_cloudy_light_snow_mono
            }
            "mostly_cloudy_thunderstorm_night" -> {
                R.drawable.ic_mostly_cloudy_thunderstorm_mono
            }
            "mostly_cloudy_light_rain_day" -> {
                R.drawable.ic_mostly_cloudy_rain_mono
            }
            "mostly_cloudy_light_rain" -> {
                R.drawable.ic_mostly_cloudy_rain_mono
            }
            "mostly_cloudy_light_snow" -> {
                R.drawable.ic_mostly_cloudy_light_snow_mono
            }
            "mostly_cloudy_rain_night" -> {
                R.drawable.ic_mostly_cloudy_rain_mono
            }
            "mostly_cloudy_light_snow_day" -> {
                R.drawable.ic_mostly_cloudy_light_snow_mono
            }
            "mostly_cloudy_sleet" -> {
                R.drawable.ic_mostly_cloudy_light_snow_mono
            }
            "mostly_cloudy_light_snow_night" -> {
                R.drawable.ic_mostly_cloudy_light_snow_mono
            }
            "mostly_cloudy_rain_day" -> {
                R.drawable.ic_mostly_cloudy_rain_mono
            }
            "mostly_cloudy_rainless" -> {
                R.drawable.ic_mostly_cloudy_mono
            }
            "mostly_cloudy_heavy_rain" -> {
                R.drawable.ic_mostly_cloudy_rain_mono
            }
            "mostly_cloudy_heavy_snow" -> {
                R.drawable.ic_mostly_cloudy_light_snow_mono
            }
            "mostly_cloudy_thunderstorm_day" -> {
                R.drawable.ic_mostly_cloudy_thunderstorm_mono
            }
            "mostly_cloudy_rain_with_snow" -> {
                R.drawable.ic_mostly_cloudy_light_snow_mono
            }
            "mostly_cloudy_rain" -> {
                R.drawable.ic_mostly_cloudy_rain_mono
            }
            "mostly_cloudy_snow" -> {
                R.drawable.ic_mostly_cloudy_light_snow_mono
            }
            else -> {
                R.drawable.ic_mostly_cloudy_mono
            }
        }
    }

    /**
     * This is the one lookup whose icons differ by time of day. Each condition has a _day and a
     * _night drawable, and the suffix chooses between them. Precipitation still collapses: heavy
     * and plain rain show as light rain, and heavy snow, sleet and mixes show as light snow. Every
     * listed key carries a suffix, so a key such as "partly_cloudy_rain" reaches the default.
     */
    override fun getPartlyCloudyImage(key: String): Int {
        return when (key) {
            "partly_cloudy_snow_day" -> {
                R.drawable.ic_partly_cloudy_light_snow_day_mono
            }
            "partly_cloudy_rainless_day" -> {
                R.drawable.ic_partly_cloudy_day_mono
            }
            "partly_cloudy_light_rain_day" -> {
                R.drawable.ic_partly_cloudy_light_rain_day_mono
            }
            "partly_cloudy_rain_with_snow_day" -> {
                R.drawable.ic_partly_cloudy_light_snow_day_mono
            }
            "partly_cloudy_none_day" -> {
                R.drawable.ic_partly_cloudy_day_mono
            }
            "partly_cloudy_sleet_day" -> {
                R.drawable.ic_partly_cloudy_light_snow_day_mono
            }
            "partly_cloudy_light_snow_day" -> {
                R.drawable.ic_partly_cloudy_light_snow_day_mono
            }
            "partly_cloudy_snow_with_rain_day" -> {
                R.drawable.ic_partly_cloudy_light_snow_day_mono
            }
            "partly_cloudy_none_night" -> {
                R.drawable.ic_partly_cloudy_night_mono
            }
            "partly_cloudy_rainless_night" -> {
                R.drawable.ic_partly_cloudy_night_mono
            }
            "partly_cloudy_rain_with_snow_night" -> {
                R.drawable.ic_partly_cloudy_light_snow_night_mono
            }
            "partly_cloudy_snow_with_rain_night" -> {
                R.drawable.ic_partly_cloudy_light_snow_night_mono
            }
            "partly_cloudy_heavy_rain_day" -> {
                R.drawable.ic_partly_cloudy_light_rain_day_mono
            }
            "partly_cloudy_heavy_snow_night" -> {
                R.drawable.ic_partly_cloudy_light_snow_night_mono
            }
            "partly_cloudy_light_snow_night" -> {
                R.drawable.ic_partly_cloudy_light_snow_night_mono
            }
            "partly_cloudy_snow_night" -> {
                R.drawable.ic_partly_cloudy_light_snow_night_mono
            }
            "partly_cloudy_sleet_night" -> {
                R.drawable.ic_partly_cloudy_light_snow_night_mono
            }
            "partly_cloudy_heavy_snow_day" -> {
                R.drawable.ic_partly_cloudy_light_snow_day_mono
            }
            "partly_cloudy_thunderstorm_day" -> {
                R.drawable.ic_partly_cloudy_thunderstorm_day_mono
            }
            "partly_cloudy_thunderstorm_night" -> {
                R.drawable.ic_partly_cloudy_thunderstorm_night_mono
            }
            "partly_cloudy_heavy_rain_night" -> {
                R.drawable.ic_partly_cloudy_light_rain_night_mono
            }
            "partly_cloudy_rain_day" -> {
                R.drawable.ic_partly_cloudy_light_rain_day_mono
            }
            "partly_cloudy_light_rain_night" -> {
                R.drawable.ic_partly_cloudy_light_rain_night_mono
            }
            "partly_cloudy_rain_night" -> {
                R.drawable.ic_partly_cloudy_light_rain_night_mono
            }

            else -> {
                // Unmatched keys get the mostly-cloudy icon rather than a partly-cloudy one, with
                // no day or night distinction.
                R.drawable.ic_mostly_cloudy_mono
            }
        }
    }
}
