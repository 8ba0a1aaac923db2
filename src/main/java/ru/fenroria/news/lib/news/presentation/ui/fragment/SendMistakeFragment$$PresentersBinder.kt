/*
 * Lets Moxy fill SendMistakeFragment's presenter field. Moxy calls providePresenter, which runs
 * the fragment's provideSendMistakeFragmentPresenter to build the presenter from the fragment's
 * arguments and injected objects. bind then stores that presenter in the fragment.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.fenroria.news.lib.news.presentation.presenter.SendMistakeFragmentPresenter

class `SendMistakeFragment$$PresentersBinder` : moxy.PresenterBinder<SendMistakeFragment>() {

    /**
     * A single field: the presenter the fragment marks with InjectPresenter.
     */
    @Suppress("RemoveExplicitTypeArguments")
    override fun getPresenterFields() = listOf<PresenterField<in SendMistakeFragment>>(PresenterBinder())

    inner class PresenterBinder : PresenterField<SendMistakeFragment>(
        "presenter",
        null,
        SendMistakeFragmentPresenter::class.java
    ) {

        override fun bind(target: SendMistakeFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SendMistakeFragmentPresenter
        }

        override fun providePresenter(target: SendMistakeFragment): MvpPresenter<*> =
            target.provideSendMistakeFragmentPresenter()

    }

}
