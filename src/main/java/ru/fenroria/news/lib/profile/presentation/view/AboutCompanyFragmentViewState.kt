/*
 * Moxy view state for AboutCompanyFragmentView, called by the presenter in place of a real view.
 * Each call wraps its arguments in a command, lets the command's strategy record it in
 * viewCommands, passes the call straight to every attached view, then runs the strategy's
 * afterApply. When a view attaches, Moxy replays the recorded commands to it through their apply
 * methods.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.profile.domain.entity.CompanyData

/**
 * Each method queues its command before checking for views, so calls made while no view is
 * attached still reach a view attached later; openPdfLink's strategy skips the queue.
 */
class `AboutCompanyFragmentView$$State` : MvpViewState<AboutCompanyFragmentView>(), AboutCompanyFragmentView {
    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so that step runs only once a view has really
        // received the call.
        if (hasNotView()) return


        views.forEach {
            it.showLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showCompanyData(companyData: CompanyData) {
        val command = ShowCompanyDataCommand(companyData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.showCompanyData(companyData)
        }

        viewCommands.afterApply(command)
    }

    override fun openPdfLink(link: String) {
        val command = OpenPdfLinkCommand(link)
        // SkipStrategy leaves the queue as it was, so a tap made while no view is attached opens
        // nothing, either now or later.
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.openPdfLink(link)
        }

        viewCommands.afterApply(command)
    }

    /**
     * apply runs only when the queue is replayed to a newly attached view, and it repeats the call
     * with the captured arguments, if there are any.
     */
    inner class ShowLoadingCommand : ViewCommand<AboutCompanyFragmentView>("showLoading", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: AboutCompanyFragmentView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<AboutCompanyFragmentView>("showError", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: AboutCompanyFragmentView) {
            view.showError(error)
        }
    }


    inner class ShowCompanyDataCommand(val companyData: CompanyData) : ViewCommand<AboutCompanyFragmentView>("showCompanyData", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: AboutCompanyFragmentView) {
            view.showCompanyData(companyData)
        }
    }


    /**
     * Under SkipStrategy this command is never stored, so apply is never reached through a replay.
     */
    inner class OpenPdfLinkCommand(val link: String) : ViewCommand<AboutCompanyFragmentView>("openPdfLink", SkipStrategy::class.java) {

        override fun apply(view: AboutCompanyFragmentView) {
            view.openPdfLink(link)
        }
    }
}
