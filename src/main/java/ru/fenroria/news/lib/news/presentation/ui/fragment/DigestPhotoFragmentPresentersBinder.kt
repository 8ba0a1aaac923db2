/*
 * Binds the fragment's presenter property for Moxy: one PresenterField creates the presenter
 * through the fragment's @ProvidePresenter method and writes it into that property.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.fenroria.news.lib.news.presentation.presenter.DigestPhotoFragmentPresenter

// Moxy finds this binder by its generated class name
class `DigestPhotoFragment$$PresentersBinder` : moxy.PresenterBinder<DigestPhotoFragment>() {
    override fun getPresenterFields() = listOf(
            PresenterBinder(),
    )

    inner class PresenterBinder : PresenterField<DigestPhotoFragment>(
            "presenter",
            null,
            DigestPhotoFragmentPresenter::class.java
    ) {
        override fun bind(target: DigestPhotoFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a presenter of another type.
            target.presenter = presenter as DigestPhotoFragmentPresenter
        }

        override fun providePresenter(delegateTarget: DigestPhotoFragment) = delegateTarget.provideGalleryFragmentPresenter()
    }
}
