/*
 * Hooks the fragment's presenter field into Moxy: the single field returned by getPresenterFields
 * asks the fragment to build the presenter through providePresenter, and bind writes the created
 * or retained presenter back into the fragment's presenter property.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.fenroria.news.lib.profile.presentation.presenter.WeatherWidgetSettingsFragmentPresenter

// Moxy finds this binder by its class name
class `WeatherWidgetSettingsFragment$$PresentersBinder` : moxy.PresenterBinder<WeatherWidgetSettingsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in WeatherWidgetSettingsFragment>> {
        return mutableListOf(
            PresenterBinder()
        )
    }



    inner class PresenterBinder : PresenterField<WeatherWidgetSettingsFragment>(
        "presenter",
        null,
        WeatherWidgetSettingsFragmentPresenter::class.java
    ) {
        override fun bind(viewHolder: WeatherWidgetSettingsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field declares WeatherWidgetSettingsFragmentPresenter as
            // its presenter class.
            viewHolder.presenter = presenter as WeatherWidgetSettingsFragmentPresenter
        }

        override fun providePresenter(view: WeatherWidgetSettingsFragment): MvpPresenter<*> {
            return view.providePresenter()
        }
    }
}
