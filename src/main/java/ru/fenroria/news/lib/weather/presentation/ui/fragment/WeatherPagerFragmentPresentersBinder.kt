/*
 * Tells Moxy how to fill the fragment's presenter field: the single PresenterField, tagged
 * "presenter", obtains a WeatherPagerFragmentPresenter by calling the fragment's
 * provideWeatherFragmentPresenter, and bind casts the resulting presenter and stores it in the
 * fragment's presenter property.
 */
package ru.fenroria.news.lib.weather.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.weather.presentation.presenter.WeatherPagerFragmentPresenter

class `WeatherPagerFragment$$PresentersBinder` : PresenterBinder<WeatherPagerFragment>() {

  override fun getPresenterFields(): MutableList<PresenterField<in WeatherPagerFragment>> {
    return mutableListOf(PresenterBinder())
  }

  inner class PresenterBinder : PresenterField<WeatherPagerFragment>("presenter", null,
      WeatherPagerFragmentPresenter::class.java) {

    override fun bind(target: WeatherPagerFragment,
        presenter: MvpPresenter<*>) {
      target.presenter = presenter as WeatherPagerFragmentPresenter
    }

    override fun providePresenter(target: WeatherPagerFragment): MvpPresenter<*> {
      return target.provideWeatherFragmentPresenter()
    }
  }
}
