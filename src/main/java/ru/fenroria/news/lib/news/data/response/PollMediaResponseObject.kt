/*
 * Carries the media settings of a poll, with its flags and counts kept as nullable Ints.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key totalasnumber maps to totalAsNumber, and poll is the only non-nullable field.
 */
class PollMediaResponseObject (val poll: String,
                               val multiple: Int?,
                               val hidden: Int?,
                               val status: String?,
                               @SerializedName("totalasnumber") val totalAsNumber: Int?,
                               val auth: Int?)
