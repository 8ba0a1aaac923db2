/*
 * Carries the display state of one poll answer; its button kind is fixed at construction, while
 * the two vote counters are set afterwards.
 */
package ru.fenroria.news.lib.news.presentation.model.details

class PollAnswerViewItem(
    val answerId: String, val title: String, val isSelected: Boolean,
    val button: Button, val isNumber: Boolean, val result : Long, val isResultShown: Boolean) {

    enum class Button {CHECKBOX, RADIOBUTTON, NONE}

    var totalNumberOfVotes = 0L
    var votesCurrentItem = 0L
}
