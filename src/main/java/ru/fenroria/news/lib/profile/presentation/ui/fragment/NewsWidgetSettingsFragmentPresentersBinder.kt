/*
 * Tells Moxy that NewsWidgetSettingsFragment has one presenter field, named presenter, with a null
 * tag. Moxy creates the presenter through the fragment's own providePresenter method and then
 * assigns it with bind.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.fenroria.news.lib.profile.presentation.presenter.NewsWidgetSettingsFragmentPresenter

// Moxy locates this binder by its class name.
open class `NewsWidgetSettingsFragment$$PresentersBinder` :
    moxy.PresenterBinder<ru.fenroria.news.lib.profile.presentation.ui.fragment.NewsWidgetSettingsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ru.fenroria.news.lib.profile.presentation.ui.fragment.NewsWidgetSettingsFragment>> {
        // The capacity of 1 matches the single presenter field.
        val presenters: MutableList<PresenterField<in ru.fenroria.news.lib.profile.presentation.ui.fragment.NewsWidgetSettingsFragment>> =
            ArrayList(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    /**
     * The constructor arguments are the field name, a null tag and the presenter class.
     */
    inner class PresenterBinder :
        PresenterField<ru.fenroria.news.lib.profile.presentation.ui.fragment.NewsWidgetSettingsFragment>(
            "presenter",
            null,
            NewsWidgetSettingsFragmentPresenter::class.java
        ) {

        override fun bind(
            target: ru.fenroria.news.lib.profile.presentation.ui.fragment.NewsWidgetSettingsFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws if Moxy hands over a presenter of any other type.
            target.presenter = presenter as NewsWidgetSettingsFragmentPresenter
        }

        /**
         * Delegates to the fragment, so the fragment's injection must already have run.
         */
        override fun providePresenter(target: ru.fenroria.news.lib.profile.presentation.ui.fragment.NewsWidgetSettingsFragment): MvpPresenter<*> =
            target.providePresenter()
    }
}
