/*
 * Carries a nullable static page, whose text the parse extension pulls out.
 */
package ru.fenroria.news.lib.comments.data.response

data class CommentsRulesResponseObject(val static_page: StaticPage?)
