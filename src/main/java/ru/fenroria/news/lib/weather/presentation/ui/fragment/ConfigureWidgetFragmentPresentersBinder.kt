/*
 * Connects ConfigureWidgetFragment's presenter field to Moxy. getPresenterFields returns one
 * PresenterField: its providePresenter delegates to the fragment's providePresenter, and its bind
 * assigns the resulting instance to target.presenter.
 */
package ru.fenroria.news.lib.weather.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.weather.presentation.presenter.ConfigureWidgetFragmentPresenter

class `ConfigureWidgetFragment$$PresentersBinder` : moxy.PresenterBinder<ConfigureWidgetFragment>() {

    inner class PresenterBinder :
        PresenterField<ConfigureWidgetFragment>(
            "presenter", null,
            ConfigureWidgetFragmentPresenter::class.java
        ) {

        override fun bind(target: ConfigureWidgetFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = presenter as ConfigureWidgetFragmentPresenter
        }

        /**
         * Building the presenter is left to the fragment, which reads its injected fields.
         */
        override fun providePresenter(delegateTarget: ConfigureWidgetFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in ConfigureWidgetFragment>> {
        return mutableListOf<PresenterField<in ConfigureWidgetFragment>>(PresenterBinder())
    }
}
