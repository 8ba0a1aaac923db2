/*
 * Tells Moxy how to fill DigestVideoFragment's presenter field. getPresenterFields returns a
 * single PresenterField, which creates the presenter through provideGalleryFragmentPresenter and
 * assigns it to the field in bind.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.fenroria.news.lib.news.presentation.presenter.DigestVideoFragmentPresenter

class `DigestVideoFragment$$PresentersBinder`: moxy.PresenterBinder<DigestVideoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DigestVideoFragment>> {
        return mutableListOf<PresenterField<in DigestVideoFragment>>(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<DigestVideoFragment>("presenter", null, DigestVideoFragmentPresenter::class.java) {
        override fun bind(fragment: DigestVideoFragment, presenter: MvpPresenter<*>) {
            // The cast expects the presenter produced by providePresenter below.
            fragment.presenter = presenter as DigestVideoFragmentPresenter
        }

        override fun providePresenter(fragment: DigestVideoFragment): MvpPresenter<*> {
            return fragment.provideGalleryFragmentPresenter()
        }
    }

}
