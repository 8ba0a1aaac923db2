/*
 * Gives Moxy FilterFragment's single presenter field, named "presenter" with no tag. Moxy creates
 * the instance through the fragment's providePresenter and hands it back through bind, which casts
 * it to FilterFragmentPresenter.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.fragment

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.exchange.presentation.presenter.FilterFragmentPresenter

internal class `FilterFragment$$PresentersBinder` : moxy.PresenterBinder<FilterFragment>() {

    override fun getPresenterFields(): List<PresenterField<in FilterFragment>> {
        return ArrayList<PresenterField<in FilterFragment>>(1).apply {
            add(PresenterBinder())
        }
    }

    open inner class PresenterBinder :
        PresenterField<FilterFragment>("presenter", null, FilterFragmentPresenter::class.java) {

        override fun bind(target: FilterFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as FilterFragmentPresenter
        }

        override fun providePresenter(delegateTarget: FilterFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
