/*
 * Connects Moxy to NewsDetailsFragment's presenter. The single listed field asks the fragment's
 * provideNewsDetailsFragmentPresenter for a new instance, and bind stores that instance, cast to
 * NewsDetailsFragmentPresenter, in the fragment's presenter property.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.news.presentation.presenter.NewsDetailsFragmentPresenter

class `NewsDetailsFragment$$PresentersBinder` : PresenterBinder<NewsDetailsFragment>() {
    class PresenterBinder : PresenterField<NewsDetailsFragment>(
        "presenter", null,
        NewsDetailsFragmentPresenter::class.java
    ) {

        override fun bind(
            target: NewsDetailsFragment,
            presenter: MvpPresenter<*>
        ) {
            // A presenter of any other type makes this cast throw ClassCastException.
            target.presenter = presenter as NewsDetailsFragmentPresenter
        }

        override fun providePresenter(target: NewsDetailsFragment): MvpPresenter<*> {
            return target.provideNewsDetailsFragmentPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in NewsDetailsFragment>> {
        return java.util.ArrayList<PresenterField<in NewsDetailsFragment>>(1).apply {
            add(PresenterBinder())
        }
    }


}
