/*
 * Turns weather condition keys into small icon resource ids and adds an explicit sign to
 * temperature strings. getWeatherSmallIcon sends a key to one of five private tables according to
 * its leading word. Each table matches whole keys and has its own fallback. A null key or an
 * unknown leading word gets a transparent color resource instead. Day and night share one icon
 * except in the partly-cloudy and sunshine tables.
 */
package ru.fenroria.news.lib.news.presentation.common

import ru.fenroria.news.lib.news.R

/**
 * The prefix tests are case-sensitive and the first match decides the table. For example,
 * "mostly_cloudy_rain_day" reaches the mostly table and returns its rain icon, while
 * "Mostly_cloudy_rain_day" matches no prefix and returns transparent.
 */
fun getWeatherSmallIcon(key: String?): Int {
    if (key == null) {
        return android.R.color.transparent
    }
    if (key.startsWith("sunshine")) {
        return handleSunshineSmallImage(key)
    }
    if (key.startsWith("partly")) {
        return handlePartlyCloudySmallImage(key)
    }
    if (key.startsWith("mostly")) {
        return handleMostlyCloudySmallImage(key)
    }
    if (key.startsWith("cloudy")) {
        return handleCloudySmallImage(key)
    }
    if (key.startsWith("light")) {
        return handleLightSmallImage(key)
    }
    return android.R.color.transparent
}

/**
 * Every rain key, heavy ones included, maps to the light-rain icon. Snow, sleet and both kinds of
 * mixed precipitation map to the light-snow icon. Any unlisted cloudy key, such as
 * "cloudy_rainless", falls back to the plain cloudy icon.
 */
private fun handleCloudySmallImage(key: String): Int {
    return when (key) {
        "cloudy_heavy_rain", "cloudy_light_rain_day", "cloudy_light_rain_night" -> R.drawable.ic_cloudy_light_rain
        "cloudy_light_snow" -> R.drawable.ic_cloudy_light_snow
        "cloudy_none_day" -> R.drawable.ic_cloudy
        "cloudy_none_night" -> R.drawable.ic_cloudy
        "cloudy_rain" -> R.drawable.ic_cloudy_light_rain
        "cloudy_rain_day" -> R.drawable.ic_cloudy_light_rain
        "cloudy_rain_night" -> R.drawable.ic_cloudy_light_rain
        "cloudy_rain_with_snow" -> R.drawable.ic_cloudy_light_snow
        "cloudy_sleet" -> R.drawable.ic_cloudy_light_snow
        "cloudy_snow" -> R.drawable.ic_cloudy_light_snow
        "cloudy_snow_day" -> R.drawable.ic_cloudy_light_snow
        "cloudy_snow_night" -> R.drawable.ic_cloudy_light_snow
        "cloudy_light_snow_day" -> R.drawable.ic_cloudy_light_snow
        "cloudy_light_snow_night" -> R.drawable.ic_cloudy_light_snow
        "cloudy_thunderstorm_night" -> R.drawable.ic_cloudy_thunderstorm
        "cloudy_thunderstorm_day" -> R.drawable.ic_cloudy_thunderstorm
        "cloudy_snow_with_rain" -> R.drawable.ic_cloudy_light_snow
        else -> R.drawable.ic_cloudy
    }
}

/**
 * This table reuses the mostly-cloudy icon set: rain keys get its rain icon, and snow, sleet or
 * mixes get its light-snow icon. It has no thunderstorm entries, so such a key gets the plain
 * mostly-cloudy icon.
 */
