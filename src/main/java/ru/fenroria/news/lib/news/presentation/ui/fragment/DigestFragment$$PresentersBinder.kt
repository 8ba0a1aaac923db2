/*
 * Connects a DigestFragment to its presenter for the moxy framework. It declares one presenter
 * field under the tag presenter. The fragment itself builds the presenter through
 * provideDigestFragmentPresenter, and bind stores it back into the fragment's presenter property.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.news.presentation.presenter.DigestFragmentPresenter

open class `DigestFragment$$PresentersBinder` : moxy.PresenterBinder<DigestFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DigestFragment>> = mutableListOf(PresenterBinder())

    open inner class PresenterBinder : PresenterField<DigestFragment>("presenter", null, DigestFragmentPresenter::class.java) {
        override fun bind(target: DigestFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DigestFragmentPresenter
        }

        override fun providePresenter(delegateTag: DigestFragment): MvpPresenter<*> = delegateTag.provideDigestFragmentPresenter()
    }
}
