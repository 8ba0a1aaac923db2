/*
 * A Gson-mapped direction that gives a title in several forms plus a value.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.SerializedName

class Direction {
    var title: String? = null

    /**
     * Reads the JSON key title_letter; the fields without annotations use their own names.
     */
    @SerializedName("title_letter")
    var titleLetter: String? = null

    @SerializedName("title_short")
    var titleShort: String? = null

    var value: String? = null
}
