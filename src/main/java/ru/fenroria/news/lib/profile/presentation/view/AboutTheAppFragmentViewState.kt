/*
 * Moxy view state for AboutTheAppFragmentView, laid out like the company screen's state. Each
 * override wraps its arguments in a command, lets AddToEndSingleTagStrategy record it, forwards
 * the call to every attached view and then runs afterApply. Each command carries its method name
 * as its tag, so the strategy sees three separate tags here.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.profile.domain.entity.CompanyData

class `AboutTheAppFragmentView$$State` : MvpViewState<AboutTheAppFragmentView>(), AboutTheAppFragmentView {
    override fun showLoading() {
        val command = ShowLoadingCommand()
        // The command is recorded before the view check, so a loading call made while no view is
        // attached is still shown by the next view that attaches.
        viewCommands.beforeApply(command)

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

    /**
     * ShowLegalInfoDataCommand holds the CompanyData it was built with, and a replay passes that
     * same instance to the view.
     */
    override fun showLegalInfoData(companyData: CompanyData) {
        val command = ShowLegalInfoDataCommand(companyData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.showLegalInfoData(companyData)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand : ViewCommand<AboutTheAppFragmentView>("showLoading", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: AboutTheAppFragmentView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<AboutTheAppFragmentView>("showError", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: AboutTheAppFragmentView) {
            view.showError(error)
        }
    }


    inner class ShowLegalInfoDataCommand(val companyData: CompanyData) : ViewCommand<AboutTheAppFragmentView>("showLegalInfoData", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: AboutTheAppFragmentView) {
            view.showLegalInfoData(companyData)
        }
    }

}
