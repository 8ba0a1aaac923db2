/*
 * Tells Moxy that SendNewsFragment has one presenter field, "presenter", with a null tag. Moxy
 * obtains the instance from the fragment's provideSendNewsFragmentPresenter and assigns it to the
 * field through bind.
 */
package ru.fenroria.news.lib.support.presentation.ui

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.support.presentation.presenter.SendNewsFragmentPresenter

class `SendNewsFragment$$PresentersBinder` : moxy.PresenterBinder<SendNewsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SendNewsFragment>> {
        val presenterFields: MutableList<PresenterField<in SendNewsFragment>> = ArrayList(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<SendNewsFragment>("presenter", null, SendNewsFragmentPresenter::class.java) {
        override fun bind(viewInstance: SendNewsFragment, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy passes the instance produced by providePresenter below.
            viewInstance.presenter = presenter as SendNewsFragmentPresenter
        }

        override fun providePresenter(fragment: SendNewsFragment): MvpPresenter<*> {
            return fragment.provideSendNewsFragmentPresenter()
        }
    }

}
