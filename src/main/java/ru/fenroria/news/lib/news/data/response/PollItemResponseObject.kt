/*
 * Pairs the id of an answer with its content text.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key answer is read into answerId.
 */
class PollItemResponseObject (
        @SerializedName("answer") val answerId: String,
        val content: String)
