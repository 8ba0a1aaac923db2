/*
 * Gson fills this astronomy block; the SerializedName annotations map the snake_case JSON keys
 * onto camelCase fields.
 */
package ru.fenroria.news.lib.weather.data.response

import com.google.gson.annotations.SerializedName

class AstronomyResponseObject {
    var sunrise = ""
    var sunset = ""
    @SerializedName("length_day_human")
    var lengthDayHuman: String = ""

    @SerializedName("moon_phase")
    var moonPhase: String = ""

    @SerializedName("moon_illuminated")
    var moonIlluminated: Int = 0
}
