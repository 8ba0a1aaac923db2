/*
 * Chooses the city to use when none is stored: the city flagged as default, otherwise the first
 * city in the list.
 */
package ru.fenroria.news.lib.exchange.domain.interactor

import ru.fenroria.news.lib.exchange.domain.entity.CityData

 object DefaultCityPicker{
    fun invoke(cityList: List<CityData>): CityData {

        var defaultCity: CityData? = null
        // If several cities are flagged, the last one wins, because each match overwrites the
        // previous one.
        cityList.forEach { if (it.isDefault) defaultCity = it }

        if (defaultCity == null && cityList.isNotEmpty()) {
            defaultCity = cityList[0]
        }

        // The list must not be empty, or this non-null assertion throws.
        return defaultCity!!
    }
}
