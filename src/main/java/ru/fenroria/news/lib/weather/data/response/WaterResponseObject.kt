/*
 * One water-body reading: temperature and level as value, trend and hint triples, wave height as a
 * range, plus a title.
 */
package ru.fenroria.news.lib.weather.data.response

import com.google.gson.annotations.SerializedName

class WaterResponseObject {
    var temperature: BaseResponseObject? = null
    var level: BaseResponseObject? = null
    @SerializedName("wave_height")
    var waveHeight: RangeResponseObject? = null
    var title = ""
}
