/*
 * Lets Moxy fill FavoriteFragment's presenter field. getPresenterFields returns one PresenterField
 * under the tag "presenter". Its providePresenter asks the fragment's factory method for a
 * presenter, and its bind stores that presenter in the fragment's lateinit field.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.fenroria.news.lib.news.presentation.presenter.FavoriteFragmentPresenter

class `FavoriteFragment$$PresentersBinder` : moxy.PresenterBinder<FavoriteFragment>() {

    /**
     * One entry per presenter field the fragment has; here there is just one.
     */
    @Suppress("RemoveExplicitTypeArguments")
    override fun getPresenterFields() = listOf<PresenterField<in FavoriteFragment>>(PresenterBinder())

    inner class PresenterBinder : PresenterField<FavoriteFragment>(
        "presenter",
        null,
        FavoriteFragmentPresenter::class.java
    ) {

        override fun bind(target: FavoriteFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter for this field returns only
            // FavoriteFragmentPresenter.
            target.presenter = presenter as FavoriteFragmentPresenter
        }

        override fun providePresenter(target: FavoriteFragment): MvpPresenter<*> =
            target.provideFavoriteFragmentPresenter()

    }

}
