/*
 * Declares the contract for a parent screen that shows either the auth screen or the user details,
 * both under the "lifeCycle" tag strategy.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

@StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
interface UserDetailsParentFragmentView : MvpView {

    fun showAuthScreen()

    fun showUserDetails()

}
