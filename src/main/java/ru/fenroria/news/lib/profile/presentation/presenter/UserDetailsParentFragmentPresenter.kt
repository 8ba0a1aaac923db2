/*
 * Presenter for a user-details parent screen that, on first view attach, shows the details when
 * the user is authorized and the auth screen otherwise. Back exits through the router.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import moxy.InjectViewState

import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.profile.presentation.view.UserDetailsParentFragmentView

@InjectViewState
class UserDetailsParentFragmentPresenter(
        private val router: CustomRouter,
        private val authFacade: AuthFacade
) : BasePresenter<UserDetailsParentFragmentView>() {

    fun onBackClicked(): Boolean {
        router.exit()
        return true
    }

    /**
     * Checked only once per presenter, so this method does not react to a later sign-in.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (authFacade.isUserAuthorized()) {
            viewState.showUserDetails()
        } else {
            viewState.showAuthScreen()
        }
    }
}
