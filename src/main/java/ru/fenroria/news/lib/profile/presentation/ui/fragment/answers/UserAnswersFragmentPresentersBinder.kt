/*
 * Connects UserAnswersFragment's presenter field to Moxy by reporting one field, named presenter.
 * That field's binder stores the supplied UserAnswersPresenter on the fragment and delegates
 * creation to the fragment's providePresenter.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment.answers

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `UserAnswersFragment$$PresentersBinder` : moxy.PresenterBinder<UserAnswersFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in UserAnswersFragment>> {
        val presenters = ArrayList<PresenterField<in UserAnswersFragment>>(1);
        presenters.add(PresenterBinder())
        return presenters
    }

    /**
     * Presenter field binder of UserAnswersFragment's presenter field
     * {@link UserAnswersFragment#presenter}
     */
    inner class PresenterBinder : PresenterField<UserAnswersFragment>("presenter", null, UserAnswersPresenter::class.java) {
        override fun bind(target: UserAnswersFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy supplies a presenter of any other type.
            target.presenter = presenter as UserAnswersPresenter
        }

        override fun providePresenter(delegateTarget: UserAnswersFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
