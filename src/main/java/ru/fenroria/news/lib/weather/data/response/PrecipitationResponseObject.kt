/*
 * Precipitation block: a numeric day_value and integer probability alongside display title and
 * value strings.
 */
package ru.fenroria.news.lib.weather.data.response

import com.google.gson.annotations.SerializedName

class PrecipitationResponseObject {
    @SerializedName("day_value")
    var dayValue: Float = 0f
    var probability: Int = 0
    var title = ""
    var value = ""
}
