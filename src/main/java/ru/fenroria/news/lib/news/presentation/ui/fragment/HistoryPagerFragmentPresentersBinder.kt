/*
 * Lets Moxy build and attach the presenter of HistoryPagerFragment. getPresenterFields lists one
 * field, whose providePresenter calls providePagerFragmentPresenter and whose bind casts the
 * presenter and stores it in the fragment.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.news.presentation.presenter.HistoryPagerFragmentPresenter

class `HistoryPagerFragment$$PresentersBinder` : PresenterBinder<HistoryPagerFragment>() {
    class PresenterBinder : PresenterField<HistoryPagerFragment>(
        "presenter", null,
        HistoryPagerFragmentPresenter::class.java
    ) {

        override fun bind(
            target: HistoryPagerFragment,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = presenter as HistoryPagerFragmentPresenter
        }

        override fun providePresenter(target: HistoryPagerFragment): MvpPresenter<*> {
            return target.providePagerFragmentPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in HistoryPagerFragment>> {
        // Sized for exactly one field, since the fragment has a single presenter.
        return java.util.ArrayList<PresenterField<in HistoryPagerFragment>>(1).apply {
            add(PresenterBinder())
        }
    }


}
