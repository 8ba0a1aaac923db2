/*
 * Tells Moxy how to fill UserProfileEditFragment's presenter property: a single field, with a null
 * tag, of type UserProfileEditFragmentPresenter. When Moxy needs a new instance it asks the
 * fragment's providePresenter, and bind then assigns the presenter to the fragment, so the
 * property is set only after Moxy's delegate has run.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.profile.presentation.presenter.UserProfileEditFragmentPresenter

class `UserProfileEditFragment$$PresentersBinder` : moxy.PresenterBinder<UserProfileEditFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in UserProfileEditFragment>> {
        val presenters = ArrayList<PresenterField<in UserProfileEditFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<UserProfileEditFragment>("presenter", null, UserProfileEditFragmentPresenter::class.java) {
        override fun bind(target: UserProfileEditFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as UserProfileEditFragmentPresenter
        }

        override fun providePresenter(delegateTarget: UserProfileEditFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
