/*
 * Feeds the currencies bottom sheet and makes the clicked currency the default in
 * FilterController.
 */
package ru.fenroria.news.lib.exchange.presentation.model

import android.content.Context

import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.domain.entity.Currency

class CurrenciesBottomSheetLogic(private val filterController: FilterController): BottomSheetLogic {
    override fun getTitle(context: Context): String = context.getString(R.string.bottom_sheet_currencies_title)
    /**
     * Lists only currencies whose code FilterController reports as selected; if none are selected
     * the sheet is empty.
     */
    override fun getItemsList(): List<Any> = filterController.currenciesList.filter {
        filterController.isCurrencySelected(it.code)
    }

    override fun handleClick(data: Any) {
        filterController.updateDefaultCurrency(data as Currency)
    }
}
