/*
 * Copies top comments and total count from a container into the loader, only when count equals 1
 * and the value is non-null or non-zero; CommentsLoaderImpl passes the page number as count.
 */
package ru.fenroria.news.lib.comments.domain.entity

import ru.fenroria.news.lib.comments.domain.CommentsContainer

/**
 * Клас заполнения данных по комментариям
 */
internal class ContainerCountsConsumer(val count: Int, val impl: CommentsLoaderImpl) : (CommentsContainer) -> Unit {
    override fun invoke(container: CommentsContainer) {
        updateCounters(container)
    }

    fun updateCounters(container: CommentsContainer) {
        if (count == 1 && container.topComments != null) {
            impl.topComments = container.topComments
        }
        if (count == 1 && container.totalCount != 0L) {
            impl.commentsCount = container.totalCount
        }
    }
}
