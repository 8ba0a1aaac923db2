/*
 * Supplies home-screen news widgets with their configurations and article lists. News is fetched
 * as the first page of 12 items through a request built by the config component's request facade.
 * The result is cached as JSON in preferences, and the cache is served when the fetch fails.
 * Widget configs are kept in widget storage as a JSON map from widget id to config JSON.
 * getWidgets pairs every stored config with the loaded list, while loadNewsWidgetData picks one
 * config or builds a default. For the FONTANKA region, photos are dropped and list length depends
 * on the widget type.
 */
package ru.fenroria.news.lib.weather.domain.interactor

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ru.fenroria.news.lib.config.di.ConfigComponent
import ru.fenroria.news.lib.config.domain.entity.params.ListParameters
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.config.presentation.model.request.ListRequestQuery
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.FONTANKA
import ru.fenroria.news.lib.core.exception.DataNotFoundException
import ru.fenroria.news.lib.core.utils.removeTags
import ru.fenroria.news.lib.core.websocket.model.News
import ru.fenroria.news.lib.weather.data.api.WeatherApiService
import ru.fenroria.news.lib.weather.data.storage.WeatherSharedPrefsStorage
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsDetailsWidget
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetConfig
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetData
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetType

internal class GetNewsWidgetsInteractorImpl(
    private val prefsStorage: WeatherSharedPrefsStorage,
    private val mPreferencesFacade: PreferencesFacade,
    val context: Context,
    private val weatherApiService: WeatherApiService
) : GetNewsWidgetsInteractor {

    override fun getCurrentRegionId(): Int = mPreferencesFacade.currentRegionId

    /**
     * Reads only the cached list and never the network. config is matched against widget type
     * names by takeList(String). For example, FONTANKA with "Widget4x2FONTANKA" yields the first 3
     * cached items, and any other region yields up to 12.
     */
    override fun getData(config: String): List<NewsDetailsWidget> {
        val dataWidget = mPreferencesFacade.dataWidget

        val list =
            if (dataWidget.isNotEmpty())
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds a
                // List<News> rather than raw maps.
                Gson().fromJson<List<News>>(dataWidget, object : TypeToken<List<News>>() {}.type)
            else emptyList()
        return list.take(takeList(config)).map { news ->
            val id = news.id ?: 0L
            val name = removeTags(news.header ?: "")
            // In the FONTANKA region both counters are reported as 0 whatever the feed holds.
            val viewsCount = if (getCurrentRegionId() != FONTANKA) news.viewsCount ?: 0L else 0L
            val commentsCount = if (getCurrentRegionId() != FONTANKA) news.commentsCount ?: 0L else 0L
            val urlPhoto = news.mainPhoto?.url ?: ""
            NewsDetailsWidget(id, name, viewsCount, commentsCount, urlPhoto)
        }
    }

    /**
     * The DataNotFoundException is thrown inside map, so the Single fails when no configs are
     * stored. Each map entry becomes one NewsWidgetData sharing the same untrimmed list. Counters
     * are not zeroed here, and entries follow the map's iteration order.
     */
    override fun getWidgets(): Single<List<NewsWidgetData>> {
        return loadNews().map { newsList ->
            val json = prefsStorage.getWidgets()
            if (json.isNotEmpty()) {
                val hashMapResult =
                    Gson().fromJson<HashMap<String, String>>(
                        json,
                        object : TypeToken<HashMap<String, String>>() {}.type
                    )
                val resultList = ArrayList<NewsWidgetData>()
                hashMapResult.entries.forEach {
                    val conf = Gson().fromJson(it.value, NewsWidgetConfig::class.java)
                    val news = newsList.map { n ->
                        val id = n.id ?: 0L
                        val name = removeTags(n.header ?: "")
                        val viewsCount = n.viewsCount ?: 0L
                        val commentsCount = n.commentsCount ?: 0L
                        val urlPhoto = n.mainPhoto?.url ?: ""
                        NewsDetailsWidget(id, name, viewsCount, commentsCount, urlPhoto)
                    }
                    resultList.add(NewsWidgetData(conf, news))
                }
                resultList.toList()
            } else {
                throw DataNotFoundException("The widget list is empty")
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The request object is built asynchronously first, then sent as its string form with its
     * accept header. For FONTANKA each News has mainPhoto set to null in place, so every consumer
     * of this list, including the cache, sees no photo.
     */
    override fun loadNews(): Single<List<News>> {
        return ((context.applicationContext as CoreApp)
            .configFeatureComponent() as ConfigComponent)
            .requestFacade()
            .getRequest(
                ListRequestQuery(
                    ListParameters(
                        pageNumber = 1,
                        pageSize = 12
                    )
                )
            )
            .flatMap { request ->
                weatherApiService.loadList(request.toString(), request.accept)
            }
            .map { it.result?.data?.data?.map { news -> news.apply { mainPhoto = if (mPreferencesFacade.currentRegionId == FONTANKA) null else mainPhoto } } ?: emptyList() }
            .map {
                // Only a non-empty response overwrites the cache, so an empty page keeps the last
                // good list.
                if (it.isNotEmpty()) {
                    mPreferencesFacade.saveDataWidget(Gson().toJson(it))
                }
                it
            }.onErrorReturn {
                // Any upstream error, from building the request, the call or the mapping, is
                // replaced by the cached list, or by an empty list when nothing is cached.
                val newsJson = mPreferencesFacade.dataWidget
                if (newsJson.isNotEmpty()) Gson().fromJson<List<News>>(newsJson, object : TypeToken<List<News>>() {}.type) else emptyList()
            }
    }

    override fun loadNewsWidgetData(
        widgetId: Int,
        widgetType: NewsWidgetType
    ): Single<NewsWidgetData> {
        return loadNews()
            .map { newsList ->
                val conf = if (prefsStorage.getWidgets().isEmpty()) {
                    // With no stored configs at all, a default config is built with refreshRate 60
                    // * 60 = 3600.
                    NewsWidgetConfig(
                        id = widgetId,
                        widgetType = widgetType,
                        refreshRate = 60 * 60
                    )
                } else {
                    val json = prefsStorage.getWidgets()
                    val dataMap =
                        Gson().fromJson<HashMap<String, String>>(
                            json,
                            object : TypeToken<HashMap<String, String>>() {}.type
                        )
                    // Keys are widget ids as strings. An id with no entry maps to "" and falls
                    // through to the same default as an empty store.
                    val jsonConfig = dataMap[widgetId.toString()] ?: ""
                    if (jsonConfig.isEmpty()) {
                        NewsWidgetConfig(
                            id = widgetId,
                            widgetType = widgetType,
                            refreshRate = 60 * 60
                        )
                    } else {
                        Gson().fromJson(jsonConfig, NewsWidgetConfig::class.java)
                    }
                }
                // Trimming happens after mapping. For example, FONTANKA with Widget4x1FONTANKA
                // keeps only the first news item out of up to 12.
                widgetType.createWidgetData(conf, newsList.map { news ->
                    val id = news.id ?: 0L
                    val name = removeTags(news.header ?: "")
                    val viewsCount = if (getCurrentRegionId() != FONTANKA) news.viewsCount ?: 0L else 0L
                    val commentsCount = if (getCurrentRegionId() != FONTANKA) news.commentsCount ?: 0L else 0L
                    val urlPhoto = news.mainPhoto?.url ?: ""
                    NewsDetailsWidget(id, name, viewsCount, commentsCount, urlPhoto)
                }.take(takeList(widgetType)))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Single.just evaluates the storage call immediately on the calling thread. subscribeOn and
     * observeOn only move delivery of the already computed Boolean.
     */
    override fun removeWidgetConfig(id: Int): Single<Boolean> {
        return Single.just(prefsStorage.removeWidgetConfig(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun storeWidgetConfig(
        widgetId: Int,
        currentConfig: NewsWidgetConfig
    ): Single<Boolean> {
        // The config is serialized and stored eagerly when this method is called. With no
        // schedulers set, the result is emitted on the subscriber's thread.
        return Single.just(
            prefsStorage.storeWidgetConfig(
                widgetId,
                Gson().toJson(currentConfig)
            )
        )
    }

    /**
     * Outside FONTANKA the limit is always 12, the same as the page size requested in loadNews.
     */
    private fun takeList(widgetName: NewsWidgetType): Int {
        return if (getCurrentRegionId() != FONTANKA) 12 else
            when (widgetName) {
                NewsWidgetType.Widget4x1FONTANKA -> 1
                NewsWidgetType.Widget4x2FONTANKA -> 3
                else -> 12
            }
    }

    /**
     * Compares against the enum constant names as plain strings. Any other string, including an
     * empty one, gives 12.
     */
    private fun takeList(widgetName: String): Int {
        return if (getCurrentRegionId() != FONTANKA) 12 else
            when (widgetName) {
                "Widget4x1FONTANKA" -> 1
                "Widget4x2FONTANKA" -> 3
                else -> 12
            }
    }
}
