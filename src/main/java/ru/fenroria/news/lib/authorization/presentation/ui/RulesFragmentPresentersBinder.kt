/*
 * Tells Moxy how to fill RulesFragment's internal presenter field. One PresenterField creates the
 * presenter through the fragment's providePresenter, and bind stores what Moxy hands back.
 */
package ru.fenroria.news.lib.authorization.presentation.ui

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.authorization.presentation.presenter.RulesFragmentPresenter

/**
 * Hands Moxy the single presenter field of the fragment, named "presenter", with no tag.
 */
class `RulesFragment$$PresentersBinder` : moxy.PresenterBinder<RulesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in RulesFragment>> {
        val presenters = ArrayList<PresenterField<in RulesFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<RulesFragment>("presenter", null, RulesFragmentPresenter::class.java) {
        override fun bind(target: RulesFragment, presenter: MvpPresenter<*>) {
            // Writes the internal field directly, which works because this class sits in the same
            // module. The cast holds while the class in the constructor matches providePresenter's
            // result.
            target.presenter = presenter as RulesFragmentPresenter
        }

        override fun providePresenter(delegated: RulesFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
