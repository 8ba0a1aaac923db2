/*
 * Checks the Exchange tab's rules without any screen: how currencies are ordered, how offers sort
 * by a trade column, how best prices are marked, and how the filter cuts by currency, price range
 * and selected currencies. Filter state is written straight into a FilterStorageImpl over a
 * SharedPreferences file. ExchangeFilterImpl reads it from there, so each assertion follows the
 * settings made just before it.
 */
package ru.fenroria.news.lib.exchange

import android.content.Context
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.fenroria.news.lib.exchange.data.storage.FilterStorageImpl
import ru.fenroria.news.lib.exchange.domain.entity.Bank
import ru.fenroria.news.lib.exchange.domain.entity.Currency
import ru.fenroria.news.lib.exchange.domain.entity.ExchangeFilterImpl
import ru.fenroria.news.lib.exchange.domain.entity.Location
import ru.fenroria.news.lib.exchange.domain.entity.Offer
import ru.fenroria.news.lib.exchange.domain.entity.TradeType
import ru.fenroria.news.lib.exchange.domain.entity.logic.sortCurrencies
import ru.fenroria.news.lib.exchange.domain.interactor.GetOffersListInteractor
import ru.fenroria.news.unused

/**
 * The Exchange tab's rules: dollar and euro lead the rates, offers sort by the chosen trade
 * column with the best prices marked, and the filter keeps the chosen currency and price range.
 */
@RunWith(RobolectricTestRunner::class)
class ExchangeRulesTest {

    /**
     * Only the code matters to these rules. The remaining arguments are the same for every
     * currency.
     */
    private fun currency(code: String) = Currency(code, code, 1, 1.0, 0.0, 0.0)

    private fun offer(bank: String, currency: String, buy: Double, sell: Double) =
        Offer(Bank(bank, "", "", "", Location(0.0, 0.0, 0.0, 0.0), emptyList()), currency, buy, sell)

    private val storage = FilterStorageImpl(
        RuntimeEnvironment.getApplication().getSharedPreferences("exchange-rules", Context.MODE_PRIVATE)
    )

    @Test
    fun dollarAndEuroLeadTheRatesInTheirOrder() {
        val sorted = sortCurrencies(listOf("RUB", "EUR", "CNY", "USD", "GBP").map { currency(it) })
        // USD and EUR come first, in that order. The rest keep their input order: RUB, CNY, GBP.
        assertEquals(listOf("USD", "EUR", "RUB", "CNY", "GBP"), sorted.map { it.code })
    }

    @Test
    fun offersSortByTradeColumnAndMarkTheBestPrices() {
        // sorting and marking use neither the repository nor the preferences
        val interactor = GetOffersListInteractor(Schedulers.trampoline(), Schedulers.trampoline(),
            unused(), ExchangeFilterImpl(storage), storage, unused())
        val offers = listOf(offer("A", "USD", 89.9, 93.1), offer("B", "USD", 90.2, 92.8), offer("C", "USD", 89.5, 93.5))
        // Buy sorts descending (B 90.2, A 89.9, C 89.5) and sell sorts ascending (B 92.8, A 93.1,
        // C 93.5). Here the two columns give the same order.
        assertEquals(listOf("B", "A", "C"), interactor.sortByTradeType(offers, TradeType.BUY).map { it.bank.bankName })
        assertEquals(listOf("B", "A", "C"), interactor.sortByTradeType(offers, TradeType.SELL).map { it.bank.bankName })
        // setBestPrices sets flags on the offers themselves, and the assertions read those flags.
        interactor.setBestPrices(offers)
        // B buys dearest and sells cheapest
        assertTrue(offers[1].bestBuyPrice && offers[1].bestSellPrice)
        assertFalse(offers[0].bestBuyPrice || offers[0].bestSellPrice || offers[2].bestBuyPrice || offers[2].bestSellPrice)
    }

    @Test
    fun filterKeepsTheChosenCurrencyAndPriceRange() {
        val filter = ExchangeFilterImpl(storage)
        val offers = listOf(offer("A", "USD", 89.9, 93.1), offer("B", "EUR", 97.9, 100.9), offer("C", "USD", 91.0, 93.5))
        storage.defaultCurrency = "USD"
        // Only the offers in the default currency remain.
        assertEquals(listOf("A", "C"), filter.filterByCurrency(offers).map { it.bank.bankName })
        storage.tradeType = TradeType.BUY
        storage.priceFrom = 90.0
        storage.priceTo = 0.0
        // no upper bound: no range
        assertEquals(3, filter.filterByRange(offers).size)
        storage.priceTo = 95.0
        // On the buy column, the range 90 to 95 keeps only C at 91.0. A at 89.9 is below it and B
        // at 97.9 above it.
        assertEquals(listOf("C"), filter.filterByRange(offers).map { it.bank.bankName })
        storage.selectedCurrencies = setOf("EUR")
        // filterCurrencies keeps only the codes in the selected set.
        assertEquals(listOf("EUR"), filter.filterCurrencies(listOf(currency("USD"), currency("EUR"))).map { it.code })
    }
}
