/*
 * Chooses where offers for one city code come from, given the online flag passed in by the
 * repository.
 */
package ru.fenroria.news.lib.exchange.data

import io.reactivex.Single
import ru.fenroria.news.lib.exchange.domain.entity.OffersContainer

internal class OffersSource(private val isForced: Boolean,
                           private val impl: ExchangeRepositoryImpl,
                           private val cityCode: String): (Boolean) -> Single<OffersContainer> {

    override fun invoke(isOnline: Boolean): Single<OffersContainer> {
        return if (isOnline && isForced) {
            impl.getOffersFromProvider(cityCode)
        } else {
            // Used whenever the device is offline or the request is not forced; it can still
            // refresh from the provider if the stored offers are empty or expired.
            impl.getOffersFromModel(cityCode)
        }
    }
}
