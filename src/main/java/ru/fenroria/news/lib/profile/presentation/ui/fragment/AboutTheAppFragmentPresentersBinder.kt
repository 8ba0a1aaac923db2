/*
 * Tells Moxy how to fill AboutTheAppFragment's presenter property: a single field, with a null
 * tag, of type AboutTheAppFragmentPresenter. When Moxy needs a new instance it asks the fragment's
 * providePresenter, and bind then assigns the presenter to the fragment, so the property is set
 * only after Moxy's delegate has run.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.profile.presentation.presenter.AboutTheAppFragmentPresenter

class `AboutTheAppFragment$$PresentersBinder` : moxy.PresenterBinder<AboutTheAppFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AboutTheAppFragment>> {
        val presenters = ArrayList<PresenterField<in AboutTheAppFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<AboutTheAppFragment>("presenter", null, AboutTheAppFragmentPresenter::class.java) {
        override fun bind(target: AboutTheAppFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AboutTheAppFragmentPresenter
        }

        override fun providePresenter(delegateTarget: AboutTheAppFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
