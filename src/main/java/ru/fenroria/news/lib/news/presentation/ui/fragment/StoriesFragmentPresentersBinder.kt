/*
 * Connects StoriesFragment to Moxy through one presenter field named "presenter" of type
 * StoriesFragmentPresenter, creating it with the fragment's provideStoriesFragmentPresenter and
 * writing it back into the fragment.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.fenroria.news.lib.news.presentation.presenter.StoriesFragmentPresenter

class `StoriesFragment$$PresentersBinder` : moxy.PresenterBinder<StoriesFragment>() {

    @Suppress("RemoveExplicitTypeArguments")
    override fun getPresenterFields() = listOf<PresenterField<in StoriesFragment>>(PresenterBinder())

    inner class PresenterBinder : PresenterField<StoriesFragment>(
        "presenter",
        null,
        StoriesFragmentPresenter::class.java
    ) {

        override fun bind(target: StoriesFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below creates this type.
            target.presenter = presenter as StoriesFragmentPresenter
        }

        override fun providePresenter(target: StoriesFragment): MvpPresenter<*> =
            target.provideStoriesFragmentPresenter()

    }

}
