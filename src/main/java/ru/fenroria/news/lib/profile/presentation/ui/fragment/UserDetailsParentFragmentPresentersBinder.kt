/*
 * Connects UserDetailsParentFragment's presenter field to Moxy. It declares one PresenterField
 * named "presenter" with a null tag. That field builds the presenter through the fragment's
 * providePresenter and writes the result back into the fragment's lateinit field.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.profile.presentation.presenter.UserDetailsParentFragmentPresenter

class `UserDetailsParentFragment$$PresentersBinder`: moxy.PresenterBinder<UserDetailsParentFragment>() {

    inner class PresenterBinder: PresenterField<UserDetailsParentFragment>(
        "presenter", null, UserDetailsParentFragmentPresenter::class.java
    ) {

        override fun providePresenter(delegateTarget: UserDetailsParentFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()

        override fun bind(target: UserDetailsParentFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the presenter handed in is not a
            // UserDetailsParentFragmentPresenter.
            target.presenter = presenter as UserDetailsParentFragmentPresenter
        }
    }

    /**
     * A new single-element list is built on each call.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in UserDetailsParentFragment>> =
        mutableListOf(PresenterBinder())
}
