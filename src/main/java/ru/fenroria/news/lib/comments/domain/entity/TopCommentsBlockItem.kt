/*
 * Immutable data wrapper that holds one TopComments value as an item.
 */
package ru.fenroria.news.lib.comments.domain.entity

import ru.fenroria.news.lib.comments.domain.TopComments

data class TopCommentsBlockItem(val topComments: TopComments)
