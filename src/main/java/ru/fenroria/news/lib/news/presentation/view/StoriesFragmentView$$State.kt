/*
 * Sits between the stories presenter and its views in Moxy. Each view call becomes a command,
 * which is first recorded in viewCommands under its strategy and then run on every attached view.
 * A view that attaches later gets the recorded commands replayed, so the screen regains its state.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.fenroria.news.lib.news.domain.entities.StoriesItem

class `StoriesFragmentView$$State` : MvpViewState<StoriesFragmentView>(), StoriesFragmentView {

    override fun startStories() {
        val command = StartStoriesCommand()
        // Recorded before the no-view check, so a call made while no view is attached is still
        // kept for replay.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.startStories() }
        // afterApply lets the strategy drop commands that must not run again.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle keeps only the latest command of this type, moved to the end of the queue, so
     * repeated starts replay once.
     */
    inner class StartStoriesCommand() : ViewCommand<StoriesFragmentView>("startStories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoriesFragmentView) {
            view.startStories()
        }
    }

    override fun resumeStories() {
        val command = ResumeStoriesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.resumeStories() }
        viewCommands.afterApply(command)
    }

    inner class ResumeStoriesCommand() : ViewCommand<StoriesFragmentView>("resumeStories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoriesFragmentView) {
            view.resumeStories()
        }
    }

    override fun pauseStories() {
        val command = PauseStoriesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.pauseStories() }
        viewCommands.afterApply(command)
    }

    /**
     * Start, pause and resume are separate types. After start, pause, resume and pause again, the
     * queue holds start, resume, pause, and a reattached view ends up paused.
     */
    inner class PauseStoriesCommand() : ViewCommand<StoriesFragmentView>("pauseStories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoriesFragmentView) {
            view.pauseStories()
        }
    }

    override fun closeScreen() {
        val command = CloseScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * Runs once and is then dropped, so a view attaching later is not closed again. Made while no
     * view is attached, it waits for the next one.
     */
    inner class CloseScreenCommand() : ViewCommand<StoriesFragmentView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StoriesFragmentView) {
            view.closeScreen()
        }
    }

    override fun showStories(stories: StoriesItem) {
        val command = ShowStoriesCommand(stories)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showStories(stories) }
        viewCommands.afterApply(command)
    }

    /**
     * Also runs once: the stories reach a view a single time, not on every reattach.
     */
    inner class ShowStoriesCommand(val stories: StoriesItem) : ViewCommand<StoriesFragmentView>("showStories", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StoriesFragmentView) {
            view.showStories(stories)
        }
    }

    override fun showStatusSmile(status: String) {
        val command = ShowStatusSmileCommand(status)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showStatusSmile(status) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest status stays queued, so a reattached view shows the last status and not each
     * one in turn.
     */
    inner class ShowStatusSmileCommand(val status: String) : ViewCommand<StoriesFragmentView>("showStatusSmile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoriesFragmentView) {
            view.showStatusSmile(status)
        }
    }

    override fun showButtonRead(text: String) {
        val command = ShowButtonReadCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showButtonRead(text) }
        viewCommands.afterApply(command)
    }

    /**
     * showButtonRead and hideButtonRead are separate types, so both can stay queued; the one
     * called last is replayed last and decides what is shown.
     */
    inner class ShowButtonReadCommand(val text: String) : ViewCommand<StoriesFragmentView>("showButtonRead", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoriesFragmentView) {
            view.showButtonRead(text)
        }
    }

    override fun hideButtonRead() {
        val command = HideButtonReadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideButtonRead() }
        viewCommands.afterApply(command)
    }

    inner class HideButtonReadCommand() : ViewCommand<StoriesFragmentView>("hideButtonRead", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoriesFragmentView) {
            view.hideButtonRead()
        }
    }
}
