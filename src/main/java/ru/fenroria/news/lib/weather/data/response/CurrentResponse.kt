/*
 * Top-level Gson target for current conditions, with optional metadata beside the readings.
 */
package ru.fenroria.news.lib.weather.data.response

import com.google.gson.annotations.SerializedName

class CurrentResponse {
    @SerializedName("metadata")
    var metaData: MetaDataResponseObject? = null

    /**
     * The JSON key is forecasts, even though this list holds current readings.
     */
    @SerializedName("forecasts")
    var currentList: List<CurrentWeatherResponseObject> = ArrayList()
}
