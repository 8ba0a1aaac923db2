/*
 * Lists the four top-comment categories, each with its own button icon and list in TopComments.
 * createButton inflates a shared button layout through inflateButton, sets its width and icon, and
 * gives the button the constant's id as its view id. getCommentsList picks the matching list from
 * TopComments. For example, POPULAR.createButton(context, 120, root) returns a button 120 pixels
 * wide with the bubbles icon and view id 101.
 */
package ru.fenroria.news.lib.comments.presentation.model

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.google.android.material.button.MaterialButton

import ru.fenroria.news.lib.comments.R
import ru.fenroria.news.lib.comments.domain.TopCommentItem
import ru.fenroria.news.lib.comments.domain.TopComments

/**
 * The ids 101 to 104 are distinct and become the buttons' view ids, so a clicked view's id equals
 * the id of one constant.
 */
enum class TopCommentsType(val id: Int) {
    POPULAR(101) {
        override fun createButton(context: Context, width: Int, root: ViewGroup): MaterialButton {
            return inflateButton(context, width, R.drawable.ic_comment_bubbles, root).also { it.id = id }
        }

        override fun getCommentsList(topComments: TopComments): List<TopCommentItem> {
            // Returns the popular list, or an empty list when it has no items.
            return if (topComments.popular.isNotEmpty()) topComments.popular else emptyList()
        }
    },
    POSITIVE(102) {
        override fun createButton(context: Context, width: Int, root: ViewGroup): MaterialButton {
            return inflateButton(context, width, R.drawable.ic_thumb_up, root).also { it.id = id }
        }

        override fun getCommentsList(topComments: TopComments): List<TopCommentItem> {
            return if (topComments.positive.isNotEmpty()) topComments.positive else emptyList()
        }
    },
    NEGATIVE(103) {
        override fun createButton(context: Context, width: Int, root: ViewGroup): MaterialButton {
            return inflateButton(context, width, R.drawable.ic_thumb_down, root).also { it.id = id }
        }

        override fun getCommentsList(topComments: TopComments): List<TopCommentItem> {
            return if (topComments.negative.isNotEmpty()) topComments.negative else emptyList()
        }
    },
    VOTES(104) {
        override fun createButton(context: Context, width: Int, root: ViewGroup): MaterialButton {
            return inflateButton(context, width, R.drawable.ic_flame, root).also { it.id = id }
        }

        override fun getCommentsList(topComments: TopComments): List<TopCommentItem> {
            return if (topComments.votes.isNotEmpty()) topComments.votes else emptyList()
        }
    };

    /**
     * The button is inflated against root but not attached to it, so the caller has to add it;
     * passing root is what gives it the layoutParams used below.
     */
    protected fun inflateButton(context: Context, width: Int, iconRes: Int, root: ViewGroup): MaterialButton {
        return LayoutInflater.from(context).inflate(R.layout.view_top_comments_button, root, false)
            .let { it as MaterialButton }
            .apply {
                // The width is in pixels, as taken from the caller, and replaces the width set in
                // the layout.
                layoutParams.width = width
                setIconResource(iconRes)
            }
    }

    abstract fun createButton(context: Context, width: Int, root: ViewGroup): MaterialButton

    abstract fun getCommentsList(topComments: TopComments): List<TopCommentItem>
}
