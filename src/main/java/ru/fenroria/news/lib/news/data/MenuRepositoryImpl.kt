/*
 * Serves the overflow menu cache-first. A stored menu that passes the validity check is returned;
 * otherwise the menu is fetched from the provider, stored and read back. Either result then goes
 * through the test-mode mapping. Hot news arrive by two routes, the socket stream subscribed in
 * the constructor and JSON handed to saveHotNews. Both routes end in MenuStorage, which getHotNews
 * observes.
 */
package ru.fenroria.news.lib.news.data

import android.annotation.SuppressLint
import com.google.gson.Gson
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.core.websocket.HotNewsData
import ru.fenroria.news.lib.core.websocket.HotNewsSocketService
import ru.fenroria.news.lib.news.data.provider.NewsProvider
import ru.fenroria.news.lib.news.data.storage.MenuStorage
import ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject
import ru.fenroria.news.lib.news.domain.MenuRepository
import ru.fenroria.news.lib.news.domain.entities.menu.HotNew
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer
import ru.fenroria.news.lib.news.domain.entities.menu.MenuItem
import ru.fenroria.news.lib.news.domain.entities.menu.ThemeItem

/**
 * The socket subscription result is not kept, which is what this suppression covers.
 */
@SuppressLint("CheckResult")
internal class MenuRepositoryImpl(
    private val menuStorage: MenuStorage,
    private val newsProvider: NewsProvider,
    private val networkManager: NetworkManager,
    private val preferencesFacade: PreferencesFacade,
    socketService: HotNewsSocketService
) : MenuRepository {

    init {
        // Hot news pushed over the socket are stored as they arrive
        val saveHotNewsData: (HotNewsData) -> Unit = HotNewsSaver(menuStorage)::saveHotNewsData
        socketService.observeHotNews().subscribe {
            saveHotNewsData(it)
        }
    }

    private fun getMenuFromProvider(): Single<OverflowMenuContainer> {
        val fetchMenu: (Boolean) -> Single<MenuStoredObject> = ProviderMenuFetcher(networkManager, newsProvider)::invoke
        val storeAndLoadMenu: (MenuStoredObject) -> OverflowMenuContainer = StoreAndLoadMenu(menuStorage)::invoke
        // isOnline is read here, when getMenu builds the chain, even if the cache later wins; the
        // fetcher ignores this value and checks again.
        return Single.just(networkManager.isOnline())
            .flatMap(fetchMenu)
            .map(storeAndLoadMenu)
    }

    /**
     * Builds a new container with a fixed test theme appended to the themes; the incoming
     * container's list is not changed.
     */
    private fun handleTestMenu(it: OverflowMenuContainer): OverflowMenuContainer {
        val mutable = mutableListOf<MenuItem>()
        mutable.addAll(it.themesList)
        mutable.add(ThemeItem("ТЕСТОВЫЙ ДАЙДЖЕСТ", "test", "test", ""))
        return OverflowMenuContainer(
            it.rubricsList,
            mutable,
            it.feedList,
            it.hotNew,
            it.menuTimeStamp
        )
    }

    private fun getMenuFromModel(isForcedUpdate: Boolean): Maybe<OverflowMenuContainer> {
        val cacheIsValid = CacheValidityPredicate(isForcedUpdate)

        // Any error from the read or the filter becomes an empty result, so the provider is used
        // instead; with isForcedUpdate true the filter always rejects.
        return Maybe.fromCallable { menuStorage.getMenu() }
            .filter(cacheIsValid::invoke)
            .onErrorResumeNext(EmptyOnErrorMapper.instance::invoke)
    }

    override fun getHotNews(): Observable<HotNew> =
        menuStorage.getMenuObservable()
            .toObservable()
            .doOnError(HotNewsErrorHandler.instance::invoke)

    override fun getMenu(isForcedUpdate: Boolean): Single<OverflowMenuContainer> =
        TestModeMenuMapper(preferencesFacade, ::handleTestMenu).let { map ->
            getMenuFromModel(isForcedUpdate).switchIfEmpty(getMenuFromProvider()).map(map::invoke)
        }

    override fun saveHotNews(hotNew: String) {
        // Any parse failure returns without storing anything.
        val hotnews = try {
            Gson().fromJson(hotNew, HotNew::class.java)
        } catch (e: Exception) {
            return
        }
        menuStorage.saveHotNews(hotnews)
    }
}
