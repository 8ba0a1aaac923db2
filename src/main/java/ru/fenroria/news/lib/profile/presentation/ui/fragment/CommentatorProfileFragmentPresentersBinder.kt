/*
 * Tells Moxy which field of CommentatorProfileFragment holds a presenter. getPresenterFields
 * returns a one-element list whose PresenterField creates the presenter through the fragment's
 * providePresenter and then writes it into the fragment's presenter property.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.fenroria.news.lib.profile.presentation.presenter.CommentatorProfileFragmentPresenter

class `CommentatorProfileFragment$$PresentersBinder` : moxy.PresenterBinder<CommentatorProfileFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CommentatorProfileFragment>> {
        val presenterBinders = ArrayList<PresenterField<in CommentatorProfileFragment>>(1)

        val presenterBinder = PresenterBinder()

        presenterBinders.add(presenterBinder)

        return presenterBinders
    }

    /**
     * The field is registered under the tag "presenter", and bind casts the instance Moxy hands
     * over back to CommentatorProfileFragmentPresenter.
     */
    inner class PresenterBinder : PresenterField<CommentatorProfileFragment>("presenter", null, CommentatorProfileFragmentPresenter::class.java) {
        override fun bind(target: CommentatorProfileFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CommentatorProfileFragmentPresenter
        }

        override fun providePresenter(target: CommentatorProfileFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

}
