package ru.fenroria.news.lib.news.domain.entities.details

/**
 * Состояние ответа на опрос
 */
enum class AnswerStatus {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes ordinal-based
     * comparisons.
     */
    SHOWED, // показаны
    ANSWERED, // отвечено
    UNANSWERED // не отвечено
}
