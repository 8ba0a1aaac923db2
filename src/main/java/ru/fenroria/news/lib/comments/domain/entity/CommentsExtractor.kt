package ru.fenroria.news.lib.comments.domain.entity

import ru.fenroria.news.lib.comments.domain.CommentsContainer

/**
 * Класс для получения комментариев из формализованного ответа.
 */
internal object CommentsExtractor : (CommentsContainer) -> List<Comment> {
    /**
     * Returns only the comment list; counts and top comments are read before this in doOnSuccess.
     */
    override fun invoke(container: CommentsContainer): List<Comment> {
        return container.comments;
    }
}
