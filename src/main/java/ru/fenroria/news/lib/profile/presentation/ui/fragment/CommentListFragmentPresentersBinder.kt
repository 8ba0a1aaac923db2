/*
 * Binds Moxy's presenter to CommentListFragment through a single field named "presenter" with no
 * tag. The presenter is created by the fragment's providePresenter and assigned by bind.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.fenroria.news.lib.profile.presentation.presenter.CommentListFragmentPresenter

class `CommentListFragment$$PresentersBinder` : moxy.PresenterBinder<CommentListFragment>() {

    inner class PresenterBinder : PresenterField<CommentListFragment>(
            "presenter"
            , null
            , CommentListFragmentPresenter::class.java) {

        override fun bind(target: CommentListFragment
                          , presenter: MvpPresenter<*>) {
            target.presenter = presenter as CommentListFragmentPresenter
        }

        /**
         * Delegates creation to the fragment, which reads its injected dependencies and stored
         * parameters.
         */
        override fun providePresenter(delegateTag: CommentListFragment): MvpPresenter<*> = delegateTag.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in CommentListFragment>> =
            mutableListOf(PresenterBinder())

}
