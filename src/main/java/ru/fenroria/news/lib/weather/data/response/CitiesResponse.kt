/*
 * Top-level Gson target for a city list, with optional result-set metadata beside it.
 */
package ru.fenroria.news.lib.weather.data.response

import com.google.gson.annotations.SerializedName

class CitiesResponse {
    @SerializedName("metadata")
    var metaData: MetaDataResponseObject? = null
    var cities: List<CityResponseObject> = ArrayList()
}
