/*
 * Queues DigestPhotoFragmentView calls in Moxy's command list and forwards them to attached views,
 * so the photo screen's page, information and visibility can be restored when a view reattaches.
 * Each override records a command through beforeApply, forwards it to every attached view and then
 * calls afterApply. When no view is attached, it returns early and the command waits for replay.
 * goBack runs once and is dropped, and toggleSystemUI keeps every call.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.fenroria.news.lib.news.domain.entities.containers.PhotoOfTheDayBundle
import ru.fenroria.news.lib.news.presentation.model.digest.PhotoInformation

/**
 * Each command class must keep the strategy declared on the interface. Here that is
 * AddToEndSingleStrategy for all methods except goBack and toggleSystemUI.
 */
class `DigestPhotoFragmentView$$State` : MvpViewState<DigestPhotoFragmentView>(), DigestPhotoFragmentView {

    /**
     * With no view attached, goBack stays queued and fires on the next attach; afterApply then
     * removes it.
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

    override fun setPhotos(photoBundle: PhotoOfTheDayBundle) {
        val viewCommand = SetPhotosCommand(photoBundle)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setPhotos(photoBundle)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Example: calling showPage(2) and then showPage(5) while detached leaves only the command for
     * page 5, so the reattached view opens page 5.
     */
    override fun showPage(position: Int) {
        val viewCommand = ShowPageCommand(position)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showPage(position)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun updateInformation(photoInfo: PhotoInformation) {
        val viewCommand = UpdateInformationCommand(photoInfo)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.updateInformation(photoInfo)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * hideSystemUI and toggleSystemUI are separate commands, so their replay order matters.
     * Calling toggle, hide, toggle while detached queues them in that order. Calling hide once
     * more moves it to the end, giving toggle, toggle, hide, which changes the replayed result.
     */
    override fun hideSystemUI() {
        val viewCommand = HideSystemUICommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideSystemUI()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Two toggles made while detached are both queued and replayed, which leaves the system UI as
     * it was before them.
     */
    override fun toggleSystemUI() {
        val viewCommand = ToggleSystemUICommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.toggleSystemUI()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun updateElementsVisibility(isVisible: Boolean) {
        val viewCommand = UpdateElementsVisibilityCommand(isVisible)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.updateElementsVisibility(isVisible)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class SetPhotosCommand(val photoBundle: PhotoOfTheDayBundle):
    ViewCommand<DigestPhotoFragmentView>("setPhotos", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DigestPhotoFragmentView) {
            view.setPhotos(photoBundle)
        }
    }

    inner class HideSystemUICommand:
    ViewCommand<DigestPhotoFragmentView>("hideSystemUI", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DigestPhotoFragmentView) {
            view.hideSystemUI()
        }
    }

    /**
     * Each ToggleSystemUICommand stays in the queue after apply, so the list grows by one with
     * every toggle for as long as this view state lives.
     */
    inner class ToggleSystemUICommand:
    ViewCommand<DigestPhotoFragmentView>("toggleSystemUI", AddToEndStrategy::class.java) {
        override fun apply(view: DigestPhotoFragmentView) {
            view.toggleSystemUI()
        }
    }

    inner class UpdateElementsVisibilityCommand(val isVisible: Boolean): ViewCommand<DigestPhotoFragmentView>("updateElementsVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DigestPhotoFragmentView) {
            view.updateElementsVisibility(isVisible)
        }
    }

    inner class UpdateInformationCommand(val photoInfo: PhotoInformation):
    ViewCommand<DigestPhotoFragmentView>("updateInformation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DigestPhotoFragmentView) {
            view.updateInformation(photoInfo)
        }
    }

    inner class ShowPageCommand(val position: Int):
    ViewCommand<DigestPhotoFragmentView>("showPage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DigestPhotoFragmentView) {
            view.showPage(position)
        }
    }

    inner class GoBackCommand:
    ViewCommand<DigestPhotoFragmentView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DigestPhotoFragmentView) {
            view.goBack()
        }
    }
}
