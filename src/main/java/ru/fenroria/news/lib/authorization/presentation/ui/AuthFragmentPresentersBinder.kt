/*
 * Moxy asks getPresenterFields for the fields to fill. For each one it obtains a presenter through
 * providePresenter, unless it already keeps one, and assigns it with bind.
 */
package ru.fenroria.news.lib.authorization.presentation.ui

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.authorization.presentation.presenter.AuthFragmentPresenter

/**
 * Hands Moxy the single presenter field of the fragment, named "presenter", with no tag.
 */
class `AuthFragment$$PresentersBinder` : moxy.PresenterBinder<AuthFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AuthFragment>> {
        // Capacity 1, for the fragment's one presenter field.
        val presenters = ArrayList<PresenterField<in AuthFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<AuthFragment>("presenter", null, AuthFragmentPresenter::class.java) {
        override fun bind(target: AuthFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AuthFragmentPresenter
        }

        /**
         * Delegates to the fragment, so the presenter gets the injected interactor and the router.
         */
        override fun providePresenter(delegated: AuthFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
