/*
 * Lets Moxy fill StoriesContainerFragment's presenter property. It offers one PresenterField,
 * tagged "presenter" with a null presenter id. Moxy asks providePresenter for a new instance,
 * which calls the fragment's @ProvidePresenter method, then hands the stored one to bind.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.fenroria.news.lib.news.presentation.presenter.StoriesContainerFragmentPresenter

class `StoriesContainerFragment$$PresentersBinder` : moxy.PresenterBinder<StoriesContainerFragment>() {

    @Suppress("RemoveExplicitTypeArguments")
    override fun getPresenterFields() = listOf<PresenterField<in StoriesContainerFragment>>(PresenterBinder())

    inner class PresenterBinder : PresenterField<StoriesContainerFragment>(
        "presenter",
        null,
        StoriesContainerFragmentPresenter::class.java
    ) {

        override fun bind(target: StoriesContainerFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only ever returns a
            // StoriesContainerFragmentPresenter.
            target.presenter = presenter as StoriesContainerFragmentPresenter
        }

        override fun providePresenter(target: StoriesContainerFragment): MvpPresenter<*> =
            target.provideStoriesContainerFragmentPresenter()

    }

}
