/*
 * Queues the two DigestVideoFragmentView calls as Moxy commands and forwards them to any attached
 * views. A call made while no view is attached stays queued for the next attach.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.news.domain.entities.containers.VideoOfTheDayBundle

class `DigestVideoFragmentView$$State` : MvpViewState<DigestVideoFragmentView>(), DigestVideoFragmentView {

    /**
     * goBack is one-shot: afterApply removes it once a view has run it, and a call made with no
     * view attached waits for the next attach.
     */
    override fun goBack() {
        val viewCommand = GoBackCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.goBack()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * beforeApply comes before the attach check, so a bundle set while no view exists is still
     * queued for replay.
     */
    override fun setVideos(videoBundle: VideoOfTheDayBundle) {
        val viewCommand = SetVideosCommand(videoBundle)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setVideos(videoBundle)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The tag "setVideos" matches the method-name default that the unannotated tag on the
     * interface implies.
     */
    inner class SetVideosCommand(val videoBundle: VideoOfTheDayBundle):
    ViewCommand<DigestVideoFragmentView>("setVideos", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: DigestVideoFragmentView) {
            view.setVideos(videoBundle)
        }
    }

    inner class GoBackCommand:
    ViewCommand<DigestVideoFragmentView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DigestVideoFragmentView) {
            view.goBack()
        }
    }
}
