/*
 * Gson target for one current-conditions reading inside CurrentResponse. Numeric readings are
 * Floats that default to zero, so a missing key cannot be told apart from a real zero. Nested
 * blocks default to null, so callers must null-check them before use.
 */
package ru.fenroria.news.lib.weather.data.response

import com.google.gson.annotations.SerializedName

class CurrentWeatherResponseObject {

    @SerializedName("temperature_trend")
    var temperatureTrend: Float = 0f

    @SerializedName("feel_like_temperature")
    var feelLikeTemperature: Float = 0f

    @SerializedName("uv_index")
    var uvIndex: Float = 0f

    @SerializedName("solar_radiation")
    var solarRadiation: Float = 0f
    var humidity: Float = 0f
    var pressure: Float = 0f
    var temperature: Float = 0f
    var radiation: Float = 0f
    var wind: WindResponseObject? = null
    /**
     * A list of water-body readings that is null when the key is absent, unlike the empty-list
     * defaults of the top-level responses.
     */
    var water: List<WaterResponseObject>? = null
    var precipitation: PrecipitationResponseObject? = null
    var astronomy: AstronomyResponseObject? = null
    var cloud: CloudResponseObject? = null
    var date: String? = ""
    var links: LinkResponseObject? = null

    @SerializedName("update_date")
    var updateDate: String? = ""

    var source: String? = ""
    var icon: String? = ""

    @SerializedName("icon_path")
    var iconPath: String? = ""

    @SerializedName("magnetic_status")
    var magneticStatus: String? = ""

    @SerializedName("ecological_situation")
    var ecologicalSituation: EcologicalSituationResponseObject? = null
}
