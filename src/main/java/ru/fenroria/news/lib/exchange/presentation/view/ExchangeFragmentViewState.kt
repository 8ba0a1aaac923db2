/*
 * Moxy view state for the exchange screen: each interface method wraps its arguments in a matching
 * command, hands it to viewCommands so its strategy can record it, and then forwards the call to
 * every attached view. Commands kept in viewCommands are what a view receives when it attaches
 * later. For that reason the tag and strategy in each command constructor must match the
 * annotation on the interface method. The presenter talks only to this class, never to a view
 * directly.
 */
package ru.fenroria.news.lib.exchange.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

class ExchangeFragmentViewState : MvpViewState<ExchangeFragmentView>(),
    ExchangeFragmentView {

    override fun showRefreshing(isVisible: Boolean) {
        val command = ShowRefreshingCommand(isVisible)
        // beforeApply runs first so the command is recorded even when no view is attached; the
        // return inside also is non-local and leaves the whole method, skipping both the dispatch
        // and afterApply.
        viewCommands.beforeApply(command).also {
            if (hasNotView()) return
        }.let {
            views.forEach {
                it.showRefreshing(isVisible)
            }
        }
        // afterApply lets the strategy drop the command once it has been delivered; for
        // OneExecutionStateStrategy this is what stops it being replayed.
        viewCommands.afterApply(command)
    }


    inner class ShowLoadingCommand(val isVisible: Boolean) :
        ViewCommand<ExchangeFragmentView>(
            "lifeCycle", AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(mvpView: ExchangeFragmentView) {
            mvpView.showLoading(isVisible)
        }
    }

    /**
     * Uses the method name as its tag, matching the interface-level AddToEndSingleStrategy that
     * showRefreshing inherits.
     */
    inner class ShowRefreshingCommand(val isVisible: Boolean) :
        ViewCommand<ExchangeFragmentView>(
            "showRefreshing", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ExchangeFragmentView) {
            mvpView.showRefreshing(isVisible)
        }
    }

    /**
     * Shares the lifeCycle tag and strategy with the loading and error commands.
     */
    inner class ShowDataCommand(val list: List<Any>) :
        ViewCommand<ExchangeFragmentView>(
            "lifeCycle", AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(mvpView: ExchangeFragmentView) {
            mvpView.showData(list)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<ExchangeFragmentView>(
            "lifeCycle", AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(mvpView: ExchangeFragmentView) {
            mvpView.showError(error)
        }
    }

    /**
     * Runs once: if no view is attached, the early return skips afterApply, so the command stays
     * queued until a view attaches and is then applied a single time.
     */
    inner class ShowPhoneDialogCommand(val phones: List<String>) :
        ViewCommand<ExchangeFragmentView>(
            "showPhoneDialog", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ExchangeFragmentView) {
            mvpView.showPhoneDialog(phones)
        }
    }

    inner class ShowExpiredToastCommand :
        ViewCommand<ExchangeFragmentView>(
            "showExpiredToast", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ExchangeFragmentView) {
            mvpView.showExpiredToast()
        }
    }


    override fun showLoading(isVisible: Boolean) {
        val command = ShowLoadingCommand(isVisible)
        viewCommands
            .beforeApply(command)
            .also { if (hasNotView()) return }
            .let { views.forEach { it.showLoading(isVisible) } }

        viewCommands.afterApply(command)
    }

    override fun showData(list: List<Any>) {
        val command = ShowDataCommand(list)
        viewCommands.beforeApply(command).also {
            if (hasNotView()) return
        }.let {
            views.forEach {
                it.showData(list)
            }
        }
        viewCommands.afterApply(command)
    }


    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command).also {
            if (hasNotView()) return
        }.let {
            views.forEach {
                it.showError(error)
            }
        }
        viewCommands.afterApply(command)
    }


    override fun showPhoneDialog(phones: List<String>) {
        val command = ShowPhoneDialogCommand(phones)
        viewCommands.beforeApply(command).also {
            if (hasNotView()) return
        }.let {
            views.forEach {
                it.showPhoneDialog(phones)
            }
        }
        viewCommands.afterApply(command)
    }

    override fun showExpiredToast() {
        val command = ShowExpiredToastCommand()
        viewCommands.beforeApply(command).also {
            if (hasNotView()) return
        }.let {
            views.forEach {
                it.showExpiredToast()
            }
        }
        viewCommands.afterApply(command)
    }
}
