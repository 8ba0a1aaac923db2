/*
 * Feeds the city bottom sheet from FilterController's city list and sends the chosen city back to
 * it.
 */
package ru.fenroria.news.lib.exchange.presentation.model

import android.content.Context

import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.domain.entity.CityData

class CityBottomSheetLogic(private val filterController: FilterController): BottomSheetLogic {
    override fun getTitle(context: Context): String = context.getString(R.string.bottom_sheet_city_title)
    override fun getItemsList(): List<Any> = filterController.cityList

    /**
     * Rows must be CityData; any other type makes the cast throw ClassCastException.
     */
    override fun handleClick(data: Any) {
        filterController.updateCurrentCity(data as CityData)
    }
}
