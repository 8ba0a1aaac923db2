/*
 * Gson-mapped user profile; each property is read from the JSON key of the same name.
 */
package ru.fenroria.news.lib.comments.domain.entity

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("link")
    val link: String,
    @SerializedName("nick")
    val nick: String,
    @SerializedName("sex")
    val sex: String?,
    @SerializedName("trusted")
    val trusted: Boolean?
)
