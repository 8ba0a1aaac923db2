/*
 * Wind direction as letter, short and full titles plus a string value; SerializedName maps the
 * snake_case keys.
 */
package ru.fenroria.news.lib.weather.data.response

import com.google.gson.annotations.SerializedName

class DirectionResponseObject {
    @SerializedName("title_letter")
    var titleLetter: String = ""

    @SerializedName("title_short")
    var titleShort: String = ""
    var title: String = ""
    var value: String = ""
}
