/*
 * Holds one test's description, optional image, questions, answer options and results;
 * questionsCount is stored as its own field, not counted from the questions list.
 */
package ru.fenroria.news.lib.news.data.response

data class TestValueResponseObject(
        val answersOptions: List<AnswersOption>,
        val description: String,
        val imageInfo: PhotoBlockResponseObject?,
        val questions: List<Question>,
        val questionsCount: Int,
        val results: List<Result>
)
