/*
 * Contract the comments feature exposes to other modules, with accessors for its facade, logic,
 * database proxy and two loaders. CommentsComponent extends it, so Dagger generates these
 * accessors.
 */
package ru.fenroria.news.lib.comments.di

import ru.fenroria.news.lib.comments.domain.entity.CommentsLoader
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic
import ru.fenroria.news.lib.comments.domain.entity.UserCommentsLoader
import ru.fenroria.news.lib.comments.presentation.facade.CommentsFacade
import ru.fenroria.news.lib.core.DbProxy

interface CommentsApi {
    fun commentsFacade(): CommentsFacade
    fun commentsLogic(): CommentsLogic
    fun commentsDbProxy(): DbProxy
    fun commentsLoader(): CommentsLoader
    fun userCommentsLoader(): UserCommentsLoader
}
