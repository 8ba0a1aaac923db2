/*
 * Keeps the exchange filter in SharedPreferences, with one key per field, and builds a FilterSet
 * from them on request. Each setter writes with commit(), which blocks until the write finishes.
 * When a key is absent, the getters return defaults: an empty city, USD as the default currency,
 * USD and EUR selected, BUY, and 0.0 for both prices.
 */
package ru.fenroria.news.lib.exchange.data.storage

import android.annotation.SuppressLint
import android.content.SharedPreferences
import ru.fenroria.news.lib.core.utils.getDouble
import ru.fenroria.news.lib.core.utils.putDouble
import ru.fenroria.news.lib.exchange.domain.FilterStorage
import ru.fenroria.news.lib.exchange.domain.entity.FilterSet
import ru.fenroria.news.lib.exchange.domain.entity.TradeType

@SuppressLint("ApplySharedPref")
class FilterStorageImpl(private val sharedPreferences: SharedPreferences) : FilterStorage {
    override var cityCode: String
        get() = sharedPreferences.getString(KEY_CITY_CODE, "") ?: ""
        set(code) {
            sharedPreferences.edit().putString(KEY_CITY_CODE, code).commit()
        }

    override var cityName: String
        get() = sharedPreferences.getString(KEY_CITY_NAME, "") ?: ""
        set(name) {
            sharedPreferences.edit().putString(KEY_CITY_NAME, name).commit()
        }

    override var defaultCurrency: String
        get() = sharedPreferences.getString(KEY_DEFAULT_CURRENCY, "USD") ?: "USD"
        set(code) {
            sharedPreferences.edit().putString(KEY_DEFAULT_CURRENCY, code).commit()
        }

    override var priceFrom: Double
        get() = sharedPreferences.getDouble(KEY_PRICE_FROM, 0.0)
        set(price) {
            sharedPreferences.edit().putDouble(KEY_PRICE_FROM, price).commit()
        }

    override var priceTo: Double
        get() = sharedPreferences.getDouble(KEY_PRICE_TO, 0.0)
        set(price) {
            sharedPreferences.edit().putDouble(KEY_PRICE_TO, price).commit()
        }

    override var selectedCurrencies: Set<String>
        get() = sharedPreferences.getStringSet(KEY_SELECTED_CURRENCIES, setOf("USD", "EUR"))
            ?: setOf("USD", "EUR")
        set(currencies) {
            sharedPreferences.edit().putStringSet(KEY_SELECTED_CURRENCIES, currencies).commit()
        }

    /**
     * valueOf throws IllegalArgumentException unless the stored text matches a constant name. The
     * setter stores type.toString(), so this holds only while TradeType's toString returns its
     * name.
     */
    override var tradeType: TradeType
        get() = TradeType.valueOf(
            sharedPreferences.getString(KEY_TRADE_TYPE, TradeType.BUY.toString())
                ?: TradeType.BUY.toString()
        )
        set(type) {
            sharedPreferences.edit().putString(KEY_TRADE_TYPE, type.toString()).commit()
        }


    /**
     * Each access reads all seven keys again, so the result is a snapshot that later setter calls
     * do not change.
     */
    override val filterSet: FilterSet
        get() {
            return FilterSet(
                cityCode, cityName, defaultCurrency, selectedCurrencies, tradeType, priceFrom, priceTo
            )
        }

    /**
     * These strings are the stored identity of each setting. Renaming one makes the old value
     * unreachable, and that setting then reads back as its default.
     */
    companion object {
        private val KEY_CITY_CODE = "filter_st_city_code_key"
        private val KEY_CITY_NAME = "filter_st_city_name_key"
        private val KEY_DEFAULT_CURRENCY = "filter_st_default_currency_key"
        private val KEY_SELECTED_CURRENCIES = "filter_st_selected_currencies_key"
        private val KEY_TRADE_TYPE = "filter_st_trade_type_key"
        private val KEY_PRICE_FROM = "filter_st_price_from_key"
        private val KEY_PRICE_TO = "filter_st_price_to_key"
    }
}
