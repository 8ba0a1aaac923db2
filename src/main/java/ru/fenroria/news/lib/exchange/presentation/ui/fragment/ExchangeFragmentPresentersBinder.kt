/*
 * Lets Moxy find and fill the fragment's presenter field. Moxy obtains the field list, calls
 * providePresenter, which uses the fragment's own factory method, and then calls bind to store the
 * instance in fragment.presenter.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.exchange.presentation.presenter.ExchangeFragmentPresenter

class `ExchangeFragment$$PresentersBinder` : moxy.PresenterBinder<ExchangeFragment>() {
    override fun getPresenterFields() = ArrayList<PresenterField<in ExchangeFragment>>(1)
            .apply { add(PresenterBinder()) }

    inner class PresenterBinder : PresenterField<ExchangeFragment>(
            "presenter",
            null,
            ExchangeFragmentPresenter::class.java) {

        override fun bind(fragment: ExchangeFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as ExchangeFragmentPresenter
        }

        override fun providePresenter(fragment: ExchangeFragment) = fragment.providePresenter()

    }

}
