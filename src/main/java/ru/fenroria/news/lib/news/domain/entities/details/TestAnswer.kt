/*
 * One test answer with a correctness flag; its mutable status defaults to SHOWED.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class TestAnswer(
    val answerId: Int,
    val content: String,
    val isCorrect: Boolean,
    val answer: String,
    var answerStatus: AnswerStatus = AnswerStatus.SHOWED
)
