/*
 * Tells Moxy how to create and attach HistoryFragment's single presenter. The one field reported
 * by getPresenterFields builds the presenter through the fragment's
 * provideHistoryFragmentPresenter, and bind writes the result back into the fragment's presenter
 * property.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.news.presentation.presenter.HistoryFragmentPresenter

class `HistoryFragment$$PresentersBinder` : PresenterBinder<HistoryFragment>() {
    class PresenterBinder : PresenterField<HistoryFragment>(
        "presenter", null,
        HistoryFragmentPresenter::class.java
    ) {

        override fun bind(
            target: HistoryFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast fails if the presenter Moxy hands back is not a HistoryFragmentPresenter.
            target.presenter = presenter as HistoryFragmentPresenter
        }

        override fun providePresenter(target: HistoryFragment): MvpPresenter<*> {
            return target.provideHistoryFragmentPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in HistoryFragment>> {
        val result: ArrayList<PresenterField<in HistoryFragment>> = java.util.ArrayList(1)
        result.add(PresenterBinder())
        return result
    }


}
