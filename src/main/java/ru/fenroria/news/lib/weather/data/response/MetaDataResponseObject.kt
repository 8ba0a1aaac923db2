/*
 * Wraps the resultset object that top-level responses nest under their metadata key.
 */
package ru.fenroria.news.lib.weather.data.response

import com.google.gson.annotations.SerializedName

class MetaDataResponseObject {
    @SerializedName("resultset")
    var resultSet: ResultSetResponseObject? = null
}
