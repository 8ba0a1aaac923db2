/*
 * Describes RegistrationFragment's presenter field to Moxy. getPresenterFields lists it,
 * providePresenter creates the presenter from the fragment, and bind writes it into the field.
 */
package ru.fenroria.news.lib.authorization.presentation.ui

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.authorization.presentation.presenter.RegistrationFragmentPresenter

/**
 * Hands Moxy the single presenter field of the fragment, named "presenter", with no tag.
 */
class `RegistrationFragment$$PresentersBinder` : moxy.PresenterBinder<RegistrationFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in RegistrationFragment>> {
        // A list of one, matching the single annotated field.
        val presenters = ArrayList<PresenterField<in RegistrationFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<RegistrationFragment>("presenter", null, RegistrationFragmentPresenter::class.java) {
        override fun bind(target: RegistrationFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RegistrationFragmentPresenter
        }

        /**
         * The fragment supplies the router, both interactors and the validator.
         */
        override fun providePresenter(delegated: RegistrationFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
