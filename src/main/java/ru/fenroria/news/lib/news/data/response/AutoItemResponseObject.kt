/*
 * Gson model for one car listing, mapping each JSON key to a property of the same name plus a
 * nested image object.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys missing from
 * JSON keep empty strings, zero or an empty AutoImageResponseObject.
 */
data class AutoItemResponseObject(
    @SerializedName("image")
    val image: String = "",
    @SerializedName("images")
    val images: AutoImageResponseObject = AutoImageResponseObject(),
    @SerializedName("mark")
    val mark: String = "",
    @SerializedName("mileage")
    val mileage: Int = 0,
    @SerializedName("model")
    val model: String = "",
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("transmission")
    val transmission: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("year")
    val year: Int = 0
)
