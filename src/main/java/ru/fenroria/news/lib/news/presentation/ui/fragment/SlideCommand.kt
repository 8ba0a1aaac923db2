/*
 * Only declares the three calls; what the next or previous story is and how closing works is left
 * to the implementer.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

/**
 * What a story page asks of the screen that holds it: go to the next or the previous story, or
 * close the stories.
 */
interface SlideCommand {
    fun nextSlide()
    fun previousSlide()
    fun closeStories()
}
