/*
 * Holds a support message; only content and xAppSession lack default values.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class SupportFeedbackParameters(
    val content: String,
    val phone: String = "",
    val email: String = "",
    val attaches: List<String> = emptyList(),
    val xAppSession: String
)