private fun handleLightSmallImage(key: String): Int {
    return when (key) {
        "light_cloudy_heavy_snow" -> R.drawable.ic_mostly_cloudy_light_snow
        "light_cloudy_none_day" -> R.drawable.ic_mostly_cloudy
        "light_cloudy_heavy_rain" -> R.drawable.ic_mostly_cloudy_rain
        "light_cloudy_light_rain" -> R.drawable.ic_mostly_cloudy_rain
        "light_cloudy_light_snow" -> R.drawable.ic_mostly_cloudy_light_snow
        "light_cloudy_none_night" -> R.drawable.ic_mostly_cloudy
        "light_cloudy_rain" -> R.drawable.ic_mostly_cloudy_rain
        "light_cloudy_rain_with_snow" -> R.drawable.ic_mostly_cloudy_light_snow
        "light_cloudy_rainless" -> R.drawable.ic_mostly_cloudy
        "light_cloudy_snow" -> R.drawable.ic_mostly_cloudy_light_snow
        "light_cloudy_sleet" -> R.drawable.ic_mostly_cloudy_light_snow
        "light_cloudy_snow_with_rain" -> R.drawable.ic_mostly_cloudy_light_snow
        "light_cloudy" -> R.drawable.ic_mostly_cloudy
        else -> R.drawable.ic_mostly_cloudy
    }
}

/**
 * Rain and snow map here the same way as in the light table, and thunderstorm keys get their own
 * icon. Mixed keys follow snow, so "mostly_cloudy_rain_with_snow" gives the light-snow icon.
 */
private fun handleMostlyCloudySmallImage(key: String): Int {
    return when (key) {
        "mostly_cloudy_heavy_rain" -> R.drawable.ic_mostly_cloudy_rain
        "mostly_cloudy_heavy_snow" -> R.drawable.ic_mostly_cloudy_light_snow
        "mostly_cloudy_light_rain" -> R.drawable.ic_mostly_cloudy_rain
        "mostly_cloudy_light_snow" -> R.drawable.ic_mostly_cloudy_light_snow
        "mostly_cloudy_none_day" -> R.drawable.ic_mostly_cloudy
        "mostly_cloudy_none_night" -> R.drawable.ic_mostly_cloudy
        "mostly_cloudy_rain" -> R.drawable.ic_mostly_cloudy_rain
        "mostly_cloudy_rainless" -> R.drawable.ic_mostly_cloudy
        "mostly_cloudy_rain_with_snow" -> R.drawable.ic_mostly_cloudy_light_snow
        "mostly_cloudy_sleet" -> R.drawable.ic_mostly_cloudy_light_snow
        "mostly_cloudy_snow" -> R.drawable.ic_mostly_cloudy_light_snow
        "mostly_cloudy_snow_with_rain" -> R.drawable.ic_mostly_cloudy_light_snow
        "mostly_cloudy_thunderstorm_day" -> R.drawable.ic_mostly_cloudy_thunderstorm
        "mostly_cloudy_thunderstorm_night" -> R.drawable.ic_mostly_cloudy_thunderstorm
        "mostly_cloudy_light_rain_night" -> R.drawable.ic_mostly_cloudy_rain
        "mostly_cloudy_snow_day" -> R.drawable.ic_mostly_cloudy_light_snow
        "mostly_cloudy_snow_night" -> R.drawable.ic_mostly_cloudy_light_snow
        "mostly_cloudy_light_rain_day" -> R.drawable.ic_mostly_cloudy_rain
        "mostly_cloudy_light_snow_day" -> R.drawable.ic_mostly_cloudy_light_snow
        "mostly_cloudy_light_snow_night" -> R.drawable.ic_mostly_cloudy_light_snow
        "mostly_cloudy_rain_day" -> R.drawable.ic_mostly_cloudy_rain
        "mostly_cloudy_rain_night" -> R.drawable.ic_mostly_cloudy_rain
        else -> R.drawable.ic_mostly_cloudy
    }
}

/**
 * Every listed key ends in _day or _night and picks the matching drawable. A key without that
 * suffix, such as "partly_cloudy_rain", matches nothing here. It gets the mostly-cloudy icon, not
 * a partly-cloudy one.
 */
