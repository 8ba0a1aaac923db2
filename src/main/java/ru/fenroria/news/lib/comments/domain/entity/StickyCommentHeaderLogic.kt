/*
 * Contract for a receiver of first visible item position changes.
 */
package ru.fenroria.news.lib.comments.domain.entity

interface StickyCommentHeaderLogic {
    fun onFirstVisibleItemPositionChange(position: Int)
}
