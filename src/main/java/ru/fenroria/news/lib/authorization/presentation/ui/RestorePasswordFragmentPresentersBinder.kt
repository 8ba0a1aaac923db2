/*
 * Tells Moxy how to fill RestorePasswordFragment's presenter field. getPresenterFields returns one
 * PresenterField. Moxy asks it to create the presenter through the fragment's own
 * providePresenter, then hands the result to bind, which stores it in the field.
 */
package ru.fenroria.news.lib.authorization.presentation.ui

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.authorization.presentation.presenter.RestorePasswordFragmentPresenter

/**
 * Hands Moxy the single presenter field of the fragment, named "presenter", with no tag.
 */
class `RestorePasswordFragment$$PresentersBinder` : moxy.PresenterBinder<RestorePasswordFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in RestorePasswordFragment>> {
        val presenters = ArrayList<PresenterField<in RestorePasswordFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<RestorePasswordFragment>("presenter", null, RestorePasswordFragmentPresenter::class.java) {
        override fun bind(target: RestorePasswordFragment, presenter: MvpPresenter<*>) {
            // The cast holds as long as the class given to the constructor matches what
            // providePresenter returns.
            target.presenter = presenter as RestorePasswordFragmentPresenter
        }

        override fun providePresenter(delegated: RestorePasswordFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
