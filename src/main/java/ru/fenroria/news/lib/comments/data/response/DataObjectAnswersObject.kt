/*
 * Lists answers and maps string keys to parent answers, both defaulting to null.
 */
package ru.fenroria.news.lib.comments.data.response

data class DataObjectAnswersObject(val answers: List<AnswersObject>? = null,
                                   val parents: Map<String, AnswersObject>? = null)
