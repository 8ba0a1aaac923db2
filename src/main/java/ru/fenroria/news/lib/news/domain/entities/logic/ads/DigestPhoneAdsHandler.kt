/*
 * For non-subscribers, replaces each top-news section with a copy whose news list has banner items
 * interleaved every few articles. The interval is read from Firebase Remote Config on each call.
 * Any exception during placement is swallowed, and the sections that were already replaced stay in
 * the list.
 */
package ru.fenroria.news.lib.news.domain.entities.logic.ads

import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.news.domain.entities.list.ArticleItem
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.domain.entities.section.BannerSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.SectionItem
import ru.fenroria.news.lib.news.domain.entities.section.TopNewsSectionItem
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class DigestPhoneAdsHandler(
        val preferencesFacade: PreferencesFacade
) : AdsHandler<SectionItem> {

    override fun addAds(list: MutableList<SectionItem>) {
        if (!preferencesFacade.isSubscription) {
            val adIntervalDigest = FirebaseRemoteConfig.getInstance().getLong(AD_INTERVAL_DIGEST)
            try {
                for (i in 0 until list.size) {
                    if (list[i] is TopNewsSectionItem) {
                        val item = list[i] as TopNewsSectionItem
                        val newsList = addAdsInTopNewSectionItem(item, adIntervalDigest.toInt())
                        // The rebuilt section takes the original's slot and keeps its idMap, so
                        // the section list's size and order do not change.
                        list[i] = TopNewsSectionItem(newsList as ArrayList<NewsItem>, item.idMap)
                    }
                }
            } catch (e: Exception) {
                e.toString()
            }
        }
    }

    /**
     * Works on a copy of the items. Articles counted 0, n, 2n and so on get a banner two slots
     * after them, meaning after the item that follows the article. With n = 3, that is the 1st,
     * 4th and 7th article. Inserted banners are visited later but are not articles, so they are
     * never counted.
     */
    private fun addAdsInTopNewSectionItem(topNewsSectionItem: TopNewsSectionItem, adIntervalDigest: Int): List<NewsItem> {
        val list = topNewsSectionItem.itemsList.toMutableList()
        var checkNeedAdd = true
        var i = 0
        var articleCount = 0
        while (checkNeedAdd) {
            // The last pass handles the final index; because banners grow the copy, that bound
            // moves as the loop runs.
            if (i >= list.size - 1) {
                checkNeedAdd = false
            }
            if (list[i] is ArticleItem) {
                try {
                    if (articleCount % adIntervalDigest == 0) {
                        list.add(i + 2, BannerSectionItem())
                    }
                } catch (e: Exception) {
                    e.toString()
                }
                articleCount++
            }
            i++
        }
        return list
    }


    companion object {
        const val AD_INTERVAL_DIGEST = "adInterval_digest"
        const val ERROR_TAG = "DigestAdsHandler"
    }
}
