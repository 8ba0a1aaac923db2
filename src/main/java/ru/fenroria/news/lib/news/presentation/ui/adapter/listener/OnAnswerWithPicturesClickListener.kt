/*
 * Adds an answer selection and a scroll request to the details click callbacks.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.listener

interface OnAnswerWithPicturesClickListener : OnDetailsItemClickListener {

    fun onAnswerWithPicturesClicked(
        id: Long,
        textResult: String
    )

    fun showResultScroll(position: Int)
}
