/*
 * Currency rate entry, usable as ListData next to article summaries.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.SerializedName

class CurrencyObject : ListData{
    /**
     * Change against the previous value; 0.0 when the key is absent.
     */
    @SerializedName("delta")
    var delta: Double = 0.toDouble()
    @SerializedName("name")
    var name: String? = null
    /**
     * Number of currency units that value refers to.
     */
    @SerializedName("nominal")
    var nominal: Int = 0
    @SerializedName("value")
    var value: Double = 0.toDouble()
}
