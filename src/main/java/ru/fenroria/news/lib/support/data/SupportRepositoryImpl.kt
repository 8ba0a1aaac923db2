/*
 * Gates each support request on connectivity: the network manager is asked first, and only when it
 * reports online is the call handed to the provider; otherwise the Single fails with
 * NoInternetConnectionException.
 */
package ru.fenroria.news.lib.support.data

import io.reactivex.Single
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.support.data.provider.SupportProvider
import ru.fenroria.news.lib.support.domain.SupportRepository
import ru.fenroria.news.lib.support.domain.entity.NewsFeedback
import ru.fenroria.news.lib.support.domain.entity.SupportFeedback

internal class SupportRepositoryImpl(
    private val networkManager: NetworkManager,
    private val supportProvider: SupportProvider
) : SupportRepository {

    override fun sendFeedback(feedback: SupportFeedback): Single<Boolean> {
        // Single.just takes an already computed value, so connectivity is read once when
        // sendFeedback is called, not again on each subscription.
        return Single.just(networkManager.isOnline())
            .flatMap { isOnline ->
                if (isOnline) {
                    supportProvider.sendFeedback(feedback)
                } else {
                    Single.error(NoInternetConnectionException())
                }
            }
    }

    override fun sendNews(feedback: NewsFeedback): Single<Boolean> {
        // Same connectivity gate as sendFeedback, forwarding news submissions to the provider.
        return Single.just(networkManager.isOnline())
            .flatMap { isOnline ->
                if (isOnline) {
                    supportProvider.sendNews(feedback)
                } else {
                    Single.error(NoInternetConnectionException())
                }
            }
    }
}
