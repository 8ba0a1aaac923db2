/*
 * Callbacks for story pages: report a slide view, move to the next or previous page, open a URL,
 * send a reaction, close.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.screen

interface PageViewOperator {

    fun sendView(id: Long?, slidePosition: Int)

    fun nextPageView()
    fun backPageView()
    fun openNews(url: String)
    fun sentReaction(id: Long, statusStoriesLike: String)
    fun closeStories()
}
