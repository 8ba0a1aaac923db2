/*
 * Implements GalleryFragmentView by turning each call into a Moxy ViewCommand, recording it in the
 * viewCommands queue and forwarding the call to every attached view. Every method runs the same
 * steps in order: build the command, let beforeApply place it under its strategy, return early if
 * no view is attached, call each view, then call afterApply. The queue is shared by all methods,
 * and a view that attaches later has it replayed so the gallery screen is rebuilt. Each command's
 * tag and strategy match the annotations on GalleryFragmentView.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.fenroria.news.lib.news.domain.entities.containers.GalleryBundle
import ru.fenroria.news.lib.news.presentation.model.digest.PhotoInformation

// Stores view commands and replays them to the attached views
class `GalleryFragmentView$$State` : MvpViewState<GalleryFragmentView>(), GalleryFragmentView {

    /**
     * The tag keys AddToEndSingleStrategy, so a new command with the same tag replaces the older
     * one and only the latest gallery bundle is replayed.
     */
    inner class SetPhotosCommand(val galleryBundle: GalleryBundle) :
        ViewCommand<GalleryFragmentView>("setPhotos", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryFragmentView) {
            view.setPhotos(galleryBundle)
        }
    }

    inner class UpdateInformationCommand(val photoInfo: PhotoInformation) :
        ViewCommand<GalleryFragmentView>("updateInformation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryFragmentView) {
            view.updateInformation(photoInfo)
        }
    }

    /**
     * With AddToEndSingleStrategy, showPage(2) then showPage(5) while detached leaves only
     * ShowPageCommand(5) queued, so a fresh view opens on page 5.
     */
    inner class ShowPageCommand(val position: Int) :
        ViewCommand<GalleryFragmentView>("showPage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryFragmentView) {
            view.showPage(position)
        }
    }

    inner class HideSystemUICommand :
        ViewCommand<GalleryFragmentView>("hideSystemUI", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryFragmentView) {
            view.hideSystemUI()
        }
    }

    /**
     * AddToEndStrategy appends without removing earlier entries, so three toggles made while
     * detached replay as three toggles, a net single flip.
     */
    inner class ToggleSystemUICommand :
        ViewCommand<GalleryFragmentView>("toggleSystemUI", AddToEndStrategy::class.java) {
        override fun apply(view: GalleryFragmentView) {
            view.toggleSystemUI()
        }
    }

    inner class UpdateElementsVisibilityCommand(val isVisible: Boolean) :
        ViewCommand<GalleryFragmentView>("updateElementsVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryFragmentView) {
            view.updateElementsVisibility(isVisible)
        }
    }

    /**
     * OneExecutionStateStrategy keeps the command only until it has been applied once, so going
     * back is not repeated when the view is recreated.
     */
    inner class GoBackCommand :
        ViewCommand<GalleryFragmentView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GalleryFragmentView) {
            view.goBack()
        }
    }

    override fun setPhotos(galleryBundle: GalleryBundle) {
        val command = SetPhotosCommand(galleryBundle)
        // Recording the command before the attachment check means a call made while no view is
        // present is not lost.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued and is replayed when a view
        // attaches.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setPhotos(galleryBundle)
        }
        // For AddToEndSingle commands afterApply leaves the latest entry in place for later
        // replay.
        viewCommands.afterApply(command)
    }

    override fun updateInformation(photoInfo: PhotoInformation) {
        val command = UpdateInformationCommand(photoInfo)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateInformation(photoInfo)
        }
        viewCommands.afterApply(command)
    }

    override fun showPage(position: Int) {
        val command = ShowPageCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPage(position)
        }
        viewCommands.afterApply(command)
    }

    override fun hideSystemUI() {
        val command = HideSystemUICommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideSystemUI()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replaying a toggle applies it again on a fresh view rather than restoring a fixed state,
     * unlike hideSystemUI and updateElementsVisibility, so every toggle is kept and replayed in
     * order.
     */
    override fun toggleSystemUI() {
        val command = ToggleSystemUICommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.toggleSystemUI()
        }
        viewCommands.afterApply(command)
    }

    override fun updateElementsVisibility(isVisible: Boolean) {
        val command = UpdateElementsVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateElementsVisibility(isVisible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * afterApply drops this one-shot command after delivery; if no view was attached, the early
     * return keeps it queued until it runs once on the next attach.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.goBack()
        }
        viewCommands.afterApply(command)
    }
}
