/*
 * Lists target action kinds for analytics parameters, with None as one of the values.
 */
package ru.fenroria.news.lib.core.analytics.params

enum class TargetAction {
    News,
    Broadcast,
    CommentsReply,
    None
}