private fun handlePartlyCloudySmallImage(key: String): Int {
    return when (key) {
        "partly_cloudy_heavy_rain_day" -> R.drawable.ic_partly_cloudy_light_rain_day
        "partly_cloudy_heavy_rain_night" -> R.drawable.ic_partly_cloudy_light_rain_night
        "partly_cloudy_heavy_snow_day" -> R.drawable.ic_partly_cloudy_light_snow_day
        "partly_cloudy_heavy_snow_night" -> R.drawable.ic_partly_cloudy_light_snow_night
        "partly_cloudy_light_rain_day" -> R.drawable.ic_partly_cloudy_light_rain_day
        "partly_cloudy_light_rain_night" -> R.drawable.ic_partly_cloudy_light_rain_night
        "partly_cloudy_light_snow_day" -> R.drawable.ic_partly_cloudy_light_snow_day
        "partly_cloudy_light_snow_night" -> R.drawable.ic_partly_cloudy_light_snow_night
        "partly_cloudy_none_day" -> R.drawable.ic_partly_cloudy_day
        "partly_cloudy_none_night" -> R.drawable.ic_partly_cloudy_night
        "partly_cloudy_rain_day" -> R.drawable.ic_partly_cloudy_light_rain_day
        "partly_cloudy_rain_night" -> R.drawable.ic_partly_cloudy_light_rain_night
        "partly_cloudy_rain_with_snow_day" -> R.drawable.ic_partly_cloudy_light_snow_day
        "partly_cloudy_rain_with_snow_night" -> R.drawable.ic_partly_cloudy_light_snow_night
        "partly_cloudy_rainless_day" -> R.drawable.ic_partly_cloudy_day
        "partly_cloudy_rainless_night" -> R.drawable.ic_partly_cloudy_night
        "partly_cloudy_sleet_day" -> R.drawable.ic_partly_cloudy_light_snow_day
        "partly_cloudy_sleet_night" -> R.drawable.ic_partly_cloudy_light_snow_night
        "partly_cloudy_snow_day" -> R.drawable.ic_partly_cloudy_light_snow_day
        "partly_cloudy_snow_night" -> R.drawable.ic_partly_cloudy_light_snow_night
        "partly_cloudy_snow_with_rain_day" -> R.drawable.ic_partly_cloudy_light_snow_day
        "partly_cloudy_snow_with_rain_night" -> R.drawable.ic_partly_cloudy_light_snow_night
        "partly_cloudy_thunderstorm_day" -> R.drawable.ic_partly_cloudy_thunderstorm_day
        "partly_cloudy_thunderstorm_night" -> R.drawable.ic_partly_cloudy_thunderstorm_night
        else -> R.drawable.ic_mostly_cloudy
    }
}

/**
 * Light rain or snow is drawn as clear sky: the sun by day and the night icon by night. Any other
 * sunshine key returns transparent, as an unknown prefix does, and that includes a key with heavy
 * precipitation.
 */
private fun handleSunshineSmallImage(key: String): Int {
    return when (key) {
        "sunshine_none_day" -> R.drawable.ic_sunshine
        "sunshine_none_night" -> R.drawable.ic_night
        "sunshine_light_snow_day" -> R.drawable.ic_sunshine
        "sunshine_light_snow_night" -> R.drawable.ic_night
        "sunshine_light_rain_day" -> R.drawable.ic_sunshine
        "sunshine_light_rain_night" -> R.drawable.ic_night
        else -> android.R.color.transparent
    }
}

/**
 * The string must not be empty, because temp[0] throws on an empty string. "0" stays "0" and "12"
 * becomes "+12". Any other first character, such as the hyphen in "-5", is replaced with the
 * Unicode minus, giving "−5".
 */
fun addSign(temp: String): String {
    return when {
        // Only the first character is checked, so "0.5" also stays without a sign.
        temp[0] == '0' -> temp
        temp[0] in '1'..'9' -> "+$temp"
        else -> "\u2212" + temp.substring(1)
    }
}
