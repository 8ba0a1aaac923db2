/*
 * Top-level Gson target for a multi-day forecast: the forecasts array plus optional metadata.
 */
package ru.fenroria.news.lib.weather.data.response

import com.google.gson.annotations.SerializedName

class ForecastResponse {
    @SerializedName("forecasts")
    var forecastList: List<ForecastResponseObject> = ArrayList()

    @SerializedName("metadata")
    var metaData: MetaDataResponseObject? = null
}
