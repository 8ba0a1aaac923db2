/*
 * Records each VideoFragmentView call as a Moxy command and forwards it to every attached view, so
 * the presenter can call the view whether or not one is attached. beforeApply lets the command's
 * strategy store it before the early return, so it can be replayed to views that attach later;
 * afterApply runs only after live views have received the call.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.fenroria.news.lib.news.domain.entities.containers.VideoShortsBundle

class `VideoFragmentView$$State` : MvpViewState<VideoFragmentView>(), VideoFragmentView {

    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.goBack() }
        viewCommands.afterApply(command)
    }

    /**
     * With OneExecutionStateStrategy a back navigation is delivered once and not repeated when a
     * view reattaches.
     */
    inner class GoBackCommand() : ViewCommand<VideoFragmentView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VideoFragmentView) {
            view.goBack()
        }
    }

    override fun setVideos(videoBundle: VideoShortsBundle) {
        val command = SetVideosCommand(videoBundle)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setVideos(videoBundle) }
        viewCommands.afterApply(command)
    }

    inner class SetVideosCommand(val videoBundle: VideoShortsBundle) : ViewCommand<VideoFragmentView>("setVideos", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: VideoFragmentView) {
            view.setVideos(videoBundle)
        }
    }
}
