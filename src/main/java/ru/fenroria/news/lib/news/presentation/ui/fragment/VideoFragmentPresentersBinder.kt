/*
 * Lets Moxy fill the fragment's single presenter field. getPresenterFields returns one
 * PresenterField, which builds the presenter through provideVideoFragmentPresenter and then bind
 * assigns it to fragment.presenter.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.fenroria.news.lib.news.presentation.presenter.VideoFragmentPresenter

class `VideoFragment$$PresentersBinder` : moxy.PresenterBinder<VideoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in VideoFragment>> {
        val presenterBinders: ArrayList<PresenterField<in VideoFragment>> = ArrayList(1)
        presenterBinders.add(PresenterBinder())
        return presenterBinders
    }

    inner class PresenterBinder : PresenterField<VideoFragment>(
        "presenter", null, VideoFragmentPresenter::class.java
    ) {

        /**
         * The cast holds because this field is registered for VideoFragmentPresenter.
         */
        override fun bind(fragment: VideoFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as VideoFragmentPresenter
        }

        override fun providePresenter(fragment: VideoFragment): MvpPresenter<*> {
            return fragment.provideVideoFragmentPresenter()
        }
    }
}
