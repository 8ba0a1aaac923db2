/*
 * One test answer; SerializedName maps the JSON keys answer, iscorrect and title onto differently
 * named properties.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.SerializedName

class TestItemResponseObject(
    @SerializedName("answer")
    val answerId: Int,

    val content: String,

    @SerializedName("iscorrect")
    val isCorrect: Int,

    @SerializedName("title")
    val answer: String
)
