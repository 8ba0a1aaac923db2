/*
 * Supplies the trade-type bottom sheet: two items (BUY, then SELL), a title from resources, and a
 * click handler that passes the chosen type to FilterController.updateTradeType.
 */
package ru.fenroria.news.lib.exchange.presentation.model

import android.content.Context
import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.domain.entity.TradeType
import ru.fenroria.news.lib.exchange.presentation.model.list.TradeTypeItem

class TradeBottomSheetLogic
internal constructor(private val filterController: FilterController) : BottomSheetLogic {

    override fun getItemsList(): List<Any> {
        return listOf(TradeTypeItem(TradeType.BUY), TradeTypeItem(TradeType.SELL))
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.bottom_sheet_trade_title)
    }

    // data must be a String naming a TradeType constant, such as "SELL"; any other value throws.
    override fun handleClick(data: Any) {
        val type = TradeType.valueOf(data as String)
        filterController.updateTradeType(type)
    }
}
