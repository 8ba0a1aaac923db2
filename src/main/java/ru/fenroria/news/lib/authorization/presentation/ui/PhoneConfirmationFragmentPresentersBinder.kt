/*
 * Moxy reads the field list from getPresenterFields. For the presenter field it either reuses a
 * presenter it keeps or asks the fragment to provide one, and stores it with bind.
 */
package ru.fenroria.news.lib.authorization.presentation.ui

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.authorization.presentation.presenter.PhoneConfirmationFragmentPresenter

/**
 * Hands Moxy the single presenter field of the fragment, named "presenter", with no tag.
 */
class `PhoneConfirmationFragment$$PresentersBinder` : moxy.PresenterBinder<PhoneConfirmationFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PhoneConfirmationFragment>> {
        // One entry, for the one presenter field.
        val presenters = ArrayList<PresenterField<in PhoneConfirmationFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<PhoneConfirmationFragment>("presenter", null, PhoneConfirmationFragmentPresenter::class.java) {
        override fun bind(target: PhoneConfirmationFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PhoneConfirmationFragmentPresenter
        }

        /**
         * Uses the fragment's providePresenter, which reads the number argument and the injected
         * ConfirmInteractor.
         */
        override fun providePresenter(delegated: PhoneConfirmationFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
