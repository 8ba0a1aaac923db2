/*
 * Forwards the parent screen's two switch calls to attached views and records each one as a
 * command for views that attach later. Both commands use AddToEndSingleTagStrategy, each tagged
 * with its own method name. Each method follows the same order: queue the command, check for
 * views, deliver, then call afterApply.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

class `UserDetailsParentFragmentView$$State`() :
    MvpViewState<UserDetailsParentFragmentView>(), UserDetailsParentFragmentView {

    override fun showAuthScreen() {

        val command = ShowAuthScreenCommand()

        // Registered before the view check, so the strategy decides whether a switch made while no
        // view is attached is kept for the next view.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAuthScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun showUserDetails() {

        val command = ShowUserDetailsCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showUserDetails()
        }
        // Runs only when at least one view received the call.
        viewCommands.afterApply(command)
    }

    /**
     * Stores no arguments, so a replay only repeats the switch.
     */
    inner class ShowAuthScreenCommand() :
        ViewCommand<UserDetailsParentFragmentView>("showAuthScreen", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: UserDetailsParentFragmentView) {
            view.showAuthScreen()
        }
    }

    inner class ShowUserDetailsCommand() :
        ViewCommand<UserDetailsParentFragmentView>("showUserDetails", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: UserDetailsParentFragmentView) {
            view.showUserDetails()
        }
    }

}
