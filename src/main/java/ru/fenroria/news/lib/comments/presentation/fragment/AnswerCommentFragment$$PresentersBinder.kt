/*
 * Supplies Moxy with the single presenter field of AnswerCommentFragment. getPresenterFields
 * returns a one-element list whose entry asks the fragment to build the presenter and then stores
 * it back into the fragment's presenter property.
 */
package ru.fenroria.news.lib.comments.presentation.fragment

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.fenroria.news.lib.comments.presentation.presenter.AnswerCommentFragmentPresenter

/**
 * Binds the presenter field of [AnswerCommentFragment] for Moxy.
 */
class `AnswerCommentFragment$$PresentersBinder` : moxy.PresenterBinder<AnswerCommentFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AnswerCommentFragment>> {
        val presenters = ArrayList<PresenterField<in AnswerCommentFragment>>(1)

        presenters.add(PresenterBinder())

        return presenters
    }

    /**
     * Describes the field named "presenter" of type AnswerCommentFragmentPresenter. Creation is
     * delegated to the fragment's own providePresenter, so the fragment's arguments and injected
     * dependencies feed the presenter. bind casts the instance it is handed, so it must be that
     * presenter class.
     */
    inner class PresenterBinder : PresenterField<AnswerCommentFragment>("presenter", null, AnswerCommentFragmentPresenter::class.java) {

        override fun bind(target: AnswerCommentFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AnswerCommentFragmentPresenter
        }

        override fun providePresenter(delegateTarget: AnswerCommentFragment) = delegateTarget.providePresenter()

    }

}
