/*
 * A Moxy presenter binder for NewsListFragment that declares one presenter field, named
 * "presenter". Moxy gets the instance from the fragment's provideNewsListFragmentPresenter and
 * then assigns it back through bind.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.fenroria.news.lib.news.presentation.presenter.NewsListFragmentPresenter

class `NewsListFragment$$PresentersBinder` : moxy.PresenterBinder<NewsListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in NewsListFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<NewsListFragment>(
        "presenter",
        null,
        NewsListFragmentPresenter::class.java
    ) {

        override fun bind(target: NewsListFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast holds because the field is registered with
            // NewsListFragmentPresenter as its class.
            target.presenter = presenter as NewsListFragmentPresenter
        }

        override fun providePresenter(delegated: NewsListFragment): MvpPresenter<*> =
            delegated.provideNewsListFragmentPresenter()
    }
}
