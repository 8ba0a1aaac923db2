/*
 * Queues each StoriesContainerFragmentView call as a command and forwards it to attached views, so
 * the stories screen can be rebuilt after a view detaches. showDate, nextPager2, startStories and
 * showButtonRead each keep only their latest call and replay it on reattach. goBack is one-shot
 * and leaves the queue after it has run. Commands are queued before the view check, so a call made
 * with no view attached is still delivered later.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.fenroria.news.lib.news.domain.entities.StoriesItem

class `StoriesContainerFragmentView$$State` : MvpViewState<StoriesContainerFragmentView>(),
    StoriesContainerFragmentView {

    /**
     * Because goBack is one-shot, a reattached view does not navigate back again because of an old
     * call.
     */
    override fun goBack() {
        val goBackCommand = GoBackCommand()
        viewCommands.beforeApply(goBackCommand)

        if (hasNotView()) return

        views.forEach { it.goBack() }
        viewCommands.afterApply(goBackCommand)
    }


    inner class GoBackCommand : ViewCommand<StoriesContainerFragmentView>(
        "goBack",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: StoriesContainerFragmentView) {
            view.goBack()
        }
    }


    override fun showDate(it: List<StoriesItem>, currentPosition: Int) {
        val dateCommand = ShowDateCommand(it, currentPosition)
        viewCommands.beforeApply(dateCommand)

        if (hasNotView()) return

        // The lambda names its parameter view because the list parameter is called it; an implicit
        // it here would refer to the view instead of the list.
        views.forEach { view -> view.showDate(it, currentPosition) }
        viewCommands.afterApply(dateCommand)
    }


    /**
     * The list and currentPosition are stored together, so a replay restores the list with the
     * position from the same call.
     */
    inner class ShowDateCommand(val it: List<StoriesItem>, val currentPosition: Int) :
        ViewCommand<StoriesContainerFragmentView>(
            "showDate",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: StoriesContainerFragmentView) {
            view.showDate(it, currentPosition)
        }
    }


    /**
     * Only the last position passed survives while detached: nextPager2(1) then nextPager2(2)
     * replays just nextPager2(2).
     */
    override fun nextPager2(position: Int) {
        val nextPager2Command = NextPager2Command(position)
        viewCommands.beforeApply(nextPager2Command)

        if (hasNotView()) return

        views.forEach { it.nextPager2(position) }
        viewCommands.afterApply(nextPager2Command)
    }


    inner class NextPager2Command(val position: Int) :
        ViewCommand<StoriesContainerFragmentView>(
            "nextPager2",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: StoriesContainerFragmentView) {
            view.nextPager2(position)
        }
    }


    /**
     * startStories keeps only its latest position in the same way, so a reattached view starts
     * from the most recent position requested.
     */
    override fun startStories(position: Int) {
        val startStoriesCommand = StartStoriesCommand(position)
        viewCommands.beforeApply(startStoriesCommand)

        if (hasNotView()) return

        views.forEach { it.startStories(position) }
        viewCommands.afterApply(startStoriesCommand)
    }


    inner class StartStoriesCommand(val position: Int) :
        ViewCommand<StoriesContainerFragmentView>(
            "startStories",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: StoriesContainerFragmentView) {
            view.startStories(position)
        }
    }


    /**
     * The button text is restored on reattach; a later call replaces the queued text rather than
     * adding a second command.
     */
    override fun showButtonRead(text: String) {
        val showButtonReadCommand = ShowButtonReadCommand(text)
        viewCommands.beforeApply(showButtonReadCommand)

        if (hasNotView()) return

        views.forEach { it.showButtonRead(text) }
        viewCommands.afterApply(showButtonReadCommand)
    }


    inner class ShowButtonReadCommand(val text: String) :
        ViewCommand<StoriesContainerFragmentView>(
            "showButtonRead",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: StoriesContainerFragmentView) {
            view.showButtonRead(text)
        }
    }

}
