/*
 * Lets Moxy fill FavoritePagerFragment's presenter field. The single PresenterField, tagged
 * "presenter", obtains a FavoritePagerFragmentPresenter through the fragment's
 * providePagerFragmentPresenter and writes it back into the fragment's presenter property in bind.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.fenroria.news.lib.news.presentation.presenter.FavoritePagerFragmentPresenter

class `FavoritePagerFragment$$PresentersBinder` : moxy.PresenterBinder<FavoritePagerFragment>() {

    /**
     * The list holds one field, since the pager fragment has only this presenter.
     */
    @Suppress("RemoveExplicitTypeArguments")
    override fun getPresenterFields() = listOf<PresenterField<in FavoritePagerFragment>>(PresenterBinder())

    inner class PresenterBinder : PresenterField<FavoritePagerFragment>(
        "presenter",
        null,
        FavoritePagerFragmentPresenter::class.java
    ) {

        override fun bind(target: FavoritePagerFragment, presenter: MvpPresenter<*>) {
            // The cast matches the class given to the field and what providePagerFragmentPresenter
            // returns.
            target.presenter = presenter as FavoritePagerFragmentPresenter
        }

        override fun providePresenter(target: FavoritePagerFragment): MvpPresenter<*> =
            target.providePagerFragmentPresenter()

    }

}
