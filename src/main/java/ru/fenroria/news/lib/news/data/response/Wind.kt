/*
 * Gson fills these fields from a wind object; a missing speed stays zero.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.SerializedName

class Wind {
    @SerializedName("direction")
    var direction: Direction? = null

    @SerializedName("speed")
    var speed: Int = 0
}
