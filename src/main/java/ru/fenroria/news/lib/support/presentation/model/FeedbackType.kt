/*
 * Form kinds, each with a prefix that namespaces its stored form keys.
 */
package ru.fenroria.news.lib.support.presentation.model

enum class FeedbackType(val prefix: String) {

    SUPPORT("support_"),
    SEND_NEWS("send_news_")

}
