/*
 * Chooses where currencies come from, given the online flag: the provider only when online and
 * forced.
 */
package ru.fenroria.news.lib.exchange.data

import io.reactivex.Single
import ru.fenroria.news.lib.exchange.domain.entity.CurrenciesContainer

internal class CurrenciesSource(private val isForced: Boolean,
                               private val impl: ExchangeRepositoryImpl): (Boolean) -> Single<CurrenciesContainer> {

    override fun invoke(isOnline: Boolean): Single<CurrenciesContainer> {
        return if (isOnline && isForced) {
            impl.getCurrencyListFromProvider()
        } else {
            // This path can still reach the provider when the stored list is empty or expired.
            impl.getCurrencyListFromModel()
        }
    }
}
