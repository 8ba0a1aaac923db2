/*
 * Maps each bottom sheet kind to its BottomSheetLogic: a constant's getLogic builds a new logic
 * object around the given FilterController, which supplies that sheet's rows and receives its
 * clicks.
 */
package ru.fenroria.news.lib.exchange.presentation.model

enum class BottomSheetListType {
    CITY {
        override fun getLogic(
            filterController: FilterController,
        ): BottomSheetLogic = CityBottomSheetLogic(filterController)
    },
    TRADE_TYPE {
        override fun getLogic(
            filterController: FilterController
        ): BottomSheetLogic = TradeBottomSheetLogic(filterController)
    },
    CURRENCIES {
        override fun getLogic(
            filterController: FilterController
        ): BottomSheetLogic = CurrenciesBottomSheetLogic(filterController)
    };

    abstract fun getLogic(filterController: FilterController): BottomSheetLogic
}
