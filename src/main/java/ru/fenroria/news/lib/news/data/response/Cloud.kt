/*
 * Mutable title and value pair read from JSON, both null until set.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.SerializedName

class Cloud {
    @SerializedName("title")
    var title: String? = null
    @SerializedName("value")
    var value: String? = null
}
