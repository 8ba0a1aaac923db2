/*
 * For non-subscribers, and only when the handler was created with isShow set, inserts list ad
 * items into a news list at a spacing read from Firebase Remote Config when the handler is
 * constructed.
 */
package ru.fenroria.news.lib.news.domain.entities.logic.ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.news.domain.entities.list.ListAdsItem
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

class ListAdsHandler(
        val preferencesFacade: PreferencesFacade,
        private val isShow: Boolean
) : AdsHandler<NewsItem> {

    private val adInterval = FirebaseRemoteConfig.getInstance().getLong(AD_INTERVAL_NEWS_LIST).toInt()

    override fun addAds(list: MutableList<NewsItem>) {
        // Slots 2, 2 + interval, and so on are computed from the original size, and each is
        // shifted by the ads already inserted. With 10 items and an interval of 3, ads go in at 2,
        // 6 and 10.
        if (!preferencesFacade.isSubscription && isShow) {
            (2..(list.size - 1) step adInterval).forEachIndexed { i, position ->
                list.add(i+position, ListAdsItem())
            }
        }
    }

    companion object {
        const val AD_INTERVAL_NEWS_LIST = "adInterval_newsList"
    }
}
