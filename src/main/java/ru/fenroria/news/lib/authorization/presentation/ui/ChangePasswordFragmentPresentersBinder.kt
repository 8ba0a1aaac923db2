/*
 * Tells Moxy which field of ChangePasswordFragment holds the presenter. It also says how to create
 * one through the fragment's providePresenter and how to store it back with bind.
 */
package ru.fenroria.news.lib.authorization.presentation.ui

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.authorization.presentation.presenter.ChangePasswordFragmentPresenter

/**
 * Hands Moxy the single presenter field of the fragment, named "presenter", with no tag.
 */
class `ChangePasswordFragment$$PresentersBinder` : moxy.PresenterBinder<ChangePasswordFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ChangePasswordFragment>> {
        // Sized for the one presenter field.
        val presenters = ArrayList<PresenterField<in ChangePasswordFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<ChangePasswordFragment>("presenter", null, ChangePasswordFragmentPresenter::class.java) {
        override fun bind(target: ChangePasswordFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChangePasswordFragmentPresenter
        }

        /**
         * The fragment builds the presenter, passing its number argument, its router and the
         * injected interactor.
         */
        override fun providePresenter(delegated: ChangePasswordFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
