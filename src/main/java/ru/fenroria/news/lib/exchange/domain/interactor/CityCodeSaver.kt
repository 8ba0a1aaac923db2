/*
 * Copies a chosen city's code and name into the filter storage held by the given
 * GetOffersListInteractor.
 */
package ru.fenroria.news.lib.exchange.domain.interactor

import ru.fenroria.news.lib.exchange.domain.entity.CityData

class CityCodeSaver(private val interactor: GetOffersListInteractor) {

    fun saveCity(city: CityData) {
        with(interactor.filterStorage) {
            cityCode = city.code
            cityName = city.city
        }
    }
}
