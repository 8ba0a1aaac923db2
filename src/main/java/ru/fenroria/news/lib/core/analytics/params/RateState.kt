/*
 * Lists rating prompt states for analytics, where each state carries a readable label in value.
 */
package ru.fenroria.news.lib.core.analytics.params

/**
 * For example, REJECTED_TO_RATE carries the label "Rejected to rate".
 */
enum class RateState(val value: String) {
    DISPLAYED("Displayed"),
    ANSWERED("Answered"),
    RATED("Rated"),
    WROTE("Wrote"),
    REJECTED_TO_RATE("Rejected to rate"),
    REJECTED_TO_WRITE("Rejected to write"),
}
