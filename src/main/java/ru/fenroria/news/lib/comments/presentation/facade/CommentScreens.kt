/*
 * Builds Cicerone FragmentScreen values for the comment flows; each holds a lambda, so its
 * fragment is created only when a router navigates to it.
 */
package ru.fenroria.news.lib.comments.presentation.facade

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.fenroria.news.lib.comments.presentation.fragment.AnswerCommentFragment
import ru.fenroria.news.lib.comments.presentation.fragment.CommentComplainFragment
import ru.fenroria.news.lib.comments.presentation.fragment.CommentRulesFragment

fun AnswerCommentScreen(commentId: Long, recordId: Long): FragmentScreen = FragmentScreen {
    AnswerCommentFragment.newInstance(
        commentId = commentId,
        recordId = recordId
    )
}

fun CommentRulesScreen(): FragmentScreen = FragmentScreen {
    CommentRulesFragment.newInstance()
}

/**
 * commentId and recordId go by position, so their order must match newInstance.
 */
fun ComplainScreen(commentId: Long, recordId: Long): FragmentScreen = FragmentScreen {
    CommentComplainFragment.newInstance(commentId, recordId)
}
