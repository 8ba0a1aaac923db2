/*
 * Connects Moxy to CityListFragment's one presenter field: the single PresenterField builds the
 * presenter through provideWeatherFragmentPresenter and writes it into the fragment's presenter
 * property.
 */
package ru.fenroria.news.lib.weather.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.fenroria.news.lib.weather.presentation.presenter.CityListFragmentPresenter

class `CityListFragment$$PresentersBinder` : moxy.PresenterBinder<CityListFragment>() {
    inner class PresenterBinder : PresenterField<CityListFragment>(
        "presenter",
        null,
        CityListFragmentPresenter::class.java
    ) {
        override fun bind(target: CityListFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy passes a presenter of any other type.
            target.presenter = presenter as CityListFragmentPresenter
        }

        override fun providePresenter(delegateTarget: CityListFragment): MvpPresenter<*> {
            return delegateTarget.provideWeatherFragmentPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in CityListFragment>> {
        // The list holds exactly one binder because the fragment has one @InjectPresenter field.
        return java.util.ArrayList<PresenterField<in CityListFragment>>(1).apply {
            this.add(PresenterBinder())
        }
    }
}
