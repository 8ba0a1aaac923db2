/*
 * Connects NewsConfigureWidgetFragment to Moxy. The delegate reads getPresenterFields and asks
 * each field for a presenter when none is stored under its tag. It then calls bind to write that
 * presenter into the fragment's presenter property.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Moxy binder telling the delegate how to create the fragment's presenter and assign it to the
 * presenter field.
 */
class `NewsConfigureWidgetFragment$$PresentersBinder` : moxy.PresenterBinder<NewsConfigureWidgetFragment>() {

    /**
     * The null tag means Moxy's default tag is used for this presenter, keeping one instance per
     * fragment across configuration changes.
     */
    inner class PresenterBinder :
        PresenterField<NewsConfigureWidgetFragment>(
            "presenter", null,
            NewsConfigureWidgetFragmentPresenter::class.java
        ) {

        override fun bind(target: NewsConfigureWidgetFragment, presenter: MvpPresenter<*>) {
            // The cast matches the class given to PresenterField above; changing one without the
            // other fails at runtime.
            target.presenter = presenter as NewsConfigureWidgetFragmentPresenter
        }

        override fun providePresenter(delegateTarget: NewsConfigureWidgetFragment): MvpPresenter<*> {
            // Delegates to the fragment so its injected dependencies and arguments are used.
            return delegateTarget.providePresenter()
        }
    }

    /**
     * There is one field for each presenter property, and the fragment has only presenter, so each
     * call returns a new list holding a single PresenterBinder.
     */
    override fun getPresenterFields(): List<PresenterField<in NewsConfigureWidgetFragment>> {
        return mutableListOf<PresenterField<in NewsConfigureWidgetFragment>>(PresenterBinder())
    }
}
