/*
 * Gson model of one notification; each field takes the JSON key named in its annotation, as
 * link_text fills linkText.
 */
package ru.fenroria.news.lib.profile.domain.entity

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("id") var id: Long,
    @SerializedName("datetime") var datetime: String,
    @SerializedName("header") var header: String,
    @SerializedName("text") var text: String,
    @SerializedName("link") var link: String,
    @SerializedName("link_text") var linkText: String
)
