/*
 * Chooses between a network fetch and an immediate NoInternetConnectionException based on
 * NetworkManager.isOnline.
 */
package ru.fenroria.news.lib.news.data

import io.reactivex.Single
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.news.data.provider.NewsProvider
import ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException

internal class ProviderMenuFetcher(private val networkManager: NetworkManager, private val newsProvider: NewsProvider) {

    // The connection state is checked again at subscription time
    operator fun invoke(it: Boolean): Single<MenuStoredObject> =
        if (networkManager.isOnline())
            /**
             * Reached only when online; in MenuRepositoryImpl this runs inside flatMap, so the
             * request starts only after the cached menu was rejected.
             */
            newsProvider.getMenu()
        else
            Single.error(NoInternetConnectionException())
}
