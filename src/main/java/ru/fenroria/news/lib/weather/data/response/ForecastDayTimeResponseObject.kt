/*
 * One hourly entry of a forecast day; temperature, pressure and humidity arrive as MinMaxAvg
 * blocks, and each nested block is null when missing.
 */
package ru.fenroria.news.lib.weather.data.response

import com.google.gson.annotations.SerializedName

class ForecastDayTimeResponseObject {
    var hour: Int = 0
    var temperature: MinMaxAvgResponseObject? = null
    var wind: WindForecastResponseObject? = null
    var pressure: MinMaxAvgResponseObject? = null
    var humidity: MinMaxAvgResponseObject? = null
    var cloud: CloudResponseObject? = null
    var precipitation: PrecipitationResponseObject? = null
    var icon = ""

    @SerializedName("icon_path")
    var iconPath: String = ""
}
